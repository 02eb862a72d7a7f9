/*
 * Shows a six-page picker of backed-up items (images, videos, documents, apps, contacts, audio)
 * where the user chooses what to restore or delete. onViewCreated builds the tabs and gives each
 * one a custom view, attaches a RestorePagerAdapter to the ViewPager, and keeps the pager and tab
 * styling in step in both directions. Typed search text goes to whichever page fragment is
 * showing. The chosen items are held in RestoreManager's six selected collections, which are
 * shared across the app. The restore and delete buttons check those collections before opening the
 * next activity.
 */
package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.example.backupapp.R
import com.example.backupapp.databinding.LayoutAdvanceRestoreBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.ui.activity.ConfirmDeleteActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.adapter.RestorePagerAdapter
import com.example.backupapppackzone.utils.PickerManager
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.material.tabs.TabLayout

/**
 * The "fromDelete" argument decides whether the screen offers restore or delete.
 * PickerManager.fragmentNo, when set, picks the page shown first.
 */
class AdvanceRestoreFragment : Fragment() {
    private lateinit var binding: LayoutAdvanceRestoreBinding
    /**
     * Holds the dialog made by deleteDialog, so its buttons can dismiss that same instance.
     */
    private var dialog: AlertDialog? = null
    private lateinit var prefHelper: PrefHelper
    /**
     * Read from preferences in onViewCreated; nothing else in this class reads it.
     */
    private var userKey: String? = null
    private var fromDelete = ""
    var adapter: RestorePagerAdapter? = null
    /**
     * Icon per page index. It is parallel to navLabelsBags, and both must follow the adapter's
     * page order that searchInFragment assumes (0 images through 5 audio).
     */
    var tabSelect = intArrayOf(
        R.drawable.ic_tab_image,
        R.drawable.ic_video,
        R.drawable.ic_document,
        R.drawable.ic_apps,
        R.drawable.ic_contact,
        R.drawable.ic_audiotrack
    )

    /**
     * Label per page index. customTabBags reads entry i for tab i, so it needs at least as many
     * entries as there are tabs (six here).
     */
    private val navLabelsBags = intArrayOf(
        R.string.images,
        R.string.videos,
        R.string.documents,
        R.string.apps,
        R.string.contacts,
        R.string.audio
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view is inflated, so the fixed font scale already applies to the layout.
        adjustFontScale(requireActivity().resources.configuration)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutAdvanceRestoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order and count of these tabs matter: customTabBags and the adapter both use
        // tabCount, which is six. The custom views shown afterwards display the navLabelsBags
        // text, not these strings.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Files"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Video"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Image"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("App"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Audio"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Contact"))

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Must follow the addTab calls, because it loops over the tabs that now exist.
        customTabBags()

        prefHelper = PrefHelper(requireActivity())
        userKey = prefHelper.read("userKey", "").toString()

        if (arguments != null) {
            fromDelete = requireArguments().getString("fromDelete", "")
        }

        // Only the value "1" switches to delete mode, which shows Confirm Delete instead of Quick
        // Restore. A missing argument or any other value keeps restore mode.
        if (fromDelete.isNotEmpty() && fromDelete == "1") {
            binding.btnQuickRestore.visibility = View.GONE
            binding.btnConfirmDelete.visibility = View.VISIBLE
        } else {
            binding.btnQuickRestore.visibility = View.VISIBLE
            binding.btnConfirmDelete.visibility = View.GONE
        }

        adapter = RestorePagerAdapter(childFragmentManager, binding.tabLayout.tabCount)
        binding.viewPager.adapter = adapter
        // This listener moves the tab indicator when the user swipes. The tab listener further
        // down moves the pager when a tab is tapped.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        // Restores a remembered page. customTabBags left every tab dimmed in this case, so here
        // the tab at fragmentNo gets the white text and icon tint. Its icon image and font are
        // left as they were.
        if (PickerManager.fragmentNo != null) {
            binding.viewPager.currentItem = PickerManager.fragmentNo!!
            adapter!!.notifyDataSetChanged()
            val tab = binding.tabLayout.getTabAt(PickerManager.fragmentNo!!)
            val vi = tab!!.customView
            val tv = vi!!.findViewById<View>(R.id.nav_label) as TextView
            val imageView = vi.findViewById<View>(R.id.nav_icon) as ImageView

            // currentItem is an index and is never negative, so the white branch is the one that
            // runs.
            if (binding.viewPager.currentItem >= 0) {
                imageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            } else {
                imageView.setColorFilter(Color.parseColor("#A5A2FF"), PorterDuff.Mode.SRC_IN)
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.newdim))
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                // setText fires the search watcher, so after the page switch above the newly
                // selected page gets an empty filter. The search field then collapses back to the
                // title.
                binding.edtSearch.setText("")
                closeKeyboard(binding.edtSearch)
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                RequestHelper.show(binding.ivSearch)

                val vi = tab.customView
                val tv = vi!!.findViewById<View>(R.id.nav_label) as TextView
                val imageView = vi.findViewById<View>(R.id.nav_icon) as ImageView
                tv.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                tv.typeface = ResourcesCompat.getFont(requireActivity(), R.font.sofiapro_semibold)
                // Selected styling: white semibold text and the tabSelect icon for this position,
                // tinted white.
                imageView.setImageResource(tabSelect[tab.position])
                imageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val vi = tab.customView
                val tv = vi!!.findViewById<View>(R.id.nav_label) as TextView
                val imageView = vi.findViewById<View>(R.id.nav_icon) as ImageView

                // Unselected styling only dims the text and icon tint and restores the regular
                // font. The icon image stays as it was.
                tv.setTextColor(resources.getColor(R.color.newdim))
                tv.typeface = ResourcesCompat.getFont(requireActivity(), R.font.sofiapro_regular)

                imageView.setColorFilter(Color.parseColor("#A5A2FF"), PorterDuff.Mode.SRC_IN)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.ivBack.setOnClickListener {
            // Back first closes an open search field and clears its text. Only when no search is
            // open does it clear all RestoreManager selections and finish the activity.
            if (binding.edtSearch.visibility == View.VISIBLE) {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                binding.edtSearch.setText("")
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.VISIBLE
            } else {
                RestoreManager.clearAll()
                requireActivity().finish()
            }
        }

        binding.ivSearch.setOnClickListener {
            RequestHelper.show(binding.edtSearch)
            binding.edtSearch.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
            binding.txtSelectfile.visibility = View.GONE
            RequestHelper.hide(binding.ivSearch)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchInFragment(s.toString())
            }
        })

        binding.btnQuickRestore.setOnClickListener {
            // Needs at least one item in any of the six selections. Restore then finishes this
            // activity, while the delete paths below leave it on the back stack.
            if (RestoreManager.selectedImage.size > 0 || RestoreManager.selectedVideos.size > 0 || RestoreManager.selectedDocument.size > 0
                || RestoreManager.selectedApps.size > 0 || RestoreManager.selectedContacts.size > 0 || RestoreManager.selectedAudio.size > 0) {
                startActivity(Intent(requireActivity(), RestoreConfirmActivity::class.java))
                requireActivity().finish()
            } else {
                RequestHelper.showMessage(requireActivity(), getString(R.string.selecte_atleast_one_file))
            }
        }

        // Wires the overflow icon to the popup menu.
        showBlockView()

        binding.btnConfirmDelete.setOnClickListener {
            if (RestoreManager.selectedImage.size > 0 || RestoreManager.selectedVideos.size > 0 || RestoreManager.selectedDocument.size > 0
                || RestoreManager.selectedApps.size > 0 || RestoreManager.selectedContacts.size > 0 || RestoreManager.selectedAudio.size > 0) {
                startActivity(Intent(requireActivity(), ConfirmDeleteActivity::class.java))
            } else {
                RequestHelper.showMessage(requireActivity(), getString(R.string.selecte_atleast_one_file))
            }


        }


    }

    private fun closeKeyboard(edtSearch: EditText) {
        val view = edtSearch
        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Inflates a fresh tab_layout view for each tab, with the text size fixed at 12dp. With no
     * remembered page, tab 0 starts in the selected style and the others dimmed. With a remembered
     * page all tabs start dimmed, and onViewCreated highlights the right one afterwards.
     */
    private fun customTabBags() {
        val tabsCount = binding.tabLayout.tabCount
        for (i in 0 until tabsCount) {
            val vg = LayoutInflater.from(requireActivity()).inflate(R.layout.tab_layout, null) as LinearLayout
            val tv = vg.findViewById<View>(R.id.nav_label) as TextView
            val imageView = vg.findViewById<View>(R.id.nav_icon) as ImageView
            tv.text = resources.getString(navLabelsBags[i])
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

            if (PickerManager.fragmentNo == null) {
                if (i == 0) {
                    tv.typeface = ResourcesCompat.getFont(requireActivity(), R.font.sofiapro_semibold)
                    tv.setTextColor(resources.getColor(R.color.white, null))
                    imageView.setImageResource(tabSelect[i])
                    imageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
                } else {
                    tv.setTextColor(resources.getColor(R.color.newdim, null))
                    imageView.setImageResource(tabSelect[i])
                }
            } else {
                tv.setTextColor(resources.getColor(R.color.newdim, null))
                imageView.setImageResource(tabSelect[i])
            }

            // Installing the custom view is what lets the tab listeners later find nav_label and
            // nav_icon through tab.customView.
            binding.tabLayout.getTabAt(i)!!.customView = vg
        }
    }

    //Search Filter Function//
    fun searchInFragment(str: String) {
        // Sends the query to the filter of the fragment behind the current page. The adapter's
        // page fragment properties can be null, for example before that page is created, and the
        // safe calls then skip the filter quietly. Page 0 goes through adapter!!, which throws if
        // adapter is null.
        if (binding.viewPager.currentItem == 0) {
            adapter!!.pictureFragment?.myFilter(str)
        } else if (1 == binding.viewPager.currentItem) {
            adapter?.videoFragment?.myFilter(str)
        } else if (2 == binding.viewPager.currentItem) {
            adapter?.documentFileFragment?.myFilter(str)
        } else if (3 == binding.viewPager.currentItem) {
            adapter?.appsFragment?.myFilter(str)
        } else if (4 == binding.viewPager.currentItem) {
            adapter?.contactFragment?.myFilter(str)
        } else if (5 == binding.viewPager.currentItem) {
            adapter?.audioFragment?.myFilter(str)
        }
    }

    private fun showBlockView() {
        binding.ivPassThree.setOnClickListener { v: View -> onCustomItemsClicked(v) }
    }

    private fun onCustomItemsClicked(view: View) {
        // Builds a popup with a single red "Delete" entry, aligned to the end of the anchor view
        // and offset 50 downward. It runs the same six-selection check before opening
        // ConfirmDeleteActivity.
        popupMenu {
            dropdownGravity = Gravity.END
            dropDownVerticalOffset = 50
            section {
                item {
                    label = "Delete"
                    labelColor = resources.getColor(R.color.red_clr)
                    callback = {
                        if (RestoreManager.selectedImage.size > 0 || RestoreManager.selectedVideos.size > 0 || RestoreManager.selectedDocument.size > 0
                            || RestoreManager.selectedApps.size > 0 || RestoreManager.selectedContacts.size > 0 || RestoreManager.selectedAudio.size > 0) {
                            val i = Intent(requireActivity(), ConfirmDeleteActivity::class.java)
                            startActivity(i)
                        } else {
                            RequestHelper.showMessage(requireActivity(), getString(R.string.selecte_atleast_one_file))
                        }
                    }
                }
            }
        }.show(requireContext(), view)
    }

    @SuppressLint("InflateParams")
    private fun deleteDialog() {

        // Inflate the dialog with custom view
        val mDialogView: View = LayoutInflater.from(context).inflate(R.layout.delete_item_dialog, null)
//AlertDialogBuilder
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(mDialogView)

        val btnDelete = mDialogView.findViewById<View>(R.id.delete_btn_item) as AppCompatButton
        val btnCancel = mDialogView.findViewById<View>(R.id.cancel_btn_item) as AppCompatButton


        dialog = mBuilder.create()
        dialog!!.setCancelable(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Guards against calling show twice on the instance just stored in dialog.
        if (!dialog!!.isShowing) dialog!!.show()

        btnDelete.setOnClickListener {

            if (dialog != null) if (dialog!!.isShowing)
                dialog!!.dismiss()

            if (RestoreManager.selectedImage.size > 0 || RestoreManager.selectedVideos.size > 0 || RestoreManager.selectedDocument.size > 0
                || RestoreManager.selectedApps.size > 0 || RestoreManager.selectedContacts.size > 0 || RestoreManager.selectedAudio.size > 0) {

                val i = Intent(requireActivity(), ConfirmDeleteActivity::class.java)
                startActivity(i)
            } else {
                RequestHelper.showMessage(requireActivity(), getString(R.string.selecte_atleast_one_file))
            }

        }

        btnCancel.setOnClickListener {
            if (dialog != null) if (dialog!!.isShowing) dialog!!.dismiss()
        }

    }

    /**
     * Scans the activity's own fragment manager, not childFragmentManager, and returns the first
     * fragment reporting isVisible, or null if none does.
     */
    private fun getVisibleFragment(): Fragment? {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null && fragment.isVisible) return fragment
        }
        return null
    }

    /**
     * Forces font scale to 1.0 and makes scaledDensity equal to density. With a density of 2.75
     * and a system font scale of 1.3, 12sp then gives 33px instead of about 43px. The
     * configuration passed in is the activity's own object, which is changed in place.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }
}

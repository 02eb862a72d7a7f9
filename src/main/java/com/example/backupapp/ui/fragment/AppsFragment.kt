/*
 * Shows the device's installed apps in a one-column list and lets the user select them, with
 * select-all gated behind a subscription check. AppsViewModel loads the data: each lvMediaData
 * emission is stored in mediasData and passed to updateList, which builds the ApplicationAdapter
 * on first use and hands later lists to it. Selections live in the shared PickerManager lists,
 * which the adapter receives. onItemSelected refreshes the selected-size labels and the select-all
 * checkbox from the adapter's counts after every change. Search text comes from an activity-scoped
 * SearchViewModel, and Glide image loading pauses during fast scrolls.
 */
package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.backupapp.databinding.FragmentAppsBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.SearchViewModel
import com.example.backupapp.helper.UriPathHelper
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.ApplicationAdapter
import com.example.backupapp.ui.model.AppMedia
import com.example.backupapp.ui.viewmodel.AppsViewModel
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.utils.PickerManager
import java.util.Locale
import kotlin.math.abs

class AppsFragment : Fragment(), FileAdapterListener {
    var loadingLayout: RelativeLayout? = null
    private lateinit var mGlideRequestManager: RequestManager
    /**
     * Holds the last full list from the view model, so myFilter always filters the complete set
     * rather than an already filtered one.
     */
    var mediasData: List<AppMedia> = ArrayList()
    lateinit var viewModel: AppsViewModel
    private var applicationAdapter: ApplicationAdapter? = null
    private var mListener: PhotoPickerFragmentListener? = null
    private lateinit var binding: FragmentAppsBinding
    private var pathHelper: UriPathHelper? = null
    lateinit var searchViewModel: SearchViewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        // Emptied on each new view; the total memory label in updateList sums this list.
        PickerManager.getTotalAppSize.clear()

        // Scoped to the activity, so a query posted by the host or by sibling fragments reaches
        // this observer; a null query is ignored.
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        searchViewModel.query_2.observe(viewLifecycleOwner) { query ->
            if (query != null) {
                Log.i("onChanged", query)
                applicationAdapter?.filter?.filter(query)
                Log.i("filter", query)
            }
        }
        return binding.root
    }


    /**
     * Divides by 1024 before each unit test, so the smallest unit is KB: 100 bytes gives "0.10
     * KB". For 1,572,864 bytes, the first step gives 1536 KB, which is not below 512; the second
     * gives 1.5, so the result is "1.50 MB". Values that reach 512 TB or more fall through all
     * four units and return an empty string.
     */
    fun getBytesString(bytes: Long): String {
        val s = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        for (i in s.indices) {
            value /= 1024.0
            if (value < 512.0) {
                return String.format(Locale.US, "%.2f", value) + " " + s[i]
            }
        }
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PhotoPickerFragmentListener, or attaching throws;
        // onItemSelected forwards every selection change to it.
        if (context is PhotoPickerFragmentListener) mListener = context
        else throw RuntimeException(context.toString() + " must implement PhotoPickerFragmentListener")
    }

    override fun onDetach() {

        super.onDetach()
        // Cleared so selection callbacks that arrive after detach reach no host.
        mListener = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
        // AndroidViewModelFactory is needed because AppsViewModel takes the Application; the
        // fragment scope gives each fragment instance its own loader.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[AppsViewModel::class.java]
        // Runs after attach, so requireActivity and requireContext are valid here.
        adjustFontScale(requireActivity().resources.configuration)
    }

    lateinit var applicationList: ArrayList<String>

    @SuppressLint("NotifyDataSetChanged", "StaticFieldLeak")
    private fun initView() {
        applicationList = ArrayList()
        // Reset so the first data emission for this view builds a fresh adapter bound to the new
        // RecyclerView.
        applicationAdapter = null
        RequestHelper.show(binding.spinKit)

        val mLayoutManager: StaggeredGridLayoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.rcvApprecycler.layoutManager = mLayoutManager
        binding.rcvApprecycler.itemAnimator = DefaultItemAnimator()
        pathHelper = UriPathHelper()

        binding.selectCheck.setOnClickListener {

            // Select-all works only when either named subscription is active; otherwise a dialog
            // is shown and the selection stays unchanged.
            if (ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")) {
                applicationAdapter?.run {
                    // When the box is checked, both PickerManager lists and the adapter's marks
                    // are cleared. Otherwise every item is selected and the adapter's selected
                    // paths are added to PickerManager with the argument 3.
                    if (binding.selectCheck.isChecked) {
                        PickerManager.selectedApps.clear()
                        PickerManager.selectedAppsSize.clear()
                        clearSelection()
                    } else {
                        selectAll()
                        PickerManager.add(selectedPaths, 3)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    // Calls the fragment's own onItemSelected, not the adapter's, so the labels
                    // and the host are updated.
                    this@AppsFragment.onItemSelected()
                }
            } else
                Utils.showDialogNew(requireActivity())

        }

        // A second view, selectcheck, runs the same toggle and reads and writes selectCheck.
        binding.selectcheck.setOnClickListener {

            if (ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")) {
                applicationAdapter?.run {
                    if (binding.selectCheck.isChecked) {
                        PickerManager.selectedApps.clear()
                        PickerManager.selectedAppsSize.clear()
                        clearSelection()
                    } else {
                        selectAll()
                        PickerManager.add(selectedPaths, 3)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    this@AppsFragment.onItemSelected()
                }
            } else
                Utils.showDialogNew(requireActivity())

        }
         // Seeds the labels from selections already held in PickerManager before the adapter
         // exists.
         binding.occupiedmemory.setText(getBytesString(PickerManager.selectedAppsSize.sum()))
         binding.selectedSize.setText("Select all (" + PickerManager.selectedApps.size+"")
        binding.rcvApprecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With a threshold of 30 px per scroll event, a fling with dy = -45 pauses Glide
                // and a slow drag with dy = 10 resumes it; an idle state always tries to resume.
                if (abs(dy) > SCROLL_THRESHOLD) {
                    mGlideRequestManager.pauseRequests()
                } else {
                    resumeRequestsIfNotDestroyed()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed()
                }
            }
        })

        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            mediasData=it
            updateList(it)
        }
        // Any data-changed signal reloads the full list, which arrives again through lvMediaData.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia()
        }
        // Starts the first load; observers are registered first so the result is not missed.
        viewModel.getMedia()
    }

    private fun updateList(medias: List<AppMedia>) {
        // Emissions can arrive while no view exists; touching binding then would fail.
        if (view == null)
            return

        if (medias.isNotEmpty()) {
            RequestHelper.show(binding.laySizetotal)
            RequestHelper.hide(binding.ivNoFiles)
        } else {
            RequestHelper.hide(binding.laySizetotal)
            RequestHelper.show(binding.ivNoFiles)
        }

        context?.run {
            // When no adapter exists yet, the ?. call yields null and the elvis branch creates the
            // adapter, attaches it and fills the count and total labels once. Exceptions during
            // that setup are only printed.
            applicationAdapter?.setData(medias, PickerManager.selectedApps,PickerManager.selectedAppsSize)
                ?: try {
                    loadingLayout?.visibility = View.GONE
                    RequestHelper.hide(binding.spinKit)
                    applicationAdapter =
                        ApplicationAdapter(this, medias, PickerManager.selectedApps, PickerManager.selectedAppsSize, this@AppsFragment)
                    binding.rcvApprecycler.adapter = applicationAdapter

                    binding.laySizetotal.visibility=View.VISIBLE
                    binding.txtTotalcount.setText(("/" + (applicationAdapter!!.itemCount).toString() + ")"))
                    binding.totalmemory.setText("/" + getBytesString(PickerManager.getTotalAppSize.sum()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Skips resuming when AndroidLifecycleUtils reports the fragment cannot load images.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemSelected() {
        mListener?.onItemSelected()
        applicationAdapter?.let {
            binding.occupiedmemory.setText(getBytesString(applicationAdapter!!.selectedPathsSize.sum()))
            binding.selectedSize.setText("Select all (" + it.selectedItemCountSize+"")
            // Checked only when every item is selected; with 10 items and 9 selected, the box is
            // unchecked.
            binding.selectCheck.isChecked = it.itemCount == it.selectedItemCount
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun myFilter(searchContact: String) {
        val filteredName: MutableList<AppMedia> = mutableListOf()

        for (item in mediasData) {
            // Case-insensitive substring match on the name: the name is lowercased with the
            // default locale and the query with Locale.ROOT. An empty query keeps every item.
            if (item.name.lowercase(Locale.getDefault()).contains(searchContact.lowercase(Locale.ROOT))) {
                filteredName.add(item)
            }
        }
        applicationAdapter?.filter(filteredName)
        applicationAdapter?.notifyDataSetChanged()
    }

    private fun adjustFontScale(configuration: Configuration) {
        // Forces a font scale of 1 and sets scaledDensity equal to density, so text sizes ignore
        // the user's system font setting. This is applied to the activity's configuration through
        // updateConfiguration.
        configuration.fontScale = 1.0.toFloat()
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    companion object {
        private const val SCROLL_THRESHOLD = 30
    }
}

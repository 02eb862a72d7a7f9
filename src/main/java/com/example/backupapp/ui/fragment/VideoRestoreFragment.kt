/*
 * Lists a user's backed-up videos from Amplify storage in a staggered grid. It lets the user pick
 * videos for restore and opens a detail screen for a tapped item. After the view is created,
 * initView reads the user key from PrefHelper and calls getFileFromBucket. That method lists keys
 * on an IO coroutine, splits them into thumbnails and videos, then builds or refreshes
 * VideoRestoreAdapter on the main thread. Selection lives in RestoreManager.selectedVideos and
 * selectedVideoSize, the same collections handed to the adapter, so the adapter, the select-all
 * controls and onItemSelected share one set of selections.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageItem
import com.amplifyframework.storage.options.StorageListOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentVideoRestoreBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.ImageListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.adapter.VideoRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapp.ui.viewmodel.MyStorageViewModel
import com.example.backupapppackzone.utils.FilePickerConst
import com.example.backupapppackzone.utils.PickerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

/**
 * Serves as both FileAdapterListener and ImageListener for the adapter, which receives this
 * instance twice in its constructor.
 */
class VideoRestoreFragment : Fragment(), FileAdapterListener, ImageListener{
    private var mListener: PhotoPickerFragmentListener? = null
    lateinit var binding: FragmentVideoRestoreBinding
    /**
     * Holds the storage items that are not thumbnails; fetch results are appended to it, and
     * myFilter searches it.
     */
    lateinit var videoList: MutableList<CustomKeyModel>
    var adapter: VideoRestoreAdapter? = null
    lateinit var mGlideRequestManager: RequestManager
    /**
     * Holds keys whose third path segment is thumbs; it is rebuilt on each fetch and passed to the
     * adapter alongside videoList.
     */
    lateinit var videoThumnillList: ArrayList<String>
    private val storageModel by viewModel<MyStorageViewModel>()
    private lateinit var prefHelper: PrefHelper
    private lateinit var userKey: String
    private lateinit var userEmail: String
    private lateinit var phoneNo: String
    private lateinit var utility: UploadUtils
    private lateinit var fileContent: MutableList<String>
    private var content: String? = null

    /**
     * Shows a full-width upgrade prompt with a transparent background. Its button dismisses the
     * dialog, opens InAppPurchases with fromDashboard set to "1" and finishes the host activity.
     */
    fun showDialogNew() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.login_dialog_upgrade, null)
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        builder.setView(view)
        val descText = view.findViewById<TextView>(R.id.desc_TV)
        val upgradeButton = view.findViewById<RelativeLayout>(R.id.permission_btn)
        descText.text = "Upgrade your plan with premium to use select all feature"
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        upgradeButton.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(requireActivity(), InAppPurchases::class.java)
            intent.putExtra("fromDashboard", "1")
            startActivity(intent)
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentVideoRestoreBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs binding, which exists only after onCreateView has run.
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Font scale is pinned here, before any view is inflated, so the layouts from onCreateView
        // already use the fixed scale.
        super.onCreate(savedInstanceState)
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }
    /**
     * Forces fontScale to 1.0 and sets scaledDensity equal to density, so sp text sizes ignore the
     * user's font setting. For example, with density 2.75 and a system font scale of 1.3,
     * scaledDensity becomes 2.75 rather than 3.575. The configuration passed in is the activity's
     * own and is changed in place.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService((Context.WINDOW_SERVICE)) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    private fun initView() {
        // The user key is read before the fetch below because getFileFromBucket builds the storage
        // path from it.
        prefHelper = PrefHelper(requireActivity())
        userEmail = prefHelper.read("user_email","").toString()
        phoneNo = prefHelper.read("phoneNo","").toString()
        userKey = prefHelper.read("userKey", "").toString()
        videoList  = ArrayList()
        fileContent  = ArrayList()
        adapter = null
        utility = UploadUtils()
        mGlideRequestManager = Glide.with(this)
        // Local toggle captured by the select-all text listener; it starts false each time
        // initView runs.
        var isPressed=false
        binding.tvSelectAll.setOnClickListener {
            // Select-all works only with one of these two subscriptions. Otherwise the upgrade
            // dialog from Utils is shown and the selection is left unchanged.
            if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") && !ApplicationClass.instance!!.bp.isSubscribed("unlimited")){
                Utils.showDialogNew(requireActivity())
                return@setOnClickListener
            }
            if (adapter!=null){
                adapter!!.selectAll()
                // Alternates on each press. An odd press selects every item and records
                // adapter.selectedPaths in RestoreManager; an even press clears both
                // RestoreManager lists and the adapter's selection.
                if(isPressed){
                    isPressed=false
                    binding.selectCheckBox.isChecked = false
                    RestoreManager.selectedVideos.clear()
                    RestoreManager.selectedVideoSize.clear()
                    adapter!!.clearSelection()
                }
                else {
                    isPressed=true
                    adapter!!.selectAll()
                    binding.selectCheckBox.isChecked = true
                    RestoreManager.add(
                        adapter!!.selectedPaths,
                        2
                    )

                }
                // Refreshes the labels and the checkbox from the new selection.
                onItemSelected()
            }
        }

        binding.selectCheckBox.setOnClickListener {
            if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") && !ApplicationClass.instance!!.bp.isSubscribed("unlimited")){
                Utils.showDialogNew(requireActivity())
                return@setOnClickListener
            }
            if (adapter!=null){
                // Branches on the checkbox state as read inside the listener. Checked clears the
                // shared lists and the adapter's selection, unchecked selects everything, and
                // afterwards the box is inverted explicitly.
                if (binding.selectCheckBox.isChecked){
                    RestoreManager.selectedVideos.clear()
                    RestoreManager.selectedVideoSize.clear()
                    adapter!!.clearSelection()
                }
                else {
                    adapter!!.selectAll()
                    RestoreManager.add(
                        adapter!!.selectedPaths,
                        2
                    )
                }
                binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
                onItemSelected()
            }
        }

        // The fetch runs asynchronously, so the size label set below reflects RestoreManager state
        // from before this fetch.
        getFileFromBucket(userKey, "/video/")

        // Shows selected bytes over the total, both formatted by UploadUtils.getBytesString.
        binding.tvSelectedSize.text = utility.getBytesString(RestoreManager.selectedVideoSize.sum())+"/"+utility.getBytesString(RestoreManager.videoTotalSize)

    }



    /**
     * Lists every object under userID + bucketName, such as userKey/video/, at public access
     * level, then fills the grid. The spinner is shown and the content hidden before the call, and
     * both callbacks reverse this on the main thread. Nothing is requested while the fragment is
     * detached.
     */
    fun getFileFromBucket(userID: String, bucketName: String) {
        try {
            if (activity!=null) {
                RequestHelper.show(binding.spinKit)
                RequestHelper.hide(binding.mainRelative)

                // The thumbnail list is replaced here, while videoList keeps its earlier entries,
                // so results are appended to the list initView created.
                videoThumnillList= ArrayList()
                // Amplify.Storage.list reports through a result callback and an error callback;
                // view work inside them is posted back with Dispatchers.Main.
                CoroutineScope(Dispatchers.IO).launch {
                    val options = StorageListOptions.builder()
                        .accessLevel(StorageAccessLevel.PUBLIC)
                        .build()
                    Amplify.Storage.list(userID + bucketName,
                        options,
                        { result ->
                            for (storageItem: StorageItem in result.items) {
                                val key = storageItem.key
                                // Key segments decide where an item goes. abc/video/thumbs/x.jpg
                                // splits into [abc, video, thumbs, x.jpg] and goes to thumbnails.
                                // abc/video/clip.mp4 has third segment clip.mp4, so it becomes an
                                // unselected CustomKeyModel with its size. The indexing expects at
                                // least three segments per key.
                                val cat =
                                    key.split("/").toTypedArray()
                                val s1 = cat[0]
                                val s2 = cat[1]
                                val s3 = cat[2]
                                println("dskahdkjashk::>>"+s3)
                                if (s3 == "thumbs") {
                                    videoThumnillList.add(storageItem.key)
                                } else {
                                    videoList.add(CustomKeyModel(storageItem.key, false, storageItem.size))
                                }
                            }
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                                if (activity != null) {
                                    // Span count comes from PickerManager's detail span setting
                                    // and defaults to 2; the layout manager is reassigned on every
                                    // successful fetch.
                                    val layoutManager =
                                        StaggeredGridLayoutManager(
                                            PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 2,
                                            StaggeredGridLayoutManager.VERTICAL
                                        )
                                    layoutManager.gapStrategy =
                                        StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                                    binding.videoListView.layoutManager = layoutManager
                                    binding.videoListView.itemAnimator = DefaultItemAnimator()
                                }

                                // An empty result shows the no-files panel and hides the grid and
                                // the size bar; a non-empty one does the reverse.
                                if (videoList.size == 0) {
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.videoListView)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.laySizetotal)
                                } else {
                                    RequestHelper.show(binding.laySizetotal)
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.videoListView)
                                    RequestHelper.hide(binding.rlNoFiles)
                                }
                                if (context != null) {
                                    // An existing adapter only gets new data. Otherwise one is
                                    // created with the shared RestoreManager collections, so the
                                    // selections it makes are the ones onItemSelected sums.
                                    if (adapter != null) {
                                        adapter?.setData(videoList,RestoreManager.selectedVideos,RestoreManager.selectedVideoSize)
                                    } else {
                                        try {
                                            adapter = VideoRestoreAdapter(
                                                requireActivity(),
                                                mGlideRequestManager,
                                                videoThumnillList,
                                                RestoreManager.selectedVideos,
                                                RestoreManager.selectedVideoSize,
                                                videoList,
                                                this@VideoRestoreFragment,
                                                this@VideoRestoreFragment
                                            )
                                            binding.videoListView.adapter = adapter
                                            adapter?.apply {
                                                // The checkbox starts checked only when every item
                                                // is selected, for example 10 of 10.
                                                if (adapter?.selectedItemCount == adapter?.itemCount) {
                                                    binding.selectCheckBox.isChecked = true
                                                } else {
                                                    binding.selectCheckBox.isChecked = false
                                                }
                                            }

                                            // The label shows the selected count over the listed
                                            // count; with 3 chosen of 10 videos it ends in (3/10).
                                            binding.tvSelectAll.text = getString(R.string.select_all) +"("+RestoreManager.selectedVideos.size+"/"+videoList.size+")"

                                        } catch (ex: Exception) {
                                        }
                                    }
                                }
                            }
                        },
                        { error ->
                            println("VideoRestoreFragment.getFileFromBucket::" + error)
                            // On error the spinner is hidden and the content shown again, and the
                            // list views stay as they were.
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while starting the request; failures inside
            // the listing arrive through the error callback instead.
            println("VideoRestoreFragment.getFileFromBucket" + e)
            RequestHelper.hide(binding.spinKit)

        }

    }
    // Refreshes the selected size, the selection count and the select-all checkbox
    override fun onItemSelected() {
        mListener?.onItemSelected()
        // Skipped until the first fetch creates the adapter, since the counts and labels come from
        // it.
        if (adapter != null) {
            binding.tvSelectedSize.text =
                utility.getBytesString(RestoreManager.selectedVideoSize.sum()) + "/" + utility.getBytesString(
                    RestoreManager.videoTotalSize
                )
            binding.tvSelectAll.text = getString(R.string.select_all) +"("+RestoreManager.selectedVideos.size+"/"+videoList.size+")"
            // Comparing adapter counts keeps the checkbox consistent with single taps: selecting
            // the last unselected item checks it, and deselecting any item unchecks it.
            if (adapter?.selectedItemCount == adapter?.itemCount) {
                binding.selectCheckBox.isChecked = true

            } else {
                binding.selectCheckBox.isChecked = false
            }
        }
    }
    /**
     * Matches each item's key case-insensitively by substring, using Locale.ROOT; an empty query
     * keeps every item. Only the adapter's view is filtered and videoList stays whole, so each
     * search starts from the full list.
     */
    fun myFilter(searchContact: String){
        var myFilter = ArrayList<CustomKeyModel>()
        for (data in videoList){
            val newVideo = data.itemKey.lowercase(
                Locale.ROOT
            )
            if (newVideo.contains(searchContact.lowercase(Locale.ROOT))) {
                myFilter.add(data)
            }
        }
        adapter?.filter(myFilter)
    }

    /**
     * Opens DetailFragment in R.id.video_detail, passing the item key, the picture, the type
     * "video" and the size as arguments.
     */
    override fun onItemClicked(value: CustomKeyModel, pos: Int,picture:String) {
        //Fragment Detail

        val Tag = DetailFragment::class.java.name
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        // popBackStackImmediate with flags 0 pops back to an existing DetailFragment entry and
        // returns true. In that case no new fragment is built, and the existing instance keeps its
        // earlier arguments.
        if (!fragmentManager.popBackStackImmediate(Tag, 0)) {
            val fragment: Fragment = DetailFragment()
            val fragmentTransaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            val args = Bundle()
            args.putString("key", value.itemKey)
            args.putString("pic",picture)
            args.putString("detail", "video")
            args.putLong("size", value.size)
            fragment.arguments = args
            fragmentTransaction.replace(R.id.video_detail, fragment)
            // The class name is used as the back stack tag, which is what the pop above looks for.
            fragmentTransaction.addToBackStack(Tag)
            fragmentTransaction.commit()
        }
    }

}

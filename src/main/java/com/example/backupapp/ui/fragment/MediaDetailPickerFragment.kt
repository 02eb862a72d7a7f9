/*
 * Shows the device's media in a staggered grid and keeps a shared selection of it in
 * PickerManager, with size and count labels updated as that selection changes. The host must
 * implement PhotoPickerFragmentListener, checked in onAttach. onCreate sets up Glide and the
 * fragment-scoped VMMediaPicker. onCreateView wires the activity-wide search query to the
 * adapter's filter. onViewCreated runs initView, which shows a spinner and asks the view model for
 * media. Each lvMediaData emission goes through updateList, which builds the PhotoGridAdapter once
 * per view and reuses it afterwards. The adapter reports selection changes back through
 * onItemSelected.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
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
import com.example.backupapp.databinding.FragmentPhotoPickerBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.SearchViewModel
import com.example.backupapp.helper.UriPathHelper
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.PhotoGridAdapter
import com.example.backupapp.ui.model.Media
import com.example.backupapp.ui.viewmodel.VMMediaPicker
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.utils.FilePickerConst
import com.example.backupapppackzone.utils.PickerManager
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs

class MediaDetailPickerFragment : Fragment(),FileAdapterListener {

    private lateinit var binding: FragmentPhotoPickerBinding
    private lateinit var mGlideRequestManager: RequestManager
    private var mediaAdapter: PhotoGridAdapter? = null
    private var mListener: PhotoPickerFragmentListener? = null
    lateinit var photoPath: ArrayList<String>
    private var pathHelper: UriPathHelper? = null
    lateinit var viewModel: VMMediaPicker
    var mediasData: List<Media> = ArrayList()
    lateinit var searchViewModel: SearchViewModel
    var loadingLayout: RelativeLayout? = null
    companion object {
        /**
         * Vertical scroll distance per onScrolled event above which Glide image loading is paused.
         */
        private const val SCROLL_THRESHOLD = 30
    }

    @Suppress("SameParameterValue")
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
        // Cleared each time the view is created, so the total that updateList later sums does not
        // carry values over from an earlier view.
        PickerManager.getTotalImageSize.clear()
        // Scoped to the activity, so the query is shared with whatever search UI the activity
        // hosts.
        searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        searchViewModel.query_2.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.i("onChanged", it)
                // mediaAdapter is null until the first media emission, so queries that arrive
                // earlier are dropped.
                mediaAdapter?.filter?.filter(it)
                Log.i("filter", it)
            }
        }
        return binding.root

    }

    /**
     * Treats the input as bytes and divides by 1024 up to four times, stopping at the first value
     * under 512. For example, 300,000 gives "292.97 KB" and 1,048,576 gives "1.00 MB". Inputs of
     * 512 TB or more fall through and return an empty string.
     */
    fun getBytesString(bytes: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        for (i in 0..3) {
            value /= 1024
            if (value < 512) {
                return String.format(Locale.US, "%.2f", value) + " " + units[i]
            }
        }
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that lacks the listener fails immediately rather than later at
        // callback time.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(
                "$context must implement PhotoPickerFragmentListener"
            )
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so that later onItemSelected calls reach no detached activity.
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The options menu is offered only when PickerManager reports select-all support.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
        // AndroidViewModelFactory is used so the view model receives the Application.
        viewModel = ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[VMMediaPicker::class.java]
        val configuration = requireActivity().resources.configuration
        // Runs in onCreate, before the view is inflated, so the layout is measured with the fixed
        // font scale.
        adjustFontScale(configuration)
    }

    /**
     * Called by the adapter, which receives this fragment as its FileAdapterListener. It refreshes
     * the labels from the adapter's selection state. The checkbox is ticked only when the selected
     * count equals itemCount.
     */
    override fun onItemSelected() {
        pathHelper = UriPathHelper()
        mListener?.onItemSelected()
        if (mediaAdapter != null) {
            binding.occupiedmemory.setText(
                (getBytesString(
                    mediaAdapter!!.selectedPathsSize.sum()
                ))
            )
            // The missing ")" is intentional: txtTotalcount supplies "/N)", so the two views
            // together read, for example, "Select all (3/10)".
            binding.selectedSize.setText("Select all ("+mediaAdapter!!.getSelectedItemCountSize())
            binding.selectCheck.isChecked =
                mediaAdapter!!.itemCount == mediaAdapter!!.getSelectedItemCount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        RequestHelper.show(binding.spinKit)
        binding.recyclerview.visibility = View.GONE
        photoPath = ArrayList()
        pathHelper = UriPathHelper()
        prefHelper = PrefHelper(requireActivity())
        // The value read under "userKey" is kept as a string, with "" used when nothing is stored.
        userKey = prefHelper!!.read("userKey", "").toString()

        val spanCount =
            PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 2
        val lm = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        // Allows items to move between columns so that gaps left by differing heights are filled.
        lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.recyclerview.layoutManager = lm
        binding.recyclerview.itemAnimator = DefaultItemAnimator()

        // Each data-change signal triggers a fresh query. The direct call below also loads data
        // when the view is first created.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia()
        }
        viewModel.getMedia()

        binding.selectCheck.setOnClickListener {
                // Select-all is available only with either subscription; other users get the
                // dialog instead.
                if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") ||
                    ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {

                    if (mediaAdapter != null) {
                        val isChecked = binding.selectCheck.isChecked
                        // When isChecked is true, both shared PickerManager lists and the adapter
                        // selection are emptied. Otherwise every item is selected and its paths
                        // are added to PickerManager with the argument 1. The box is then flipped
                        // and the labels refreshed.
                        if (isChecked) {
                            PickerManager.selectedImage.clear()
                            PickerManager.selectedImagedSize.clear()
                            mediaAdapter!!.clearSelection()
                        } else {
                            mediaAdapter!!.selectAll()
                            PickerManager.add(mediaAdapter!!.selectedPaths, 1)
                        }

                        binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                        onItemSelected()
                    }
                }
                else{
                    Utils.showDialogNew(requireActivity())
                }
        }

        // Labels first show the selection already held in PickerManager, before any adapter
        // exists.
        binding.occupiedmemory.setText((getBytesString(PickerManager.selectedImagedSize.sum())))
        binding.selectedSize.setText("Select all ("+ PickerManager.selectedImage.size)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Loading pauses during fast flings and resumes on slow movement or when scrolling
                // goes idle.
                if (abs(dy) > SCROLL_THRESHOLD) {
                    mGlideRequestManager.pauseRequests()
                } else {
                    resumeRequestsIfNotDestroyed()
                }
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeRequestsIfNotDestroyed()
                }
            }
        })


        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            // The full, unfiltered list is kept in mediasData because myFilter searches it.
            mediasData = it
            updateList(it)
        }
    }

    private fun updateList(medias: List<Media>) {
        // Guards against an emission arriving while there is no view.
        if (view == null)
            return


        if (medias.isNotEmpty()) {
            binding.rlNoFiles.visibility = View.GONE
            RequestHelper.show(binding.laySizetotal)
        } else {
            RequestHelper.hide(binding.laySizetotal)
            binding.rlNoFiles.visibility = View.VISIBLE
        }
        if (context == null)
            return
        // Later emissions reuse the adapter through setData, so the scroll position is kept. Only
        // the first emission for the current view builds the adapter and swaps the spinner for the list.
        if (mediaAdapter != null && binding.recyclerview.adapter === mediaAdapter) {
            mediaAdapter?.setData(
                medias,
                PickerManager.selectedImage,
                PickerManager.selectedImagedSize
            )
        } else {
            try {
                loadingLayout?.visibility = View.GONE
                RequestHelper.hide(binding.spinKit)
                binding.recyclerview.visibility = View.VISIBLE
                mediaAdapter = PhotoGridAdapter(
                    requireContext(), mGlideRequestManager, medias, PickerManager.selectedImage,
                    PickerManager.selectedImagedSize,
                    this@MediaDetailPickerFragment
                )
                binding.recyclerview.adapter = mediaAdapter
                // Shows "/N)" with N being the adapter's item count, completing the selectedSize
                // text.
                binding.txtTotalcount.setText("/" + mediaAdapter!!.getItemCount() + ")")
                // The total is summed from PickerManager.getTotalImageSize, which was cleared in
                // onCreateView.
                binding.totalmemory.setText("/" + (getBytesString(PickerManager.getTotalImageSize.sum())))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun resumeRequestsIfNotDestroyed() {
        // Skips resuming when AndroidLifecycleUtils reports that images cannot load for this
        // fragment.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    /**
     * Does a case-insensitive substring match on each name in the unfiltered mediasData. For
     * example, "img" matches "IMG_001.jpg", and an empty string matches everything. The result is
     * then handed to the adapter.
     */
    fun myFilter(searchContact: String) {
        val allNames: MutableList<Media> = ArrayList()
        for (name in mediasData) {
            if (name.name.lowercase().contains(searchContact.lowercase())) {
                allNames.add(name)
            }
        }
        mediaAdapter?.filter(allNames)
        mediaAdapter?.notifyDataSetChanged()
    }



    /**
     * Assigned in initView from the activity's preferences.
     */
    private var prefHelper: PrefHelper? = null
    private var userKey: String? = null

}

/*
 * Shows the device's videos in a staggered grid where the user picks items for backup, and keeps
 * the picks in PickerManager's shared lists so they outlast adapter rebuilds. onCreate prepares
 * Glide and the view model, and initView wires the grid, the select-all controls and the LiveData
 * observers before asking VMVideoPicker for media. Each media load goes through updateList, which
 * builds VideoGridAdapter once and later only feeds it new data. Selection changes come back
 * through onItemSelected, which refreshes the size and count labels and tells the host activity.
 * Search text arrives from an activity-scoped SearchViewModel and is passed to the adapter's
 * filter.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.example.backupapp.ui.adapter.VideoGridAdapter
import com.example.backupapp.ui.model.Media
import com.example.backupapp.ui.viewmodel.VMVideoPicker
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.utils.FilePickerConst
import com.example.backupapppackzone.utils.PickerManager
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import timber.log.Timber

class VideoDetailPickerFragment : Fragment(), FileAdapterListener {
    private lateinit var binding: FragmentPhotoPickerBinding
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with anything
     * else in that activity that asks for SearchViewModel.
     */
    lateinit var searchViewModel: SearchViewModel
    private var mListener: PhotoPickerFragmentListener? = null
    private var photoGridAdapter: VideoGridAdapter? = null
    private var pathHelper: UriPathHelper? = null
    private lateinit var mGlideRequestManager: RequestManager
    private var prefHelper: PrefHelper? = null
    lateinit var viewModel: VMVideoPicker
    /**
     * Holds the last list delivered by lvMediaData; myFilter searches this list, not the adapter's
     * current contents.
     */
    var mediasData: List<Media> = ArrayList()
    private var videosPath: ArrayList<String>? = null
    /**
     * Forces the text scale to 1.0 by setting scaledDensity equal to density, so sp sizes render
     * like dp sizes. It mutates the passed Configuration in place and pushes it into the context's
     * resources.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
            }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
        // Empties the shared total-size list before this view loads; the totalmemory label later
        // shows the sum of whatever it holds.
        PickerManager.getTotalVideoSize.clear()
        searchViewModel =
            ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        // Each non-null query is forwarded to the adapter's Filter; before the adapter exists the
        // safe calls make this a no-op.
        searchViewModel.query_2.observe(viewLifecycleOwner) { query: String? ->
            query?.let {
                Timber.tag("onChanged").i(query)
                photoGridAdapter?.filter?.filter(query)
                Timber.tag("filter").i(query)
            }
        }
        return binding!!.root
    }

 /**
  * Called by the adapter after every selection change and by the select-all handlers. It replaces
  * videosPath and pathHelper with new instances, notifies the host, then recomputes the labels
  * from the adapter's state.
  */
 override fun onItemSelected() {
        var sizeOccupied: String = ""
        videosPath = ArrayList()
        pathHelper = UriPathHelper()
        if (mListener != null) {
            mListener!!.onItemSelected()
        }
        if (photoGridAdapter != null) {
            sizeOccupied = getBytesString(photoGridAdapter!!.selectedPathsSize.sum()).toString()
            binding.occupiedmemory.text = sizeOccupied
            binding.selectedSize.text = "Select all (" + photoGridAdapter!!.selectedItemCountSize
            // Ticked only when every item in the adapter is selected, so deselecting one item
            // clears it.
            binding.selectCheck.isChecked =
                (photoGridAdapter!!.itemCount == photoGridAdapter!!.selectedItemCount)
        }
    }

    /**
     * Divides by 1024 until the value drops below 512, then prints two decimals with that unit.
     * Example: 300000 bytes gives 292.97 and stops at "292.97 KB"; 614400 bytes gives 600 KB,
     * which is not below 512, so it divides again and prints "0.59 MB". If the value is still 512
     * or more after the TB step, it returns an empty string.
     */
    fun getBytesString(bytes: Long): String? {
        val quantifiers = arrayOf("KB", "MB", "GB", "TB")
        var speedNum = bytes.toDouble()
        for (i in 0..3) {
            speedNum /= 1024.0
            if (speedNum < 512) {
                return String.format(Locale.US, "%.2f", speedNum) + " " + quantifiers[i]
            }
        }
        return ""
    }
    /**
     * The host activity must implement PhotoPickerFragmentListener; any other host makes
     * attachment throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement PhotoPickerFragmentListener")
        }
    }
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled only when PickerManager reports select-all support.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        // Tied to this fragment's lifecycle; the scroll listener pauses and resumes requests on
        // this same manager.
        mGlideRequestManager = Glide.with(this)
        // Scoped to the fragment, so the view model lives as long as this fragment, not the
        // activity.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )
            .get(
                VMVideoPicker::class.java
            )

        // keep the font scale fixed at 1.0 regardless of the system setting
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
    private fun initView(view: View) {
        // The spinner stays visible and the grid hidden until updateList builds the adapter for
        // the first time.
        RequestHelper.show(binding.spinKit)
        binding.recyclerview.visibility = View.GONE
        // Uses the configured detail span count, or 3 columns when PickerManager has no entry for
        // that span type.
        val spanCount = PickerManager.spanTypes[FilePickerConst.SPAN_TYPE.DETAIL_SPAN] ?: 3
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.recyclerview.layoutManager = staggeredGridLayoutManager
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        prefHelper = PrefHelper(requireActivity())
        prefHelper = PrefHelper(requireActivity())
        // Select-all runs only for users subscribed to "contactbackup_monthly" or "unlimited";
        // others get a dialog. A checked box clears both shared selection lists and the adapter's
        // selection. An unchecked one selects all and registers the adapter's paths with
        // PickerManager.add under type 2. The box is then inverted and the labels refreshed.
        binding.selectCheck.setOnClickListener { view1 ->
            if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.instance!!.bp.isSubscribed(
                    "unlimited"
                )
            ) {
                val adapter = photoGridAdapter
                if (adapter != null) {
                    val isChecked = binding.selectCheck.isChecked
                    if (isChecked) {
                        PickerManager.selectedVideo.clear()
                        PickerManager.selectedVideoSize.clear()
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                        val paths: List<Uri> =
                            adapter.selectedPaths
                        PickerManager.add(paths, 2)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    onItemSelected()
                }
            } else {
                Utils.showDialogNew(requireActivity())
            }
        }
        // Same select-all logic bound to the second control, selectcheck; it reads and toggles
        // selectCheck, so both controls drive one state.
        binding.selectcheck.setOnClickListener { view12 ->
            if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.instance!!.bp.isSubscribed(
                    "unlimited"
                )
            ) {
                val adapter = photoGridAdapter
                if (adapter != null) {
                    val isChecked = binding.selectCheck.isChecked
                    if (isChecked) {
                        PickerManager.selectedVideo.clear()
                        PickerManager.selectedVideoSize.clear()
                        adapter.clearSelection()
                    } else {
                        adapter.selectAll()
                        val paths: List<Uri> =
                            adapter.selectedPaths
                        PickerManager.add(paths, 2)
                    }
                    binding.selectCheck.isChecked = !binding.selectCheck.isChecked
                    onItemSelected()
                }
            } else {

                Utils.showDialogNew(requireActivity())
            }
        }

        // Labels start from PickerManager's existing selection because the adapter does not exist
        // yet at this point.
        binding.occupiedmemory.text = getBytesString(PickerManager.selectedVideoSize.sum()).toString()
        binding.selectedSize.text = "Select all (" + PickerManager.selectedVideo.size;
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Glide loading pauses while a single scroll step moves more than SCROLL_THRESHOLD
                // pixels and resumes on slower steps or when scrolling stops. This keeps fast
                // flings from starting thumbnail loads for rows that scroll away at once.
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

        viewModel.lvMediaData.observe(
            viewLifecycleOwner,
            { _mediasData ->
                mediasData = _mediasData
                updateList(mediasData)
            }
        )
        // Any data-changed signal triggers a fresh query; the result returns through lvMediaData
        // and updateList.
        viewModel.lvDataChanged.observe(
            viewLifecycleOwner,
            {
                viewModel.getMedia(mediaType = 3)
            }
        )

        // Starts the first load; nothing appears in the grid until this result is delivered.
        viewModel.getMedia(mediaType = 3)
    }


    private fun updateList(_medias: List<Media>) {

        // Returns early when the fragment has no view, since the code below touches view bindings.
        if (view == null)
            return

        // An empty result shows the no-files panel and hides the size bar; a non-empty one does
        // the reverse.
        if (_medias.isNotEmpty()) {
            binding.rlNoFiles.visibility = View.GONE
            RequestHelper.show(binding.laySizetotal)
        } else {
            RequestHelper.hide(binding.laySizetotal)
            binding.rlNoFiles.visibility = View.VISIBLE
        }
        if (context == null)
            return

        // The adapter is built once per view. Later loads go through setData and share PickerManager's
        // selection lists, so the current selection survives a reload.
        if (photoGridAdapter != null && binding.recyclerview.adapter === photoGridAdapter) {
            photoGridAdapter!!.setData(
                _medias,
                PickerManager.selectedVideo,
                PickerManager.selectedVideoSize
            )
        } else {
            try {
                RequestHelper.hide(binding.spinKit)
                binding.recyclerview.visibility = View.VISIBLE
                // The adapter receives PickerManager's selection lists themselves and this
                // fragment as its listener, so selection made in the grid is visible to
                // PickerManager and triggers onItemSelected.
                photoGridAdapter = VideoGridAdapter(
                    requireContext(), mGlideRequestManager, _medias,
                    PickerManager.selectedVideo,
                    PickerManager.selectedVideoSize,
                    this
                )

                binding.recyclerview.adapter = photoGridAdapter
                // The total count and total size are written only when the adapter is created, not
                // on later setData reloads.
                binding.txtTotalcount.text = "/" + (photoGridAdapter!!.itemCount).toString() + ")"
                binding!!.totalmemory.text = "/" + getBytesString(PickerManager.getTotalVideoSize.sum())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Returns early when AndroidLifecycleUtils.canLoadImage rejects this fragment, so Glide
        // stays paused.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    val list: ArrayList<Long> = ArrayList()
    /**
     * Case-insensitive substring match on Media.name using Locale.ROOT; for example "Clip" matches
     * "myclip.mp4". An empty search string matches every item, because contains("") is always
     * true.
     */
    fun myFilter(searchContact: String) {

        val filterList = ArrayList<Media>()
        for (item in mediasData) {
            if (item.name.lowercase(Locale.ROOT)
                    .contains(searchContact.lowercase(Locale.ROOT))
            )
                filterList.add(item)
        }
        photoGridAdapter?.filter(filterList)
    }

    companion object {
        /**
         * Vertical distance in pixels for one onScrolled call, above which Glide requests are
         * paused.
         */
        private const val SCROLL_THRESHOLD = 30
    }
}

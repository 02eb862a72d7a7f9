/*
 * Shows the device's audio files in a one-column list where the user picks items to back up, and
 * keeps labels with the selected size, the total size and the selected count up to date. onCreate
 * sets up the Glide request manager and the MusicViewModel. onViewCreated calls initView, which
 * sets up the list and the select-all controls, observes the view model's LiveData and asks for
 * the media. Each result goes through updateList, which builds the adapter once and later only
 * replaces its data. The selection lives in PickerManager's selectedAudio and selectedAudioSize
 * lists, which are handed to the adapter, so both read and change the same state.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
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
import com.example.backupapp.databinding.FragmentMusicBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.MusicAdapter
import com.example.backupapp.ui.model.AudioMedia
import com.example.backupapp.ui.viewmodel.MusicViewModel
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.utils.PickerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlin.math.abs

private val uiScope = CoroutineScope(Dispatchers.IO)

class AudioDetailPickerFragment : Fragment(), FileAdapterListener {

    private lateinit var binding: FragmentMusicBinding
    var ischecked = false
    private var mListener: PhotoPickerFragmentListener? = null
    private var musicAdapter: MusicAdapter? = null
    private lateinit var mGlideRequestManager: RequestManager
    // Keeps the last full list from the view model, so myFilter always searches every item, not an
    // already filtered subset.
    var mediasData: List<AudioMedia> = mutableListOf()
    lateinit var viewModel: MusicViewModel
    // Fixes the font scale at 1.0 and recomputes scaledDensity from density, so the system
    // text-size setting does not change this screen's text; onCreate calls it.
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0.toFloat()
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMusicBinding.inflate(inflater, container, false)
        // Empties the shared total-size list each time the view is created; updateList later sums
        // it for the total-size label.
        PickerManager.getTotalAudioSize.clear()
        return binding.root
    }

    // Divides before the first check, so the smallest unit is KB, and stops at the first unit
    // where the value is under 512. For example, 1,048,576 bytes gives 1024 KB, then 1.00 MB; 300
    // bytes gives "0.29 KB"; 0 gives "0.00 KB". A value still at 512 or more after TB returns an
    // empty string.
    fun getBytesString(bytes: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")

        var i = 0
        var fileSize = bytes.toDouble()
        while (i < 4) {
            fileSize /= 1024.0
            if (fileSize < 512.0) return String.format(Locale.US, "%.2f", fileSize) + " " + units[i]
            i++
        }
        return ""
    }

    // The host activity must implement PhotoPickerFragmentListener; if it doesn't, attaching
    // throws right away.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    // The adapter calls this through FileAdapterListener. It passes the event to the host and then
    // refreshes the labels. The count text has no closing bracket because txtTotalcount supplies
    // "/N)", so together they read like "Select all (3/10)". The box is ticked only when every
    // item is selected.
    override fun onItemSelected() {
        if (mListener != null) mListener!!.onItemSelected()
        if (musicAdapter != null) {
            binding.occupiedmemory.setText(getBytesString(musicAdapter!!.selectedPathsSize.sum()))
            binding.selectedSize.setText("Select all (" + musicAdapter!!.selectedItemCountSize)
            binding.selectCheck.isChecked = musicAdapter!!.itemCount == musicAdapter!!.selectedItemCount
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options menu appears only when PickerManager allows select-all.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        viewModel =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
                MusicViewModel::class.java
            )
        adjustFontScale(requireActivity().resources.configuration)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

    }

    private fun initView(view: View) {
        // Clearing the adapter makes the next updateList build a fresh one for this view; the list
        // stays hidden until the first result arrives.
        musicAdapter = null
        binding.recyclerview.visibility = View.GONE
        loadingLayout?.visibility = View.GONE
        val spanCount = 1

        val sglm = StaggeredGridLayoutManager(
            spanCount,
            StaggeredGridLayoutManager.VERTICAL
        )
        sglm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.recyclerview.layoutManager = sglm
        binding.recyclerview.itemAnimator = DefaultItemAnimator()

        // Select all is only available with an active subscription
        binding.selectCheck.setOnClickListener {
            if (!ApplicationClass.getInstance()!!.bp
                    .isSubscribed("contactbackup_monthly") && !ApplicationClass.getInstance()!!.bp
                    .isSubscribed("unlimited")
            ) {
                Utils.showDialogNew(requireActivity())
            } else {

                // Branches on the box's current state. Clearing empties both shared PickerManager
                // lists and the adapter's selection; selecting adds every adapter path to
                // PickerManager with type 5. The box is then flipped by hand and the labels are
                // refreshed.
                if (musicAdapter != null) {
                    if (binding.selectCheck.isChecked()) {
                        PickerManager.selectedAudio.clear()
                        PickerManager.selectedAudioSize.clear()
                        musicAdapter!!.clearSelection()
                    } else {
                        musicAdapter!!.selectAll()
                        PickerManager.add(musicAdapter!!.selectedPaths, 5)
                    }
                    binding.selectCheck.setChecked(!binding.selectCheck.isChecked())
                    onItemSelected()
                }
            }
        }

        // Runs the same logic for a second view, but it reads and flips selectCheck, not itself,
        // so both controls drive one checked state.
        binding.selectcheck.setOnClickListener {
            if (!ApplicationClass.getInstance()!!.bp
                    .isSubscribed("contactbackup_monthly") && !ApplicationClass.getInstance()!!.bp
                    .isSubscribed("unlimited")
            ) {
                Utils.showDialogNew(requireActivity())
            } else {

                if (musicAdapter != null) {
                    if (binding.selectCheck.isChecked()) {
                        PickerManager.selectedAudio.clear()
                        PickerManager.selectedAudioSize.clear()
                        musicAdapter!!.clearSelection()
                    } else {
                        musicAdapter!!.selectAll()
                        PickerManager.add(musicAdapter!!.selectedPaths, 5)
                    }
                    binding.selectCheck.setChecked(!binding.selectCheck.isChecked())
                    onItemSelected()
                }
            }
        }


        // Fills the labels from the shared lists right away, so a selection carried over is shown
        // before any adapter exists.
        binding.occupiedmemory.setText(getBytesString(PickerManager.selectedAudioSize.sum()))
        binding.selectedSize.setText("Select all (" + PickerManager.selectedAudio.size)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A scroll step of more than 30 pixels pauses image loading; slower scrolling or
                // going idle resumes it.
                if (abs(dy) > SCROLL_THRESHOLD) {
                    // Fast Scroll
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


        viewModel.lvMediaData.observe(viewLifecycleOwner) { medias ->
            mediasData = medias
            updateList(medias)

        }
        // A failed load shows an empty list instead of leaving the spinner up.
        viewModel.lvError.observe(viewLifecycleOwner) { updateList(emptyList()) }

        // When the view model reports changed data, the media is fetched again with the same
        // arguments as the first load.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia(
                null, 4, 15
            )
        }
        viewModel.getMedia(
            null,
            4,
            15
        )

    }


    private fun updateList(medias: List<AudioMedia>) {
        // Results may arrive after the view is destroyed, and binding must not be touched then.
        if (view == null) return
        if (medias.isNotEmpty()) {
            binding.rlNoFiles.visibility = View.GONE
            RequestHelper.show(binding.laySizetotal)

        } else {
            RequestHelper.hide(binding.laySizetotal)
            binding.rlNoFiles.visibility = View.VISIBLE

        }


        // A null context means the fragment is detached, so no adapter can be built.
        val context = context ?: return


        // The adapter is built once per view; later results only swap its data, which keeps its selection
        // and scroll state.
        if (musicAdapter == null) {
            try {
                binding.recyclerview.visibility = View.VISIBLE
                loadingLayout?.visibility = View.GONE

                musicAdapter = MusicAdapter(context, medias, PickerManager.selectedAudio, PickerManager.selectedAudioSize, this)
                binding.recyclerview.adapter = musicAdapter

                binding.laySizetotal.visibility = View.VISIBLE
                binding.txtTotalcount.setText("/" + musicAdapter!!.itemCount + ")")
                // Total size is summed from PickerManager's total-size list, which onCreateView
                // emptied.
                binding.totalmemory.setText("/" + getBytesString(PickerManager.getTotalAudioSize.sum()))

            } catch (e: Exception) {
                // The exception is only printed. If it happens before musicAdapter is assigned,
                // the adapter stays null and the next result tries again.
                e.printStackTrace()
            }
            return
        }

        // Passes the shared selection lists again, so items that are still in the new data stay
        // selected.
        musicAdapter!!.setData(medias, PickerManager.selectedAudio, PickerManager.selectedAudioSize)
    }

    private fun resumeRequestsIfNotDestroyed() {
        // Resumes Glide only while the fragment can still load images, which avoids requests on a
        // torn-down fragment.
        if (!AndroidLifecycleUtils.canLoadImage(this)) {
            return
        }
        mGlideRequestManager.resumeRequests()
    }

    var loadingLayout: RelativeLayout? = null

    companion object {
        private const val SCROLL_THRESHOLD = 30
    }

    // Matches names as case-insensitive substrings using Locale.ROOT, so "SONG" matches "my
    // song.mp3". An empty query keeps every item. The adapter gets the filtered copy, and
    // mediasData is not changed.
    fun myFilter(searchContact: String) {
        val filteredList: MutableList<AudioMedia> = mutableListOf()
        for (item in mediasData) {
            if (item.name.lowercase(Locale.ROOT)
                    .contains(searchContact.lowercase(Locale.ROOT))
            ) {
                filteredList.add(item)
            }
        }


        musicAdapter?.filter(filteredList)
        musicAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the search text when the fragment is destroyed.
        binding.etSearch.text!!.clear()
    }


}

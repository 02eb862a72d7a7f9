/*
 * Shows the images stored under the user's storage prefix as a grid and lets the user select,
 * view, filter and delete them. When the view is created, initView reads the user key from
 * preferences and calls getFileFromBucket. That method lists keys with Amplify Storage, sorts them
 * into thumbnail keys and photo entries, then on the main thread either builds a
 * PhotoGridRestoreAdapter or refreshes the one it has. Selection lives in RestoreManager's
 * selectedImage and selectedImagedSize lists, which the adapter and both select-all controls
 * share. After every change, onItemSelected redraws the size label, the counter and the checkbox.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageListOptions
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentImageRestoreBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.ImageListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.PhotoGridRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.utils.FilePickerConst
import com.example.backupapppackzone.utils.PickerManager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ImageRestoreFragment : Fragment(), FileAdapterListener, ImageListener {
    lateinit var binding: FragmentImageRestoreBinding
    /**
     * Set in onAttach and cleared in onDetach; onItemSelected forwards each selection change to it
     * when present.
     */
    private var mListener: PhotoPickerFragmentListener? = null
    /**
     * Created with Glide.with(this), so image loads follow this fragment's lifecycle; it is handed
     * to the adapter.
     */
    lateinit var mGlideRequestManager: RequestManager
    /**
     * Stays null until the first listing returns; after that the listing calls setData on it
     * instead of creating a new one.
     */
    var adapter: PhotoGridRestoreAdapter? = null
    /**
     * Formats byte counts for the size label; it is lateinit and assigned in getFileFromBucket, so
     * that call must come before any label is drawn.
     */
    private lateinit var utility: UploadUtils
    /**
     * Holds the raw keys whose third path segment is "thumbs"; the adapter receives this same list
     * instance.
     */
    var photoThumbList: ArrayList<String> = arrayListOf()
    /**
     * Holds the non-thumbnail entries, each starting unselected with its stored size;
     * getFileFromBucket replaces it with a new list on every call.
     */
    lateinit var photosList: ArrayList<CustomKeyModel>

    private lateinit var phoneNo: String
    /**
     * Read from preferences and used as the first part of the storage path to list.
     */
    private lateinit var userKey: String
    private lateinit var userEmail: String
    private lateinit var prefHelper: PrefHelper



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reaches views through this binding, so it must be set before initView
        // runs.
        binding = FragmentImageRestoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Reset so that the next listing builds a fresh adapter for the RecyclerView in this new
        // binding, rather than calling setData on one tied to an older view.
        adapter = null

        prefHelper = PrefHelper(requireActivity())
        // Each value defaults to an empty string when absent; toString turns whatever read returns
        // into a String.
        userEmail = prefHelper.read("user_email", "").toString()
        phoneNo = prefHelper.read("phoneNo", "").toString()
        userKey = prefHelper.read("userKey", "").toString()

        mGlideRequestManager = Glide.with(this)

        // get file from bucket
        getFileFromBucket(userKey, "/image/")

        // select all
        var isPressed = false
        // isPressed is captured by this lambda, so it persists across taps while this view lives;
        // it starts false on each initView, so the first permitted tap selects all.
        binding.tvSelectAll.setOnClickListener {

            // Selection works only with an active subscription to either of these two product ids;
            // otherwise Utils shows a dialog and nothing changes.
            if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.instance!!.bp.isSubscribed(
                    "unlimited"
                )
            ) {


                adapter?.let {
                    it.selectAll()
                    val tvSelectIcon = binding.tvSelectAll
                    if (isPressed) {
                        isPressed = false
                        binding.selectCheckBox.isChecked = isPressed
                        // Clearing both shared lists drops the selected count and the summed size
                        // to zero together.
                        RestoreManager.selectedImage.clear()
                        RestoreManager.selectedImagedSize.clear()
                        it.clearSelection()
                    } else {
                        isPressed = true
                        it.selectAll()
                        binding.selectCheckBox.isChecked = isPressed

                        // Copies the adapter's selected paths into RestoreManager so the shared
                        // lists match the grid.
                        RestoreManager.add(it.selectedPaths, 1)
                    }
                    // Redraws the size label, the counter and the checkbox from the new selection.
                    onItemSelected()
                }
            }else{
                Utils.showDialogNew(requireActivity())
            }
        }

        // select separate
        binding.selectCheckBox.setOnClickListener {
            if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.instance!!.bp.isSubscribed(
                    "unlimited"
                )
            ) {
                it?.let {

                    adapter?.let {
                        // This listener replaces the box's own toggle, so it still shows the
                        // state from before the click.
                        val checkFlag = binding.selectCheckBox.isChecked
                        // When the value read is true, the selection is cleared; when it is false,
                        // every item is selected and added to RestoreManager.
                        if (checkFlag) {
                            RestoreManager.selectedImage.clear()
                            RestoreManager.selectedImagedSize.clear()
                            it.clearSelection()

                        } else {

                            it.selectAll()
                            RestoreManager.add(it.selectedPaths, 1)
                        }

                        // The box is set to the opposite of the value read before the branch, so
                        // clearing leaves it unchecked and selecting all leaves it checked.
                        val flg = !binding.selectCheckBox.isChecked
                        binding.selectCheckBox.isChecked = flg

                        // onItemSelected then sets the box again by comparing the selected count
                        // with the item count, so the adapter's state decides the final value.
                        onItemSelected()
                    }
                }
            }else{
                Utils.showDialogNew(requireActivity())
            }
        }


        println("ImageRestoreFragment.getFileFromBucket::" + adapter?.itemCount + ":::" + adapter?.selectedItemCount)
        // Shows the sum of the selected sizes over the total. For example, selected sizes 1024 and
        // 2048 give a sum of 3072, which is formatted before the slash; the total comes after it.
        binding.tvSelectedSize.text =
            "${utility.getBytesString(RestoreManager.selectedImagedSize.sum())}" + "/" + "${
                utility.getBytesString(
                    RestoreManager.imageTotalSize
                )
            }"
    }

    //get file from bucket
    fun getFileFromBucket(userID: String, bucketName: String) {


        // Lists every key under userID plus bucketName; for example, key "abc" with "/image/"
        // gives the prefix "abc/image/". The spinner shows and the main layout hides until a
        // callback answers.
        try {
            activity?.let {
                RequestHelper.show(binding.spinKit)
                RequestHelper.hide(binding.mainRelative)
                // Both are assigned synchronously, before the asynchronous listing, so initView
                // can format sizes right after this returns and each listing fills an empty photo
                // list.
                utility = UploadUtils()
                photosList = ArrayList()

                // The list request uses PUBLIC access level.
                val options = StorageListOptions.builder()
                    .accessLevel(StorageAccessLevel.PUBLIC)
                    .build()

                // The list call is issued from an IO coroutine; both callbacks move to the Main
                // dispatcher before touching views.
                CoroutineScope(Dispatchers.IO).launch {

                    // get files from path
                    val onSuccess: Consumer<StorageListResult> =
                        Consumer<StorageListResult> { result: StorageListResult ->
                            for (item in result.items) {

                                println("ImageRestoreFragment.getFileFromBucket$item")
                                // keys look like <user>/<folder>/<name or "thumbs">/...
                                val path = item.key.split("/")
                                // For example, "u/image/thumbs/a.jpg" splits into u, image, thumbs
                                // and a.jpg, so lastPath is "thumbs" and the key counts as a
                                // thumbnail.
                                val sc = path[0]
                                val folder = path[1]
                                val lastPath = path[2]

                                println("dskahdkjashk::>>" + lastPath)

                                // Thumbnail keys are kept as plain strings; every other key
                                // becomes an unselected CustomKeyModel that carries the item's
                                // size.
                                if (lastPath == "thumbs") {
                                    photoThumbList.add(item.key)
                                } else {
                                    photosList.add(CustomKeyModel(item.key, false,item.size))
                                }
                                println("ImageRestoreFragment.getFileFromBucket" + item.key)
                            }

                            // This runs once per result, after every item has been sorted, and
                            // does all the view work on the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)

                                // The layout manager is set only while the fragment still has an
                                // activity, since the listing may finish after detaching.
                                if (activity != null) {
                                    // The span count comes from PickerManager's detail span
                                    // setting, or 2 when none is stored.
                                    val spanCount = PickerManager.spanTypes.get(FilePickerConst.SPAN_TYPE.DETAIL_SPAN) ?: 2
                                    val lm = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

                                    lm?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                                    binding.imageListView.layoutManager = lm
                                    binding.imageListView.itemAnimator = DefaultItemAnimator()
                                }

                                // An empty photo list shows the no-files layout and hides the grid
                                // and the size totals; otherwise the reverse.
                                if (photosList.size==0){
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.imageListView)
                                    RequestHelper.hide(binding.laySizetotal)
                                }else{
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.rlNoFiles)
                                    RequestHelper.show(binding.imageListView)
                                    RequestHelper.show(binding.laySizetotal)
                                }

                                context?.let {
                                    // An existing adapter gets the new list along with the shared
                                    // selection lists. In that case the checkbox and counter keep
                                    // their previous values until onItemSelected runs.
                                    if (adapter != null) {
                                        adapter?.setData(
                                            photosList,
                                            RestoreManager.selectedImage,
                                            RestoreManager.selectedImagedSize
                                        )
                                    } else {
                                        try {
                                            adapter = PhotoGridRestoreAdapter(
                                                it,
                                                photoThumbList,
                                                mGlideRequestManager,
                                                RestoreManager.selectedImage,
                                                RestoreManager.selectedImagedSize,
                                                photosList,
                                                this@ImageRestoreFragment,
                                                this@ImageRestoreFragment
                                            )
                                            binding.imageListView.adapter = adapter
                                            adapter?.let {
                                                // The box is checked only when every item is
                                                // selected; for example, 5 of 5 checks it and 4 of 5
                                                // leaves it unchecked.
                                                if (it.selectedItemCount == it.itemCount) {
                                                    binding.selectCheckBox.isChecked = true
                                                } else {
                                                    binding.selectCheckBox.isChecked = false
                                                }
                                            }
                                            // The label is the select_all string followed by the
                                            // selected and total counts; for example, 3 selected
                                            // of 12 photos adds "(3/12)".
                                            binding.tvSelectAll.text =
                                                "${getString(R.string.select_all)}(${RestoreManager.selectedImage.size}/${photosList.size})"
                                        } catch (e: Exception) {
                                            println("ImageRestoreFragment.getFileFromBucket" + e)
                                        }
                                    }
                                }
                            }
                        }

                    // On failure the spinner hides and the main layout shows again; neither the
                    // adapter nor the empty-state views are updated.
                    val onFailure: Consumer<StorageException> =
                        Consumer<StorageException> { error: StorageException ->
                            Timber.e(error, "List failure")
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                            }
                        }
                    // The path is the plain concatenation of userID and bucketName; the two
                    // consumers above receive the result.
                    Amplify.Storage.list(
                        userID + bucketName,
                        options, onSuccess, onFailure
                    )
                }
            }
        }catch (e:Exception){
            // This catch covers only the synchronous setup; exceptions thrown later inside the
            // callbacks run on other threads and do not reach it.
            println("ImageRestoreFragment.getFileFromBucket::" + e )
            RequestHelper.hide(binding.spinKit)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement PhotoPickerFragmentListener; otherwise attaching throws
        // a RuntimeException.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    /**
     * On detach from activity
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Photo selection callback from [PhotoGridRestoreAdapter]
     */
    override fun onItemSelected() {
        // The host is told first, then the labels here are redrawn.
        if (mListener != null) {
            mListener?.onItemSelected()
        }

        // The labels redraw only once an adapter exists, which means after the first successful
        // listing.
        adapter?.let {
            binding.tvSelectedSize.text =
                "${utility.getBytesString(RestoreManager.selectedImagedSize.sum())}" + "/" + "${
                    utility.getBytesString(
                        RestoreManager.imageTotalSize
                    )
                }"

            binding.tvSelectAll.text =
                "${getString(R.string.select_all)}(${RestoreManager.selectedImage.size}/${photosList.size})"

            adapter?.let {
                if (it.selectedItemCount == it.itemCount) {
                    binding.selectCheckBox.isChecked =true
                } else {
                    binding.selectCheckBox.isChecked =false
                }
            }
        }
    }

    override fun onItemClicked(value: CustomKeyModel, pos: Int, picture: String) {
        val detailFrag = DetailFragment()
        val backStateName = detailFrag::class.java.name
        val manager = requireActivity().supportFragmentManager
        // Flag 0 pops the entries above a DetailFragment already on the back stack under this name
        // and keeps it on top; in that case no new fragment is added.
        val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
        if (!fragmentPopped) {
            val ft = manager.beginTransaction()
            // The detail screen receives the item key, the picture string, the type "image" and
            // the size.
            val bundle = Bundle()
            bundle.putString("key", value.itemKey)
            bundle.putString("pic", picture)
            bundle.putString("detail", "image")
            bundle.putLong("size", value.size)
            detailFrag.arguments = bundle
            ft.replace(R.id.view_detail, detailFrag)
            // The entry is recorded under the class name, so a later click can find it with
            // popBackStackImmediate.
            ft.addToBackStack(backStateName)
            ft.commit()

        }
    }

    /**
     * Keeps the photos whose key contains the search text; for example, "IMG" matches
     * "u/image/img_01.jpg". An empty search matches every key, and photosList itself is left
     * unchanged.
     */
    fun myFilter(searchContact: String) {
        val filteredList: ArrayList<CustomKeyModel> = arrayListOf()
        for (item in photosList) {
            // Keys and the search text are both lowercased, so matching ignores case.
            if (item.itemKey.lowercase().contains(searchContact.lowercase())) {
                filteredList.add(item)
            }
        }
        adapter?.filter(filteredList)
    }
    fun deleteSelectedImages() {
        // The loop count is fixed at the selection size on entry, and each pass removes the first
        // key, so every selected key is handled exactly once.
        for (i in 0 until RestoreManager.selectedImage.size) {
            // the list shrinks on every pass, so the next key is always at the front
            val key = RestoreManager.selectedImage.get(0)
            // The remove request is asynchronous; its callbacks only print the result, and the
            // local lists change without waiting for it.
            Amplify.Storage.remove(
                key,
                { success: StorageRemoveResult -> println("success = [${success.key}]") },
                { error: StorageException -> println("error = [$error]") }
            )
            // Drops every photo entry whose key equals the deleted key.
            photosList.removeAll { it.itemKey == key }
            RestoreManager.selectedImage.removeAt(0)

        }
        // The grid redraws once after all removals, and the toast shows whatever the remove
        // results turn out to be.
        adapter?.notifyDataSetChanged()
        Toast.makeText(requireContext(),"Deleted",Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = requireActivity().resources.configuration
        // Runs before the view is created, so text in this screen is laid out with the fixed font
        // scale.
        adjustFontScale(config)
    }

    private fun adjustFontScale(config: Configuration) {
        // Forces fontScale to 1.0 and sets scaledDensity equal to density; for example, density
        // 2.75 gives scaledDensity 2.75, so sp sizes render like dp no matter what font size the
        // system is set to.
        config.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Fills the resource metrics from the default display before scaledDensity is recomputed
        // from them.
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = config.fontScale * metrics.density
        requireContext().resources.updateConfiguration(config, metrics)
    }


}

/*
 * Base of the plain-list restore pages. It lists one cloud folder for the signed-in user and keeps
 * the selection in RestoreManager's lists for the page's category. Each subclass supplies the
 * folder, the code, the selection lists, the inflated views, the adapter type and the way to
 * filter. onViewCreated runs initView, which reads userKey, wires both select-all controls and
 * starts getFileFromBucket. That request's callback builds the key list off the main thread and
 * then, on the main thread, refills keyList and either creates the adapter or reattaches it.
 * onItemSelected and myFilter act on that same keyList and adapter afterwards.
 */
package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.example.backupapp.R
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.views.SmoothCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A restore page that lists plain rows of one cloud folder, "<userKey><folder>" (documents, contacts,
 * audio), and keeps its selection in RestoreManager's lists for the page's category code.
 */
abstract class KeyListRestoreFragment : Fragment(), FileAdapterListener {

    /** The page's views, from its own binding. */
    class Views(
        val root: View, val tvSelectAll: TextView, val selectCheckBox: SmoothCheckBox,
        val tvSelectedSize: TextView, val spinKit: View, val main: View, val listView: RecyclerView,
        val rlNoFiles: View, val laySizetotal: View
    )

    /**
     * Appended directly to userKey, so it begins and ends with "/": a user key abc and "/audio/"
     * give the prefix "abc/audio/".
     */
    protected abstract val folder: String
    /**
     * The category passed to RestoreManager.add when a select-all adds every key.
     */
    protected abstract val code: Int
    /**
     * RestoreManager's list for this category; it is cleared in place by the select-all controls
     * and handed to the adapter.
     */
    protected abstract val selected: ArrayList<String>
    protected abstract val selectedSize: ArrayList<Long>
    /**
     * Denominator of the size label; it is read from RestoreManager and not summed from keyList.
     */
    protected abstract val totalSize: Long
    protected abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): Views
    /**
     * Called only once keyList has been filled, on the main thread, and only while adapter is
     * still null.
     */
    protected abstract fun newAdapter(): RestoreSelectionAdapter<*, CustomKeyModel>
    /**
     * Receives the narrowed list from myFilter and hands it to the subclass's own adapter type.
     */
    protected abstract fun filter(list: MutableList<CustomKeyModel>)

    lateinit var binding: Views
    /**
     * Not reset when the view is destroyed, so the next load takes the reuse branch and reattaches
     * this adapter to the new RecyclerView.
     */
    var adapter: RestoreSelectionAdapter<*, CustomKeyModel>? = null
    /**
     * The complete listing. It is cleared and refilled in place on each load, so an adapter built
     * with this list sees the new keys.
     */
    var keyList: MutableList<CustomKeyModel> = ArrayList()
    private lateinit var userKey: String
    private lateinit var utility: UploadUtils
    private lateinit var prefHelper: PrefHelper
    private var mListener: PhotoPickerFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter.
        binding = inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        prefHelper = PrefHelper(requireActivity())
        // Prefix of every key listed, combined with folder in getFileFromBucket.
        userKey = prefHelper.read("userKey", "").toString()

        utility = UploadUtils()
        // Captured by the click lambda below: each press switches between selecting everything
        // and clearing everything.
        var isPressed = false

        // Toggles on isPressed, which starts false on every initView. So the first press after the
        // view is created always selects all, whatever the checkbox shows.
        binding.tvSelectAll.setOnClickListener {
            // Select-all needs either subscription; without one the upgrade dialog opens.
            if (!(ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") ||
                        ApplicationClass.instance!!.bp.isSubscribed("unlimited"))
            ) {
                Utils.showDialogNew(requireActivity())
            } else {
                adapter?.let {
                    it.selectAll()
                    if (isPressed) {
                        isPressed = false
                        binding.selectCheckBox.isChecked = false
                        // RestoreManager's lists are emptied before the adapter's selection is
                        // cleared.
                        selected.clear()
                        selectedSize.clear()
                        it.clearSelection()
                    } else {
                        isPressed = true
                        it.selectAll()
                        binding.selectCheckBox.isChecked = true
                        // Copies the adapter's selected keys into RestoreManager under this page's
                        // code.
                        RestoreManager.add(it.selectedPaths, code)
                    }
                    // Redraws the size, count and checkbox from the new selection.
                    onItemSelected()
                }
            }
        }

        // Branches on the checkbox state read at click time, then flips it by hand.
        binding.selectCheckBox.setOnClickListener {
            if (!(ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") ||
                        ApplicationClass.instance!!.bp.isSubscribed("unlimited"))
            ) {
                Utils.showDialogNew(requireActivity())
            } else {
                adapter?.let {
                    // Reads the state before the flip below: a checked box clears everything, an
                    // unchecked one selects all.
                    if (binding.selectCheckBox.isChecked) {
                        selected.clear()
                        selectedSize.clear()
                        it.clearSelection()
                    } else {
                        it.selectAll()
                        RestoreManager.add(it.selectedPaths, code)
                    }
                    binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
                    onItemSelected()
                }
            }
        }

        // Started after both listeners are wired, so their presses before the list arrives find
        // adapter still null and do nothing.
        getFileFromBucket(userKey, folder)

        // Shows the selection carried over from earlier visits: selected sizes of 1024 and 2048
        // give getBytesString(3072) + "/" + getBytesString(totalSize).
        binding.tvSelectedSize.text =
            utility.getBytesString(selectedSize.sum()) + "/" +
                    utility.getBytesString(totalSize)
    }

    private fun getFileFromBucket(userID: String, bucketName: String) {
        try {
            // When the fragment is not attached, nothing is requested and the spinner is left as
            // it is.
            if (activity != null) {

                // The spinner covers the list until one of the callbacks below swaps them back.
                RequestHelper.show(binding.spinKit)
                RequestHelper.hide(binding.main)

                // Only issues the request; the callbacks run later, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {

                    // Lists every object under the prefix at the public access level; the success
                    // and failure lambdas follow the options.
                    Amplify.Storage.list(userID + bucketName,
                        StorageListOptions.builder()
                            .accessLevel(StorageAccessLevel.PUBLIC)
                            .build(),

                        { result ->
                            val keys: MutableList<CustomKeyModel> = ArrayList()
                            for (item in result.items) {
                                // Keys look like <user>/<folder>/<name>; "thumbs" entries are
                                // thumbnails and are left out.
                                val path = item.key.split("/")
                                // "abc/audio/thumbs/x.jpg" splits to a third segment of "thumbs"
                                // and is dropped, while "abc/audio/song.mp3" gives "song.mp3" and
                                // is kept.
                                if (path[2] != "thumbs") {
                                    keys.add(CustomKeyModel(item.key, false, item.size))
                                }
                                println(javaClass.simpleName + ".getFileFromBucket" + item.key)
                            }

                            // Every change to keyList and the views happens on the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                // Refilled in place instead of replaced, so an adapter already
                                // holding keyList sees the new contents.
                                keyList.clear()
                                keyList.addAll(keys)
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.main)
                                if (activity != null) {
                                    // A new layout manager is set on every successful load.
                                    binding.listView.layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                }

                                // With no keys the no-files panel replaces both the list and the
                                // size bar.
                                if (keyList.size == 0) {
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.listView)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.laySizetotal)
                                } else {
                                    RequestHelper.show(binding.laySizetotal)
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.listView)
                                    RequestHelper.hide(binding.rlNoFiles)
                                }

                                if (context != null) {
                                    // Reuse path after a view recreation: the kept adapter is
                                    // attached to the new list and given the current keys and
                                    // selection lists.
                                    if (adapter != null) {
                                        binding.listView.adapter = adapter
                                        adapter!!.setData(
                                            keyList,
                                            selected,
                                            selectedSize
                                        )
                                    } else {
                                        try {
                                            // The adapter gets RestoreManager's own lists, so its
                                            // selection is the one the restore step reads.
                                            adapter = newAdapter()
                                            binding.listView.adapter = adapter

                                            // With an empty listing and nothing selected the
                                            // counts are 0 and 0, so the box starts checked.
                                            binding.selectCheckBox.isChecked =
                                                adapter!!.selectedItemCount == adapter!!.itemCount

                                            // Appends "(selected/total)", e.g. "(2/5)" for 2
                                            // selected keys out of 5 listed.
                                            binding.tvSelectAll.text =
                                                getString(R.string.select_all) + "(" + selected.size + "/" + keyList.size + ")"
                                        } catch (e: Exception) {
                                            println(javaClass.simpleName + ".getFileFromBucket::" + e)
                                        }
                                    }
                                }
                            }
                        },
                        {
                            // A failed listing is logged, and the page shows the no-files panel
                            // with the size bar hidden.
                            Timber.e(it, "List failure")
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.main)
                                RequestHelper.hide(binding.listView)
                                RequestHelper.hide(binding.laySizetotal)
                                RequestHelper.show(binding.rlNoFiles)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            // Catches only what fails before the coroutine starts; exceptions inside the launched
            // coroutine and the callbacks do not reach this block.
            println(javaClass.simpleName + ".getFileFromBucket::" + e)
            RequestHelper.hide(binding.spinKit)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unlike the backup picker pages, a host without the interface is accepted and mListener
        // stays null.
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Tells the host first, then rebuilds the size and count labels from RestoreManager.
     */
    override fun onItemSelected() {
        mListener?.onItemSelected()
        if (adapter != null) {
            binding.tvSelectedSize.text =
                utility.getBytesString(selectedSize.sum()) + "/" +
                        utility.getBytesString(totalSize)
            binding.tvSelectAll.text =
                getString(R.string.select_all) + "(" + selected.size + "/" + keyList.size + ")"
            // Checked only when every row the adapter holds is selected.
            binding.selectCheckBox.isChecked = adapter!!.selectedItemCount == adapter!!.itemCount
        }
    }

    /**
     * Shows only the keys whose lowercased form contains the query; keyList stays complete.
     */
    fun myFilter(searchContact: String) {
        val filterList: ArrayList<CustomKeyModel> = ArrayList()
        for (i in keyList) {
            // The whole key is compared, including the user prefix and folder, so the query
            // "audio" matches every key on the audio page.
            if (i.itemKey.lowercase().contains(searchContact.lowercase())) {
                filterList.add(i)
            }
        }
        // Only the shown list changes; the unfiltered keyList is kept for the next query.
        filter(filterList)
    }

}

package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentFileRestoreBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.FilesRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Restore page 2: the documents stored under "<userKey>/document/".
 */
class FileRestoreFragment : Fragment(), FileAdapterListener {

    lateinit var binding: FragmentFileRestoreBinding
    var adapter: FilesRestoreAdapter? = null
    var documentList: MutableList<CustomKeyModel> = ArrayList()
    private lateinit var userKey: String
    private lateinit var utility: UploadUtils
    private lateinit var prefHelper: PrefHelper
    private var mListener: PhotoPickerFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileRestoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        prefHelper = PrefHelper(requireActivity())
        userKey = prefHelper.read("userKey", "").toString()

        utility = UploadUtils()
        // Captured by the click lambda below: each press switches between selecting everything
        // and clearing everything.
        var isPressed = false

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
                        RestoreManager.selectedDocument.clear()
                        RestoreManager.selectedDocumentSize.clear()
                        it.clearSelection()
                    } else {
                        isPressed = true
                        it.selectAll()
                        binding.selectCheckBox.isChecked = true
                        RestoreManager.add(it.selectedPaths, 4)
                    }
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
                    if (binding.selectCheckBox.isChecked) {
                        RestoreManager.selectedDocument.clear()
                        RestoreManager.selectedDocumentSize.clear()
                        it.clearSelection()
                    } else {
                        it.selectAll()
                        RestoreManager.add(it.selectedPaths, 4)
                    }
                    binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
                    onItemSelected()
                }
            }
        }

        getFileFromBucket(userKey, "/document/")

        binding.tvSelectedSize.text =
            utility.getBytesString(RestoreManager.selectedDocumentSize.sum()) + "/" +
                    utility.getBytesString(RestoreManager.documentTotalSize)
    }

    private fun getFileFromBucket(userID: String, bucketName: String) {
        try {
            if (activity != null) {

                RequestHelper.show(binding.spinKit)
                RequestHelper.hide(binding.relativeMain)

                // Only issues the request; the callbacks run later, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {

                    Amplify.Storage.list(userID + bucketName,
                        StorageListOptions.builder()
                            .accessLevel(StorageAccessLevel.PUBLIC)
                            .build(),

                        { result ->
                            for (item in result.items) {
                                // Keys look like <user>/document/<name>; "thumbs" entries are
                                // not documents and are left out.
                                val path = item.key.split("/")
                                if (path[2] != "thumbs") {
                                    documentList.add(CustomKeyModel(item.key, false, item.size))
                                }
                                println("FileRestoreFragment.getFileFromBucket" + item.key)
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.relativeMain)
                                if (activity != null) {
                                    binding.fileDocumentListView.layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                }

                                if (documentList.size == 0) {
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.fileDocumentListView)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.laySizetotal)
                                } else {
                                    RequestHelper.show(binding.laySizetotal)
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.fileDocumentListView)
                                    RequestHelper.hide(binding.rlNoFiles)
                                }

                                if (context != null) {
                                    if (adapter != null) {
                                        adapter!!.setData(
                                            documentList,
                                            RestoreManager.selectedDocument,
                                            RestoreManager.selectedDocumentSize
                                        )
                                    } else {
                                        try {
                                            // The adapter gets RestoreManager's own lists, so its
                                            // selection is the one the restore step reads.
                                            adapter = FilesRestoreAdapter(
                                                context!!,
                                                RestoreManager.selectedDocument,
                                                RestoreManager.selectedDocumentSize,
                                                documentList,
                                                this@FileRestoreFragment
                                            )
                                            binding.fileDocumentListView.adapter = adapter

                                            binding.selectCheckBox.isChecked =
                                                adapter!!.selectedItemCount == adapter!!.itemCount

                                            binding.tvSelectAll.text =
                                                getString(R.string.select_all) + "(" + RestoreManager.selectedDocument.size + "/" + documentList.size + ")"
                                        } catch (e: Exception) {
                                            println("FileRestoreFragment.getFileFromBucket::" + e)
                                        }
                                    }
                                }
                            }
                        },
                        {
                            Timber.d("MyAmplifyApp", "List failure", it)
                        })
                }
            }
        } catch (e: Exception) {
            println("FileRestoreFragment.getFileFromBucket::" + e)
            RequestHelper.hide(binding.spinKit)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
                utility.getBytesString(RestoreManager.selectedDocumentSize.sum()) + "/" +
                        utility.getBytesString(RestoreManager.documentTotalSize)
            binding.tvSelectAll.text =
                getString(R.string.select_all) + "(" + RestoreManager.selectedDocument.size + "/" + documentList.size + ")"
            binding.selectCheckBox.isChecked = adapter!!.selectedItemCount == adapter!!.itemCount
        }
    }

    /**
     * Shows only the keys whose lowercased form contains the query; documentList stays complete.
     */
    fun myFilter(searchContact: String) {
        val filterList: ArrayList<CustomKeyModel> = ArrayList()
        for (i in documentList) {
            if (i.itemKey.lowercase().contains(searchContact)) {
                filterList.add(i)
            }
        }
        adapter?.filter(filterList)
    }

}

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
import com.example.backupapp.databinding.FragmentContactRestoreBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.ContactRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Restore page 4: the contact files (.vcf) stored under "<userKey>/contact/".
 */
class ContactRestoreFragment : Fragment(), FileAdapterListener {

    lateinit var binding: FragmentContactRestoreBinding
    var adapter: ContactRestoreAdapter? = null
    var contactList: MutableList<CustomKeyModel> = ArrayList()
    private lateinit var userKey: String
    private lateinit var utility: UploadUtils
    private lateinit var prefHelper: PrefHelper
    private var mListener: PhotoPickerFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactRestoreBinding.inflate(layoutInflater, container, false)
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
                        RestoreManager.selectedContacts.clear()
                        RestoreManager.selectedContactSize.clear()
                        it.clearSelection()
                    } else {
                        isPressed = true
                        it.selectAll()
                        binding.selectCheckBox.isChecked = true
                        RestoreManager.add(it.selectedPaths, 6)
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
                        RestoreManager.selectedContacts.clear()
                        RestoreManager.selectedContactSize.clear()
                        it.clearSelection()
                    } else {
                        it.selectAll()
                        RestoreManager.add(it.selectedPaths, 6)
                    }
                    binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
                    onItemSelected()
                }
            }
        }

        getFileFromBucket(userKey, "/contact/")

        binding.tvSelectedSize.text =
            utility.getBytesString(RestoreManager.selectedContactSize.sum()) + "/" +
                    utility.getBytesString(RestoreManager.contactTotalSize)
    }

    private fun getFileFromBucket(userID: String, bucketName: String) {
        try {
            if (activity != null) {

                RequestHelper.show(binding.spinKit)
                RequestHelper.hide(binding.mainRelative)

                // Only issues the request; the callbacks run later, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {

                    Amplify.Storage.list(userID + bucketName,
                        StorageListOptions.builder()
                            .accessLevel(StorageAccessLevel.PUBLIC)
                            .build(),

                        { result ->
                            for (item in result.items) {
                                // Keys look like <user>/contact/<name>; "thumbs" entries are
                                // not contacts and are left out.
                                val path = item.key.split("/")
                                if (path[2] != "thumbs") {
                                    contactList.add(CustomKeyModel(item.key, false, item.size))
                                }
                                println("ContactRestoreFragment.getFileFromBucket" + item.key)
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                                if (activity != null) {
                                    binding.contactListView.layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                }

                                if (contactList.size == 0) {
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.contactListView)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.laySizetotal)
                                } else {
                                    RequestHelper.show(binding.laySizetotal)
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.contactListView)
                                    RequestHelper.hide(binding.rlNoFiles)
                                }

                                if (context != null) {
                                    if (adapter != null) {
                                        adapter!!.setData(
                                            contactList,
                                            RestoreManager.selectedContacts,
                                            RestoreManager.selectedContactSize
                                        )
                                    } else {
                                        try {
                                            // The adapter gets RestoreManager's own lists, so its
                                            // selection is the one the restore step reads.
                                            adapter = ContactRestoreAdapter(
                                                context!!,
                                                contactList,
                                                RestoreManager.selectedContacts,
                                                RestoreManager.selectedContactSize,
                                                this@ContactRestoreFragment
                                            )
                                            binding.contactListView.adapter = adapter

                                            binding.selectCheckBox.isChecked =
                                                adapter!!.selectedItemCount == adapter!!.itemCount

                                            binding.tvSelectAll.text =
                                                getString(R.string.select_all) + "(" + RestoreManager.selectedContacts.size + "/" + contactList.size + ")"
                                        } catch (e: Exception) {
                                            println("ContactRestoreFragment.getFileFromBucket::" + e)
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
            println("ContactRestoreFragment.getFileFromBucket::" + e)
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
                utility.getBytesString(RestoreManager.selectedContactSize.sum()) + "/" +
                        utility.getBytesString(RestoreManager.contactTotalSize)
            binding.tvSelectAll.text =
                getString(R.string.select_all) + "(" + RestoreManager.selectedContacts.size + "/" + contactList.size + ")"
            binding.selectCheckBox.isChecked = adapter!!.selectedItemCount == adapter!!.itemCount
        }
    }

    /**
     * Shows only the keys whose lowercased form contains the query; contactList stays complete.
     */
    fun myFilter(searchContact: String) {
        val filterList: ArrayList<CustomKeyModel> = ArrayList()
        for (i in contactList) {
            if (i.itemKey.lowercase().contains(searchContact)) {
                filterList.add(i)
            }
        }
        adapter?.filter(filterList)
        // ContactRestoreAdapter.filter only swaps the list, so the redraw is asked for here.
        adapter?.notifyDataSetChanged()
    }

}

package com.example.backupapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.backupapp.databinding.FragmentFileRestoreBinding
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.ui.adapter.FilesRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel

/**
 * Restore page 2: the documents stored under "<userKey>/document/".
 */
class FileRestoreFragment : KeyListRestoreFragment() {
    override val folder = "/document/"
    /**
     * Code 4, the same category code the document picker uses.
     */
    override val code = 4
    override val selected get() = RestoreManager.selectedDocument
    override val selectedSize get() = RestoreManager.selectedDocumentSize
    override val totalSize get() = RestoreManager.documentTotalSize

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFileRestoreBinding.inflate(inflater, container, false).run {
            Views(root, tvSelectAll, selectCheckBox, tvSelectedSize, spinKit, relativeMain, fileDocumentListView, rlNoFiles, laySizetotal)
        }

    /**
     * The argument order matches AudioRestoreAdapter and differs from ContactRestoreAdapter.
     */
    override fun newAdapter() = FilesRestoreAdapter(requireContext(), selected, selectedSize, keyList, this)

    /**
     * Before the first listing has built an adapter, filtering does nothing.
     */
    override fun filter(list: MutableList<CustomKeyModel>) {
        (adapter as? FilesRestoreAdapter)?.filter(list)
    }
}

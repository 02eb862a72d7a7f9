/*
 * Restore page for the contact folder. The base class lists the keys and handles selection; this
 * class names the folder, category code 6, RestoreManager's contact lists, the binding and
 * ContactRestoreAdapter.
 */
package com.example.backupapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.backupapp.databinding.FragmentContactRestoreBinding
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.ui.adapter.ContactRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel

/**
 * Restore page 4: the contact files (.vcf) stored under "<userKey>/contact/".
 */
class ContactRestoreFragment : KeyListRestoreFragment() {
    override val folder = "/contact/"
    /**
     * This is the same number the contact backup page passes to PickerManager.add.
     */
    override val code = 6
    /**
     * These are getters, so each read returns RestoreManager's current list rather than a copy
     * taken at construction.
     */
    override val selected get() = RestoreManager.selectedContacts
    override val selectedSize get() = RestoreManager.selectedContactSize
    override val totalSize get() = RestoreManager.contactTotalSize

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentContactRestoreBinding.inflate(inflater, container, false).run {
            Views(root, tvSelectAll, selectCheckBox, tvSelectedSize, spinKit, mainRelative, contactListView, rlNoFiles, laySizetotal)
        }

    /**
     * ContactRestoreAdapter takes keyList first, then the selection lists.
     */
    override fun newAdapter() = ContactRestoreAdapter(requireContext(), keyList, selected, selectedSize, this)

    override fun filter(list: MutableList<CustomKeyModel>) {
        (adapter as? ContactRestoreAdapter)?.filter(list)
        // ContactRestoreAdapter.filter only swaps the list, so the redraw is asked for here.
        adapter?.notifyDataSetChanged()
    }
}

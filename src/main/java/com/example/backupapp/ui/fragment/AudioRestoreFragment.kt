/*
 * Restore page for the audio folder. It gives the base class its folder, its category code,
 * RestoreManager's audio selection lists, its view binding and an AudioRestoreAdapter. The base
 * class then does the listing, the selection and the labels.
 */
package com.example.backupapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.backupapp.databinding.FragmentAudioRestoreBinding
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.ui.adapter.AudioRestoreAdapter
import com.example.backupapp.ui.model.CustomKeyModel

/**
 * Restore page 5: the audio and other files stored under "<userKey>/audio/".
 */
class AudioRestoreFragment : KeyListRestoreFragment() {
    override val folder = "/audio/"
    /**
     * Passed to RestoreManager.add, along with the selected keys, when everything is selected.
     */
    override val code = 5
    override val selected get() = RestoreManager.selectedAudio
    override val selectedSize get() = RestoreManager.selectedAudioSize
    override val totalSize get() = RestoreManager.audioTotalSize

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAudioRestoreBinding.inflate(inflater, container, false).run {
            Views(root, tvSelectAll, selectCheckBox, tvSelectedSize, spinKit, relativeMain, audioListView, rlNoFiles, laySizetotal)
        }

    /**
     * This adapter takes the selection lists first and keyList last, as FilesRestoreAdapter does.
     */
    override fun newAdapter() = AudioRestoreAdapter(requireContext(), selected, selectedSize, keyList, this)

    override fun filter(list: MutableList<CustomKeyModel>) {
        (adapter as? AudioRestoreAdapter)?.filter(list)
    }
}

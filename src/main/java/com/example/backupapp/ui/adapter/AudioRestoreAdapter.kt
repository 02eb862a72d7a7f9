/*
 * Shows restorable audio entries in a RecyclerView list and keeps their checkboxes in step with
 * the shared RestoreManager selection. Each row's title is the third slash-separated segment of
 * its item key, and its size text comes from UploadUtils. A row click or checkbox tap goes through
 * onItemClicked, which either adds the item directly when the limit is one or flips the checkbox.
 * The checkbox listener then toggles the base-class selection, mirrors the change into
 * RestoreManager and notifies the FileAdapterListener. filter swaps in a new list and redraws
 * every row.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.databinding.ItemMusicLayoutBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.views.SmoothCheckBox

class AudioRestoreAdapter(
    val context: Context,
    private val selectedPath: ArrayList<String>,
    private val selectedPathSize: ArrayList<Long>,
    var audioItem: List<CustomKeyModel>,
    var mListener: FileAdapterListener
) :
    RestoreSelectionAdapter<AudioRestoreAdapter.ViewHolder, CustomKeyModel>(
        audioItem, selectedPath, selectedPathSize
    ) {


    val utility = UploadUtils()
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = ItemMusicLayoutBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AudioRestoreAdapter.ViewHolder, position: Int) {
        val mediaItem = audioItem[position]

        // The key must be non-null and have at least three slash-separated parts, or binding
        // throws. For "a/b/track.mp3" the parts are a, b and track.mp3, and only track.mp3 is
        // shown as the title.
        val itemKey = audioItem[position].itemKey!!

        val splitData = itemKey.split("/")
        val finalSplit = splitData[0]
        val nodeKey = splitData[1]

        val splitDataValue = splitData[2]

        val finalUpdatedValue = "SplitData$finalSplit:--$nodeKey:--$splitDataValue"

        println(finalUpdatedValue)



        holder.binding.txtMusicTitle.text = splitDataValue
        holder.binding.txtMusicSize.text = utility.getBytesString(mediaItem.size)



        holder.itemView.setOnClickListener { onItemClicked(holder, mediaItem) }

        // The old listener is dropped before the checked state is restored. Otherwise setChecked
        // on a recycled holder would run toggleSelection and RestoreManager for a row that was
        // only being rebound.
        holder.binding.musicCheckBox.setOnCheckedChangeListener(null)
        holder.binding.musicCheckBox.setOnClickListener { onItemClicked(holder, mediaItem) }
        holder.binding.musicCheckBox.setChecked(isSelected(mediaItem))
        holder.binding.musicCheckBox.setOnCheckedChangeListener(object :
            SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(mediaItem)
                if (isChecked) {
                    RestoreManager.add(mediaItem.itemKey, mediaItem.size, 5)
                } else {
                    RestoreManager.remove(mediaItem.itemKey, mediaItem.size, 5)
                }
                mListener.onItemSelected()
            }
        })
    }

    private fun onItemClicked(holder: ViewHolder, media: CustomKeyModel) {
        // With a limit of one, the item is added straight to RestoreManager without touching the
        // checkbox or the local selection. Otherwise a checked box can always be unchecked, while
        // an unchecked box is checked only if RestoreManager.shouldAdd allows another item.
        if (RestoreManager.getMaxCount() == 1) {
            RestoreManager.add(media.itemKey, media.size, 5)
            mListener.onItemSelected()
        } else if (holder.binding.musicCheckBox.isChecked || RestoreManager.shouldAdd())
            holder.binding.musicCheckBox.setChecked(!holder.binding.musicCheckBox.isChecked, true)


    }


    inner class ViewHolder(val binding: ItemMusicLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return audioItem.size
    }

    fun filter(data: List<CustomKeyModel>) {
        audioItem = data
        this.notifyDataSetChanged()

    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}

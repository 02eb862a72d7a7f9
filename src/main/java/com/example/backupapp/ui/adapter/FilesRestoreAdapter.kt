/*
 * Shows restorable files as a checkable list and keeps the restore selection in step with the
 * checkboxes. Each row takes its name from the item key and its size from the model, while the
 * base adapter tracks chosen items through isSelected and toggleSelection. Row and checkbox taps
 * both go through onItemClicked, which either records the item at once or flips the checkbox. The
 * checkbox's change listener then updates the base selection and RestoreManager under category 4
 * and notifies mListener.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.databinding.ItemDocLayoutBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.views.SmoothCheckBox

class FilesRestoreAdapter(
    val context: Context,
    private val selectedPath: ArrayList<String>,
    private val selectedPathSize: ArrayList<Long>,
    var documentItem: List<CustomKeyModel>,
    var mListener: FileAdapterListener
) : RestoreSelectionAdapter<FilesRestoreAdapter.ViewHolder, CustomKeyModel>(
    documentItem,
    selectedPath,
    selectedPathSize
) {

    inner class ViewHolder(val binding: ItemDocLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDocLayoutBinding.inflate(
                LayoutInflater.from(context)
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val utils = UploadUtils()
        val documentList = documentItem[position]
        // itemKey must be non-null and hold at least three "/"-separated parts, or this throws.
        // For "k/t/report.pdf" the row shows "report.pdf", and any parts after the third are
        // ignored.
        val splitData = documentList.itemKey!!.split("/").toTypedArray()
        var fileKeyVal = splitData[0]
        var thumbKeyVal = splitData[1]
        var fileNameVal = splitData[2]
        var outPutData = "SplitData${fileKeyVal}:--${thumbKeyVal}:--${fileNameVal}"
        println(outPutData)
        holder.binding.txtFilesName.text = fileNameVal
        holder.binding.txtFilesSize.text = utils.getBytesString(documentList.size)

        holder.itemView.setOnClickListener {
            onItemClicked(holder, documentList)
        }

        // Clearing the listener before setting isChecked stops a recycled holder's old listener
        // from toggling the previous row's item while the state is restored here.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.setOnClickListener {
            onItemClicked(holder, documentList)
        }

        holder.binding.checkbox.isChecked = isSelected(documentList)
        holder.binding.checkbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(documentList)
                if (isChecked)
                    RestoreManager.add(documentList.itemKey, documentList.size, 4)
                else
                    RestoreManager.remove(documentList.itemKey, documentList.size, 4)
                mListener?.onItemSelected()
            }
        })
    }

    private fun onItemClicked(holder: ViewHolder, media: CustomKeyModel) {
        // When only one pick is allowed, the item is added straight to RestoreManager without
        // touching the checkbox or the base selection. Otherwise unchecking is always allowed,
        // while checking needs shouldAdd to agree. In that branch the bookkeeping is left to the
        // change listener set in onBindViewHolder.
        if (RestoreManager.maxCount == 1) {
            RestoreManager.add(
                media.itemKey,
                media.size,
                4
            )
            mListener?.onItemSelected()
        } else if (holder.binding.checkbox.isChecked || RestoreManager.shouldAdd()) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        }
    }

    override fun getItemCount(): Int {
        return documentItem.size
    }

    /**
     * Only this adapter's list is swapped; every row is then redrawn.
     */
    fun filter(data: List<CustomKeyModel>) {
        documentItem = data
        notifyDataSetChanged()
    }

}

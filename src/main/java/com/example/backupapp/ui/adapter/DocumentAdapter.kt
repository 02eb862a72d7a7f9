package com.example.backupapp.ui.adapter

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.databinding.ItemDocLayoutBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.ui.model.Document
import com.example.backupapppackzone.adapters.SelectionAdapter
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox

/**
 * Rows of the document picker. The selection lists passed in are PickerManager.selectedDocument and
 * selectedDocumentSize, so toggling a row changes the shared selection directly.
 */
class DocumentAdapter(
    private val context: Context,
    docs: List<Document>,
    selectedPaths: MutableList<Uri>,
    selectedPathsSize: MutableList<Long>,
    private val mListener: FileAdapterListener?
) : SelectionAdapter<DocumentAdapter.ViewHolder, Document>(docs, selectedPaths, selectedPathsSize) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDocLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * When fileType is null the type label is set to null and the icon is left unset.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doc = items[position]
        holder.binding.txtFilesName.text = doc.name
        holder.binding.txtFilesSize.text = Formatter.formatShortFileSize(context, doc.size)
        holder.binding.txtFilesType.text = doc.fileType?.title
        doc.fileType?.let { holder.binding.imgIvFiles.setImageResource(it.drawable) }

        // Row clicks and checkbox clicks both go through onItemClicked, so they follow the same
        // limit rules.
        holder.itemView.setOnClickListener { onItemClicked(holder, doc) }
        // The listener is cleared before the state is restored, so binding a row selects nothing.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.setOnClickListener { onItemClicked(holder, doc) }
        holder.binding.checkbox.isChecked = isSelected(doc)
        // The listener is attached only after the stored state is applied, so only later changes
        // reach toggleSelection.
        holder.binding.checkbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(doc)
            }
        })
    }

    /**
     * The host listener is told in every branch, including when the limit blocks the add and
     * nothing changed.
     */
    private fun onItemClicked(holder: ViewHolder, doc: Document) {
        // With a single-item limit the document is added directly and the checkbox is left as is.
        if (PickerManager.maxCount == 1) {
            // Code 4 is the document category, the same code the page's select-all passes to
            // PickerManager.add.
            PickerManager.add(doc.path, doc.size, 4)
        } else if (holder.binding.checkbox.isChecked || PickerManager.shouldAdd()) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        }
        mListener?.onItemSelected()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: ItemDocLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}

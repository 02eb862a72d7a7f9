/*
 * Tracks selected files by Uri path, together with a list of their sizes. isSelected and
 * toggleSelection compare paths by equality, so a row stays checked after the item list is
 * replaced if its path is still in the selection. toggleSelection does not redraw, while the other
 * mutators call notifyDataSetChanged.
 */
package com.example.backupapppackzone.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.helper.Selectable
import com.example.backupapp.ui.model.BaseFile

abstract class SelectionAdapter<VH : RecyclerView.ViewHolder, T : BaseFile>(
    var items: List<T>,
    var selectedPaths: MutableList<Uri> = mutableListOf(),
    var selectedPathsSize: MutableList<Long> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
            // Drops one size value equal to this file's size, not necessarily the entry added for
            // this file.
            selectedPathsSize.remove(item.size)
        } else {
            selectedPaths.add(item.path)
            selectedPathsSize.add(item.size)
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        notifyDataSetChanged()
    }

    override fun getSelectedItemCount(): Int = selectedPaths.size

    /**
     * Returns how many sizes are stored, not their byte total.
     */
    override fun getSelectedItemCountSize(): Int = selectedPathsSize.size

    // Common functionality for select all
    fun selectAll() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        // Duplicate paths among the items are added once per item, since nothing here filters
        // them.
        selectedPaths.addAll(items.map { it.path })
        selectedPathsSize.addAll(items.map { it.size })
        notifyDataSetChanged()
    }

    // Replaces the items and the selection, then refreshes the list
    fun setData(items: List<T>, selectedPaths: MutableList<Uri>,selectedPathsSize: MutableList<Long>) {
        this.items = items
        this.selectedPaths = selectedPaths
        this.selectedPathsSize = selectedPathsSize
        notifyDataSetChanged()
    }
}

/*
 * An abstract RecyclerView adapter base that tracks which AppBaseFile items are selected, using
 * two parallel lists: item paths in selectedPaths and their appSize values in selectedPathsSize.
 * Every selection change adds to or removes from both lists together, so their sizes stay equal.
 * The lists are held by reference, so the caller's lists change as the selection changes.
 */
package com.example.backupapp.ui.adapter

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.helper.Selectable
import com.example.backupapp.ui.model.AppBaseFile

abstract class AppSelectableAdapter<VH : RecyclerView.ViewHolder, T : AppBaseFile>(
    var items: List<T>,
    var selectedPaths: MutableList<Uri> = mutableListOf(),
    var selectedPathsSize: MutableList<Long>
) : RecyclerView.Adapter<VH>(), Selectable<T> {


    override fun getSelectedItemCount(): Int = selectedPaths.size
    /**
     * Counts entries in the size list, which matches getSelectedItemCount because both lists
     * always change together.
     */
    override fun getSelectedItemCountSize(): Int = selectedPathsSize.size

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
            // Removes the first entry equal to this size value, not the entry at the path's index.
            selectedPathsSize.remove(item.appSize)
        } else {
            selectedPaths.add(item.path)
            selectedPathsSize.add(item.appSize)
        }
    }

    /**
     * Selection becomes exactly the current items, so after filtering only the shown rows are
     * selected.
     */
    fun selectAll() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        selectedPaths.addAll(items.map { it.path })
        selectedPathsSize.addAll(items.map { it.appSize })
        notifyDataSetChanged()
    }

    override fun clearSelection() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        notifyDataSetChanged()
    }

    fun setData(
        items: List<T>,
        selectedPaths: MutableList<Uri>,
        selectedPathsSize: MutableList<Long>
    ) {
        this.items = items
        // The new lists are stored by reference, so later toggles change the caller's lists.
        this.selectedPaths = selectedPaths
        this.selectedPathsSize = selectedPathsSize
        notifyDataSetChanged()
    }

}

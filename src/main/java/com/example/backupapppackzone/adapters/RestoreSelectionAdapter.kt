/*
 * Keeps restore selections as two lists: item keys decide whether a row is checked, and a second
 * list collects the sizes of the selected items. Toggling edits both lists without redrawing.
 * Clearing, selecting all and setData edit them and then redraw every row.
 */
package com.example.backupapppackzone.adapters

import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.helper.Selectable
import com.example.backupapp.ui.model.CustomKeyModel

abstract class RestoreSelectionAdapter<VH : RecyclerView.ViewHolder, T : CustomKeyModel>(
    var items: List<T>,
    var selectedPaths: MutableList<String> = mutableListOf(),
    var selectedPathsSize: MutableList<Long> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.itemKey)

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.itemKey)) {
            selectedPaths.remove(item.itemKey)
            // Removes the first stored size equal to this item's size, which may have been added
            // for another item of the same size, so this list holds selected sizes as a multiset
            // rather than per item.
            selectedPathsSize.remove(item.size)
        } else {
            selectedPaths.add(item.itemKey)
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
     * Counts the entries in the size list, not their byte total.
     */
    override fun getSelectedItemCountSize(): Int = selectedPathsSize.size

    // Common functionality for select all
    fun selectAll() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        selectedPaths.addAll(items.map { it.itemKey })
        // Example: items of 10, 20 and 10 bytes give keys for all three and sizes 10, 20, 10.
        selectedPathsSize.addAll(items.map { it.size })
        notifyDataSetChanged()
    }

    // Replaces the items and the selection, then refreshes the list
    fun setData(items: List<T>, selectedPaths: MutableList<String>,selectedPathsSize: MutableList<Long>) {
        this.items = items
        this.selectedPaths = selectedPaths
        this.selectedPathsSize = selectedPathsSize
        notifyDataSetChanged()
    }
}

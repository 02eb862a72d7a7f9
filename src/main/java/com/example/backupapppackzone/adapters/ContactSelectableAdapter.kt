/*
 * Tracks which contact entries are checked by storing their Uri paths in a mutable list, so a row
 * counts as selected when its item's path is found there, whatever its position. Subclasses supply
 * the view holders. toggleSelection edits the list without redrawing, while clearSelection,
 * selectAll and setData redraw every row.
 */
package com.example.backupapppackzone.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.helper.Selectable
import com.example.backupapp.ui.model.ContactFile

abstract class ContactSelectableAdapter<VH : RecyclerView.ViewHolder, T : ContactFile>(
    var items: List<T>,
    var selectedPaths: MutableList<Uri> = mutableListOf()
) : RecyclerView.Adapter<VH>(), Selectable<T> {

    override fun isSelected(item: T): Boolean = selectedPaths.contains(item.path)

    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
        } else {
            selectedPaths.add(item.path)
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        notifyDataSetChanged()
    }

    override fun getSelectedItemCount(): Int = selectedPaths.size

    // Common functionality for select all
    fun selectAll() {
        selectedPaths.clear()
        selectedPaths.addAll(items.map { it.path })
        notifyDataSetChanged()
    }

    // Replaces the items and the selection, then refreshes the list
    fun setData(items: List<T>, selectedPaths: MutableList<Uri>) {
        this.items = items
        // The caller's list is kept by reference, so later toggles also change that same list
        // object.
        this.selectedPaths = selectedPaths
        notifyDataSetChanged()
    }
}

/*
 * Base RecyclerView adapter that tracks which audio files are selected, keyed by each item's path
 * Uri, with a parallel list of their sizes as Long. Subclasses call isSelected and toggleSelection
 * while binding rows. clearSelection, selectAll and setData change both lists and redraw every
 * row.
 */
package com.example.backupapp.ui.adapter

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.helper.Selectable
import com.example.backupapp.ui.model.AudioBaseFile

abstract class AudioSelectableAdapter<VH : RecyclerView.ViewHolder, T : AudioBaseFile>(
    items: List<T>,
    selectedPaths: MutableList<Uri> = ArrayList(),
    selectedPathsSize: MutableList<Long>
) : RecyclerView.Adapter<VH>(),
    Selectable<T> {


    var items: List<T>


    /**
     * These lists are the caller's own objects, stored without copying, so every toggle made here
     * is visible to whoever passed them in.
     */
    var selectedPaths: MutableList<Uri>
    var selectedPathsSize: MutableList<Long>

    init {
        this.items = items
        this.selectedPaths = selectedPaths
        this.selectedPathsSize = selectedPathsSize
    }


    override fun getSelectedItemCount(): Int = selectedPaths.size

    /**
     * Counts size entries, not bytes, and equals getSelectedItemCount as long as the two lists are
     * changed together.
     */
    override fun getSelectedItemCountSize(): Int = selectedPathsSize.size


    override fun isSelected(item: T): Boolean {
        return selectedPaths.contains(item.path)
    }


    override fun toggleSelection(item: T) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path)
            // Removes the first size entry equal to this item's size, which need not be the entry
            // that was added for this same item.
            selectedPathsSize.remove(item.size.toLong())
        } else {
            val size = item.size.toLong()

            selectedPaths.add(item.path)
            selectedPathsSize.add(size)
        }
    }

    override fun clearSelection() {
        selectedPaths.clear()
        selectedPathsSize.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        selectedPaths.clear()
        selectedPathsSize.clear()

        // Rebuilds both lists from items in the same order, so index i in each list refers to the
        // same file.
        selectedPaths.addAll(items.map { it.path })
        selectedPathsSize.addAll(items.map { it.size.toLong() })

        notifyDataSetChanged()

    }



    fun setData(items: List<T>, selectedPaths: MutableList<Uri>, selectedPathsSize: MutableList<Long>) {
        this.items = items
        this.selectedPaths = selectedPaths
        this.selectedPathsSize = selectedPathsSize
        notifyDataSetChanged()

    }

}

/*
 * Case-insensitive substring filtering over a shared string list, held in file-level state.
 * Callers set originalList, then run the single ListFilter through getFilter(). The Android Filter
 * computes matches off the UI thread and publishes them to filteredList, which count reads. count
 * fails until some filtering pass has published a non-empty result.
 */
package com.example.backupapp.helper

import android.widget.Filter
import java.util.Locale

var originalList: ArrayList<String>? = null
private var filteredList: ArrayList<String>? = null
private val filter = ListFilter()
val count: Int
    get() = filteredList!!.size
fun getFilter() : Filter{
    return filter
}
class ListFilter : Filter () {
    override fun performFiltering (constraint: CharSequence?) : Filter.FilterResults {
        val results = Filter.FilterResults()
        if (constraint != null && constraint.isNotEmpty()) {
            val filterString = constraint.toString().lowercase(Locale.getDefault())
            var planetList : MutableList<String> = ArrayList<String>()
            // Example: originalList ["Mars", "Venus"] with constraint "AR" gives "ar", so only
            // "Mars" is kept.
            for (p in originalList!!) {
                if (p.lowercase(Locale.getDefault()).contains(filterString))
                    planetList.add(p);
            }
            results.values = planetList
            results.count = planetList.size
        } else {
            synchronized(this) {
                results.values = originalList
                results.count = originalList!!.size
            }
        }
        return results
    }
    override fun publishResults ( constraint : CharSequence?, results : Filter.FilterResults) {
        // A zero-match result is not stored, so filteredList and count keep the previous result;
        // threads waiting on this filter's monitor are woken in both branches.
        if (results.count == 0) {
            synchronized(this) { (this as java.lang.Object).notifyAll() }
        }
        else {
            filteredList = results.values as ArrayList<String>?;
            synchronized(this) { (this as java.lang.Object).notifyAll() }
        }
    }
}

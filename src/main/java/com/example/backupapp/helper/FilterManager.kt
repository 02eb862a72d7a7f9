package com.example.backupapp.helper

import java.util.Observable

/**
 * FilterManager notifies data source changes to linked filterable adapters
 * You can create on to monitor filter updates on the handling fragments
 */
class FilterManager : Observable() {

    // Filter criteria
    var query: String? = null
        set(query) {
            field = query
            // setChanged must come first, otherwise notifyObservers sends nothing to the
            // observers.
            setChanged()
            notifyObservers()
        }
}

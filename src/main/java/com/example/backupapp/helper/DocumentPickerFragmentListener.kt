/*
 * Callback contract: a selection notification plus a count for the toolbar title.
 */
package com.example.backupapp.helper

interface DocumentPickerFragmentListener {
    fun onItemSelected()
    fun setToolbarTitle(count: Int)
}

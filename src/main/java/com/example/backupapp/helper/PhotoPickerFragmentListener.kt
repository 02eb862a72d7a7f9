/*
 * Callback contract: a selection notification plus a count for the toolbar title.
 */
package com.example.backupapp.helper

interface PhotoPickerFragmentListener {
    fun onItemSelected()
    fun setToolbarTitle(count: Int)
}

/*
 * Links each sort option to a Document comparator, and NONE carries null.
 */
package com.example.backupapp.ui.model

import java.util.Comparator

enum class SortingTypes(val comparator: Comparator<Document>?) {
    NAME(NameComparator()),
    NONE(null)
}

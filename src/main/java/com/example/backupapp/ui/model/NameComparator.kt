package com.example.backupapp.ui.model

import java.util.Comparator

/**
 * Orders documents by name, ignoring case.
 */
class NameComparator : Comparator<Document> {
    override fun compare(o1: Document, o2: Document): Int {
        // Names that differ only in case compare equal, so a stable sort keeps their order.
        return o1.name.compareTo(o2.name, ignoreCase = true)
    }
}

package com.example.backupapp.helper;

/**
 * Selection contract of the picker and restore adapters. It is Java so Kotlin callers may read the
 * counts either as properties (selectedItemCount) or through the get calls.
 */
public interface Selectable<T> {
    boolean isSelected(T item);

    void toggleSelection(T item);

    void clearSelection();

    int getSelectedItemCount();

    int getSelectedItemCountSize();
}

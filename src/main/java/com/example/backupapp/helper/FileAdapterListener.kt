/*
 * Callback contract with one no-argument selection notification for an adapter.
 */
package com.example.backupapp.helper

interface FileAdapterListener {
  fun onItemSelected()
}

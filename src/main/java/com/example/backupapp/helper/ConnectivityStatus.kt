package com.example.backupapp.helper

/**
 * A file-level constant in this package, so it can clash with other top-level TAGs that are
 * imported.
 */
const val TAG = "MyTagConnectionManager"

/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.example.backupapp.helper

class DownloadUtility

package com.example.backupapp.ui.model

/**
 * Listener type held by GetStartedActivity; it declares no callbacks.
 */
interface ButtonVisible

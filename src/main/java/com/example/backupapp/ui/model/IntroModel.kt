package com.example.backupapp.ui.model

import androidx.annotation.DrawableRes

/**
 * One intro page: its image, header and sub text.
 */
data class IntroModel(@DrawableRes val imgItem: Int, val headerItem: String, val subItem: String)

/*
 * Click callback receiving the clicked model, its position and a picture string.
 */
package com.example.backupapp.helper

import com.example.backupapp.ui.model.CustomKeyModel

interface ImageListener {
    fun onItemClicked(value: CustomKeyModel, pos: Int, picture: String)
}

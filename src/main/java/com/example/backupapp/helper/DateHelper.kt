/*
 * Returns today's date, in the default time zone, as dd/MM/yyyy text.
 */
package com.example.backupapp.helper

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateHelper {
    @SuppressLint("SimpleDateFormat")
    fun CurrentDate():String{
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        return  sdf.format(Date())
    }
}

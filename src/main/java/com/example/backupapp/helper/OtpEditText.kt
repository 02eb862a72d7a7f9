package com.example.backupapp.helper

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The box for the 6-digit verification code: digits only, at most 6 of them.
 */
class OtpEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Setting filters replaces any set in XML, so six is the only length limit.
        filters = arrayOf(InputFilter.LengthFilter(6))
    }
}

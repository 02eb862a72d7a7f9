package com.example.backupapp.helper

import android.content.Context
import android.content.SharedPreferences

class PrefHelper(val context: Context) {
    private val PREF_NAME: String = "BackupApp"

    //Initalizing private shared preferences
    private var mSharedPref: SharedPreferences? =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Shared Preference value writing method fro String
     */
    fun write(key: String?, value: String?) {
        // commit writes synchronously and blocks the caller until the value is on disk.
        val editor = mSharedPref!!.edit()
        editor.putString(key, value)
        editor.commit()
    }

    //function overloading
    /**
     * Shared Preference value reading method fro String
     */
    fun read(key: String?, defValue: String?): String? {
        return mSharedPref!!.getString(key, defValue)
    }


    //function overloading
    /**
     * Shared Preference value writing method fro boolean
     */
    fun write(key: String?, value: Boolean = false) {
        // apply writes in the background, unlike the String and Int writers, which use commit.
        val editor = mSharedPref!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    //function overloading
    /**
     * Shared Preference value writing method for boolean
     */
    fun write(key: String?, userValue: Boolean? = null, value: Boolean = false) {
        // A non-null userValue is stored; only when it is null is value stored.
        if (userValue == null) {
            val editor = mSharedPref!!.edit()
            editor.putBoolean(key, value)
            editor.apply()
        } else {
            val editor = mSharedPref!!.edit()
            editor.putBoolean(key, userValue)
            editor.apply()
        }
    }

    //function overloading
    /**
     * Shared Preference value reading method for boolean
     */
    fun read(key: String?, defValue: Boolean): Boolean {
        return mSharedPref!!.getBoolean(key, defValue)
    }

    //function overloading
    /**
     * Shared Preference value reading method for boolean
     */
    fun read(key: String?, userValue: Boolean? = null, defValue: Boolean = false): Boolean {
        // userValue, when given, replaces defValue as the fallback for a missing key.
        return if (userValue == null) {
            mSharedPref!!.getBoolean(key, defValue)
        } else {
            mSharedPref!!.getBoolean(key, userValue)
        }
    }

    //function overloading
    /**
     * Shared Preference value writing method fro Int
     */
    fun write(key: String?, value: Int?) {
        val editor = mSharedPref!!.edit()
        // A null value throws here before anything is written.
        editor.putInt(key, value!!).commit()
    }

    //function overloading
    /**
     * Shared Preference value reading method for Int
     */
    fun read(key: String?, defValue: Int): Int? {
        // A missing key yields defValue, so the result is never null despite the Int? type.
        return mSharedPref!!.getInt(key, defValue)
    }


    fun clearSharedPreference() {
        val editor = mSharedPref!!.edit()
        editor.clear()
        // commit already clears the stored file, so the apply after it saves the same empty edit
        // again.
        editor.commit()
        editor.apply()
    }

}

/*
 * Holds preference key names, a toast helper, explicit-Intent navigation helpers and string
 * read/write helpers over the app's default SharedPreferences. The Context-taking and
 * Activity-receiver variants use the same default preferences file, so a value written by one is
 * read by the other. For example, setPref("islogin","1") followed by getPreference(ctx,"islogin")
 * returns "1".
 */
package com.example.backupapp.Extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Toast

class Extentions {

    /**
     * The extension functions are members of this companion object, so callers need the companion
     * in scope, for example by importing them through Extentions.Companion.
     */
    companion object  {
        const val TAG = "myConsentStatus"
        const val islogin = "islogin"
        /**
         * Unlike the const keys, this is a var, so any caller can reassign it at runtime.
         */
        var name = "ContactsSharedPref"
        const val disableApplock = "disableapplock"
        const val passcodeChange = "passcodeChange"
        const val isDarkModeOn = "isDarkModeOn"
        const val lockOpened = "lockopened"
        const val entered_password = "entered_password"
        const val password_changed = "password_changed"
        val fileName = "contact_file.vcf"
        val opensetting = "opensetting"
        val appLockStatus = "appLockStatus"
        const val checkboxStatus = true
        fun Activity.makeToast(message:String) {
            Toast.makeText(this@makeToast,message,Toast.LENGTH_SHORT).show()
        }
        fun <T> open_next_activity(from: Context, it: Class<T>,context : Activity) {
            from.startActivity(Intent(from, it))
            // Finishes the passed activity after starting the next one, so Back does not return to
            // it; the Class argument picks the target.
            context.finish()
        }

        /**
         * Starts the target like open_next_activity but leaves the calling activity on the back
         * stack.
         */
        fun <T> open_next_activity_new(from: Context, it: Class<T>,context : Activity) {
            from.startActivity(Intent(from, it))
        }
        inline fun <reified T> Context.open_next_activitynew(it: Class<T>,storedVerificationId : String) {
            val intent = Intent(this, it)
            intent.putExtra("storedVerificationId", storedVerificationId)
            startActivity(intent)
        }

        /**
         * Runs the caller's lambda on a fresh Bundle, so { putString("k","v") } sends extra k=v.
         * The default empty lambda sends an empty bundle.
         */
        inline fun <reified T> Context.open_Activity_with_Bundles(it: Class<T>, extras: Bundle.() -> Unit = {}) {
            val intent = Intent(this, it)
            val bundle = Bundle()
            bundle.apply(extras)
            intent.putExtras(bundle)
            startActivity(intent)

        }

        /**
         * Uses apply(), so the write is queued asynchronously rather than committed before
         * returning.
         */
        fun setPreference(context: Context, key_String: String, input: String) {
            val pref: SharedPreferences
            val editor: SharedPreferences.Editor
            pref = PreferenceManager.getDefaultSharedPreferences(context)
            editor = pref.edit()
            editor.putString(key_String, input)
            editor.apply()
        }
        /**
         * Returns "0" for a key that was never written, so a stored "0" looks the same as an
         * absent key. The !! holds because the default is non-null.
         */
        fun getPreference(context: Context, input: String): String {
            val pref: SharedPreferences
            pref = PreferenceManager.getDefaultSharedPreferences(context)

            return pref.getString(input,"0")!!
        }
        fun Activity.setPref(key_String: String, input: String) {
            val pref: SharedPreferences
            val editor: SharedPreferences.Editor
            pref = PreferenceManager.getDefaultSharedPreferences(this)
            editor = pref.edit()
            editor.putString(key_String, input)
            editor.apply()
        }
        /**
         * Behaves like getPreference, returning "0" when the key is missing.
         */
        fun Activity.getPref(input: String): String {
            val pref: SharedPreferences
            pref = PreferenceManager.getDefaultSharedPreferences(this)

            return pref.getString(input,"0")!!
        }

    }
  }

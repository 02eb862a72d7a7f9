/*
 * Dialog helpers shared by screens. One builds a non-cancelable loading dialog; the other shows an
 * upgrade prompt that can send the user to the in-app purchase screen. Both use a transparent
 * window background, so the inflated layout supplies the visible shape.
 */
package com.example.backupapp.extentions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.myApp.InAppPurchases

object Utils {

    /**
     * Returns the dialog without showing it; because it cannot be cancelled, the caller must
     * dismiss it.
     */
    fun progressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.layout_progress_dialog)
        val loadingTV = dialog.findViewById<ImageView>(R.id.uploadProgress)
        dialog.setCancelable(false)
        Glide.with(context).load(R.raw.loading).into(loadingTV)
        return dialog
    }


   fun showDialogNew(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.login_dialog_upgrade, null)
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setView(view)
        val descTV = view.findViewById<TextView>(R.id.desc_TV)
        val permissionBtn = view.findViewById<RelativeLayout>(R.id.permission_btn)
        val cancelBtn = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        descTV.text = "Upgrade your plan with premium to use select all feature"
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Set before show so the dialog spans the full screen width.
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        cancelBtn.setOnClickListener {
            if (alertDialog.isShowing)
                alertDialog.dismiss()
        }

        permissionBtn.setOnClickListener {
            if (alertDialog.isShowing)
                alertDialog.dismiss()
            // The context is cast to Activity after launching, so passing a non-Activity context
            // throws a ClassCastException here. The current screen is finished once the purchase
            // screen has been started.
            context.startActivity(Intent(context, InAppPurchases::class.java).apply {
                putExtra("fromDashboard", "1")
            })
            (context as Activity).finish()
        }
    }
}

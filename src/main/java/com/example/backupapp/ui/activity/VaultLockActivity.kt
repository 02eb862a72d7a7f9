/*
 * Settings screen for the app lock. A switch mirrors the "islogin" preference, where "1" means
 * enabled, and a row opens the passcode change. Each action that needs a passcode opens
 * ChangePasscodeActivity with an "appLockBack" extra naming the reason. onResume re-syncs the
 * switch from the preference, since the passcode screen may change it while this screen is paused.
 */
package com.example.backupapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.ui.baseclass.BaseActivity
import es.dmoral.toasty.Toasty

class VaultLockActivity : BaseActivity() {

    /**
     * Read only once in onCreate; a value of "0" stops the switch from opening the passcode screen
     * when it is turned on while the lock is already enabled.
     */
    private lateinit var disableState: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vaultlock)
        this.supportActionBar?.hide()
        val switch = findViewById<Switch>(R.id.sw_applock)
        val imgBack: ImageView = findViewById(R.id.applock_back_btn)
        val state = Extentions.getPreference(this, "islogin")
        disableState = Extentions.getPreference(this, "disableapplock")

        // Set before the listener is attached, so this first sync does not open the passcode
        // screen.
        if (state == "1") {
            switch.isChecked = true
        }

        // Branches first on whether the lock is currently enabled, then on the new checked value.
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (Extentions.getPreference(this@VaultLockActivity, "islogin") == "1") {
                if (button.isChecked) {
                    button.isChecked = true
                    if (disableState == "0") {
                        return@setOnCheckedChangeListener
                    }
                    val intent =
                        Intent(this@VaultLockActivity, ChangePasscodeActivity::class.java)
                    intent.putExtra("appLockBack", "fromSwitch")
                    startActivity(intent)
                } else {
                    // Marks that app lock is being disabled before the passcode screen opens;
                    // that screen clears "islogin" and "lockopened" once the passcode is entered.
                    Extentions.setPreference(this, "disableapplock", "1")
                    val intent = Intent(this@VaultLockActivity, ChangePasscodeActivity::class.java)
                    intent.putExtra("appLockBack", "disableAppLock")
                    startActivity(intent)
                    // Turned off right away; onResume restores it from "islogin" if the passcode
                    // screen leaves the lock enabled.
                    button.isChecked = false

                }
            } else {
                // With the lock off, turning the switch on opens the passcode screen to set a
                // passcode.
                if (button.isChecked) {
                    button.isChecked = true
                    val intent =
                        Intent(this@VaultLockActivity, ChangePasscodeActivity::class.java)
                    intent.putExtra("appLockBack", "fromSwitch")
                    startActivity(intent)
                } else {
                    // Turning off while the lock is not enabled needs no passcode; it only clears
                    // both flags.
                    button.isChecked = false
                    Extentions.setPreference(this, "islogin", "0")
                    Extentions.setPreference(this, "lockopened", "0")

                }
            }
        }

        imgBack.setOnClickListener {
            finish()
        }

        val passwordchange = findViewById<ConstraintLayout>(R.id.tv_changepw)
        passwordchange.setOnClickListener {
            // A passcode can only be changed while the lock is enabled; the "change" extra marks
            // this case.
            if (Extentions.getPreference(this@VaultLockActivity, "islogin") == "1") {
                val intent = Intent(this@VaultLockActivity, ChangePasscodeActivity::class.java)
                intent.putExtra("change", "1")
                intent.putExtra("appLockBack", "fromChangePasscode")
                startActivity(intent)
            } else {
                Toasty.info(
                    this@VaultLockActivity,
                    "Please enable App Lock first to Change Passcode",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after the listener is attached, so a change of state here also fires the listener.
        var switch = findViewById<Switch>(R.id.sw_applock)

        val state = Extentions.getPreference(this, "islogin")
        if (state == "1") {
            switch.isChecked = true
        } else {
            switch.isChecked = false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

/*
 * Runs a four-box numeric keypad that sets, confirms, checks, changes or turns off an app
 * passcode, keeping all lock state as string preferences such as "islogin", "entered_password",
 * "passcodeChange" and "disableapplock". onCreate copies those preferences and the "change" and
 * "appLockBack" extras into fields. onClick then appends each digit to phoneNo, and add() fills
 * the boxes and, on the fourth digit, picks one branch from that state. Wrong entries show an
 * error toast, and the boxes are emptied 30 ms later through a main-thread Handler. onBackPressed
 * uses the copied values to put preferences back before closing.
 */
package com.example.backupapp.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.baseclass.BaseActivity
import es.dmoral.toasty.Toasty

/**
 * Acts as the single click listener for all eleven keypad buttons.
 */
class ChangePasscodeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Digits typed in the current entry; add() reacts to its length, and every branch that rejects
     * a four-digit entry resets it to empty.
     */
    var phoneNo: String = ""
    /**
     * In the set flow, holds the first four-digit entry while the user types the confirmation; in
     * the check flows, holds the entry being compared with "entered_password".
     */
    var password: String = ""
    private lateinit var tv_enter_passcode: TextView
    private lateinit var iv_pass_one: ImageView
    private lateinit var iv_pass_two: ImageView
    private lateinit var iv_pass_three: ImageView
    private lateinit var iv_pass_four: ImageView

    /**
     * Taken from the "change" extra. "0" sends a four-digit entry to the login check or to
     * set-and-confirm; any other value sends it to checking the old passcode before a change.
     */
    var pasword_change_state = "0"
    /**
     * Copy of "disableapplock" taken at creation; when it is "1", add() only checks the entry
     * against the stored passcode to turn the lock off, before any other branch.
     */
    var disable = "0"
    private var btnLockBack: ImageView? = null
    /**
     * Read once in onCreate and used only by onBackPressed, so they reflect the preferences as
     * they were when the screen opened, not later writes by add().
     */
    private var login_status = "0"
    private var passcode_change = "0"
    /**
     * 0 until the first entry of a new passcode is taken, then 1; nothing resets it, so after a
     * mismatched confirmation the next entry is again compared with the first one.
     */
    var count = 0
    /**
     * The "appLockBack" extra; onBackPressed compares it with "fromSwitch" and "disableAppLock",
     * and add() compares it with "disableAppLock".
     */
    var intentData: String? = null
    /**
     * Main-looper handler that runs the delayed box clears, so they touch the views on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_passcode)
        supportActionBar?.hide()
        // Portrait is locked on every API level except 26 (Android O), where the requested
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //Forcing portrait mode
        }


        // Views are bound first because the lateinit fields are used by the prompt text below and
        // by every click.
        initViews()
        disable = Extentions.getPreference(this, "disableapplock").toString()
        login_status = Extentions.getPreference(this, "islogin").toString()
        passcode_change = Extentions.getPreference(this, "passcodeChange").toString()
        // Sets pasword_change_state from the "change" extra, or to "0" when there are no extras.
        changePassCodeScnerio()
        try {
            val bundle = intent.extras
            if (bundle != null) {
                intentData = bundle.getString("appLockBack").toString()
                // A non-empty "appLockBack" other than "fromChangePasscode" forces state "0" even
                // when "change" was given; otherwise the "change" value is read again.
                if (!intentData.isNullOrEmpty() && intentData != "fromChangePasscode") {
                    pasword_change_state = "0"
                } else changePassCodeScnerio()
            }
        } catch (exception: Exception) {
            pasword_change_state = "0"
        }


        findViewById<TextView>(R.id.btn_Clear).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_One).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Two).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Three).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Four).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Five).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Six).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Seven).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Eight).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Nine).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_Zero).setOnClickListener(this)

        // "passcodeChange" is checked after this, so its new-passcode prompt wins. It is set to
        // "1" just before this screen relaunches itself after the old passcode is accepted.
        if (pasword_change_state == "1") {
            tv_enter_passcode.text = getString(R.string.enter_previous_passcode)
        }
        if (Extentions.getPreference(this, "passcodeChange") == "1") {
            tv_enter_passcode.text = getString(R.string.enter_new_passcode)
        }

    }

    /**
     * Missing extras or any exception leave the state at "0".
     */
    private fun changePassCodeScnerio() {
        try {
            val bundle = intent.extras
            if (bundle != null) {
                pasword_change_state = bundle.getString("change").toString()
            } else {
                pasword_change_state = "0"
            }
        } catch (exception: Exception) {
            pasword_change_state = "0"
        }
    }


    /**
     * Digit buttons append their string resource and call add(). Clear empties the boxes and the
     * entry but keeps password and count, so during confirmation it restarts only the confirmation
     * entry.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btn_Zero -> {

                phoneNo += resources.getString(R.string._0)
                add()
            }
            R.id.btn_One -> {

                phoneNo += resources.getString(R.string._1)
                add()
            }
            R.id.btn_Two -> {

                phoneNo += resources.getString(R.string._2)
                add()
            }
            R.id.btn_Three -> {

                phoneNo += resources.getString(R.string._3)
                add()
            }
            R.id.btn_Four -> {

                phoneNo += resources.getString(R.string._4)
                add()
            }
            R.id.btn_Five -> {

                phoneNo += resources.getString(R.string._5)
                add()
            }
            R.id.btn_Six -> {

                phoneNo += resources.getString(R.string._6)
                add()
            }
            R.id.btn_Seven -> {

                phoneNo += resources.getString(R.string._7)
                add()
            }
            R.id.btn_Eight -> {

                phoneNo += resources.getString(R.string._8)
                add()
            }
            R.id.btn_Nine -> {

                phoneNo += resources.getString(R.string._9)
                add()
            }
            R.id.btn_Clear -> {

                iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                phoneNo = ""


            }
        }

    }

    /**
     * Fills one box per digit and acts only when the fourth digit arrives. It tries turning the
     * lock off first; then, in state "0", it checks an existing passcode or sets a new one;
     * otherwise it checks the old passcode for a change.
     */
    fun add() {
        if (phoneNo.length == 1) {
            iv_pass_one.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 2) {
            iv_pass_two.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 3) {
            iv_pass_three.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 4) {
            iv_pass_four.setImageResource(R.drawable.ic_fill_box)
            // The return at the end of this block keeps a disable check from falling through to
            // the set or change branches below.
            if (disable == "1") {
                password = phoneNo

                if (Extentions.getPreference(
                        this@ChangePasscodeActivity,
                        "entered_password"
                    ) == password
                ) {
                    Extentions.setPreference(this, "disableapplock", "0")
                    // A correct passcode also clears "islogin" and "lockopened", but only when the
                    // screen was opened with "disableAppLock".
                    if (intentData == "disableAppLock") {
                        Extentions.setPreference(this, "islogin", "0")
                        Extentions.setPreference(this, "lockopened", "0")
                    }
                    finish()
                } else {
                    Toasty.error(
                        this,
                        "Passcode don’t match, Set again",
                        Toast.LENGTH_SHORT,
                        true
                    )
                        .show()
                    // The toast shows at once and the boxes empty 30 ms later. The entry is reset
                    // right away, so the next digit starts again at box one.
                    handler.postDelayed(
                        {
                            iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                        }, 30
                    )
                    phoneNo = ""
                }
                return
            }
            if (pasword_change_state == "0") {

                // With "islogin" at "1" a passcode already exists, so state "0" only checks it and
                // closes on a match without writing any preference.
                if (Extentions.getPreference(this@ChangePasscodeActivity, "islogin") == "1") {
                    password = phoneNo

                    if (Extentions.getPreference(
                            this@ChangePasscodeActivity,
                            "entered_password"
                        ) == password
                    ) {

                        finish()
                    } else {
                        Toasty.error(
                            this,
                            "Passcode don’t match, Set again",
                            Toast.LENGTH_SHORT,
                            true
                        )
                            .show()

                        handler.postDelayed(
                            {
                                iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                            }, 30
                        )
                        phoneNo = ""
                    }
                    return
                }


                // For example, typing 1234 stores "1234" in password, empties the entry and
                // switches the prompt to confirm. Typing 1234 again then saves it, while typing
                // 1235 shows the error and waits for another confirmation against "1234".
                if (count == 0) {
                    iv_pass_four.setImageResource(R.drawable.ic_fill_box)

                    password = phoneNo
                    phoneNo = ""


                    handler.postDelayed(
                        {
                            iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                        }, 30
                    )


                    tv_enter_passcode.text = getString(R.string.confir_password)
                    Extentions.setPreference(this, "passcodeChange", "0")
                    count++

                } else {
                    if (password == phoneNo) {
                        iv_pass_four.setImageResource(R.drawable.ic_fill_box)

                        Toasty.success(this, "Passcode successfully added", Toast.LENGTH_SHORT, true)
                            .show()

                        // On a matching confirmation, "islogin", the passcode itself and the
                        // PrefHelper flag "ispasscodeenable" are all written before the screen
                        // closes.
                        Extentions.setPreference(
                            this@ChangePasscodeActivity,
                            "islogin",
                            "1"
                        )
                        Extentions.setPreference(
                            this@ChangePasscodeActivity,
                            "entered_password",
                            password
                        )
                        PrefHelper(this).write("ispasscodeenable", 1)
                        finish()
                    } else {
                        phoneNo = ""
                        Toasty.error(
                            this,
                            "Passcode don’t match, Set again",
                            Toast.LENGTH_SHORT,
                            true
                        )
                            .show()
                        handler.postDelayed(
                            {
                                iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                            }, 30
                        )
                    }
                }
            } else {

                // In the change path the old passcode must match the stored one. When "islogin" is
                // not "1", every entry is rejected.
                if (Extentions.getPreference(this@ChangePasscodeActivity, "islogin") == "1") {
                    password = phoneNo

                    if (Extentions.getPreference(
                            this@ChangePasscodeActivity,
                            "entered_password"
                        ) == password
                    ) {

                        // finish() only schedules closing, so the preference writes and the
                        // relaunch below still run. "islogin" at "0" and "passcodeChange" at "1"
                        // make a new instance opened in state "0" prompt for a new passcode and go
                        // through set-and-confirm.
                        finish()
                        Extentions.setPreference(this@ChangePasscodeActivity, "islogin", "0")
                        Extentions.setPreference(this@ChangePasscodeActivity, "passcodeChange", "1")
                        Extentions.open_next_activity(
                            this@ChangePasscodeActivity,
                            ChangePasscodeActivity::class.java,
                            this@ChangePasscodeActivity
                        )
                    } else {
                        Toasty.error(
                            this,
                            "Passcode don’t match, Set again",
                            Toast.LENGTH_SHORT,
                            true
                        )
                            .show()
                        handler.postDelayed(
                            {
                                iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                                iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                            }, 30
                        )
                        phoneNo = ""
                    }
                } else {
                    Toasty.error(this, "Passcode don’t match, Set again", Toast.LENGTH_SHORT, true)
                        .show()
                    handler.postDelayed(
                        {
                            iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                            iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                        }, 30
                    )
                    phoneNo = ""
                }
            }
        } else {

            // Reached for any length other than 1 to 4, such as a digit typed after a successful
            // entry before the screen closes. It empties the boxes but leaves phoneNo as it is, so
            // later taps land here too until Clear is pressed.
            handler.postDelayed(
                {
                    iv_pass_one.setImageResource(R.drawable.ic_box_empty)
                    iv_pass_two.setImageResource(R.drawable.ic_box_empty)
                    iv_pass_three.setImageResource(R.drawable.ic_box_empty)
                    iv_pass_four.setImageResource(R.drawable.ic_box_empty)
                }, 30
            )
            tv_enter_passcode.text = getString(R.string.confir_password)
        }
    }

    /**
     * Binds the prompt and the four boxes; this must run before any click or prompt change.
     */
    private fun initViews() {
        tv_enter_passcode = findViewById(R.id.tv_enter_passcode)
        iv_pass_one = findViewById(R.id.iv_pass_one)
        iv_pass_two = findViewById(R.id.iv_pass_two)
        iv_pass_three = findViewById(R.id.iv_pass_three)
        iv_pass_four = findViewById(R.id.iv_pass_four)
    }

    private fun stopHandler() {
        try {
            // Removes this handler's pending messages whose what is 0, which includes runnables
            // posted with postDelayed, so no box clear runs after the screen is gone. Any
            // exception is ignored.
            handler.removeMessages(0)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any box clears still waiting when the activity is destroyed.
        stopHandler()
    }

    override fun onBackPressed() {
        // super.onBackPressed() starts closing the screen first; the code below still runs and
        // adjusts preferences and which activities close.
        super.onBackPressed()
        stopHandler()
        try {
            if (intentData != null) {
                // Opened for a change or with "fromSwitch", back closes the screen and changes no
                // preferences.
                if (pasword_change_state == "1" || intentData == "fromSwitch") {
                    finish()
                } else {
                    // Backing out of turning the lock off leaves the lock on: "disableapplock"
                    // "0", "islogin" "1", "lockopened" "0".
                    if (intentData == "disableAppLock") {
                        Extentions.setPreference(this, "disableapplock", "0")
                        Extentions.setPreference(this, "islogin", "1")
                        Extentions.setPreference(this, "lockopened", "0")
                        finish()

                    } else {
                        finish()
                    }
                }
            } else {
                // With no "appLockBack" extra, any state other than "0" calls finishAffinity,
                // which closes this activity and those beneath it in the task that share its
                // affinity.
                if (pasword_change_state == "0") {
                    // Back keeps the lock as it was on opening; a change under way on opening (passcodeChange) restores it.
                    if (Extentions.getPreference(this, "entered_password") != "0" &&
                        (login_status == "1" || passcode_change == "1")
                    ) Extentions.setPreference(this, "islogin", "1")
                    // Cleared on every back press in this branch, so a later opening does not show
                    // the new-passcode prompt.
                    Extentions.setPreference(this, "passcodeChange", "0")
                    // When the screen was opened while logged in, back also closes the activities
                    // beneath it; otherwise only this screen closes.
                    if (login_status == "1") {
                        finishAffinity()
                    } else {
                        finish()
                    }
                } else finishAffinity()
            }

        } catch (exception: Exception) {
        }

    }
}

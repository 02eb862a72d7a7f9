/*
 * Checks the picker's six tabs on BackupHost's two-of-each phone: each tab's item count, the
 * Select all label after a single tick, the premium gate on select all, and search on the open
 * tab. Select all is unlocked by marking "unlimited" as owned on BillingProcessor. The finally
 * block calls markOwnedForTest with no products so the purchase does not reach other tests.
 */
package com.example.backupapp.backup

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.R
import com.example.backupapp.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The picker lists what the phone holds on six tabs, and ticks select. */
@RunWith(RobolectricTestRunner::class)
class PickerTest : BackupHost() {

    @Test
    fun eachTabListsWhatThePhoneHoldsAndATickSelects() {
        twoOfEach()
        val picker = picker()
        for (tab in 0..5) {
            val list = picker.tab(tab)
            val page = picker.page(tab)
            // Apps: the two installed ones and this app itself.
            assertEquals("tab $tab", if (tab == 3) "/3)" else "/2)", page.findViewById<TextView>(R.id.txt_totalcount).text)
            // A single tick on a fresh tab must read "Select all (1", so ticks made on earlier
            // tabs do not add to this tab's count.
            list.tick(0)
            assertEquals("tab $tab", "Select all (1", page.findViewById<TextView>(R.id.selected_size).text)
        }
    }

    @Test
    fun selectAllNeedsASubscription() {
        twoOfEach()
        val picker = picker()
        picker.tab(0)
        // Without a subscription, the tap opens the upgrade dialog and selects nothing, so the
        // label stays at 0.
        picker.page(0).findViewById<View>(R.id.select_check).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Upgrade your plan with premium to use select all feature", dialog.findViewById<TextView>(R.id.desc_TV).text)
        assertEquals("Select all (0", picker.page(0).findViewById<TextView>(R.id.selected_size).text)
        dialog.dismiss()

        BillingProcessor.markOwnedForTest("unlimited")
        try {
            picker.page(0).findViewById<View>(R.id.select_check).performClick()
            settle(50)
            // Once owned, select all ticks both photos.
            assertEquals("Select all (2", picker.page(0).findViewById<TextView>(R.id.selected_size).text)
        } finally {
            BillingProcessor.markOwnedForTest()
        }
    }

    @Test
    fun searchNarrowsTheOpenTab() {
        twoOfEach()
        val picker = picker()
        // Tab 1 holds the videos, and "v2" matches only v2.mp4 of the two.
        val list = picker.tab(1)
        picker.findViewById<View>(R.id.iv_search).performClick()
        picker.findViewById<EditText>(R.id.edt_search).setText("v2")
        settle(50)
        assertEquals(1, list.adapter!!.itemCount)
    }
}

package com.example.backupapp.helper.utils

import android.content.Context
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.DefaultSettingTable
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.helper.PrefHelper
import com.example.backupapppackzone.utils.PickerManager
import timber.log.Timber

/**
 * One GB in bytes (1,073,741,824). The server's plan sizes are whole GB.
 */
private const val gb: Long = 1024L * 1024 * 1024

/**
 * Reads the plan sizes (in GB) from the "FREEPACKAGE" setting and sets the user's plan size in
 * PickerManager by the subscription they hold; if the setting can't be read or is missing, falls
 * back to 100, 250 and 500 GB. onDone runs once the sizes are set, on the answer's thread.
 */
@Suppress("FunctionName")
fun UpdatePlan(context: Context, bp: BillingProcessor, onDone: () -> Unit = {}) {
    val pref = PrefHelper(context)
    Amplify.API.query(ModelQuery.get(DefaultSettingTable::class.java, "FREEPACKAGE"),
        { response ->
            if (response.hasData()) {
                val selectedSize = response.data.value
                // value, monthly and unlimited must be whole numbers as text; "15" becomes 15 * gb
                // bytes.
                pref.write("userPlan", response.data.value.toInt())
                PickerManager.userPlanSizemonthly = response.data.monthly.toLong() * gb
                PickerManager.userPlanSizeunlimited = response.data.unlimited.toLong() * gb
                PickerManager.defultSize = response.data.value.toLong() * gb
                // The monthly subscription is checked first, so a user holding both gets the
                // monthly size.
                if (bp.isSubscribed( "contactbackup_monthly" )) PickerManager.userPlanSize = response.data.monthly.toLong() * gb
                else if (bp.isSubscribed( "unlimited" )) PickerManager.userPlanSize = response.data.unlimited.toLong() * gb
                else PickerManager.userPlanSize = response.data.value.toLong() * gb
                Timber.d("Size", selectedSize.toString())
            } else defaultPlan(bp)
            // Runs after userPlanSize is set, on both the data and no-data paths.
            onDone()
        },
        {
            Timber.d("log", it.message.toString())
            defaultPlan(bp)
            onDone()
        }
    )
}

private fun defaultPlan(bp: BillingProcessor) {
    // Same order as above: monthly is checked before unlimited.
    if (bp.isSubscribed( "contactbackup_monthly" )) PickerManager.userPlanSize = 250 * gb
    else if (bp.isSubscribed( "unlimited" )) PickerManager.userPlanSize = 500 * gb
    else PickerManager.userPlanSize = 100 * gb
}

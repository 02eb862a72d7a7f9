/*
 * Holds the premium screen's subscription state, built on the billing client kept by
 * ApplicationClass and on the ContactsBackupPrefs store. hUpdatePurchases saves the first
 * purchased item's JSON in prefs. hGetPremiumViewData later reads that JSON back to build a
 * PremiumViewState with purchase and expiry dates. The current PremiumStates value is kept in a
 * field, in prefs and in a LiveData, and hSetPremiumState is the one method that writes all of
 * them together with the premium flags. Reading view data for an unacknowledged purchase also
 * moves the state through the day windows.
 */
package com.example.backupapp.in_app_purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.example.backupapp.myApp.ApplicationClass
import com.google.gson.GsonBuilder
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class PremiumViewModel(application: Application) : AndroidViewModel(application) {


    private  var hPrefs : ContactsBackupPrefs ?= null


    /**
     * Key that hGetSubscription looks up in hSkuDetailsList; it is changed through
     * hSetSubscriptionType.
     */
    private var hSubType = "sixmonth_sub"

    /**
     * Taken from the application, so building this view model with an Application that is not
     * ApplicationClass throws ClassCastException.
     */
    val hPurchesesList: LiveData<List<Purchase>> = (application as ApplicationClass).billingClient.hPurchaseList as LiveData<List<Purchase>>
    val hBuyEvent: SingleLiveEvent<BillingFlowParams>
    val hOpenPlayStoreSubscriptionEvent: SingleLiveEvent<String>
    private var hPremiumStates = PremiumStates.H_NONE
    private val hPremiumStatesMld: MutableLiveData<PremiumStates> = MutableLiveData(hPremiumStates)
    val hPremiumStatesLd: LiveData<PremiumStates> = liveData { emitSource(hPremiumStatesMld) }

    /**
     * Passed to hGetPurchaseData to read the stored purchase; pretty printing only changes output,
     * not parsing.
     */
    private val hGson = GsonBuilder().setPrettyPrinting().create()
    val hSkuDetailsList: LiveData<Map<String, SkuDetails>> = (application as ApplicationClass).billingClient.hSkuDetailsMld as LiveData<Map<String, SkuDetails>>

    init {
        hPrefs = ContactsBackupPrefs(application)
        hBuyEvent = SingleLiveEvent()
        // hPrefs was assigned just above, so the !! can only fail if hGetPremiumStates returns
        // null.
        hPremiumStates = hPrefs?.hGetPremiumStates()!!
        Timber.d("Premium State $hPremiumStates")
        hOpenPlayStoreSubscriptionEvent = SingleLiveEvent()
    }

    fun hSetSubscriptionType(subType: String) {
        hSubType = subType
    }

    /**
     * Returns null while the SKU map has no value yet or has no entry for hSubType, so callers
     * must handle a missing flow.
     */
    fun hGetSubscription(): BillingFlowParams? {
        val skuDetails = hSkuDetailsList.value?.get(hSubType)
        return if (skuDetails != null) {
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        } else null
    }

    /**
     * Only PURCHASED items count, and pending ones are skipped. A purchase is saved, and the state
     * set to H_DAY1, only while hGetPurchaseData returns null. An empty list or an already stored
     * purchase leaves prefs and state unchanged.
     */
    fun hUpdatePurchases(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            for(purchase in purchaseList)
            {
                if(purchase.purchaseState != Purchase.PurchaseState.PURCHASED){
                    continue
                }
                if(hPrefs?.hGetPurchaseData(hGson) == null){
                    hPrefs?.hSavePurchaseData(purchase.originalJson)
                    hSetPremiumState(PremiumStates.H_DAY1)
                }
            }

        }
    }


    /**
     * The first three states switch both premium flags on and the last two switch them off; the
     * state is then saved and published.
     */
    private fun hSetPremiumState(premiumStates: PremiumStates) {
        Timber.d("Settting the Premium State $premiumStates")
        hPremiumStates = premiumStates
        when(premiumStates){
            PremiumStates.H_DAY1 -> {
                hPrefs?.setpremium(true)
                ApplicationClass.setIsPremium(true)

            }
            PremiumStates.H_DAY2 ->{
                hPrefs?.setpremium(true)
                ApplicationClass.setIsPremium(true)

            }
            PremiumStates.H_DAY3 ->{
                hPrefs?.setpremium(true)
                ApplicationClass.setIsPremium(true)
         }
            PremiumStates.H_DAY4 ->{
                hPrefs?.setpremium(false)
                ApplicationClass.setIsPremium(false)
            }
            PremiumStates.H_NONE ->{
                hPrefs?.setpremium(false)
                ApplicationClass.setIsPremium(false)
            }
        }
        hPrefs?.hSavePremiumState(hPremiumStates)
        // LiveData.value may only be set on the main thread, so every caller of this method,
        // hGetPremiumViewData included, must run there.
        hPremiumStatesMld.value = hPremiumStates
    }

    fun hGetPremiumState(): PremiumStates {
        return hPremiumStates
    }


    /**
     * Returns null when no purchase is stored. An acknowledged purchase gets a full subscription
     * period. An unacknowledged one gets the day window from hGetAddFreeExpirationTime, which also
     * updates the premium state.
     */
    fun hGetPremiumViewData(): PremiumViewState? {
        val purchaseDetails = hPrefs?.hGetPurchaseData(hGson)
        Timber.d("Purchase data recieved $purchaseDetails")
        var hSubsciptionType: String? = null
        if(purchaseDetails != null){
            // Maps the known product IDs to a label; any other ID leaves the type null.
            when(purchaseDetails.productId){
                "contactbackup_monthly" ->{
                    hSubsciptionType = "contactbackup_monthly"
                }
                "sixmonth_sub" -> {
                    hSubsciptionType = "Six Months"
                }
                "oneyear_sub" -> {
                    hSubsciptionType = "One Year"
                }
            }
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = purchaseDetails.purchaseTime
            // SimpleDateFormat.format takes the Long as epoch millis and uses the default time
            // zone.
            val hPurchaseDate = dateFormat.format(calendar.timeInMillis)
            return when(purchaseDetails.acknowledged){
                true ->
                    PremiumViewState(
                        hIsPaymentAcknowledged = purchaseDetails.acknowledged,
                        hIsAutoRenewEnabled = purchaseDetails.autoRenewing,
                        hSubsciptionType = hSubsciptionType,
                        hPurchaseDate = hPurchaseDate,
                        hExpirationDate = hGetExpirationTime(purchaseDetails.purchaseTime, purchaseDetails.productId)
                    )
                false -> PremiumViewState(
                    hIsPaymentAcknowledged = purchaseDetails.acknowledged,
                    hIsAutoRenewEnabled = purchaseDetails.autoRenewing,
                    hSubsciptionType = hSubsciptionType,
                    hPurchaseDate = hPurchaseDate,
                    hExpirationDate = hGetAddFreeExpirationTime(purchaseDetails.purchaseTime)
                )
            }
        }
        else{
            return null
        }
    }

    /**
     * The end date is purchaseTime plus one year, six months or one month, chosen by product; an
     * unknown product gives an end equal to the start. Month steps clamp the day, so the 31st plus
     * one month becomes the last day of a shorter month.
     */
    private fun hGetExpirationTime(purchaseTime: Long, productId: String) : ExpirationTime{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Creating date from millis
        var startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = purchaseTime
        val hEndCalendar = Calendar.getInstance()
        hEndCalendar.timeInMillis = purchaseTime
        when(productId){
            "oneyear_sub" ->{
                hEndCalendar.add(Calendar.YEAR, 1)
            }
            "sixmonth_sub" ->{
                hEndCalendar.add(Calendar.MONTH, 6)
            }
            "contactbackup_monthly" ->{
                hEndCalendar.add(Calendar.MONTH, 1)
            }
        }
        // Formatting and then parsing with a seconds pattern drops the milliseconds, so a
        // purchaseTime ending in 123 ms gives a Date ending in 000.
        return ExpirationTime(hStartDate = sdf.parse(sdf.format(startCalendar.timeInMillis)), hEndDate = sdf.parse(sdf.format(hEndCalendar.timeInMillis)))
    }

    /**
     * Picks the first window that the current time falls in, and each window's end is inclusive.
     * For a purchase made 30 hours ago, day 1 ended at 24 hours and day 2 ends at 48, so the state
     * becomes H_DAY2 and the end date is the purchase time plus two days. Past three days it sets
     * H_DAY4 and returns null.
     */
    private fun hGetAddFreeExpirationTime(purchaseTime: Long) : ExpirationTime?{
        Timber.d("Getting adsfree timer")
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Creating date from millis
        var startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = purchaseTime
        val hDay1EndCalendat = Calendar.getInstance()
        hDay1EndCalendat.timeInMillis = purchaseTime
        // Calendar.DATE steps follow the local calendar, so across a daylight saving change a day
        // can be 23 or 25 hours.
        hDay1EndCalendat.add(Calendar.DATE, 1)
        val hDay2EndCalendar = Calendar.getInstance()
        hDay2EndCalendar.timeInMillis = purchaseTime
        hDay2EndCalendar.add(Calendar.DATE, 2)
        val hDay3EndCalendar = Calendar.getInstance()
        hDay3EndCalendar.timeInMillis = purchaseTime
        hDay3EndCalendar.add(Calendar.DATE, 3)
        val currentTimeCalendar = Calendar.getInstance()
       return if(currentTimeCalendar.timeInMillis <= hDay1EndCalendat.timeInMillis){
            hSetPremiumState(PremiumStates.H_DAY1)
            ExpirationTime(hStartDate = sdf.parse(sdf.format(startCalendar.timeInMillis)), hEndDate = sdf.parse(sdf.format(hDay1EndCalendat.timeInMillis)))
        }else if(currentTimeCalendar.timeInMillis <= hDay2EndCalendar.timeInMillis){
            hSetPremiumState(PremiumStates.H_DAY2)
            ExpirationTime(hStartDate = sdf.parse(sdf.format(startCalendar.timeInMillis)), hEndDate = sdf.parse(sdf.format(hDay2EndCalendar.timeInMillis)))
        }else if(currentTimeCalendar.timeInMillis <= hDay3EndCalendar.timeInMillis){
            hSetPremiumState(PremiumStates.H_DAY3)
            ExpirationTime(hStartDate = sdf.parse(sdf.format(startCalendar.timeInMillis)), hEndDate = sdf.parse(sdf.format(hDay3EndCalendar.timeInMillis)))
        }else{
            hSetPremiumState(PremiumStates.H_DAY4)
            null
        }
    }


    /**
     * Shows an error toast on the given activity without keeping a reference to it.
     */
    fun updateMessage(context: Activity, message: String) {
        Toasty.error(context, message).show()
    }
}

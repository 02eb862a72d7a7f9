/*
 * Wraps a Play Billing client in one app-wide instance that an Android lifecycle drives. When it
 * sees ON_CREATE, hCreate builds the client and starts connecting. When setup finishes with OK, it
 * asks for the subscription details of LIST_OF_SKUS and for the user's current subscription
 * purchases. Answers come back through the listener callbacks this same object implements, and are
 * posted to LiveData fields for observers. Purchases from both the query and a purchase flow go
 * through hProcessPurchases. Any method that touches hBillingClient needs hCreate to have run
 * first.
 */
package com.example.backupapp.in_app_purchase

import android.app.Activity
import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import kotlin.properties.Delegates

import timber.log.Timber

class BillingClientLifecycle private constructor(
    private val app: Application
) : LifecycleObserver, PurchasesUpdatedListener,
    BillingClientStateListener, SkuDetailsResponseListener,
    PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    private var PurchaseStatus: MutableLiveData<List<PurchaseStatus>>? = null
    private var statusCode by Delegates.notNull<Int>()
    /**
     * Assigned only in hCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var hBillingClient: BillingClient

    /**
     * Returns the very same object as mList, so a status posted to mList reaches observers of
     * either property.
     */
    val transectionStatus: MutableLiveData<PurchaseStatus>
        get() = mList
    /**
     * Receives the same list as hPurchaseList on every pass through hProcessPurchases.
     */
    val hPurchaseEvent = SingleLiveEvent<List<Purchase>>()
    val hPurchaseList = MutableLiveData<List<Purchase>>()
    val mList = MutableLiveData<PurchaseStatus>()
    /**
     * Keyed by each SkuDetails' sku string; replaced as a whole on each successful details query.
     */
    val hSkuDetailsMld = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * The billing client calls this because hCreate registers this object as its listener, and
     * this is where the outcome of a launched purchase flow arrives. Only OK, USER_CANCELED,
     * ITEM_ALREADY_OWNED and DEVELOPER_ERROR post a status; other codes, such as ERROR, leave
     * mList as it was.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: Response Code $responseCode  Debug Message $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchasesList == null) {
                    Timber.d("onPurchasesUpdated: null purchase list")
                    hProcessPurchases(null)
                } else {
                    hProcessPurchases(purchasesList)
                }
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts happen before delivery, observers see only the last one.
                mList.postValue(PurchaseStatus(responseCode))

            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("onPurchasesUpdated: User canceled the purchase")
                mList.postValue(PurchaseStatus(responseCode))

            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("onPurchasesUpdated: The user already owns this item")
                mList.postValue(PurchaseStatus(responseCode))

            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Timber.d("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration.")
                mList.postValue(PurchaseStatus(responseCode))

            }
            else -> {
            }
        }
    }

    /**
     * Only logs; startConnection is called only from hCreate, so the client stays disconnected
     * until a new ON_CREATE.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * Both queries run only on OK; any other setup code leaves hSkuDetailsMld and hPurchaseList
     * without a value.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage= billingResult.debugMessage
        Timber.d("onBillingSetupFinished: Response Code ${responseCode} Debug Message ${debugMessage}")
        when(responseCode){
            BillingClient.BillingResponseCode.OK->{
                hQuerySkuDetails()
                hQueryPurchases()

            }
        }
    }

    /**
     * Asks for every SKU in LIST_OF_SKUS as SUBS type; the answer comes to onSkuDetailsResponse
     * because this object is passed as the listener.
     */
    private fun hQuerySkuDetails() {
        Timber.d("querySkuDetails")
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(LIST_OF_SKUS)
            .build()
        Timber.d("querySkuDetailsAsync")
        hBillingClient.querySkuDetailsAsync(params, this)
    }

    /**
     * On OK, builds a map keyed by sku and posts it; if an sku appears twice, the later entry
     * wins. A count mismatch is only logged: if Play returns 2 of the 3 requested SKUs, found 2
     * differs from expected 3 and a 2-entry map is posted. Every non-OK code only logs, so
     * hSkuDetailsMld keeps its earlier value.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsML: MutableList<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.i("onSkuDetailsResponse: Response Code  $responseCode Debug Message $debugMessage")
                val expectedSkuDetailsCount = LIST_OF_SKUS.size
                if (skuDetailsML == null) {
                    // An empty map is posted so observers still get a value when the list is null.
                    hSkuDetailsMld.postValue(emptyMap())
                    Timber.d("onSkuDetailsResponse: Expected $expectedSkuDetailsCount, Found null SkuDetails. ")
                } else {
                    val newSkuDetailsMap = HashMap<String, SkuDetails>()
                    for (details in skuDetailsML) {
                        newSkuDetailsMap[details.sku] = details
                    }
                    val foundSkuDetailsCount = newSkuDetailsMap.size
                    if (foundSkuDetailsCount == expectedSkuDetailsCount) {
                        Timber.d("onSkuDetailsResponse: Found $foundSkuDetailsCount SkuDetails")
                    } else {
                        Timber.d("onSkuDetailsResponse: Expected $expectedSkuDetailsCount Found $foundSkuDetailsCount SkuDetails. ")
                    }
                    hSkuDetailsMld.postValue(newSkuDetailsMap)
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Timber.d("onSkuDetailsResponse: Response Code $responseCode DebugMessage $debugMessage")
            }
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Timber.d("onSkuDetailsResponse: Response Code $responseCode DebugMessage $debugMessage")
            }
            else -> {
            }
        }
    }

    /**
     * The readiness check only logs, and the query is sent either way.
     */
    private fun hQueryPurchases(){
        if(!hBillingClient.isReady){
            Timber.d("queryPurchases: BillingClient is not ready")
        }
        Timber.d("queryPurchases: SUBS")
        hBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
    }

    /**
     * The response code is not checked; the list is processed whatever the result.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchareML: MutableList<Purchase>) {
        hProcessPurchases(purchareML)
    }

    private fun hProcessPurchases(purchasesList: MutableList<Purchase>?) {
        Timber.d("processPurchases: " + purchasesList?.size + " purchase(s)")
        // isUnchangedPurchaseList returns false for every input, so every call goes on past this
        // check.
        if (isUnchangedPurchaseList(purchasesList)) {
            Timber.d("processPurchases: Purchase list has not changed")
            return
        }
        hPurchaseEvent.postValue(purchasesList!!)
        hPurchaseList.postValue(purchasesList)
        hLogAcknowledgementStatus(purchasesList)
    }
    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>?) = false

    /**
     * Counts acknowledged and unacknowledged purchases for the log only; e.g. 3 purchases with 1
     * acknowledged logs acknowledged=1 unacknowledged=2.
     */
    private fun hLogAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Timber.d("logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    /**
     * Builds a new client each time it runs, replacing any earlier one in hBillingClient. The
     * result of startConnection arrives in onBillingSetupFinished.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun hCreate() {
        Timber.d("ON_CREATE")
        hBillingClient = BillingClient.newBuilder(app.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!hBillingClient.isReady) {
            Timber.d("BillingClient: Start connection...")
            hBillingClient.startConnection(this)
        }
    }

    /**
     * Ends the connection only when the client is ready; a later ON_CREATE builds a fresh client
     * rather than reusing this one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun hDestroy() {
        Timber.d("ON_DESTROY")
        if(hBillingClient.isReady){
            Timber.d("BillingClient can only be used once -- closing connection")
            hBillingClient.endConnection()
        }
    }

    /**
     * Returns only the synchronous response code of starting the flow. The purchase result itself
     * comes later in onPurchasesUpdated. The not-ready check only logs, and the launch is still
     * attempted.
     */
    fun hLaunchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (!hBillingClient.isReady) {
            Timber.d("launchBillingFlow: BillingClient is not ready")
        }
        val result = hBillingClient.launchBillingFlow(activity, params);
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        Timber.d("launchBillingFlow: BillingResponse  $responseCode Debug message$debugMessage")
        return responseCode
    }

    /**
     * Only logs; the OK branch is empty.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Timber.d("Billing Result Code ${billingResult.responseCode} and ${billingResult.debugMessage}")
        when(billingResult.responseCode){
            BillingClient.BillingResponseCode.OK->{
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * Three SKUs; Const.test holds the same string as Const.H_ONE_MONTH_SUB, so the monthly
         * SKU is requested under that name.
         */
        private val LIST_OF_SKUS = listOf(
            Const.test,
            Const.H_SIX_MONTH_SUB ,
            Const.H_YEARLY_SUB

        )

        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(app).also { INSTANCE = it }
            }
    }
}

/*
 * Holds the string constants for billing: subscription product IDs, a license key, Play Store
 * subscription page addresses and plan price labels.
 */
package com.example.backupapp.in_app_purchase

object Const {
    /**
     * Same value as H_ONE_MONTH_SUB; this is the name LIST_OF_SKUS uses for it.
     */
    const val test = "contactbackup_monthly"

    const val H_ONE_MONTH_SUB = "contactbackup_monthly"
    const val H_SIX_MONTH_SUB = "sixmonth_sub"
    const val H_ONE_MONTH_SUB_UNLIMITED = "unlimited"
    const val H_YEARLY_SUB = "oneyear_sub"

    const val LicenceKey =
        "YOUR_PLAY_LICENSE_KEY"
    const val PLAY_STORE_SUBSCRIPTION_URL =
        "https://play.google.com/store/account/subscriptions"
    /**
     * Its two %s slots take the sku first, then the package name.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
    const val cancleSubscriptionUrl =
        "https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=googlepaytos&ldl=und#:~:text=You%20agree%20not%20to%20directly,%2C%20or%20third%2Dparty%20accounts"
    const val plan250 = "10$"
    const val plan500 = "20$"

}

/*
 * Keeps premium and subscription settings in the private "connectPrefs" SharedPreferences:
 * booleans, the chosen package and position, raw purchase JSON and a PremiumStates value. Setters
 * write through one editor created in init and commit synchronously. A non-null context is a
 * precondition, since with null both fields stay null and every method that uses !! throws
 * NullPointerException.
 */
package com.example.backupapp.in_app_purchase

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import timber.log.Timber

class ContactsBackupPrefs(context: Context?) {

    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null


    init {
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE)
            editor = sharedPreferences?.edit()
            editor?.apply()
        }
    }

    /**
     * commit writes to disk synchronously; its boolean result is ignored here and in the other
     * setters.
     */
    fun setBoolean(name: String?,flag: Boolean) {
       editor!!.putBoolean(name, flag);

        editor!!.commit();
    }

    fun setpremium(flag: Boolean) {
        editor!!.putBoolean("premium", flag);

        editor!!.commit();
    }
    fun setpremiumshow(flag: Boolean) {
        editor!!.putBoolean("premiumshow", flag);

        editor!!.commit();
    }
    fun isPremiumShow(): Boolean {
        return sharedPreferences!!.getBoolean("premiumshow",false);
    }

    fun isPremium(): Boolean {
        return sharedPreferences!!.getBoolean("premium",false);
    }
    fun getPackage(): String? {
        // Returns the empty string when no package has been saved.
        return sharedPreferences!!.getString("selectedPackage","");
    }
    fun setPackage(flag: String?) {
        editor!!.putString("selectedPackage", flag);


        editor!!.commit();
    }

    /**
     * Marks the user premium and stores the purchase JSON under H_PURCHASE_DATA, in two separate
     * commits.
     */
    fun hSavePurchaseData(originalJson: String) {
        setpremium(true)
        Timber.d("Saved purchseData");
        editor!!.putString(H_PURCHASE_DATA, originalJson);
        editor!!.commit();
    }

    /**
     * Returns null when nothing is saved; otherwise Gson parses the stored JSON into PurchaseData
     * and throws JsonSyntaxException if it is malformed.
     */
    fun hGetPurchaseData(gson: Gson): PurchaseData? {
        val purchaseDataJson = sharedPreferences!!.getString(H_PURCHASE_DATA,  null);
        if (purchaseDataJson != null) {
            return gson.fromJson(purchaseDataJson,PurchaseData::class.java)
        } else {
            return null;
        }
    }

    /**
     * Stores the value's toString through a new editor. With no preferences, the safe calls make
     * this a no-op instead of throwing.
     */
    fun hSavePremiumState(hPremiumStates: PremiumStates) {
       sharedPreferences?.edit()?.let {
           it.putString(H_PREMIUM_STATE, hPremiumStates.toString())
           it.commit()
       }
    }

    /**
     * Converts the stored string back by comparing it with each state's toString. For example, a
     * stored H_DAY2.toString() gives H_DAY2, while a missing key or any other string gives H_NONE.
     */
    fun hGetPremiumStates(): PremiumStates {
        var statesString = sharedPreferences!!.getString(H_PREMIUM_STATE, PremiumStates.H_NONE.toString());
       return when(statesString){
            PremiumStates.H_DAY1.toString()->{
             PremiumStates.H_DAY1
            }
            PremiumStates.H_DAY2.toString()->{
                PremiumStates.H_DAY2
            }
            PremiumStates.H_DAY3.toString()->{
                PremiumStates.H_DAY3
            }
            else -> {
                PremiumStates.H_NONE
            }
        }
    }
    fun setPosition(position: Int){
        editor!!.putInt("selectedPosition", position)
        editor!!.commit()
    }
    fun getPosition(): Int{
       // Returns 3 when no position has been saved.
       return  sharedPreferences!!.getInt("selectedPosition",3)
    }

    companion object {
        private const val H_PURCHASE_DATA = "hPurchaseData"
        private const val H_PREMIUM_STATE = "hPremiumState"

    }

}

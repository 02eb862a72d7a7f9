/*
 * Carries a user's profile, token and purchase details. Every field is a mutable nullable String,
 * including the dates, the purchase flag and planInMB, so callers must parse them.
 */
package com.example.backupapp.ui.model

class UserModel {
    var AppPurchaseExpireDate: String? = null
    var id: String? = null
    var token: String? = null
    var userName: String? = null
    var userEmailAddress: String? = null
    var userPhoneNo: String? = null
    var userCreatedDate: String? = null
    var userModifyDate: String? = null
    var profilePicture: String? = null
    var isInAppPurchased: String? = null
    var planInMB: String? = null
    var AppPurchaseDate: String? = null
}

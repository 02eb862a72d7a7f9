/*
 * Exposes the results of login, free-plan and user-fetch requests as LiveData and forwards each
 * request to Repo along with the matching MutableLiveData. Whatever Repo posts into that
 * MutableLiveData reaches the observers of the corresponding getter. userLogin builds a full
 * UserTable from its arguments, fetchUserFromId builds one that holds only the id, and
 * freePlanData passes its model through unchanged. Each request type has a single LiveData, which
 * later calls of the same request reuse.
 */
package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.architecture.repository.Repo
import com.example.backupapp.architecture.resource.CommonResponse
import com.example.backupapp.ui.model.FreePlanModel

class LoginViewModel(
    private val repo: Repo
) : ViewModel() {
    /**
     * Each of these fields is handed to Repo, so results are written into it there rather than in
     * this class.
     */
    private val mLdUserLogin = MutableLiveData<CommonResponse<UserTable>>()
    private val mLdFreePlan = MutableLiveData<CommonResponse<FreePlanModel>>()
    private val mLdFetchUser = MutableLiveData<CommonResponse<UserTable>>()

    fun userLoginRequest(): LiveData<CommonResponse<UserTable>> = mLdUserLogin

    val freePlanRequest: LiveData<CommonResponse<FreePlanModel>>
        get() = mLdFreePlan

    fun fetchUserRequest(): LiveData<CommonResponse<UserTable>> = mLdFetchUser

    /**
     * isNetworkConnected is not checked here; it is only passed on to Repo.
     */
    fun userLogin(isNetworkConnected : Boolean, userId: String, userName: String, userCreatedDate: String, planInMb: String, profilePhoto: String, userEmailAddress: String, phoneNo: String, userToken: String) {
        val userTable = UserTable.Builder()
            .userCreatedDate(userCreatedDate)
            .userName(userName)
            .planInMb(planInMb)
            .profilePicture(profilePhoto)
            .userEmailAddress(userEmailAddress)
            .userPhoneNo(phoneNo)
            .token(userToken)
            .id(userId)
            .build()

        repo.userLogin(isNetworkConnected, userTable, mLdUserLogin)
    }

    fun freePlanData(isNetworkConnected : Boolean, freePlanModel: FreePlanModel) {
        repo.userFreePlan(isNetworkConnected, freePlanModel, mLdFreePlan)
    }

    fun fetchUserFromId(isNetworkConnected: Boolean, userId: String) {
        // Only the id is set, and that UserTable is what Repo receives for the fetch.
        val userTable = UserTable.builder().id(userId).build()
        repo.fetchUserList(isNetworkConnected, userTable, mLdFetchUser)
    }
}

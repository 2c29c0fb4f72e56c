package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile (table SurveyDetail).
 */
data class LoginModel(
    @Expose @SerializedName("userId") var userId: Int? = null,
    @Expose @SerializedName("userToken") var userToken: String? = null,
    @Expose @SerializedName("isPasswordChanged") var isPasswordChanged: Boolean? = null,
    @Expose @SerializedName("userFirstName") var userFirstName: String? = null,
    @Expose @SerializedName("userLastName") var userLastName: String? = null,
    @Expose @SerializedName("userMobileNumber") var userMobileNumber: String? = null,
    @Expose @SerializedName("userEmailAddress") var userEmailAddress: String? = null,
    @Expose @SerializedName("bankId") var bankId: Int? = null,
    @Expose @SerializedName("userBankAccountNumber") var userBankAccountNumber: String? = null,
    @Expose @SerializedName("userIfscCode") var userIfscCode: String? = null,
    @Expose @SerializedName("userBranchCode") var userBranchCode: String? = null,
    @Expose @SerializedName("departmentCode") var departmentCode: String? = null
)

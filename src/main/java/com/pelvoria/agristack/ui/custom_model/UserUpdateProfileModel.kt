/*
 * Request body for a profile update. Name, email, mobile, bank branch, IFSC code and account
 * number are text that defaults to null, and the bank is an Int id that defaults to 0. Each field
 * goes under the Gson key of the same name.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserUpdateProfileModel(
    @Expose @SerializedName("userFirstName") var userFirstName: String? = null,
    @Expose @SerializedName("userLastName") var userLastName: String? = null,
    @Expose @SerializedName("userEmailAddress") var userEmailAddress: String? = null,
    @Expose @SerializedName("userMobileNumber") var userMobileNumber: String? = null,
    @Expose @SerializedName("userBranchCode") var userBranchCode: String? = null,
    @Expose @SerializedName("userIfscCode") var userIfscCode: String? = null,
    @Expose @SerializedName("userBankAccountNumber") var userBankAccountNumber: String? = null,
    @Expose @SerializedName("userBankId") var userBankId: Int = 0
)

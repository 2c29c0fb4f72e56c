package com.pelvoria.agristack.data.apimodel.addSurveyor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A surveyor's registration: what the sign-up screens collect, sent when bank details are done.
 */
data class AddSurveyorReq(
    @Expose @SerializedName("userFirstName") var userFirstName: String? = null,
    @Expose @SerializedName("userLastName") var userLastName: String? = null,
    @Expose @SerializedName("aadhaarNumber") var aadhaarNumber: String? = null,
    @Expose @SerializedName("userEmailAddress") var userEmailAddress: String? = null,
    @Expose @SerializedName("userMobileNumber") var userMobileNumber: String? = null,
    @Expose @SerializedName("password") var password: String? = null,
    @Expose @SerializedName("stateLgdCode") var stateLgdCode: Int? = null,
    @Expose @SerializedName("districtLgdCode") var districtLgdCode: Int? = null,
    @Expose @SerializedName("subDistrictLgdCode") var subDistrictLgdCode: Int? = null,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("pincode") var pincode: String? = null,
    @Expose @SerializedName("bankId") var bankId: Int? = null,
    @Expose @SerializedName("userBankAccountNumber") var userBankAccountNumber: String? = null,
    @Expose @SerializedName("userIfscCode") var userIfscCode: String? = null,
    @Expose @SerializedName("userBranchCode") var userBranchCode: String? = null,
    @Expose @SerializedName("isAvailable") var isAvailable: Boolean? = null
)

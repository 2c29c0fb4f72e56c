/*
 * Forwards each OTP and identity check to one OTPRepository, built from the given context when the
 * view model is created, and re-types the repository's result before returning it. The view model
 * itself keeps no state between calls, so each returned LiveData stands alone.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.apimodel.AadhaarVerificationResponse
import com.pelvoria.agristack.data.apimodel.EmailVerificationReq
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationReq
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse
import com.pelvoria.agristack.data.repository.OTPRepository
import com.pelvoria.agristack.ui.custom_model.AdharCardInputModel

/**
 * OTPs and the mobile, e-mail and Aadhaar checks. The screens observe with handlers that take a
 * non-null response, so each result is handed on as LiveData of the non-null type.
 */
@Suppress("UNCHECKED_CAST")
class OTPViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: OTPRepository = OTPRepository(context)

    /**
     * Type erasure means each cast checks at runtime only that the result is a LiveData. The type
     * argument is not checked, and nothing fails until a value is read as the named type.
     */
    fun requestOTP(request: GetOTPModel) = repository.getOTP(request) as LiveData<GetOTPResponse>
    fun verifyOTP(request: GetOTPModel) = repository.verifyOTP(request) as LiveData<VerifyOTPResponse>
    fun verificationMobile(request: MobileVerificationReq) =
        repository.verificationMobile(request) as LiveData<MobileVerificationResponse>
    /**
     * The e-mail check is typed with the mobile check's response class.
     */
    fun verificationEmail(request: EmailVerificationReq) =
        repository.verificationEmail(request) as LiveData<MobileVerificationResponse>
    fun checkAadhaarExist(request: AdharCardInputModel) =
        repository.checkAadhaarExist(request) as LiveData<AadhaarVerificationResponse>
    fun verificationAadhaar(aadhaarNumber: String) =
        repository.verificationAadhaar(aadhaarNumber) as LiveData<AadhaarVerificationResponse>
}

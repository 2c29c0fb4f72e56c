/*
 * Lets ViewModelProvider build the app's view models, which need a Context argument that the
 * default no-argument factory can't supply. create picks a constructor by the requested class,
 * passes every view model the same context, and throws for any class it doesn't list.
 * ViewModelProvider calls create only when its store has no instance for the key yet, so each view
 * model is built once per owner.
 */
package com.pelvoria.agristack.data.viewmodelfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.AvailableViewModel
import com.pelvoria.agristack.data.viewmodel.BankViewModel
import com.pelvoria.agristack.data.viewmodel.ChangePasswordViewModel
import com.pelvoria.agristack.data.viewmodel.ForgotPasswordApiViewModel
import com.pelvoria.agristack.data.viewmodel.LanguageSelectionViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.LogoutApiViewModel
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodel.UserUpdateProfileViewModel

/**
 * Builds the app's view models with the given context, which every repository casts to
 * BaseActivity: pass the activity.
 */
class ViewmodelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Classes are matched by equality, so a subclass of a listed view model falls through to
        // the exception. The cast to T at the end holds because each branch builds exactly the
        // class it matched.
        LoginViewModel::class.java -> LoginViewModel(context)
        SplashViewModel::class.java -> SplashViewModel(context)
        OTPViewModel::class.java -> OTPViewModel(context)
        RegisterViewModel::class.java -> RegisterViewModel(context)
        LanguageSelectionViewModel::class.java -> LanguageSelectionViewModel(context)
        LogoutApiViewModel::class.java -> LogoutApiViewModel(context)
        UserUpdateProfileViewModel::class.java -> UserUpdateProfileViewModel(context)
        AddCropSurveyViewModel::class.java -> AddCropSurveyViewModel(context)
        AvailableViewModel::class.java -> AvailableViewModel(context)
        BankViewModel::class.java -> BankViewModel(context)
        ChangePasswordViewModel::class.java -> ChangePasswordViewModel(context)
        ForgotPasswordApiViewModel::class.java -> ForgotPasswordApiViewModel(context)
        else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    } as T
}

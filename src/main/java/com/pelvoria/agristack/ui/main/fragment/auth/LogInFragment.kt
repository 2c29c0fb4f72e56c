/*
 * Drives the surveyor login from the button to the next screen. Validation may first fetch a
 * server nonce and a Play Integrity token, then sends the login. Code 201 opens the device-move
 * dialog, and a success stores the user and starts a chain of downloads. The chain is strictly
 * sequential: requestNextMasterList takes the next type from masterListTypes and observes its
 * LiveData with a LogInResponseObserver of that type. The handlers below end in store or call
 * requestNextMasterList again. masterStep is the only cursor, and finishLogIn closes the progress
 * dialog once every type has run.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.api.RetrofitBuilderNew
import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse
import com.pelvoria.agristack.data.apimodel.BankResponse
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.apimodel.CropCategoryResponse
import com.pelvoria.agristack.data.apimodel.CropResponse
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import com.pelvoria.agristack.data.apimodel.CropStatusResponse
import com.pelvoria.agristack.data.apimodel.CropTypeListModel
import com.pelvoria.agristack.data.apimodel.CropTypeResponse
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse
import com.pelvoria.agristack.data.apimodel.IrrigatedDataId
import com.pelvoria.agristack.data.apimodel.IrrigationResponse
import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.NATypeListModel
import com.pelvoria.agristack.data.apimodel.NATypeResponse
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonModel
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.pelvoria.agristack.data.apimodel.UnitNameByVillageResponse
import com.pelvoria.agristack.data.apimodel.UnitTypeListModel
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse
import com.pelvoria.agristack.data.apimodel.YearResponse
import com.pelvoria.agristack.data.viewmodel.BankViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.SplashViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentLogInBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.MyUtilsManager

/**
 * Login of the surveyor roles (the role is in mPrefs.login_type). A successful login stores the
 * user and session, downloads the master lists, the bank list, the survey configuration and the
 * assigned plots into the local tables, then opens the season availability question (surveyor)
 * or the dashboard. A password never changed leads to the change-password screen first.
 */
class LogInFragment : BaseFragment() {
    lateinit var binding: FragmentLogInBinding
    lateinit var loginViewModel: LoginViewModel
    lateinit var splashViewModel: SplashViewModel
    lateinit var bankViewModel: BankViewModel

    /** Index into masterListTypes of the next list to download. */
    private var masterStep = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogInBinding.inflate(inflater, container, false)
        // One factory serves all three view models, each scoped to this fragment.
        val factory = ViewmodelFactory(requireActivity())
        loginViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        splashViewModel = ViewModelProvider(this, factory).get(SplashViewModel::class.java)
        bankViewModel = ViewModelProvider(this, factory).get(BankViewModel::class.java)
        Const.checkState(RetrofitBuilderNew.commonURl, binding.txtState)
        // The password starts masked, with the show icon visible.
        showPassword(binding.edtPassword, binding.imgPasswordShow, binding.imgPasswordHide, false)
        binding.btnLogIn.setOnClickListener(LogInClickListener(this, 0))
        binding.txtConfiguration.setOnClickListener(LogInClickListener(this, 1))
        binding.txtJoin.setOnClickListener(LogInClickListener(this, 2))
        binding.txtForgotPassword.setOnClickListener(LogInClickListener(this, 3))
        binding.imgPasswordShow.setOnClickListener(LogInClickListener(this, 4))
        binding.imgPasswordHide.setOnClickListener(LogInClickListener(this, 5))
        return binding.root
    }

    private fun validation() {
        val mobile = binding.edtMobileNumber.text.toString().trim()
        // Both panels are hidden first; only the first failing check is reported.
        binding.constrainErrorMobileNo.visibility = View.GONE
        binding.constrainErrorPassword.visibility = View.GONE
        if (mobile.length != 10) {
            binding.constrainErrorMobileNo.visibility = View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.text = getString(R.string.please_enter_valid_mobile_number)
        } else if (binding.edtPassword.text.toString().isEmpty()) {
            binding.constrainErrorPassword.visibility = View.VISIBLE
            binding.layoutErrorPassword.txtErrorMessage.text = "Please enter password"
        } else if (!MyUtilsManager.isNetworkConnected(requireActivity())) {
            showNetworkIssue()
        } else {
            (requireActivity() as BaseActivity).showDialog()
            if (mPrefs.checkplayintegritymobile) {
                // The server's nonce comes back to onTokenResponse, which asks Play Integrity for the
                // token sent with the login.
                val body = TokenRequestModel(Const.getDeviceId(requireContext()), Const.secretKey.toString())
                // The answer is observed with type 8.
                loginViewModel.requestToken(body, true).observe(viewLifecycleOwner, LogInResponseObserver(this, 8))
            } else {
                logIn()
            }
        }
    }

    private fun logIn() {
        val mobile = binding.edtMobileNumber.text.toString().trim()
        // Const.integrityTokeLogin holds the token that onTokenResponse set; onLogInResponse
        // clears it after a request made on the integrity path.
        val request = LoginRequestModel(mobile, binding.edtPassword.text.toString(),
            Const.getDeviceId(requireContext()), Const.integrityTokeLogin)
        loginViewModel.requestLogIn(request)
            .observe(viewLifecycleOwner, LogInResultObserver(this, mPrefs.checkplayintegritymobile, mobile))
    }

    private fun onLoggedIn(response: LoginResponse) {
        // An answer without data only closes the progress dialog and shows nothing.
        val data = response.data ?: return (requireActivity() as BaseActivity).dissmissDialog()
        // Compared with false, so a null isPasswordChanged counts as changed and the login goes
        // on.
        if (data.isPasswordChanged == false) {
            // The repository has closed the dialog; the user signs in again after the change,
            // which this session's token authorizes.
            mPrefs.userId = data.userId!!
            mPrefs.loginToken = data.userToken
            navigateTo(LogInFragmentDirections.actionLogInFragmentToChnagePasswordFragment2())
            return
        }
        storeLogIn(data)
        // Reset for each login so that a repeated login starts again at the first type.
        masterStep = 0
        requestNextMasterList()
    }

    /** Starts the next download of the chain; each handler stores its list and calls this again. */
    private fun requestNextMasterList() {
        // With 19 types, taking the last one leaves masterStep at 19, equal to the size, so the
        // next call finishes.
        if (masterStep == masterListTypes.size) return finishLogIn()
        // Read, then advanced, so a type that is skipped by calling this again moves on to the
        // following one.
        val type = masterListTypes[masterStep++]
        // The downloads return different answer types, so only LiveData of unknown type is common
        // to them.
        val request: LiveData<*> = when (type) {
            0 -> loginViewModel.requestIrrigationSourceList()
            1 -> loginViewModel.requestCropList()
            2 -> loginViewModel.requestIrrigationType()
            3 -> loginViewModel.requestCropStatusList()
            5 -> loginViewModel.requestCropTypeList()
            6 -> loginViewModel.requestSeason()
            // Type 7 runs after type 13 in masterListTypes, so the season and years it sends are
            // those the current-season answer just stored.
            7 -> splashViewModel.requestUserPlots()
            9 -> loginViewModel.requestNATypeList()
            10 -> loginViewModel.getConfigData()
            // the reasons are kept once downloaded (as the dashboard does)
            11 -> if (MyApplication.dbCropDetail.allFlexibleReasonData.isEmpty()) splashViewModel.requestFlexibleSurveyReasons()
                else return requestNextMasterList()
            12 -> loginViewModel.requestCropCategoryList()
            13 -> loginViewModel.requestCurrentSeason()
            14 -> loginViewModel.requestYearList()
            15 -> loginViewModel.requestUnitTypeList()
            // toInt parses the year prefs set by the type-13 answer, which runs before type 16.
            16 -> splashViewModel.requestCropSurveyConfigBySurveyor(CropSurveyConfigBySurveyorModel(
                mPrefs.startYear.toInt(), mPrefs.endYear.toInt(), mPrefs.userId, mPrefs.seasonID))
            17 -> bankViewModel.requestBankList()
            // the area unit of the assigned plots' village; with no plots there is none to ask for
            18 -> loginViewModel.requestUnitByVillage(
                MyApplication.dbAllPlotData.allPlotDetail.firstOrNull()?.villageLgdCode ?: return requestNextMasterList())
            // The else branch covers type 20, the unable-to-survey reasons.
            19 -> loginViewModel.requestCropVarietyList()
            else -> loginViewModel.requestUnableToSurveyReasonList()
        }
        // A new observer follows the view lifecycle; if the view is destroyed mid-chain, no
        // further handler runs and the chain stops there.
        request.observe(viewLifecycleOwner, LogInResponseObserver(this, type))
    }

    /** Replaces a table's rows with the list when the answer is a success, then goes on. */
    private fun <T> store(code: Int?, rows: T?, clear: () -> Unit, insert: (T) -> Any) {
        // On failure or null rows the table keeps its old rows, and the chain continues anyway, so
        // one failed list never stops the login.
        if (code == 200 && rows != null) {
            // Clearing comes first, so the table holds only this answer's rows.
            clear()
            insert(rows)
        }
        requestNextMasterList()
    }

    private fun finishLogIn() {
        (requireActivity() as BaseActivity).dissmissDialog()
        // The role string is compared with the surveyor string resource.
        if (mPrefs.login_type == getString(R.string.surveyor)) {
            // Surveyors stay in this activity and go to the season availability question.
            navigateTo(LogInFragmentDirections.actionLogInFragmentToDetailFragment())
        } else {
            navigateTo(LogInFragmentDirections.actionLogInFragmentToDashboardActivity())
            // Other roles leave the login activity entirely, so back cannot return here.
            requireActivity().finish()
        }
    }

    private fun showDeviceConfiguration() {
        val memory = ActivityManager.MemoryInfo()
        (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        // Free space in MiB: 262144 free blocks of 4096 bytes give 1024 MB. Total memory is shown
        // in bytes, undivided.
        val availableMegs = statFs.blockSizeLong * statFs.availableBlocksLong / 1048576
        AlertDialog.Builder(requireActivity())
            .setTitle("Your device Configuration")
            .setMessage("Total Memory : ${memory.totalMem}\nAvailable Memory : $availableMegs MB\nModel : ${Build.MODEL}\n" +
                    "Brand :  ${Build.BRAND}\nOS Version:  ${Build.VERSION.RELEASE}")
            .setPositiveButton("OK", null)
            .show()
    }

    companion object {
        /** The LogInResponseObserver types of the downloads after a login, in the order they run. */
        private val masterListTypes = intArrayOf(10, 1, 19, 12, 6, 2, 14, 3, 0, 5, 9, 20, 15, 13, 17, 11, 16, 7, 18)

        @JvmStatic
        fun onLoginButtonClick(fragment: LogInFragment, view: View) = fragment.validation()

        @JvmStatic
        fun onConfigurationClick(fragment: LogInFragment, view: View) = fragment.showDeviceConfiguration()

        @JvmStatic
        fun onSignUpClick(fragment: LogInFragment, view: View) =
            fragment.navigateTo(LogInFragmentDirections.actionLogInFragmentToSignUpFragment())

        @JvmStatic
        fun onForgotPasswordClick(fragment: LogInFragment, view: View) =
            fragment.navigateTo(LogInFragmentDirections.actionLogInFragmentToForgotPasswordFragment())

        @JvmStatic
        fun onShowPasswordClick(fragment: LogInFragment, view: View) = fragment.binding.run {
            showPassword(edtPassword, imgPasswordShow, imgPasswordHide, true)
        }

        @JvmStatic
        fun onHidePasswordClick(fragment: LogInFragment, view: View) = fragment.binding.run {
            showPassword(edtPassword, imgPasswordShow, imgPasswordHide, false)
        }

        /**
         * The login answer. text is the mobile number the request was made with; flag tells that the
         * request carried a Play Integrity token, which is used once. Body code 201: the account is
         * bound to another device.
         */
        @JvmStatic
        fun onLogInResponse(text: String, fragment: LogInFragment, flag: Boolean, response: LoginResponse?) {
            // Cleared before the null check, so a flagged request's token is not reused even when
            // no answer arrived.
            if (flag) Const.integrityTokeLogin = ""
            if (response == null) return
            // The password is read from the field again at this point, not taken from the request;
            // the dialog's answer is observed with type 4.
            if (response.code == 201) alertNewDevice(fragment, fragment.loginViewModel, text,
                fragment.binding.edtPassword.text.toString(), response.message, LogInResponseObserver(fragment, 4))
            else fragment.onLoggedIn(response)
        }

        /** The answer to the request to move the account to this device: a login. */
        @JvmStatic
        fun onNewImeiLoginResponse(fragment: LogInFragment, response: LoginResponse?) {
            // A null answer leaves the progress dialog as it is.
            if (response != null) fragment.onLoggedIn(response)
        }

        @JvmStatic
        fun onInvalidImeiDismissClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onTokenResponse(fragment: LogInFragment, response: TokenResponse?) {
            // Only code 200 continues; the nonce is the answer's data as text.
            if (response?.code == 200) {
                IntegrityManagerFactory.create(fragment.requireContext())
                    .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(response.data.toString())
                        .setCloudProjectNumber(Const.projectid).build())
                    .addOnSuccessListener {
                        // Stored in Const, where logIn reads it when building the request.
                        Const.integrityTokeLogin = it.token()
                        fragment.logIn()
                    }
                    .addOnFailureListener { onIntegrityTokenFailure(fragment, it) }
            } else {
                (fragment.requireActivity() as BaseActivity).dissmissDialog()
                // The message may be null when the answer itself is null.
                Toast.makeText(fragment.requireContext(), response?.message, Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        fun onIntegrityTokenFailure(fragment: LogInFragment, e: Exception) {
            (fragment.requireActivity() as BaseActivity).dissmissDialog()
            notifyFailure(fragment, e)
        }

        @JvmStatic
        fun onConfigResponse(fragment: LogInFragment, response: ConfigResponse?) {
            // The configuration is applied through SplashFragment, and the chain advances whatever
            // the answer was.
            SplashFragment.onConfigResponse(response)
            fragment.requestNextMasterList()
        }

        /**
         * Replaces the crop names on success; the next handlers follow the same pattern for their
         * own tables.
         */
        @JvmStatic
        fun onCropListResponse(fragment: LogInFragment, response: CropResponse?) = fragment.store(response?.code,
            response?.cropList, MyApplication.dbCropName::deleteAllTablesData, MyApplication.dbCropName::insertData)

        @JvmStatic
        fun onCropVarietyResponse(fragment: LogInFragment, response: CropVarietyResponse?) = fragment.store(response?.code,
            response?.cropVarietyList, MyApplication.dbCropVariety::deleteAllTablesData, MyApplication.dbCropVariety::insertData)

        @JvmStatic
        fun onCropCategoryResponse(fragment: LogInFragment, response: CropCategoryResponse?) = fragment.store(response?.code,
            response?.cropCategoryList, MyApplication.dbCropCategory::deleteAllTablesData, MyApplication.dbCropCategory::insertData)

        @JvmStatic
        fun onSeasonResponse(fragment: LogInFragment, response: SeasonResponse?) = fragment.store(response?.code,
            response?.seasonList, MyApplication.dbSeason::deleteAllTablesData, MyApplication.dbSeason::insertData)

        @JvmStatic
        fun onYearResponse(fragment: LogInFragment, response: YearResponse?) = fragment.store(response?.code,
            response?.data, MyApplication.dbYear::deleteAllTablesData, MyApplication.dbYear::insertData)

        // The lists below start with a prompt row of id 0, as the screens that read them expect.
        @JvmStatic
        fun onIrrigationResponse(fragment: LogInFragment, response: IrrigationResponse?) = fragment.store(response?.code,
            response?.irrigatedList?.let { arrayListOf(IrrigatedDataId(0, fragment.getString(R.string.select_irrigation_type))) + it },
            MyApplication.dbIrrigatedData::deleteAllTablesData) { MyApplication.dbIrrigatedData.insertData(ArrayList(it)) }

        /**
         * Prepending gives a plain List, so ArrayList(it) rebuilds one for insertData; 3 server
         * rows become 4 stored rows with the prompt first.
         */
        @JvmStatic
        fun onCropStatusResponse(fragment: LogInFragment, response: CropStatusResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(CropStatusListModel(0, fragment.getString(R.string.select_crop_status))) + it },
            MyApplication.dbCropStatus::deleteAllTablesData) { MyApplication.dbCropStatus.insertData(ArrayList(it)) }

        @JvmStatic
        fun onIrrigationSourceResponse(fragment: LogInFragment, response: IrrigationSourceResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(IrrigationSourceListModel(0, fragment.getString(R.string.select_irrigation_source))) + it },
            MyApplication.dbIrrigationSourceData::deleteAllTablesData) { MyApplication.dbIrrigationSourceData.insertData(ArrayList(it)) }

        @JvmStatic
        fun onCropTypeResponse(fragment: LogInFragment, response: CropTypeResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(CropTypeListModel(0, fragment.getString(R.string.select_crop_type))) + it },
            MyApplication.dbCropType::deleteAllTablesData) { MyApplication.dbCropType.insertData(ArrayList(it)) }

        @JvmStatic
        fun onNaTypeListResponse(fragment: LogInFragment, response: NATypeResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(NATypeListModel(0, fragment.getString(R.string.select_crop_type))) + it },
            MyApplication.dbNAType::deleteAllTablesData) { MyApplication.dbNAType.insertData(ArrayList(it)) }

        @JvmStatic
        fun onUnableToSurveyReasonResponse(fragment: LogInFragment, response: UnableToSurveyReasonResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(UnableToSurveyReasonModel(0, fragment.getString(R.string.select_unable_to_survey_reason))) + it },
            MyApplication.dbUnableToSurveyReason::deleteAllTablesData) { MyApplication.dbUnableToSurveyReason.insertData(ArrayList(it)) }

        /**
         * The unit types get the unit string as their prompt row.
         */
        @JvmStatic
        fun onUnitTypeResponse(fragment: LogInFragment, response: UnitTypeResponse?) = fragment.store(response?.code,
            response?.data?.let { arrayListOf(UnitTypeListModel(0, fragment.getString(R.string.unit))) + it },
            MyApplication.dbUnitType::deleteAllTablesData) { MyApplication.dbUnitType.insertData(ArrayList(it)) }

        /** The current season also sets the season and years the survey calls send. */
        @JvmStatic
        fun onCurrentSeasonResponse(fragment: LogInFragment, response: CurrentSeasonResponse?) {
            // The season prefs are set only on a 200 answer with data; otherwise the earlier
            // values stay for the later plot and config requests.
            val season = response?.data
            if (response?.code == 200 && season != null) {
                // seasonId!! throws when a successful answer carries no season id.
                mPrefs.seasonID = season.seasonId!!
                mPrefs.startYear = season.startingYear.toString()
                mPrefs.endYear = season.endingYear.toString()
                mPrefs.startMonth = season.startingMonth.toString()
                mPrefs.endMonth = season.endingMonth.toString()
            }
            // The table is stored after the prefs, through the same store step that continues the
            // chain.
            fragment.store(response?.code, season, MyApplication.dbCurrentSeason::deleteAllTablesData, MyApplication.dbCurrentSeason::insertData)
        }

        /**
         * The bank list downloaded here fills the same bank table as the other screens.
         */
        @JvmStatic
        fun onBankResponse(fragment: LogInFragment, response: BankResponse?) = fragment.store(response?.code,
            response?.data, MyApplication.dbBankName::deleteAllTablesData, MyApplication.dbBankName::insertData)

        /**
         * Clearing is a no-op, so rows are appended; type 11 only asks for them while the table is
         * empty.
         */
        @JvmStatic
        fun onFlexibleSurveyResponse(fragment: LogInFragment, response: FlexibleSurveyResponse?) = fragment.store(response?.code,
            response?.flexibleSurveyData, {}, MyApplication.dbCropDetail::insertDataIntoFlexibleSurveyReasons)

        /**
         * The survey configuration uses its own clear and insert methods on the crop detail table.
         */
        @JvmStatic
        fun onCropSurveyConfigResponse(fragment: LogInFragment, response: ConfigResponse?) = fragment.store(response?.code,
            response?.configData, MyApplication.dbCropDetail::deleteAllTablesDataOfCropSurveyConfigBySurveyor,
            MyApplication.dbCropDetail::insertDataIntoCropSurveyConfigBySurveyor)

        /** The assigned plots and their owners. */
        @JvmStatic
        fun onAllPlotDataResponse(fragment: LogInFragment, response: AllPlotDataResponse?) = fragment.store(response?.code,
            response?.data, MyApplication.dbAllPlotData::deleteAllTablesData, ::insertPlots)

        /**
         * The answer is a single record, wrapped in a one-element list for insertData.
         */
        @JvmStatic
        fun onUnitNameResponse(fragment: LogInFragment, response: UnitNameByVillageResponse?) = fragment.store(response?.code,
            response?.data, MyApplication.dbUnitName::deleteAllTablesData) { MyApplication.dbUnitName.insertData(arrayListOf(it)) }
    }
}

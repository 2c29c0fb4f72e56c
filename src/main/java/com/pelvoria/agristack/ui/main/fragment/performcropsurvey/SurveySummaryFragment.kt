/*
 * Shows the final summary of one plot's crop survey and submits it, either uploading it at once as
 * a multipart request with its media or storing it locally as upload pending. onCreateView gets
 * view models scoped to the activity, checks the package name and then calls init. init fills the
 * season header, reads mode, reason and vacant area from the arguments, builds summary rows from
 * lists kept on the earlier survey fragments, and wires the save button. Saving checks the
 * verified box, developer options and the distance to the plot before saveSummary picks the online
 * path (fetching a Play Integrity token first when required) or an offline path capped by a
 * pending-upload limit. Each save path clears the shared survey lists and camera preferences and
 * returns the user to the task screen.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.AddCropSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.CropData
import com.pelvoria.agristack.data.apimodel.CropDataModel
import com.pelvoria.agristack.data.apimodel.CultiVatorApiRequest
import com.pelvoria.agristack.data.apimodel.CultiVatorResponse
import com.pelvoria.agristack.data.apimodel.ImagesModel
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.viewmodel.AddCropSurveyViewModel
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentSurveySummaryBinding
import com.pelvoria.agristack.databinding.FragmentViewCultivatorBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.SurveySummaryModel
import com.pelvoria.agristack.ui.main.adapter.AdapterSurveySummary
import com.pelvoria.agristack.ui.main.adapter.CultiVatorDetailsList
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.DateUtils
import com.pelvoria.agristack.utils.FileUtil
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.UUID

class SurveySummaryFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before anything else touches it; because it is lateinit, reading it
     * earlier throws instead of returning null.
     */
    lateinit var binding: FragmentSurveySummaryBinding
    /**
     * Rows shown in the recycler; singleSurveySummaryAdapter appends to it and hands this same
     * list to the adapter, and in mode 2 the offline multi-save loops over it, reading each row's
     * plot and master ids.
     */
    val surveySummaryList = ArrayList<SurveySummaryModel>()
    lateinit var loginViewModel: LoginViewModel
    /**
     * Holds the cultivator dialog; viewCultivatorDialog replaces it with a new Dialog on every
     * call, and the close button dismisses whichever one is stored here.
     */
    var dialog: Dialog? = null
    lateinit var addCropSurveyViewModel: AddCropSurveyViewModel
    lateinit var fileUtil: FileUtil

    var list1: ArrayList<CropDataModel?> = ArrayList<CropDataModel?>()
    var addCropSurveyRequestModelDefault: AddCropSurveyRequestModel? = null
    /**
     * Set from the "mode_id" argument in init; the value 2 skips building the single-survey
     * summary and, when offline with rows present, sends saving through
     * offlineDatabaseSaveMultiSurvey. It is also copied into each request as surveyMode.
     */
    var modeID: Int = 0
    /**
     * Set from the "reason_id" argument and copied into every request as flexibleSurveyReasonId.
     */
    var reasonID: Int = 0
    var vacantAreaBundle: Float = 0f
    /**
     * Queue drained by uploadDataList together with tempPosition: the element at tempPosition is
     * sent, and each successful reply in callApiForSubmitSurvey moves tempPosition on by one
     * before sending the next element.
     */
    var multiSurveyDataListForRequest = ArrayList<AddCropSurveyRequestModel>()
    /**
     * Index into multiSurveyDataListForRequest; once it equals the list size, uploadDataList stops
     * sending and navigates to the task screen.
     */
    var tempPosition = 0
    /**
     * Images attached to every request that uploadDataList sends; the same full set goes with each
     * queued survey.
     */
    var mediasMultiPart = ArrayList<ImagesModel>()
    var allMediaName = ArrayList<String>()
    /**
     * Record that applySurveyDetails and the success handlers read. offlineDatabaseSave, each
     * iteration of the multi save, and requestAddSingleCropSurvey each replace it with a new
     * instance, so it must be filled before applySurveyDetails runs, because that method
     * dereferences its farmlandPlotRegistryId with !!.
     */
    var addSurveyRequestModel = AddCropSurveyModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with attachToRoot false leaves attaching the view to the fragment manager,
        // which adds binding.root itself.
        binding = FragmentSurveySummaryBinding.inflate(inflater, container, false)
        // Both view models come from the activity's ViewModelProvider, so the same instances and
        // their LiveData are shared with every fragment in this activity that asks for them the
        // same way.
        addCropSurveyViewModel =
            ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(
                AddCropSurveyViewModel::class.java
            )
        loginViewModel = ViewModelProvider(
            requireActivity(),
            ViewmodelFactory(requireActivity())
        ).get(LoginViewModel::class.java)
        // When the package name does not match Const.packageName, only a toast is shown and init
        // is skipped, so the season header, summary list and all click listeners stay unset and
        // the save button does nothing.
        val packageName = context?.packageName
        if (!packageName.equals(Const.packageName)) {
            Toast.makeText(
                requireContext(),
                getString(R.string.version_mismatch),
                Toast.LENGTH_LONG
            ).show()
        } else {
            init()
        }
        return binding.root
    }

    /**
     * Runs on every start, including a return from the background, so setPlayIntegrity repeats
     * each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        setPlayIntegrity()
    }

    private fun init() {
        // Season and year labels come from the current-season record in the local database, not
        // from the arguments.
        binding.linSeason.tvSeason.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentSeason()
        binding.linSeason.tvYear.text = MyApplication.dbCurrentSeason.currentSeason.getCurrentYear()

        // Bundle.getInt and getFloat return 0 and 0f for a missing key, so only a null arguments
        // bundle makes the !! throw; a missing key quietly gives mode 0, reason 0 and vacant area
        // 0.
        modeID = arguments?.getInt("mode_id")!!
        reasonID = arguments?.getInt("reason_id")!!
        vacantAreaBundle = arguments?.getFloat("vacant")!!
        // The cultivator button starts hidden, but its listener is still wired so it works once
        // something makes it visible.
        binding.tvViewCultivator.visibility = View.GONE
        binding.tvViewCultivator.setOnClickListener {
            // Reads locally stored cultivators filtered by offline status 1; the !! in the next
            // call throws if the DAO returns null rather than an empty list.
            val listCultiVator =
                MyApplication.dbCultiVator.getAllListByOfflineStatus(1)
            viewCultivatorDialog(listCultiVator!!)
        }
        // Fills the farmer name before the summary is built; it only reads MyTaskFragment's
        // selected plot id.
        setOwnerDetails()

        // Constructed with the activity on every init call, so it is ready before any save path
        // can run.
        fileUtil = FileUtil(requireActivity())
        // In mode 2 no rows are built here, so the recycler gets no adapter and surveySummaryList
        // keeps whatever was already in it.
        if (modeID != 2) {
            singleSurveySummaryAdapter()
        }

        // All three CropDetailsFragment flags are set to true before popping back, so the crop
        // detail screen finds them true however this screen was reached.
        binding.cardBack.setOnClickListener {
            CropDetailsFragment.isPerennials = true
            CropDetailsFragment.isDensely = true
            CropDetailsFragment.isSeasonal = true
            navigateUp()
        }
        // The save checks run in a fixed order: the verified checkbox first, then developer
        // options, then location and distance; the first failing check shows a message and stops
        // the save.
        binding.btnSave.setOnClickListener {
            if (binding.cbVarified.isChecked) {
                // Const.getIsDebuggingOptionOn returns an Int; only the value 1 blocks saving, so
                // any other value lets the save continue.
                val isDebuggingOptionOn =
                    Const.getIsDebuggingOptionOn(requireActivity() as AppCompatActivity)
                if (isDebuggingOptionOn == 1) {
                    Toast.makeText(
                        context,
                        context?.getString(R.string.disable_developer_option),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Without a last known location the save is abandoned and the user is sent back to
                // the previous screen instead of staying here.
                if (CropSurveyMap.lastLocation != null && CropSurveyMap.lastLocation?.latitude != null) {
                    val lastLat = CropSurveyMap.lastLocation?.latitude!!
                    val lastLng = CropSurveyMap.lastLocation?.longitude!!
                    // The !! makes a null result from findNearestPointDistance throw, so
                    // selectedPointVectorData must be usable when the user saves.
                    var distance = Const.findNearestPointDistance(
                        LatLng(lastLat, lastLng), CropSurveyMap.selectedPointVectorData
                    )!!
                    // Blocked only when the user is both too far and outside the boundary. With a
                    // limit of 50 and a distance of 72.3, isBoundContains false shows the toast
                    // while true still saves; a distance of 30 saves either way. Equality counts
                    // as too far, so 50.0 against 50 is blocked unless inside the boundary.
                    if (distance >= MyApplication.mPrefs.distance.toDouble() && !CropSurveyMap.isBoundContains) {
                        // The toast uses CropSurveyMap.mActivity as its context, and the limit is
                        // shown as a Double, so a limit of 50 reads as 50.0 meters.
                        Toast.makeText(
                            CropSurveyMap.mActivity,
                            "You have to be within ${MyApplication.mPrefs.distance.toDouble()} meters in  given boundary",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        saveSummary()
                    }
                } else {
                    Toast.makeText(
                        requireActivity(), "Location getting null. Try again!!", Toast.LENGTH_LONG
                    ).show()
                    navigateUp()

                }
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.confirm_varify_media), Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Tells the user the survey was kept offline; pressing OK closes the dialog and navigates to
     * the task screen.
     */
    private fun alertOfflineDataDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Alert")
            setMessage(requireContext().resources.getString(R.string.offline_save))
            setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which ->
                dialog.dismiss()
                val action =
                    SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
                navigateTo(action)
            }
            show()
        }
    }

    /**
     * Shown when saving would push the count of upload-pending surveys past mPrefs.maxUploadCount;
     * the message puts that limit in front of the string resource text.
     */
    private fun alertWarningDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Alert")
            setMessage("Upload pending limit is ${mPrefs.maxUploadCount }, ${requireContext().resources.getString(R.string.morethan_limit_dialog)}")
            // OK leaves the screen only when the network is connected; otherwise showNetworkIssue
            // runs and the dialog stays open, because dismiss is not called on that branch.
            setPositiveButton(
                getString(R.string.ok)
            ) { dialog, _ ->

                requireActivity().let { context ->
                    if (MyUtilsManager.isNetworkConnected(context)) {
                        dialog.dismiss()
                        navigateUp()
                    } else {
                        showNetworkIssue()
                    }
                }
            }
            show()
        }
    }

    /**
     * Sends one queued survey from uploadDataList and, on a code 200 reply that carries a survey
     * list, marks the plot uploaded for the user's role, stores the survey details locally, clears
     * the shared survey state, advances tempPosition and asks uploadDataList for the next item.
     * Any other code shows the server message and the queue stops there.
     */
    private fun callApiForSubmitSurvey(
        description: MultipartBody.Part,
        disasterImages: Array<MultipartBody.Part?>,
        apitoken: MultipartBody.Part
    ) {
        try {
            // requireNoNulls throws IllegalArgumentException if any image slot is still null; that
            // throw and the call itself are caught below, but the observer body runs later,
            // outside this try.
            addCropSurveyViewModel.getCropSurveyData(description, disasterImages.requireNoNulls())
                .observe(requireActivity()) {
                    if (activity != null) {
                        if (it != null) {
                            if (it.code == 200) {
                                if (it.addSurevyList != null) {
                                    AddCropSurveyModel()
                                    // Camera preferences are cleared as soon as a successful reply
                                    // arrives, and again after the local bookkeeping below, so
                                    // they end up empty either way.
                                    mPrefs.setUnutilized_camera1("")
                                    mPrefs.setUnutilized_camera2("")
                                    mPrefs.setUnutilized_camera3("")
                                    mPrefs.setVacant_details_camera1("")
                                    mPrefs.setVacant_details_camera2("")
                                    mPrefs.setVacant_details_camera3("")
                                    UUID.randomUUID().toString()
                                    // The first survey in the reply supplies landParcelSurveyId,
                                    // which the status calls below dereference with !!, so a reply
                                    // whose first element has no id throws there.
                                    if (it.addSurevyList!![0] != null) {
                                        addSurveyRequestModel.landParcelSurveyId =
                                            it.addSurevyList!![0].landParcelSurveyId
                                    }
                                    // Role decides which status column is written: a verifier gets
                                    // verifierStatus and review number 3, an inspection officer
                                    // gets inpectiontatus and review number 5, and any other role
                                    // gets surveyStatus with mPrefs.reviewNo.
                                    if (mPrefs.login_type == getString(R.string.verifier)) {
                                        MyApplication.dbAllPlotData.verifierStatus(
                                            Const.UPLOADED,
                                            "Uploaded",
                                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                                            addSurveyRequestModel.landParcelSurveyId!!
                                        )

                                        // The verifier branch reads
                                        // addSurveyRequestModel.farmlandPlotRegistryId, while its
                                        // status call above uses the id on MyTaskFragment's
                                        // request model, so both must describe the same plot.
                                        MyApplication.dbAllPlotData.updateReviewNo(
                                            3,
                                            addSurveyRequestModel.farmlandPlotRegistryId
                                        )
                                    } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                                        MyApplication.dbAllPlotData.inpectiontatus(
                                            Const.UPLOADED,
                                            "Uploaded",
                                            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                                            addSurveyRequestModel.landParcelSurveyId!!
                                        )

                                        MyApplication.dbAllPlotData.updateReviewNo(
                                            5,
                                            addSurveyRequestModel.farmlandPlotRegistryId
                                        )
                                    } else {

                                        // For the remaining roles the plot id is taken from the
                                        // server reply rather than from the request model.
                                        MyApplication.dbAllPlotData.surveyStatus(
                                            Const.UPLOADED,
                                            "Uploaded",
                                            it.addSurevyList?.get(0)?.farmlandPlotRegistryId,
                                            addSurveyRequestModel.landParcelSurveyId!!
                                        )
                                        MyApplication.dbAllPlotData.updateReviewNo(
                                            mPrefs.reviewNo,
                                            it.addSurevyList?.get(0)?.farmlandPlotRegistryId
                                        )
                                        // Only this role branch calls
                                        // updateDataIfReassignedSuccess on a successful upload.
                                        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
                                            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                                        )
                                    }
                                    if (activity != null) {
                                        val paramsList = ArrayList<RequestBody>()

                                        // applySurveyDetails runs for reassign/isStartSurvey pairs
                                        // (true, false), (true, true) and (false, true); it is
                                        // skipped for (false, false) and whenever either value is
                                        // null. The three conditions exclude each other, so it
                                        // runs at most once.
                                        if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
                                            applySurveyDetails()
                                        }
                                        if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
                                            applySurveyDetails()
                                        }
                                        if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
                                            applySurveyDetails()
                                        }

                                    }
                                    // Reassign is cleared after the local save so the next survey
                                    // does not inherit it.
                                    mPrefs?.reassign = false
                                    // The lists are cleared before new ones are assigned, so any
                                    // other holder of the old list objects also sees them empty.
                                    CropDetailsFragment.summaryListPerennials?.clear()
                                    CropDetailsFragment.summaryListDensely?.clear()
                                    CropDetailsFragment.summaryListSeasonal?.clear()
                                    CropDetailsFragment.summaryListPerennials = ArrayList()
                                    CropDetailsFragment.summaryListDensely = ArrayList()
                                    CropDetailsFragment.summaryListSeasonal = ArrayList()
                                    mPrefs.setUnutilized_camera1("")
                                    mPrefs.setUnutilized_camera2("")
                                    mPrefs.setUnutilized_camera3("")
                                    mPrefs.setVacant_details_camera1("")
                                    mPrefs.setVacant_details_camera2("")
                                    mPrefs.setVacant_details_camera3("")
                                    // Must come before uploadDataList, which reads tempPosition to
                                    // pick the next survey; without the increment the same item
                                    // would be sent again.
                                    tempPosition++
                                    uploadDataList()

                                }
                            } else {
                                // A non-200 reply stops the queue: tempPosition is not advanced
                                // and uploadDataList is not called again.
                                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG)
                                    .show()
                            }

                        }
                    }

                }
        } catch (e: Exception) {
            // Only the stack trace is printed, so a failure here leaves the user on this screen
            // with no message.
            e.printStackTrace()
        }
    }

    // Saves the survey details of the plot locally, with the drawn geometry when there is one.
    private fun applySurveyDetails() {
        // The !! throws when addSurveyRequestModel has no plot id, so callers must fill that
        // record first. An existing survey row is updated before the crop details are saved;
        // without one, saveCropDetails still runs.
        val cropSurvey = MyApplication.dbCropSurveyDetail.getCropSurvey(
            addSurveyRequestModel.farmlandPlotRegistryId!!
        )
        // The two branches differ only in the geometry passed on: the drawn geometry string when
        // it is non-empty, otherwise an empty string.
        if (CropSurveyAddPointOnMap.str_geoData.length > 0) {
            if (cropSurvey != null) {
                CropAreaExtractor.updateCropSurvey(
                    MyApplication.dbCropSurveyDetail,
                    CropAreaExtractor.toCropSurveyRequest(addSurveyRequestModel)
                )
            }
            CropAreaExtractor.saveCropDetails(
                CropDetailsFragment,
                MyApplication.dbCropSurveyDetail,
                addSurveyRequestModel,
                CropSurveyAddPointOnMap.str_geoData,
                addSurveyRequestModel.farmlandPlotRegistryId
            )
        } else {
            if (cropSurvey != null) {
                CropAreaExtractor.updateCropSurvey(
                    MyApplication.dbCropSurveyDetail,
                    CropAreaExtractor.toCropSurveyRequest(addSurveyRequestModel)
                )
            }
            CropAreaExtractor.saveCropDetails(
                CropDetailsFragment,
                MyApplication.dbCropSurveyDetail,
                addSurveyRequestModel,
                "",
                addSurveyRequestModel.farmlandPlotRegistryId
            )
        }
    }


    /**
     * Counts plots still marked upload pending for the current role; any login type other than
     * verifier or inspection officer is counted under "Surveyor". saveSummary compares this count
     * against mPrefs.maxUploadCount.
     */
    private fun checkPendingUploadData(): Int {
        return MyApplication.dbAllPlotData.getSurveyPendingData(
            Const.UPLOAD_PENDING,
            if (mPrefs.login_type == getString(R.string.verifier)) {
                "Verifier"
            } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                "Inspection_officer"
            } else {
                "Surveyor"
            }
        ).size
    }

    /**
     * The server-issued value becomes the nonce of the Play Integrity request. On success the
     * integrity token goes to the callback; on failure only a toast is shown and the callback
     * never runs, so the survey is not submitted.
     */
    private fun getIntegratedToken(token: String?, callback: TokenCallback) {
        val integrityManager = IntegrityManagerFactory.create(requireActivity())

        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder().setNonce(token).build()
        )
        integrityTokenResponse.addOnSuccessListener { response ->
            callback.onSuccess(response.token())
        }
        integrityTokenResponse.addOnFailureListener { e ->
            val errorMessage = Const.getErrorText(e)

            // Const.getErrorText may return null, in which case the exception's localized message
            // is shown instead.
            Toast.makeText(
                activity, "App side error : " + (errorMessage ?: e.localizedMessage),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Single-method callback through which getIntegratedToken hands the integrity token to
     * requestAddSingleCropSurvey.
     */
    interface TokenCallback {
        fun onSuccess(token: String?)
    }


    /**
     * Used only when the integrity check is on and no token is stored. It asks the server for a
     * value using the device id and secret key, and a code 200 reply's data, turned into a string,
     * is passed to getIntegratedToken as the nonce.
     */
    private fun getToken(deviceToken: String, secretKey: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val model = TokenRequestModel()
            model.deviceToken = deviceToken
            model.secretKey = secretKey
            // This observer is also tied to the activity's lifecycle, so it stays registered after
            // the fragment is gone.
            loginViewModel.requestToken(model, false).observe(requireActivity()) {
                if (it != null) {
                    if (it.code == 200) {
                        getIntegratedToken(it.data.toString(), object : TokenCallback {
                            override fun onSuccess(token: String?) {
                                requestAddSingleCropSurvey(token)
                            }
                        })
                    } else {
                        // A non-200 reply shows the server message and the survey is not
                        // submitted.
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }

            }

        } else {
            showNetworkIssue()
        }
    }

    /**
     * With network and online mode on, the survey is uploaded, after fetching a Play Integrity
     * token when that check is on and none is stored; otherwise it is saved locally. Offline saves
     * are capped: with a limit of 10, 9 pending gives 9 + 1 = 10, which is not above 10, so it
     * saves, while 10 pending gives 11 and shows the warning.
     */
    private fun saveSummary() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            if (mPrefs.isOnline) {
                if (mPrefs.checkplayintegritymobile) {
                    // A stored token is reused as is; only a blank one triggers the server round
                    // trip in getToken.
                    if (mPrefs.playIntegrityToken.isBlank()) {
                        Toast.makeText(requireContext(), "Token will generate", Toast.LENGTH_LONG)
                            .show()
                        getToken(
                            Const.getDeviceId(requireContext()).toString(),
                            Const.secretKey.toString()
                        )
                    } else {
                        Toast.makeText(requireContext(), "Token found", Toast.LENGTH_LONG)
                            .show()
                        requestAddSingleCropSurvey(mPrefs.playIntegrityToken)
                    }
                } else {
                    // With the integrity check off, an empty token is passed, and
                    // requestAddSingleCropSurvey does not put it on the request in that case.
                    requestAddSingleCropSurvey("")
                }
            } else {
                // Having network but online mode off still saves offline, and only the
                // single-survey path is used here, even in mode 2.
                if ((checkPendingUploadData()+1) > mPrefs.maxUploadCount) {
                    alertWarningDialog()
                } else {
                    offlineDatabaseSave()
                }
            }
        } else {
            // The multi-survey save is used only without network, in mode 2 and with rows present.
            // Each row counts toward the cap: 3 rows with 8 pending against a limit of 10 gives
            // 11, so the warning appears.
            if (modeID == 2 && surveySummaryList.isNotEmpty()) {
                if (surveySummaryList.size + checkPendingUploadData() > mPrefs.maxUploadCount) {
                    alertWarningDialog()
                } else {
                    offlineDatabaseSaveMultiSurvey()
                }

            } else {
                if ((checkPendingUploadData()+1) > mPrefs.maxUploadCount) {
                    alertWarningDialog()
                } else {
                    offlineDatabaseSave()
                }

            }
        }
    }


    /**
     * Shows the first owner found for MyTaskFragment's plot id, or "-" when the lookup returns
     * null or an empty list.
     */
    private fun setOwnerDetails() {
        val farmarId = MyTaskFragment.farmlandPlotRegisterId
        val listOwners = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(farmarId)
        if (listOwners != null && listOwners.size > 0) {
            binding.tvFarmerName.text = listOwners[0].mainOwner
        } else {
            binding.tvFarmerName.text = "-"
        }

    }

    /**
     * The summary list is built in a fixed order: unutilized, vacant, harvested, trees, then
     * perennial, densely grown and seasonal crops. Each row shows area to four decimals followed by
     * a unit name.
     */
    private fun singleSurveySummaryAdapter() {
        // Unutilized rows are collected here first and then added together, before the vacant,
        // harvested, tree and crop rows.
        val landSummaryList = ArrayList<SurveySummaryModel>()
        //Adding Utilized crop
        if (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized != null && CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized.size> 0) {
            // Each element is cast to CropDataModel, which throws ClassCastException for any other
            // type.
            for (i in 0 until CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized.size){
                val model=SurveySummaryModel()
                // A fresh list is created per row so each row keeps its own image names; reusing
                // one list would give every row the same images. Media entries with a null name
                // are skipped.
                CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised = ArrayList()
                if ((CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media != null && (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!!.size > 0) {
                    for (j in 0 until (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!!.size) {
                        if ((CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!![j].media_name != null) {
                            CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised.add(
                                (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!![j].media_name!!
                            )
                        }

                    }
                }
                model.landType = "Non Agri"
                model.cropName = "NA"
                model.irrigationSource = "-"
                model.cropStaus = "-"
                // String.format uses the default locale, so a comma may be the decimal separator.
                // An area of 0.5f becomes "0.5000" followed by a space and the unit name, and a
                // null area formats as "null".
                model.fieldArea = String.format(
                     "%.4f",
                    (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).area?.toBigDecimal()
                ) + " " + mPrefs?.unitNameUtilized

                // toString on a null remark gives the text "null", because these rows have no "-"
                // substitution.
                model.remarks =
                    (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).remark.toString()
                model.imageArray = CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
                landSummaryList.add(model)
            }

        }
        surveySummaryList.addAll(landSummaryList)
        //Adding Vacant crop
        if (CropSurveyVacantAreadetails.vacantDataFromDB != null &&CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
            val model=SurveySummaryModel()
            model.landType = "Non Agri"
            model.cropName = "Fallow"
            model.irrigationSource = "-"
            model.cropStaus = "-"
            model.fieldArea = String.format(
                 "%.4f",
                CropSurveyVacantAreadetails.vacantDataFromDB?.area?.toBigDecimal()
            ) + " " + mPrefs?.unitNameVacant
            model.imageArray = CropSurveyVacantAreadetails.imageArraySummuryVacant
            // The !! throws when the remark is null; an empty remark shows as "-", anything else
            // is shown as stored.
            if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark!!.isEmpty()) {
                model.remarks = "-"
            } else {
                model.remarks = CropSurveyVacantAreadetails.vacantDataFromDB?.remark.toString()
                if (CropSurveyVacantAreadetails.vacantDataFromDB?.remark != null) model.remarks =CropSurveyVacantAreadetails.vacantDataFromDB?.remark.toString() else model.remarks ="-"
            }
            surveySummaryList.add(model)
        }
        //Adding harvested crop
        if (CropSurveyHarvestedAreadetails.harvestedDataFromDB != null && CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {
            val model=SurveySummaryModel()
            model.landType = "Non Agri"
            model.cropName = "Harvested"
            model.irrigationSource = "-"
            model.cropStaus = "-"
            model.fieldArea = String.format(
                 "%.4f",
                CropSurveyHarvestedAreadetails.harvestedDataFromDB?.area?.toBigDecimal()
            ) + " " + mPrefs?.unitNameHarvested
            model.imageArray = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
            if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark!!.isEmpty()) {
                model.remarks = "-"
            } else {
                model.remarks = CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark.toString()
                if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark != null) model.remarks =CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark.toString() else model.remarks ="-"
            }
            surveySummaryList.add(model)
        }
        //Adding trees
        CropSurveyTreesDetailsFragment.treesDataFromDB?.let { trees ->
            val model = SurveySummaryModel()
            model.landType = "Non Agri"
            model.cropName = "Trees (" + trees.noOfTrees + ")"
            model.irrigationSource = "-"
            model.cropStaus = "-"
            model.fieldArea = String.format("%.4f", trees.area?.toBigDecimal()) + " " + mPrefs.unitNameUtilized
            model.remarks = trees.remark.toString()
            // mapNotNull drops media without a name, and orEmpty turns a null media list into no
            // images.
            model.imageArray = ArrayList(trees.media.orEmpty().mapNotNull { it.media_name })
            surveySummaryList.add(model)
        }
        // Adding Perennials crop

        CropDetailsFragment.summaryListPerennials?.clear()

        // Perennial rows are rebuilt into CropDetailsFragment.summaryListPerennials, which is
        // cleared first so calling init again does not duplicate them; that list is then copied
        // into surveySummaryList.
        if (CropDetailsFragment.cropModelDBListPerennials != null && CropDetailsFragment.cropModelDBListPerennials.size > 0) {
            CropDetailsFragment.summaryListPerennials?.clear()
            for (i in CropDetailsFragment.cropModelDBListPerennials.indices) {
                val model=SurveySummaryModel()
                // The shared image field is replaced per crop, so each row's imageArray points at
                // its own list.
                CropDetailsFragment.imageArraySummuryPerennialsCropDetails= arrayListOf()
                if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!!.size > 0) {
                    for (j in 0 until (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!!.size) {
                        if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryPerennialsCropDetails.add((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                // Crop rows take name, irrigation source and crop stage from the record, each
                // through toString, so nulls show as "null".
                model.landType = "Agri(Perennials)"
                model.cropName = (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).cropName.toString()
                model.irrigationSource = (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).irrigationSource.toString()
                model.cropStaus = (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).cropStage.toString()
                model.fieldArea = String.format(
                     "%.4f",
                    (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).area?.toBigDecimal()
                ) + " " + mPrefs?.unitNameUtilized
                model.remarks = (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).remark.toString()
                model.imageArray = CropDetailsFragment.imageArraySummuryPerennialsCropDetails
                CropDetailsFragment.summaryListPerennials?.add(model)
            }

        }
        // Copied after the loop, so perennial rows follow the tree row and come before the densely
        // grown rows.
        surveySummaryList.addAll(CropDetailsFragment.summaryListPerennials)
        // Adding Densely crop
        CropDetailsFragment.summaryListDensely?.clear()
        // Densely grown rows are built exactly as the perennial ones, into summaryListDensely,
        // with the land type "Agri(Densely)".
        if (CropDetailsFragment.cropModelDBListDensely != null && CropDetailsFragment.cropModelDBListDensely.size > 0) {
            CropDetailsFragment.summaryListDensely?.clear()
            for (i in CropDetailsFragment.cropModelDBListDensely.indices) {
                val model=SurveySummaryModel()
                CropDetailsFragment.imageArraySummuryDenselyCropDetails = arrayListOf()
                if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!!.size > 0) {
                    for (j in 0 until (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!!.size) {
                        if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummuryDenselyCropDetails.add((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                model.landType = "Agri(Densely)"
                model.cropName = (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).cropName.toString()
                model.irrigationSource = (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).irrigationSource.toString()
                model.cropStaus = (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).cropStage.toString()
                model.fieldArea= String.format(
                     "%.4f",
                    (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).area?.toBigDecimal()
                ) + " " + mPrefs?.unitNameUtilized
                model.remarks = (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).remark.toString()
                model.imageArray = CropDetailsFragment.imageArraySummuryDenselyCropDetails
                CropDetailsFragment.summaryListDensely?.add(model)
            }

        }
        surveySummaryList.addAll(CropDetailsFragment.summaryListDensely)
        // Adding Seasonal crop
        CropDetailsFragment.summaryListSeasonal?.clear()

        // Seasonal rows follow the same pattern into summaryListSeasonal and are the last rows
        // added.
        if (CropDetailsFragment.cropModelDBListSeasonal != null && CropDetailsFragment.cropModelDBListSeasonal.size > 0) {
            CropDetailsFragment.summaryListSeasonal?.clear()

            for (i in CropDetailsFragment.cropModelDBListSeasonal.indices) {

                val model=SurveySummaryModel()
                CropDetailsFragment.imageArraySummurySeasonalCropDetails = arrayListOf()
                if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!!.size > 0) {
                    for (j in 0 until (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!!.size) {
                        if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name != null) {
                            CropDetailsFragment.imageArraySummurySeasonalCropDetails.add((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name!!)
                        }
                    }
                }
                model.landType = "Agri(Seasonal)"
                model.cropName = (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).cropName.toString()
                model.irrigationSource = (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).irrigationSource.toString()
                model.cropStaus = (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).cropStage.toString()
                model.fieldArea= String.format(
                     "%.4f",
                    (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).area?.toBigDecimal()
                ) + " " + mPrefs.unitNameUtilized
                model.remarks = (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).remark.toString()
                model.imageArray = CropDetailsFragment.imageArraySummurySeasonalCropDetails
                CropDetailsFragment.summaryListSeasonal?.add(model)
            }

        }
        surveySummaryList.addAll(CropDetailsFragment.summaryListSeasonal)

        // The adapter gets surveySummaryList itself, so later changes to that list show only after
        // the adapter is notified.
        val accountDetailsAdapter =AdapterSurveySummary(requireActivity(), surveySummaryList, AccountDetailsItemClickListener())
        binding.rvLandType.adapter=accountDetailsAdapter
    }

    /**
     * Builds a local record from MyTaskFragment's request model and the last location, stores the
     * survey details, marks the plot upload pending for the current role, clears the shared survey
     * state and goes to the task screen. The !! reads throw if MyTaskFragment has no request
     * model.
     */
    private fun offlineDatabaseSave() {
        addSurveyRequestModel = AddCropSurveyModel()
        addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
        addSurveyRequestModel.farmlandPlotRegistryId =
            MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId
        // area is copied here and then replaced by MyTaskFragment.totalBalance further down, so
        // the stored value is the later one.
        addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel!!.area!!
        // The geometry goes onto MyTaskFragment's shared request model, not onto this record.
        MyTaskFragment.addCropSurveyRequestModel!!.geom = CropSurveyAddPointOnMap.str_geoData
        addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
        addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
        addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
        // Null-safe here, so a missing location stores null coordinates instead of throwing.
        addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation?.latitude
        addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation?.longitude
        addSurveyRequestModel.surveyMode = modeID
        addSurveyRequestModel.flexibleSurveyReasonId = reasonID
        addSurveyRequestModel.reviewNo = mPrefs.reviewNo
        addSurveyRequestModel.surveyBy = mPrefs.userId
        addSurveyRequestModel.surveyDate = DateUtils.getCurrentDateFormat()
        addSurveyRequestModel.area = MyTaskFragment.totalBalance
        addSurveyRequestModel.balancedAreaUnit =
            MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
        addSurveyRequestModel.landParcelSurveyMasterId =
            MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId
        // Same three-way condition as after an upload: details are stored only when reassign or
        // isStartSurvey is true and neither is null.
        if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
            applySurveyDetails()
        }
        if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
            applySurveyDetails()
        }
        if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
            applySurveyDetails()
        }

        list1.clear()

        // Verifier and inspection officer saves always mark the plot pending, with review numbers
        // 3 and 5; landParcelSurveyMasterId is dereferenced with !! in every branch.
        if (mPrefs.login_type == getString(R.string.verifier)) {
            MyApplication.dbAllPlotData.verifierStatus(
                Const.UPLOAD_PENDING,
                "Upload Pending",
                addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!

            )
            MyApplication.dbAllPlotData.updateReviewNo(
                3,
                addSurveyRequestModel.farmlandPlotRegistryId
            )
        } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
            MyApplication.dbAllPlotData.inpectiontatus(
                Const.UPLOAD_PENDING,
                "Upload Pending",
                addSurveyRequestModel.farmlandPlotRegistryId,
                MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
            )
            MyApplication.dbAllPlotData.updateReviewNo(
                5,
                addSurveyRequestModel.farmlandPlotRegistryId
            )
        } else {
            // For other roles the plot is marked pending only in the same three
            // reassign/isStartSurvey cases; with both false, no status or review number is
            // written.
            if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING,
                    "Upload Pending",
                    addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(
                    mPrefs.reviewNo,
                    addSurveyRequestModel.farmlandPlotRegistryId
                )
            }
            if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING,
                    "Upload Pending",
                    addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(
                    mPrefs.reviewNo,
                    addSurveyRequestModel.farmlandPlotRegistryId
                )
            }
            if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
                MyApplication.dbAllPlotData.surveyStatus(
                    Const.UPLOAD_PENDING,
                    "Upload Pending",
                    addSurveyRequestModel.farmlandPlotRegistryId,
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                )
                MyApplication.dbAllPlotData.updateReviewNo(
                    mPrefs.reviewNo,
                    addSurveyRequestModel.farmlandPlotRegistryId
                )
            }
        }
        // Runs for every role on this path, unlike the upload path, where only the non-verifier,
        // non-inspection branch calls it.
        MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId

        )
        // The edit lists on the utilized and vacant fragments are cleared, so a following survey
        // starts without their rows.
        CropSurveyUtilizedAreaDetailsFragment.cropModelEditDBList.clear()
        CropSurveyVacantAreadetails.cropModelEditDBList.clear()
        CropDetailsFragment.summaryListPerennials?.clear()
        CropDetailsFragment.summaryListDensely?.clear()
        CropDetailsFragment.summaryListSeasonal?.clear()

        CropDetailsFragment.summaryListPerennials = ArrayList()
        CropDetailsFragment.summaryListDensely = ArrayList()
        CropDetailsFragment.summaryListSeasonal = ArrayList()
        mPrefs?.reassign = false
        mPrefs.setUnutilized_camera1("")
        mPrefs.setUnutilized_camera2("")
        mPrefs.setUnutilized_camera3("")
        mPrefs.setVacant_details_camera1("")
        mPrefs.setVacant_details_camera2("")
        mPrefs.setVacant_details_camera3("")
        // Records when this save happened in "yyyy-MM-dd HH:mm" form; the !! throws if DateUtils
        // returns null.
        mPrefs.setLastCapturedTime(DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!)
        val action =
            SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
        navigateTo(action)

    }

    /**
     * Writes one pending record per summary row, using the row's plot id with the shared season,
     * location and user data, then does the same cleanup and navigation as a single save, once
     * after the loop.
     */
    private fun offlineDatabaseSaveMultiSurvey() {
        surveySummaryList.size.let {
            for (i in 0 until it) {

                addSurveyRequestModel = AddCropSurveyModel()
                addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
                // The row's id text is parsed with toInt, which throws NumberFormatException for
                // non-numeric text; a null id leaves the field null.
                addSurveyRequestModel.farmlandPlotRegistryId =
                    surveySummaryList[i]?.farmlandPlotRegistryId?.toInt()
                // This master id is replaced a few lines down by the one on MyTaskFragment's
                // request model, so the row's value is not what gets stored.
                addSurveyRequestModel.landParcelSurveyMasterId =
                    surveySummaryList[i]?.landParcelSurveyMasterId?.toInt()
                MyTaskFragment.addCropSurveyRequestModel!!.geom =
                    CropSurveyAddPointOnMap.str_geoData
                addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
                addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
                addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
                addSurveyRequestModel.reviewNo = mPrefs.reviewNo
                addSurveyRequestModel.surveyBy = mPrefs.userId
                addSurveyRequestModel.surveyDate = DateUtils.getCurrentDateFormat()
                addSurveyRequestModel.area = MyTaskFragment.totalBalance
                // Unlike the single save, a missing location throws here through !!.
                addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation!!.latitude
                addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation!!.longitude
                addSurveyRequestModel.surveyMode = modeID
                addSurveyRequestModel.flexibleSurveyReasonId = reasonID

                addSurveyRequestModel.balancedAreaUnit =
                    MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
                addSurveyRequestModel.landParcelSurveyMasterId =
                    MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId

                // When a section has no data loaded, the stored crop details for that section are
                // deleted, with section values 1, 2 and 3 for unutilized, vacant and perennial
                // data and the current review number.
                if (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized == null) {
                    MyApplication.dbCropDetail?.delete(
                        CropAreaExtractor.toCropSurveyRequest(addSurveyRequestModel),
                        1, mPrefs.reviewNo
                    )
                }
                if (CropSurveyVacantAreadetails.vacantDataFromDB == null) {
                    MyApplication.dbCropDetail?.delete(
                        CropAreaExtractor.toCropSurveyRequest(addSurveyRequestModel),
                        2, mPrefs.reviewNo
                    )
                }
                if (CropDetailsFragment.cropModelDBListPerennials == null) MyApplication.dbCropDetail?.delete(
                    CropAreaExtractor.toCropSurveyRequest(addSurveyRequestModel),
                    3, mPrefs.reviewNo
                )
                // The survey details are stored once per row, using the record just built for that
                // row.
                if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
                    applySurveyDetails()
                }
                if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
                    applySurveyDetails()
                }
                if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
                    applySurveyDetails()
                }

                list1.clear()

                // Role handling matches offlineDatabaseSave, applied to each row's plot id.
                if (mPrefs.login_type == getString(R.string.verifier)) {
                    MyApplication.dbAllPlotData.verifierStatus(
                        Const.UPLOAD_PENDING,
                        "Upload Pending",
                        addSurveyRequestModel.farmlandPlotRegistryId,
                        MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!

                    )
                    MyApplication.dbAllPlotData.updateReviewNo(
                        3,
                        addSurveyRequestModel.farmlandPlotRegistryId
                    )
                } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                    MyApplication.dbAllPlotData.inpectiontatus(
                        Const.UPLOAD_PENDING,
                        "Upload Pending",
                        addSurveyRequestModel.farmlandPlotRegistryId,
                        MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                    )
                    MyApplication.dbAllPlotData.updateReviewNo(
                        5,
                        addSurveyRequestModel.farmlandPlotRegistryId
                    )
                } else {
                    if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOAD_PENDING,
                            "Upload Pending",
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            mPrefs.reviewNo,
                            addSurveyRequestModel.farmlandPlotRegistryId
                        )
                    }
                    if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOAD_PENDING,
                            "Upload Pending",
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            mPrefs.reviewNo,
                            addSurveyRequestModel.farmlandPlotRegistryId
                        )
                    }
                    if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
                        MyApplication.dbAllPlotData.surveyStatus(
                            Const.UPLOAD_PENDING,
                            "Upload Pending",
                            addSurveyRequestModel.farmlandPlotRegistryId,
                            MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId!!
                        )
                        MyApplication.dbAllPlotData.updateReviewNo(
                            mPrefs.reviewNo,
                            addSurveyRequestModel.farmlandPlotRegistryId
                        )
                    }
                }

            }
            // Runs once after all rows and uses MyTaskFragment's plot id, not the row ids.
            MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId

            )
            CropSurveyUtilizedAreaDetailsFragment.cropModelEditDBList.clear()
            CropSurveyVacantAreadetails.cropModelEditDBList.clear()
            CropDetailsFragment.summaryListPerennials?.clear()
            CropDetailsFragment.summaryListDensely?.clear()
            CropDetailsFragment.summaryListSeasonal?.clear()

            CropDetailsFragment.summaryListPerennials = ArrayList()
            CropDetailsFragment.summaryListDensely = ArrayList()
            CropDetailsFragment.summaryListSeasonal = ArrayList()
            mPrefs?.reassign = false
            mPrefs.setUnutilized_camera1("")
            mPrefs.setUnutilized_camera2("")
            mPrefs.setUnutilized_camera3("")
            mPrefs.setVacant_details_camera1("")
            mPrefs.setVacant_details_camera2("")
            mPrefs.setVacant_details_camera3("")
            // Cleanup and navigation happen once, after the last row has been written.
            mPrefs.setLastCapturedTime(DateUtils.getCurrentDateTime("yyyy-MM-dd HH:mm")!!)


            val action =
                SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
            navigateTo(action)

        }
    }

    /**
     * Builds the crop list from the survey fragments' data, fills MyTaskFragment's shared request
     * model, attaches each image as a multipart part, and posts it. A successful reply marks the
     * plot uploaded and navigates to the task screen. Without network, nothing happens after the
     * list is cleared.
     */
    internal fun requestAddSingleCropSurvey(playIntegrityToken: String?) {

        // Cleared first because every section below appends to this list and it becomes the
        // request's crops.
        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.clear()
        requireActivity().let { context ->
            if (MyUtilsManager.isNetworkConnected(context)) {


                //adding Utilized Crop
                for (i in 0 until CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized.size) {
                    val cropData = CropData()
                    CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised = ArrayList()

                    if ((CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media != null && (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!!.size > 0) {
                        for (j in 0 until (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!!.size) {
                            if ((CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!![j].media_name != null) {
                                CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised.add(
                                    (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).media!![j].media_name!!
                                )
                            }
                        }
                    }
                    cropData.unutilizedArea = (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).isUnutilizedArea
                    cropData.remark = (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).remark
                    cropData.unit = (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).unit
                    cropData.areaTypeId = Const.AREA_TYPE_UNUTILIZED
                    cropData.wasteArea = false
                    cropData.harvestedArea = false
                    cropData.mediaData =
                        CropSurveyUtilizedAreaDetailsFragment.imageArraySummuryUtilised
                    if (CropSurveyUtilizedAreaDetailsFragment.isCheckedArea) {
                        cropData.naTypeId =
                            (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).naTypeId
                        cropData.area =
                            (CropSurveyUtilizedAreaDetailsFragment.cropDataFromDBUtilized[i] as CropDataModel).area
                    } else {
                        cropData.naTypeId = 0
                        cropData.area = 0f
                    }
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }

                //adding Vacant Crop
                if (CropSurveyVacantAreadetails.vacantDataFromDB != null) if (CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
                    val cropData = CropData()
                    cropData.remark = CropSurveyVacantAreadetails.vacantDataFromDB?.remark
                    cropData.wasteArea = CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea
                    cropData.unutilizedArea = false
                    cropData.harvestedArea = false
                    cropData.areaTypeId = Const.AREA_TYPE_WASTE
                    cropData.unit = CropSurveyVacantAreadetails.vacantDataFromDB?.unit
                    cropData.mediaData = CropSurveyVacantAreadetails.imageArraySummuryVacant
                    if (CropSurveyVacantAreadetails.vacantDataFromDB != null && CropSurveyVacantAreadetails.vacantDataFromDB?.isWasteArea == true) {
                        cropData.area = CropSurveyVacantAreadetails.vacantDataFromDB?.area
                    } else {
                        cropData.area = 0f
                    }
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }

                //adding harvested Crop
                if (CropSurveyHarvestedAreadetails.harvestedDataFromDB != null) {
                    if (CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {
                        val cropData = CropData()
                        cropData.remark = CropSurveyHarvestedAreadetails.harvestedDataFromDB?.remark
                        cropData.harvestedArea =
                            CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea
                        cropData.unutilizedArea = false
                        cropData.wasteArea = false
                        cropData.areaTypeId = Const.AREA_TYPE_HARVESTED
                        cropData.unit = CropSurveyHarvestedAreadetails.harvestedDataFromDB?.unit
                        cropData.mediaData = CropSurveyHarvestedAreadetails.imageArraySummuryHarvested
                        if (CropSurveyHarvestedAreadetails.harvestedDataFromDB != null && CropSurveyHarvestedAreadetails.harvestedDataFromDB?.isHarvestedArea == true) {
                            cropData.area = CropSurveyHarvestedAreadetails.harvestedDataFromDB?.area
                        } else {
                            cropData.area = 0f
                        }
                        CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                    }
                }
                //adding trees, with their number
                CropSurveyTreesDetailsFragment.treesDataFromDB?.let { trees ->
                    val cropData = CropData()
                    cropData.remark = trees.remark
                    cropData.unutilizedArea = false
                    cropData.wasteArea = false
                    cropData.harvestedArea = false
                    cropData.areaTypeId = Const.AREA_TYPE_TREES
                    cropData.unit = trees.unit
                    cropData.area = trees.area
                    cropData.noOfTrees = trees.noOfTrees
                    cropData.mediaData = ArrayList(trees.media.orEmpty().mapNotNull { it.media_name })
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }
                //adding Perennials Crop
                for (i in CropDetailsFragment.cropDataFromDBPerennials.indices) {
                    val cropData = CropData()
                    CropDetailsFragment.imageArraySummuryPerennialsCropDetails = ArrayList()
                    if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!!.size > 0) {
                        for (j in 0 until (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!!.size) {
                            if ((CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name != null) {
                                CropDetailsFragment.imageArraySummuryPerennialsCropDetails.add(
                                    (CropDetailsFragment.cropModelDBListPerennials[i] as CropDataModel).media!![j].media_name!!
                                )
                            }
                        }
                    }
                    cropData.cropId = (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).cropId
                    cropData.cropVarietyId =
                        (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).cropVarietyId
                    cropData.cropTypeId = (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).cropTypeId
                    cropData.area = (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).area
                    cropData.unit = (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).unit
                    cropData.cropStatusId =
                        (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).cropStatusId
                    cropData.irrigationTypeId =
                        (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId
                    cropData.irrigationSourceId =
                        (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationSourceId
                    // When the irrigation type is 2, the irrigation source is sent as 0 whatever
                    // the record holds.
                    if ((CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).irrigationTypeId == 2) {
                        cropData.irrigationSourceId = 0
                    }
                    cropData.cropCategory =
                        (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).cropCategoryId
                    cropData.remark = (CropDetailsFragment.cropDataFromDBPerennials[i] as CropDataModel).remark
                    // Perennial crops go with an empty sowing date and crop class 1; densely grown
                    // ones with class 2 and crop type 0; seasonal ones with class 3, crop type 0,
                    // status 0 and their stored sowing date.
                    cropData.sowingDate = ""
                    cropData.cropClassId = 1

                    cropData.mediaData = CropDetailsFragment.imageArraySummuryPerennialsCropDetails
                    cropData.areaTypeId = Const.AREA_TYPE_CROP
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }
                //adding Densely Crop
                for (i in CropDetailsFragment.cropDataFromDBDensely.indices) {
                    val cropData = CropData()
                    CropDetailsFragment.imageArraySummuryDenselyCropDetails = ArrayList()
                    if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!!.size > 0) {
                        for (j in 0 until (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!!.size) {
                            if ((CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name != null) {
                                CropDetailsFragment.imageArraySummuryDenselyCropDetails.add(
                                    (CropDetailsFragment.cropModelDBListDensely[i] as CropDataModel).media!![j].media_name!!
                                )
                            }
                        }
                    }
                    cropData.cropId = (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).cropId
                    cropData.cropVarietyId =
                        (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).cropVarietyId
                    cropData.cropTypeId = 0
                    cropData.area = (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).area
                    cropData.unit = (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).unit
                    cropData.cropStatusId =
                        (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).cropStatusId
                    cropData.irrigationTypeId =
                        (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId
                    cropData.irrigationSourceId =
                        (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationSourceId
                    if ((CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).irrigationTypeId == 2) {
                        cropData.irrigationSourceId = 0
                    }
                    cropData.cropCategory =
                        (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).cropCategoryId
                    cropData.remark = (CropDetailsFragment.cropDataFromDBDensely[i] as CropDataModel).remark
                    cropData.sowingDate = ""
                    cropData.cropClassId = 2
                    cropData.mediaData = CropDetailsFragment.imageArraySummuryDenselyCropDetails
                    cropData.areaTypeId = Const.AREA_TYPE_CROP
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }
                //adding Seasonal Crop
                for (i in CropDetailsFragment.cropDataFromDBSeasonal.indices) {
                    val cropData = CropData()
                    CropDetailsFragment.imageArraySummurySeasonalCropDetails = ArrayList()
                    if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media != null && (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!!.size > 0) {
                        for (j in 0 until (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!!.size) {
                            if ((CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name != null) {
                                CropDetailsFragment.imageArraySummurySeasonalCropDetails.add(
                                    (CropDetailsFragment.cropModelDBListSeasonal[i] as CropDataModel).media!![j].media_name!!
                                )
                            }
                        }
                    }
                    cropData.cropId = (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).cropId
                    cropData.cropVarietyId =
                        (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).cropVarietyId
                    cropData.cropTypeId = 0
                    cropData.area = (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).area
                    cropData.unit = (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).unit
                    cropData.cropStatusId = 0
                    cropData.irrigationTypeId =
                        (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId
                    cropData.irrigationSourceId =
                        (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationSourceId
                    if ((CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).irrigationTypeId == 2) {
                        cropData.irrigationSourceId = 0
                    }
                    cropData.cropCategory =
                        (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).cropCategoryId
                    cropData.remark = (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).remark
                    cropData.sowingDate =
                        (CropDetailsFragment.cropDataFromDBSeasonal[i] as CropDataModel).sowingDate
                    cropData.cropClassId = 3
                    cropData.mediaData = CropDetailsFragment.imageArraySummurySeasonalCropDetails
                    cropData.areaTypeId = Const.AREA_TYPE_CROP
                    CropSurveyUtilizedAreaDetailsFragment.cropDetailList.add(cropData)
                }
                // The shared request model is filled in place, so MyTaskFragment sees these values
                // after this call.
                if (MyTaskFragment.addCropSurveyRequestModel != null) {

                    MyTaskFragment.addCropSurveyRequestModel?.reviewNo = mPrefs.reviewNo
                    MyTaskFragment.addCropSurveyRequestModel?.ownerMobile = ""
                    MyTaskFragment.addCropSurveyRequestModel?.crops =
                        CropSurveyUtilizedAreaDetailsFragment.cropDetailList
                    val listCultiVator =
                        MyApplication.dbCultiVator.getAllListByOfflineStatus(1)
                    val list=ArrayList<CultiVatorApiRequest>()
                    // The !! throws when the DAO returns null. With no stored cultivators the
                    // cultivators field is not touched, so any earlier value on the shared model
                    // is kept.
                    if (listCultiVator!!.isNotEmpty()) {
                        list.clear()
                        for (i in listCultiVator.indices) {
                            list.add(
                                CultiVatorApiRequest(
                                    listCultiVator[i].cultivatorId!!,
                                    listCultiVator[i].cultivatorTypeID!!
                                )
                            )
                        }
                        MyTaskFragment.addCropSurveyRequestModel!!.cultivators = list
                    }
                    MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                    MyTaskFragment.addCropSurveyRequestModel?.surveyBy = mPrefs.userId
                    MyTaskFragment.addCropSurveyRequestModel?.surveyDate = DateUtils.getCurrentDateFormat()
                    MyTaskFragment.addCropSurveyRequestModel?.surveyorLat = CropSurveyMap.lastLocation?.latitude
                    MyTaskFragment.addCropSurveyRequestModel?.surveyorLong = CropSurveyMap.lastLocation?.longitude
                    MyTaskFragment.addCropSurveyRequestModel?.surveyMode = modeID
                    MyTaskFragment.addCropSurveyRequestModel?.flexibleSurveyReasonId = reasonID
                    MyTaskFragment.addCropSurveyRequestModel?.appVersion = "1.2"
                    MyTaskFragment.addCropSurveyRequestModel?.signed = "SignedApkIsTrue"
                    MyTaskFragment.addCropSurveyRequestModel?.online = true
                    // The token is only put on the request when the integrity check is on.
                    if (mPrefs.checkplayintegritymobile) MyTaskFragment.addCropSurveyRequestModel?.token = playIntegrityToken
                    // balancedArea is converted from CropDetailsFragment.availableCropBalanceArea
                    // with toFloat.
                    MyTaskFragment.addCropSurveyRequestModel?.balancedArea =
                        CropDetailsFragment.availableCropBalanceArea.toFloat()

                    // Rebuilt so the success handler and applySurveyDetails work with this
                    // survey's plot, area and location; as in the offline save, area ends up as
                    // MyTaskFragment.totalBalance.
                    addSurveyRequestModel = AddCropSurveyModel()
                    addSurveyRequestModel.ownerId = MyTaskFragment.addCropSurveyRequestModel!!.ownerId
                    addSurveyRequestModel.farmlandPlotRegistryId =
                        MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                    addSurveyRequestModel.area = MyTaskFragment.addCropSurveyRequestModel?.area!!
                    MyTaskFragment.addCropSurveyRequestModel?.geom = CropSurveyAddPointOnMap.str_geoData
                    addSurveyRequestModel.startYear = MyTaskFragment.addCropSurveyRequestModel!!.startYear
                    addSurveyRequestModel.endYear = MyTaskFragment.addCropSurveyRequestModel!!.endYear
                    addSurveyRequestModel.seasonId = MyTaskFragment.addCropSurveyRequestModel!!.seasonId
                    // A missing location throws here through !!, even though the request model
                    // above accepted null coordinates.
                    addSurveyRequestModel.surveyorLat = CropSurveyMap.lastLocation!!.latitude
                    addSurveyRequestModel.surveyorLong = CropSurveyMap.lastLocation!!.longitude
                    addSurveyRequestModel.surveyMode = modeID
                    addSurveyRequestModel.flexibleSurveyReasonId = reasonID
                    addSurveyRequestModel.surveyBy = mPrefs.userId
                    addSurveyRequestModel.surveyDate = DateUtils.getCurrentDateFormat()
                    addSurveyRequestModel.area = MyTaskFragment.totalBalance
                    addSurveyRequestModel.balancedAreaUnit =
                        MyTaskFragment.addCropSurveyRequestModel!!.balancedAreaUnit
                    addSurveyRequestModel.landParcelSurveyMasterId =
                        MyTaskFragment.addCropSurveyRequestModel!!.landParcelSurveyMasterId
                }
                // Each media entry becomes an image named "IMG_" plus a random UUID plus ".jpeg".
                // The names are written back into the crop before serialization, so the JSON data
                // part lists the same names as the media parts. A crop with null mediaData adds no
                // images.
                val imagessList = ArrayList<ImagesModel>()
                for (index in 0 until MyTaskFragment.addCropSurveyRequestModel!!.crops!!.size) {
                    if (MyTaskFragment.addCropSurveyRequestModel!!.crops!![index].mediaData != null) {
                        val images =
                            MyTaskFragment.addCropSurveyRequestModel!!.crops!![index].mediaData!!
                                .map { mediaByteArray ->
                                    ImagesModel(
                                        mediaByteArray,
                                        "IMG_" + UUID.randomUUID().toString() + ".jpeg",
                                    )
                                }

                        imagessList.addAll(images)

                        MyTaskFragment.addCropSurveyRequestModel!!.crops!![index].mediaName =
                            images.map { it.mediaName }

                    }

                }
                // The whole shared request model, including crops, cultivators and token, is
                // serialized as the "data" form field.
                val gsonPretty = Gson().toJson(MyTaskFragment.addCropSurveyRequestModel)
                val description = MultipartBody.Part.createFormData(
                    "data", gsonPretty
                )

                // One "media" part per image, in imagessList order, typed image/jpeg; the !!
                // throws when an image has no bytes.
                val imageParts = arrayOfNulls<MultipartBody.Part>(imagessList.size)
                if (imagessList.size > 0) for (i in imagessList.indices) {
                    val reqFile = imagessList[i].mediaByteArray?.let {
                        RequestBody.create(
                            "image/jpeg".toMediaTypeOrNull(),
                            it
                        )
                    }
                    val body = MultipartBody.Part.createFormData(
                        "media", imagessList[i].mediaName, reqFile!!
                    )
                    imageParts[i] = body
                }
                try {
                    // Handled like callApiForSubmitSurvey, except that success ends by navigating
                    // to the task screen instead of moving on to a next queued survey.
                    addCropSurveyViewModel.getCropSurveyData(description, imageParts.requireNoNulls())
                        .observe(requireActivity()) {
                            if (activity != null) {
                                if (it != null) {
                                    if (it.code == 200) {
                                        if (it.addSurevyList != null) {


                                            mPrefs.setUnutilized_camera1("")
                                            mPrefs.setUnutilized_camera2("")
                                            mPrefs.setUnutilized_camera3("")
                                            mPrefs.setVacant_details_camera1("")
                                            mPrefs.setVacant_details_camera2("")
                                            mPrefs.setVacant_details_camera3("")
                                            if (it.addSurevyList!![0] != null) {
                                                addSurveyRequestModel.landParcelSurveyId =
                                                    it.addSurevyList!![0].landParcelSurveyId
                                            }
                                            // Same role split as for queued uploads: verifier with
                                            // review number 3, inspection officer with 5, other
                                            // roles with mPrefs.reviewNo, all keyed by the request
                                            // model's plot id.
                                            if (mPrefs.login_type == getString(R.string.verifier)) {
                                                MyApplication.dbAllPlotData.verifierStatus(
                                                    Const.UPLOADED,
                                                    "Uploaded",
                                                    MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                                                    addSurveyRequestModel.landParcelSurveyId!!
                                                )

                                                MyApplication.dbAllPlotData.updateReviewNo(
                                                    3,
                                                    addSurveyRequestModel.farmlandPlotRegistryId
                                                )
                                            } else if (mPrefs.login_type == getString(R.string.inspection_officer)) {
                                                MyApplication.dbAllPlotData.inpectiontatus(
                                                    Const.UPLOADED,
                                                    "Uploaded",
                                                    MyTaskFragment.addCropSurveyRequestModel!!.farmlandPlotRegisterId,
                                                    addSurveyRequestModel.landParcelSurveyId!!
                                                )

                                                MyApplication.dbAllPlotData.updateReviewNo(
                                                    5,
                                                    addSurveyRequestModel.farmlandPlotRegistryId
                                                )
                                            } else {

                                                MyApplication.dbAllPlotData.surveyStatus(
                                                    Const.UPLOADED,
                                                    "Uploaded",
                                                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId,
                                                    addSurveyRequestModel.landParcelSurveyId!!
                                                )
                                                MyApplication.dbAllPlotData.updateReviewNo(
                                                    mPrefs.reviewNo,
                                                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                                                )
                                                // As on the queued path, only the remaining-role
                                                // branch calls updateDataIfReassignedSuccess.
                                                MyApplication.dbCropDetail.updateDataIfReassignedSuccess(
                                                    MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId
                                                )
                                            }
                                            if (activity != null) {
                                                val paramsList = ArrayList<RequestBody>()

                                                // Local survey details are stored under the same
                                                // three reassign/isStartSurvey cases as on the
                                                // offline path.
                                                if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == false) {
                                                    applySurveyDetails()
                                                }
                                                if (mPrefs?.reassign == true && mPrefs?.isStartSurvey == true) {
                                                    applySurveyDetails()
                                                }
                                                if (mPrefs?.reassign == false && mPrefs?.isStartSurvey == true) {
                                                    applySurveyDetails()
                                                }

                                            }
                                            // Shared state is reset before navigating so the next
                                            // survey starts empty; the lists are replaced after
                                            // clearing, as elsewhere.
                                            mPrefs?.reassign = false
                                            CropDetailsFragment.summaryListPerennials?.clear()
                                            CropDetailsFragment.summaryListDensely?.clear()
                                            CropDetailsFragment.summaryListSeasonal?.clear()
                                            CropDetailsFragment.summaryListPerennials = ArrayList()
                                            CropDetailsFragment.summaryListDensely = ArrayList()
                                            CropDetailsFragment.summaryListSeasonal = ArrayList()
                                            mPrefs.setUnutilized_camera1("")
                                            mPrefs.setUnutilized_camera2("")
                                            mPrefs.setUnutilized_camera3("")
                                            mPrefs.setVacant_details_camera1("")
                                            mPrefs.setVacant_details_camera2("")
                                            mPrefs.setVacant_details_camera3("")


                                            val action =
                                                SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
                                            navigateTo(action)
                                        }
                                    } else {
                                        // A failed reply leaves the user here with the server
                                        // message, and the shared request model keeps the values
                                        // set above.
                                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG)
                                            .show()
                                    }
                                }
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sends the queued survey at tempPosition, with an empty token field and every image in
     * mediasMultiPart. With three queued items, three successful replies move tempPosition from 0
     * to 3, and the next call navigates to the task screen; an empty queue navigates at once.
     */
    private fun uploadDataList() {
        val s = "untilize size and pos: " + multiSurveyDataListForRequest.size + " poss " + tempPosition
        // Writes the queue size and position to standard output, not to the Android log.
        print(s)
        if (multiSurveyDataListForRequest.size > tempPosition) {
            val gsonPretty = Gson().toJson(multiSurveyDataListForRequest[tempPosition])
            val description = MultipartBody.Part.createFormData(
                "data", gsonPretty
            )
            val token = MultipartBody.Part.createFormData(
                "token", ""
            )

            val imageParts =
                arrayOfNulls<MultipartBody.Part>(mediasMultiPart.size)
            // The !! throws when an image has no bytes; the part order follows mediasMultiPart.
            if (mediasMultiPart.size > 0) for (i in mediasMultiPart.indices) {
                val reqFile = mediasMultiPart[i].mediaByteArray?.let {
                    RequestBody.create(
                        "image/jpeg".toMediaTypeOrNull(),
                        it
                    )
                }
                imageParts[i] = MultipartBody.Part.createFormData(
                    "media", mediasMultiPart[i].mediaName, reqFile!!
                )
            }
            // The reply to this call advances tempPosition and calls back into this method, so
            // each queued survey is sent only after the previous one succeeded.
            callApiForSubmitSurvey(
                description, imageParts, token
            )
        } else {
            val action =
                SurveySummaryFragmentDirections.actionSurveySummaryFragmentToMyTaskFragment()
            navigateTo(action)

        }
    }

    /**
     * Builds a new non-cancelable dialog each time, so the close icon is the only way to dismiss
     * it. An empty list shows the no-data text instead of the recycler.
     */
    private fun viewCultivatorDialog(listCultiVator: ArrayList<CultiVatorResponse>) {
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)

        val binding: FragmentViewCultivatorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_view_cultivator, null, false
        )
        dialog?.setContentView(binding.root)
        binding.tvAddCrop?.text = getString(R.string.view_cultiVator)
        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        // Clears only the blur-behind bit from the window flags and leaves the rest as they were.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp
        // Full width and content height; with the transparent window background below, only the
        // layout's own background shows.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (listCultiVator.isNotEmpty()) {
            binding.rvCultiVatorType.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            activity.let { binding.rvCultiVatorType.layoutManager = LinearLayoutManager(it) }
            // The adapter gets the same list and the dialog binding through its click listener, so
            // item actions can act on this dialog's views.
            val adapter = CultiVatorDetailsList(
                requireContext(), true,
                listCultiVator, CultivatorListItemClickListener(listCultiVator, binding, this)
            )
            binding.rvCultiVatorType.adapter = adapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvCultiVatorType.visibility = View.GONE
        }

        // dialog is always set earlier in this method, so the !! here refers to the dialog just
        // shown.
        binding.imgClose.setOnClickListener {
            dialog!!.dismiss()
        }
        dialog!!.show()
    }
}

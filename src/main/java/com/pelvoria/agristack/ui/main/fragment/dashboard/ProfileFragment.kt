/*
 * Shows the signed-in user's stored profile and bank details, lets the user unlock and edit them,
 * re-verify a changed mobile number or email by OTP, attach a photo from the camera or gallery,
 * and submit everything as one multipart update. Stored values come from
 * MyApplication.dbSurveyDetail.allSurveyDetail into the edit fields, and a submit passes through
 * validation before updateProfile sends them. Every server call goes through one of three
 * ViewModels created in setupViewModel and returns LiveData that is observed here, with each
 * result routed to a small handler method. Several fields hold state between steps: the photo
 * handlers fill file and imageArrayData for the later submit, a dropdown pick sets bankID, and the
 * two CountDownTimers and their isRunning flags drive the OTP resend countdowns. The companion
 * object exposes the same private handlers as static entry points that take the fragment instance
 * explicitly.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.EmailVerificationReq
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.LoginModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationReq
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse
import com.pelvoria.agristack.data.apimodel.bankDataId
import com.pelvoria.agristack.data.viewmodel.LoginViewModel
import com.pelvoria.agristack.data.viewmodel.OTPViewModel
import com.pelvoria.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentProfileBinding
import com.pelvoria.agristack.ui.activity.MainActivity
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UserUpdateProfileModel
import com.pelvoria.agristack.ui.main.adapter.BankAdapter
import com.pelvoria.agristack.utils.Const
import com.pelvoria.agristack.utils.FileUtil
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.robinhood.ticker.TickerView
import `in`.aabhasjindal.otptextview.OTPListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileFragment : BaseFragment() {
    lateinit var bankDataIdList: ArrayList<bankDataId>

    /**
     * Content URI given to the camera app as EXTRA_OUTPUT in takePic. The full-size photo is
     * written there rather than returned in the result intent, so onCaptureResult reads the image
     * back from this URI.
     */
    private var filePath: Uri? = null
    private var galleryrequest = 0
    /**
     * Set to 1 once camera permission is confirmed in onCameraClick, then passed through
     * bottomSheetDialog into takePic.
     */
    private var camRequest = 0

    /**
     * Countdown for the mobile OTP resend ticker, rebuilt by every setCountDownTimer call.
     */
    var timer: CountDownTimer? = null
    var timerEmail: CountDownTimer? = null
    /**
     * Becomes true on the first tick and false in onFinish. CountDownTimer.cancel() does not call
     * onFinish, so after a cancel the flag stays true until a new timer ticks. Checking it
     * together with timer before cancelling keeps two countdowns from writing to the same ticker.
     */
    var isRunning = false
    /**
     * Same role as isRunning, but for the email countdown.
     */
    var isRunningEmail = false
    lateinit var otpViewModel: OTPViewModel
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel

    lateinit var binding: FragmentProfileBinding
    /**
     * A value of 0 means no bank was picked from the dropdown in this session. updateProfile then
     * falls back to the stored bankId, and validation rejects 0 only when the bank text has been
     * edited.
     */
    var bankID = 0
    /**
     * Set by the camera or gallery result together with imageArrayData. When non-null it becomes
     * the "image" multipart part in updateProfile; when null the request carries no image part.
     */
    var file: File? = null
    /**
     * Bytes of the picked photo, handed to the local store together with the server's answer in
     * handleProfileUpdated; null there when no photo was chosen.
     */
    var imageArrayData: ByteArray? = null
    lateinit var fileUtil: FileUtil
    /**
     * Turns true on any text change in the bank field after its preset value is written. Together
     * with bankID == 0 in validation, it forces a dropdown pick once the user has typed there.
     */
    private var isEditBankName = false

    /**
     * Set to true after either a camera or a gallery result succeeds.
     */
    var camera = false

    /**
     * Starts as an empty LoginModel in init and is replaced in setData by the stored profile.
     */
    lateinit var loginModel: LoginModel
    lateinit var loginViewModel: LoginViewModel

    private var imagePath = ""

    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment is started; registering later throws.
     */
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var mediaImageResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registers the camera and gallery result callbacks, which forward to onCaptureResult and
     * onGalleryResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        capturedImageResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCaptureResult(result) }

        mediaImageResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onGalleryResult(result) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated first because requestBankList, init and every handler read views
        // through it.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        bankDataIdList = ArrayList<bankDataId>()
        // Runs before init, so the bank name written from the stored bankId is already in place
        // before setButtonDisable attaches its shared watcher to the bank field.
        requestBankList()
        // View models are fetched before init wires the click handlers that call into them.
        setupViewModel()
        init()
        return binding.root
    }

    /**
     * Puts the screen into a read-only state: all eight fields stay disabled until
     * enableProfileFields runs. It wires every listener and then fills the fields. It runs on
     * every onCreateView, while fields such as timer outlive a destroyed view, so a countdown left
     * from an earlier view is cancelled here.
     */
    fun init() {
        binding.toolbar.txtTitle.text = getString(R.string.profile)
        loginModel = LoginModel()
        fileUtil = FileUtil(requireContext())
        binding.edtFirstName.isEnabled = false
        binding.edtLastName.isEnabled = false
        binding.edtMobileNumber.isEnabled = false
        binding.edtEmail.isEnabled = false
        binding.edtBankName.isEnabled = false
        binding.edtAccountNumber.isEnabled = false
        binding.edtIFSCCode.isEnabled = false
        binding.edtBranchCode.isEnabled = false
        if (timer != null && isRunning) {
            timer!!.cancel()
        }
        if (timerEmail != null && isRunningEmail) {
            timerEmail!!.cancel()
        }

        binding.btnLogout.setOnClickListener { view ->
            showLogoutDialog(
                view
            )
        }
        binding.btnClearData.setOnClickListener { view ->
            showClearDataDialog(
                view
            )
        }
        binding.btnDeActiveUser.setOnClickListener { view ->
            showDeactivateDialog(
                view
            )
        }

        // Restricting the ticker to digits makes the seconds countdown animate by scrolling each
        // digit upward.
        binding.tickerView.setCharacterLists("0123456789")
        binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)

        binding.tickerViewEmail.setCharacterLists("0123456789")
        binding.tickerViewEmail.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)

        // Added before setData fills the field, so loading the stored number already runs this
        // check and hides the request button.
        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The button shows only when the text is exactly 10 characters long and differs
                // from the stored number. With a stored 9876543210, typing 9876543211 shows the
                // button, while typing 98765 or restoring the stored number hides it.
                if (binding.edtMobileNumber.text.toString().length == 10 && MyApplication.dbSurveyDetail.allSurveyDetail.userMobileNumber != binding.edtMobileNumber.text.toString()) {
                    binding.txtbtnRequestOtpMobile.visibility = View.VISIBLE
                } else {
                    binding.txtbtnRequestOtpMobile.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any difference from the stored address shows the button, including a badly
                // formed address. The email format is checked only on submit, in validation.
                if (MyApplication.dbSurveyDetail.allSurveyDetail.userEmailAddress != binding.edtEmail.text.toString()) {
                    binding.txtbtnRequestOtpEmail.visibility = View.VISIBLE
                } else {
                    binding.txtbtnRequestOtpEmail.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.edtBankName
            .setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_spinner_dropdown, null
                )
            )
        // Order matters here: the click handlers are wired, then setData fills the fields (which
        // fires the two watchers above), then setButtonDisable attaches its watcher. So the submit
        // button's state is not computed from the loaded values until a field changes.
        onClick()
        setData()
        setButtonDisable()
        // When all OTP digits are entered, the mobile verify button turns green and becomes
        // enabled; disableNextButton reverses this. The activity check guards requireContext,
        // which throws while the fragment is detached, but isEnabled is still set in that case.
        binding.otpView.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                if (activity != null) {
                    binding.txtVerifyOtpMobile.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
                    binding.txtVerifyOtpMobile.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                binding.txtVerifyOtpMobile.isEnabled = true
            }

            override fun onInteractionListener() {
            }

        })
        // Same completion handling for the email OTP view and its verify button.
        binding.otpViewEmail.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                if (activity != null) {
                    binding.txtVerifyOtpEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_green)
                    binding.txtVerifyOtpEmail.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                binding.txtVerifyOtpEmail.isEnabled = true
            }

            override fun onInteractionListener() {
            }

        })
    }

    /**
     * Copies the stored profile into the text fields; the bank name is filled separately in
     * requestBankList.
     */
    private fun setData() {
        loginModel = MyApplication.dbSurveyDetail.allSurveyDetail
        binding.edtFirstName.setText(loginModel.userFirstName)
        binding.edtLastName.setText(loginModel.userLastName)
        binding.edtMobileNumber.setText(loginModel.userMobileNumber)
        binding.edtEmail.setText(loginModel.userEmailAddress)
        binding.edtAccountNumber.setText(loginModel.userBankAccountNumber)
        binding.edtIFSCCode.setText(loginModel.userIfscCode)
        binding.edtBranchCode.setText(loginModel.userBranchCode)

        // The bank-detail header is shown only for the department code "PRR", and that header is
        // what opens the bank section.
        if(loginModel.departmentCode =="PRR") {
            binding.layoutBankDetailTitle.visibility = View.VISIBLE
        }
        else {
            binding.layoutBankDetailTitle.visibility = View.GONE
        }
        // The department code is written to mPrefs.loginprr through toString().
        mPrefs.loginprr =loginModel.departmentCode.toString()
    }

    /**
     * Routes each tappable view to its private handler. The companion object exposes the same
     * handlers for callers outside this class.
     */
    private fun onClick() {
        binding.toolbar.imgBack.setOnClickListener { navigateUp() }
        binding.layoutPersonalDetailTitle.setOnClickListener { view ->
            togglePersonalDetail(
                view
            )
        }
        binding.layoutBankDetailTitle.setOnClickListener { view ->
            toggleBankDetail(
                view
            )
        }
        binding.circleImageView.setOnClickListener { view -> onCameraClick(view) }
        binding.imgEditPersonalDetail.setOnClickListener { view ->
            enableProfileFields(
                view
            )
        }
        binding.txtbtnRequestOtpMobile.setOnClickListener { view ->
            onVerifyMobileClick(
                view
            )
        }
        binding.txtbtnRequestOtpEmail.setOnClickListener { view ->
            onVerifyEmailClick(
                view
            )
        }
        binding.txtResend.setOnClickListener { view ->
            onResendMobileOtpClick(
                view
            )
        }
        binding.txtResendEmail.setOnClickListener { view ->
            onResendEmailOtpClick(
                view
            )
        }
        binding.btnSubmitBankDetail.setOnClickListener { view ->
            onSubmitBankClick(
                view
            )
        }
        binding.txtVerifyOtpMobile.setOnClickListener { view ->
            onVerifyMobileOtpClick(
                view
            )
        }
        binding.txtVerifyOtpEmail.setOnClickListener { view ->
            onVerifyEmailOtpClick(
                view
            )
        }
    }

    /**
     * The right-arrow icon doubles as the state flag: visible means collapsed, so a tap expands
     * the section. Collapsing also hides both OTP entry panels; they reopen only when a
     * verification result sends a new OTP.
     */
    private fun togglePersonalDetail(view: View) {
        if (binding.imgArrowRightPersonalDetail.visibility == View.VISIBLE) {
            binding.layoutPersonalDetail.visibility = View.VISIBLE
            binding.imgArrowUpPersonalDetail.visibility = View.VISIBLE
            binding.imgArrowRightPersonalDetail.visibility = View.GONE
        } else {
            binding.layoutPersonalDetail.visibility = View.GONE
            binding.imgArrowUpPersonalDetail.visibility = View.GONE
            binding.imgArrowRightPersonalDetail.visibility = View.VISIBLE
            binding.layoutMobileOtp.visibility = View.GONE
            binding.layoutEmailOtp.visibility = View.GONE
        }
    }

    /**
     * Same toggle scheme for the bank section, keyed on the visibility of its right-arrow icon.
     * Collapsing it also hides the two OTP panels.
     */
    private fun toggleBankDetail(view: View) {
        if (binding.imgArrowRightBankDetail.visibility == View.VISIBLE) {
            binding.layoutBankDetail.visibility = View.VISIBLE
            binding.imgArrowUpBankDetail.visibility = View.VISIBLE
            binding.imgArrowRightBankDetail.visibility = View.GONE
        } else {
            binding.layoutBankDetail.visibility = View.GONE
            binding.imgArrowUpBankDetail.visibility = View.GONE
            binding.imgArrowRightBankDetail.visibility = View.VISIBLE
            binding.layoutMobileOtp.visibility = View.GONE
            binding.layoutEmailOtp.visibility = View.GONE
        }
    }

    /**
     * Unlocks all eight fields at once, bank fields included, whether or not the bank section is
     * visible.
     */
    private fun enableProfileFields(view: View) {
        Toast.makeText(
            requireContext(),
            "Now you can update your profile",
            Toast.LENGTH_SHORT
        ).show()
        binding.edtFirstName.isEnabled = true
        binding.edtLastName.isEnabled = true
        binding.edtMobileNumber.isEnabled = true
        binding.edtEmail.isEnabled = true
        binding.edtBankName.isEnabled = true
        binding.edtAccountNumber.isEnabled = true
        binding.edtIFSCCode.isEnabled = true
        binding.edtBranchCode.isEnabled = true
    }

    private fun onVerifyMobileClick(view: View) {
        // The verify button is greyed out before the new check starts, so it stays disabled until
        // the fresh OTP is fully typed.
        disableNextButton()
        verificationMobile(binding.edtMobileNumber.text.toString().trim())
    }

    private fun onVerifyEmailClick(view: View) {
        disableNextButtonEmail()
        verificationEmail(binding.edtEmail.text.toString().trim())
    }

    /**
     * Clears the typed OTP, stops any running countdown, asks for a new code and restarts a
     * 30-second countdown. Unlike onVerifyMobileClick, this skips the server availability check
     * and calls requestOTP directly.
     */
    private fun onResendMobileOtpClick(view: View) {
        binding.otpView.setOTP("")
        binding.tickerView.setCharacterLists("0123456789")
        binding.tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
        if (timer != null && isRunning) {
            timer!!.cancel()
        }
        requestOTP(binding.edtMobileNumber.text.toString().trim(), "MOBILE")
        setCountDownTimer(30000)
    }

    /**
     * Email counterpart of the resend above, using the email field, its own ticker and timerEmail.
     */
    private fun onResendEmailOtpClick(view: View) {
        binding.otpViewEmail.setOTP("")
        binding.tickerViewEmail.setCharacterLists("0123456789")
        binding.tickerViewEmail.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
        if (timerEmail != null && isRunningEmail) {
            timerEmail!!.cancel()
        }
        requestOTP(binding.edtEmail.text.toString().trim(), "EMAIL")
        setCountDownTimerForEmail(30000)
    }

    private fun onSubmitBankClick(view: View) {
        // When offline, only the network notice appears and no field is validated.
        if (MyUtilsManager.isNetworkConnected(requireActivity()))
            validation()
        else
            showNetworkIssue()
    }

    private fun onVerifyMobileOtpClick(view: View) {
        setMobileValidation()
    }

    private fun onVerifyEmailOtpClick(view: View) {
        setEmailValidation()
    }

    /**
     * Any OTP shorter than 6 characters only shows the error panel. Otherwise the code is sent
     * with the current text of the mobile field, so that text must still be the number the OTP was
     * sent to.
     */
    private fun setMobileValidation() {
        if (binding.otpView.getOtp()!!.length < 6) {
            binding.constrainErrorMobileOTP.visibility = View.VISIBLE
            binding.layoutErrorMobileOTP.txtErrorMessage.text = getString(R.string.please_enter_otp)
        } else {
            verifyOTP(
                binding.edtMobileNumber.text.toString().trim(),
                "MOBILE",
                binding.otpView.getOtp().toString()
            )
        }
    }

    /**
     * Email version of the OTP length check: fewer than 6 characters shows the email OTP error;
     * otherwise verifyOTP gets the current email field text.
     */
    private fun setEmailValidation() {
        if (binding.otpViewEmail.getOtp()!!.length < 6) {
            binding.constrainErrorEmailOtp.visibility = View.VISIBLE
            binding.layoutErrorEmailOtp.txtErrorMessage.text = getString(R.string.please_enter_otp)
        } else {
            verifyOTP(
                binding.edtEmail.text.toString().trim(),
                "EMAIL",
                binding.otpViewEmail.getOtp().toString()
            )
        }
    }

    /**
     * Each ViewModelProvider is scoped to this fragment, so the same view-model instances survive
     * a rebuilt view. ViewmodelFactory receives the activity for construction.
     */
    private fun setupViewModel() {
        otpViewModel =
            ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(OTPViewModel::class.java)
        userUpdateProfileViewModel =
            ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(
                UserUpdateProfileViewModel::class.java
            )
        loginViewModel =
            ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(LoginViewModel::class.java)
    }

    private fun onCameraClick(view: View) {
        // Only CAMERA is checked here, although the request in notpermission also asks for
        // READ_EXTERNAL_STORAGE.
        if (checkPermission(Manifest.permission.CAMERA)) {
            camRequest = 1

            bottomSheetDialog(camRequest)
        } else {
            notpermission()
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns true after an earlier denial. In that case a
     * dialog explains why and, on OK, asks again for CAMERA alone. Otherwise CAMERA and
     * READ_EXTERNAL_STORAGE are requested together. Both paths use request code 201, which
     * onRequestPermissionsResult matches. A grant does not open the photo sheet; the user has to
     * tap the image again.
     */
    private fun notpermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(getContext())
                .setMessage("Need camera permission to capture image. Please provide permission to access your camera.")
                .setPositiveButton("OK") { dialog, which ->
                    requestCameraPermissionAgain(
                        dialog,
                        which
                    )
                }
                .setNegativeButton("Cancel") { dialog, _ -> dismissDialog(dialog) }
                .create()
                .show()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                201
            )
        }
    }

    private fun requestCameraPermissionAgain(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 201)
    }

    /**
     * Opens a sheet with camera, gallery and cancel rows. The camera row dismisses the sheet
     * itself before takePic, and openGalleryPick dismisses the sheet as its first step.
     */
    private fun bottomSheetDialog(camReq: Int) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = layoutInflater.inflate(R.layout.camera_bottom_sheet, null)
        val tvCamera = bottomSheetView.findViewById<LinearLayout>(R.id.tv_Camera)
        val tvGallery = bottomSheetView.findViewById<LinearLayout>(R.id.tv_gallery)
        val tvCancel = bottomSheetView.findViewById<ImageView>(R.id.tv_Cancel)

        tvCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            takePic(camReq)
        }
        tvGallery.setOnClickListener { view -> openGalleryPick(bottomSheetDialog, view) }
        tvCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * Prepares the file the camera app should write into, using the file returned by
     * Const.createImageFile, and makes sure the DCIM/agristack folder exists.
     */
    private fun takePic(camReq: Int) {
        val photoFile = Const.createImageFile(mActivity)

        // Get the current date and time
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // Define the custom directory path
        val customDirectoryPath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}"
        // mkdirs creates any missing parent folders as well. Its boolean result is not checked, so
        // a failure here does not stop the capture.
        val customDirectory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack")

        // Create the custom directory if it doesn't exist
        if (!customDirectory.exists()) {
            customDirectory.mkdirs()
        }

        // Content uri the camera app writes the captured photo to
        val imageUri = FileProvider.getUriForFile(
            mActivity!!.applicationContext,
            mActivity.packageName + ".fileprovider",
            photoFile
        )

        // FileProvider.getUriForFile above uses the authority packageName + ".fileprovider", which
        // must match a provider declared for the app, or getUriForFile throws.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Kept in a field because the result callback receives no image location when EXTRA_OUTPUT
        // is set.
        filePath = imageUri
        capturedImageResultLauncher.launch(takePictureIntent)
     }

    /**
     * On RESULT_OK, decodes the photo from filePath and saves a copy with
     * Const.saveBitmapToGallery. It resolves that copy's file path through fileUtil, keeps the
     * file and its bytes for the submit, and shows the bitmap as the avatar. A cancelled capture
     * changes nothing.
     */
    private fun onCaptureResult(result: ActivityResult) {
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val thumbnail = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, filePath)
                val imageUri = Const.saveBitmapToGallery(mActivity, thumbnail!!)
                val picturePath = fileUtil.getRealPathFromUri(mActivity, imageUri)
                val imageFile = File(picturePath!!)
                file = imageFile
                imageArrayData = imageFile.readBytes()
                // Set the image bitmap to the ImageView
                binding.circleImageView.setImageBitmap(thumbnail)
                camera = true
            }
        } catch (ex: Exception) {
            Toast.makeText(mActivity, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dismisses the sheet, prepares the same DCIM/agristack folder as takePic and opens the system
     * picker over external images.
     */
    private fun openGalleryPick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
        Const.createImageFile(mActivity)
        // Get the current date and time
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Define the custom directory path
        val customDirectoryPath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}"
        val customDirectory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "agristack")
        // Create the custom directory if it doesn't exist
        if (!customDirectory.exists()) {
            customDirectory.mkdirs()
        }
        // ACTION_PICK over EXTERNAL_CONTENT_URI returns the chosen item's content URI in
        // result.data.data.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        mediaImageResultLauncher.launch(intent)
    }

    /**
     * Same pipeline as onCaptureResult, but the bitmap comes from the URI the picker returned. The
     * image is saved again through Const.saveBitmapToGallery, so the submitted file is that new
     * copy rather than the picked original.
     */
    private fun onGalleryResult(result: ActivityResult) {
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val thumbnail = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result.data?.data)
                val imageUri = Const.saveBitmapToGallery(mActivity, thumbnail!!)
                val picturePath = fileUtil.getRealPathFromUri(mActivity, imageUri)
                val imageFile = File(picturePath!!)
                file = imageFile
                imageArrayData = imageFile.readBytes()
                // Set the image bitmap to the ImageView
                binding.circleImageView.setImageBitmap(thumbnail)
                camera = true
            }
        } catch (ex: Exception) {
            Toast.makeText(mActivity, mActivity.getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Queries the MediaStore DATA column for the URI, moves to the first row and returns its path.
     * managedQuery ties the cursor to the hosting activity's lifecycle. On an empty cursor,
     * moveToFirst fails and getString throws.
     */
    fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = requireActivity().managedQuery(contentUri, proj, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * Inserts the bitmap into MediaStore under the title "IMG_" plus the current time and parses
     * the returned location string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        // Quality 100 is JPEG's highest setting; the compressed bytes land in the local stream.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver, inImage, "IMG_" + Calendar.getInstance().time,
            null
        )
        return Uri.parse(path)
    }

    /**
     * Accepts exactly 11 characters. "ABCD0123456" passes. "ABCD1123456" fails at the fifth
     * character, and "abcd0123456" fails because matching is case-sensitive and the input is not
     * upper-cased first.
     */
    fun isValidIFSCCode(code: String?): Boolean {
        // The first four characters should be letters, and the fifth character should be 0
        val p = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$")

        // Null input is rejected before matching. The pattern is compiled again on every call.
        if (code == null) {
            return false
        }
        val m = p.matcher(code)
        return m.matches()
    }

    /**
     * True only when the permission is currently granted to the app.
     */
    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 201 is handled. Only the first entry, CAMERA in both requests, decides
        // the toast, so a denied storage permission still reads as granted.
        if (requestCode == 201) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that field's
     * error and hiding the other five. For example, a 9-character mobile number shows only the
     * mobile error even if the email is also bad. Only when every check passes does updateProfile
     * run.
     */
    private fun validation() {
        // The length is taken from the untrimmed text; 10 or more characters pass.
        if (binding.edtMobileNumber.text.toString().length < 10) {
            binding.constrainErrorBankName.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.VISIBLE
            binding.constrainErrorEmail.visibility = View.GONE
            binding.constrainErrorAccountNumber.visibility = View.GONE
            binding.constrainErrorIFSCCode.visibility = View.GONE
            binding.constrainErrorBranchCode.visibility = View.GONE
            binding.layoutErrorMobileNo.txtErrorMessage.text =
                getString(R.string.please_enter_valid_mobile_number)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.editableText.trim())
                .matches()
        ) {
            binding.constrainErrorBankName.visibility = View.GONE
            binding.constrainErrorEmail.visibility = View.VISIBLE
            binding.constrainErrorMobileNo.visibility = View.GONE
            binding.constrainErrorAccountNumber.visibility = View.GONE
            binding.constrainErrorIFSCCode.visibility = View.GONE
            binding.constrainErrorBranchCode.visibility = View.GONE
            binding.layoutErrorEmail.txtErrorMessage.text = getString(R.string.please_enter_valid_email)
        } else if (binding.edtAccountNumber.text.toString().length < 9) {
            // Accounts shorter than 9 characters fail, e.g. "12345678".
            binding.constrainErrorBankName.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.GONE
            binding.constrainErrorEmail.visibility = View.GONE
            binding.constrainErrorIFSCCode.visibility = View.GONE
            binding.constrainErrorBranchCode.visibility = View.GONE
            binding.constrainErrorAccountNumber.visibility = View.VISIBLE
            binding.layoutErrorAccountNumber.txtErrorMessage.text =
                getString(R.string.please_enter_valid_account_number)
        } else if (isEditBankName && bankID == 0) {
            // Reached when bank text was edited but no dropdown item set bankID. Picking an item
            // sets bankID, which clears this case, while isEditBankName itself never resets.
            binding.constrainErrorBankName.visibility = View.VISIBLE
            binding.constrainErrorAccountNumber.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.GONE
            binding.constrainErrorEmail.visibility = View.GONE
            binding.constrainErrorIFSCCode.visibility = View.GONE
            binding.constrainErrorBranchCode.visibility = View.GONE
            binding.layoutErrorBankName.txtErrorMessage.text =
                getString(R.string.please_select_bank_name_dropdown)
        } else if (!isValidIFSCCode(binding.edtIFSCCode.text.toString().trim())) {
            // The IFSC code is trimmed before matching but not upper-cased, so lower-case letters
            // fail.
            binding.constrainErrorIFSCCode.visibility = View.VISIBLE
            binding.constrainErrorBankName.visibility = View.GONE
            binding.constrainErrorAccountNumber.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.GONE
            binding.constrainErrorEmail.visibility = View.GONE
            binding.constrainErrorBranchCode.visibility = View.GONE
            binding.layoutErrorIFSCCode.txtErrorMessage.text =
                getString(R.string.please_enter_valid_ifsc_code)
        } else if (binding.edtBranchCode.text.toString().length < 4) {
            // Branch codes need at least 4 characters; the text is not trimmed here.
            binding.constrainErrorBranchCode.visibility = View.VISIBLE
            binding.constrainErrorBankName.visibility = View.GONE
            binding.constrainErrorAccountNumber.visibility = View.GONE
            binding.constrainErrorMobileNo.visibility = View.GONE
            binding.constrainErrorEmail.visibility = View.GONE
            binding.constrainErrorIFSCCode.visibility = View.GONE
            binding.layoutErrorBranchCode.txtErrorMessage.text =
                getString(R.string.please_enter_valid_branch_code)
        } else {
            updateProfile()

        }
    }

    /**
     * Fills the bank dropdown from MyApplication.dbBankName.allIrrigationList, presets the stored
     * bank's name, and attaches listeners that open the list and record edits.
     */
    private fun requestBankList() {
        binding.edtBankName
            .setDropDownBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.bg_spinner_dropdown, null
                )
            )
        val irrigationAutoCompleteAdapter = BankAdapter(
            requireContext(),
            R.layout.custom_autocomplete_view,
            MyApplication.dbBankName.allIrrigationList
        )
        binding.edtBankName.setAdapter(irrigationAutoCompleteAdapter)
        binding.edtBankName.setOnItemClickListener { parent, view, position, id ->
            onBankSelected(parent, view, position, id)
        }

        // Every entry is checked without breaking, so if two entries share the stored id, the last
        // one's name wins. The bankId!! assertion throws when the stored profile has no bank id.
        for (usersLocation in MyApplication.dbBankName.allIrrigationList) {
            if (usersLocation.bankId == MyApplication.dbSurveyDetail.allSurveyDetail.bankId!!)
                binding.edtBankName.setText(usersLocation.bankName)
        }
        // Touch and focus both open the list, so an empty field shows every bank without any
        // typing.
        binding.edtBankName.setOnTouchListener { v, event -> onBankTouch(v, event) }
        binding.edtBankName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onBankFocus(v, hasFocus) }

        // Attached only after the preset name is written, so the preset does not count as an edit.
        // A later dropdown pick replaces the text and does set the flag.
        binding.edtBankName.addTextChangedListener(object : TextWatcher {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isEditBankName = true
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Ignores the position and looks the bank up by exact name match on the field text. If two
     * banks share a name, the last one wins. With no match, bankID keeps its previous value.
     */
    private fun onBankSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        for (usersLocation in MyApplication.dbBankName.allIrrigationList) {
            if (usersLocation.bankName == binding.edtBankName.text.toString()) bankID =
                usersLocation.bankId!!
        }
    }

    /**
     * Opens the list only while the field is empty. Returning false leaves the touch unconsumed,
     * so normal cursor and focus handling still runs.
     */
    private fun onBankTouch(v: View?, event: MotionEvent?): Boolean {
        if (binding.edtBankName.text.toString() == "") {
            binding.edtBankName.showDropDown()
            binding.edtBankName.requestFocus()
        }
        return false
    }

    /**
     * Shows the dropdown whenever the field gains focus.
     */
    private fun onBankFocus(v: View?, hasFocus: Boolean) {
        if (hasFocus) binding.edtBankName.showDropDown()
    }

    /**
     * Builds the update model from the raw field text; only validation trimmed some of it. The
     * model is sent as JSON in a form field named "data".
     */
    private fun updateProfile() {
        val userUpdateProfileModel = UserUpdateProfileModel()
        userUpdateProfileModel.userFirstName = binding.edtFirstName.text.toString()
        userUpdateProfileModel.userLastName = binding.edtLastName.text.toString()
        userUpdateProfileModel.userEmailAddress = binding.edtEmail.text.toString()
        userUpdateProfileModel.userMobileNumber = binding.edtMobileNumber.text.toString()
        userUpdateProfileModel.userBranchCode = binding.edtBranchCode.text.toString()
        userUpdateProfileModel.userIfscCode = binding.edtIFSCCode.text.toString()
        userUpdateProfileModel.userBankAccountNumber = binding.edtAccountNumber.text.toString()

        // bankID of 0 falls back to the stored bank id, whose !! throws if it is null. Any nonzero
        // bankID comes from a dropdown pick.
        if (bankID == 0) userUpdateProfileModel.userBankId =
            MyApplication.dbSurveyDetail.allSurveyDetail.bankId!!
        else userUpdateProfileModel.userBankId = bankID
        val data = Gson().toJson(userUpdateProfileModel)
        val dataBody = MultipartBody.Part.createFormData("data", data)
        var fileVal: MultipartBody.Part? = null
        // file is the picture taken or picked on this screen, if any.
        if (file != null) {
            val fileReqBody = RequestBody.create("image/*".toMediaTypeOrNull(), file!!)
            fileVal =
                MultipartBody.Part.createFormData("image", file?.name, fileReqBody)
        }
        // The observer is tied to the view's lifecycle, so it stops receiving results once
        // this fragment's view is gone.
        userUpdateProfileViewModel.updateProfileViewModel(dataBody, fileVal)
            .observe(viewLifecycleOwner) { handleProfileUpdated(it) }
    }

    /**
     * Always toasts the server message. Only code 200 saves the new userId and token in mPrefs,
     * stores the returned profile with the photo bytes locally and leaves the screen. Any other
     * code keeps the user here with the fields as entered. A 200 without data throws at data!!.
     */
    private fun handleProfileUpdated(it: LoginResponse) {
        Toast.makeText(
            requireContext(),
            it.message,
            Toast.LENGTH_LONG
        ).show()
        if (it.code == 200) {
            mPrefs.userId = it.data!!.userId!!
            mPrefs.loginToken = it.data!!.userToken!!
            MyApplication.dbSurveyDetail.insertData(it.data, imageArrayData)
            navigateUp()
        }
    }

    /**
     * Builds and starts a countdown that ticks every 1000 ms. The ticker shows whole seconds by
     * integer division, so 12500 ms left displays 12.
     */
    private fun setCountDownTimer(time: Long) {
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isRunning = true
                binding.tickerView.setText((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                isRunning = false
            }
        }
        timer!!.start()
    }

    /**
     * Email twin of setCountDownTimer, writing to tickerViewEmail and isRunningEmail.
     */
    private fun setCountDownTimerForEmail(time: Long) {
        timerEmail = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isRunningEmail = true
                binding.tickerViewEmail.setText((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                isRunningEmail = false
            }
        }
        timerEmail!!.start()

    }



    /**
     * Greys out the mobile verify button and disables it. The whole step is skipped while the
     * fragment is detached, since requireContext would throw.
     */
    private fun disableNextButton() {
        if (activity != null) {
            binding.txtVerifyOtpMobile.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            binding.txtVerifyOtpMobile.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.txtVerifyOtpMobile.isEnabled = false
        }
    }

    /**
     * Same reset for the email verify button.
     */
    private fun disableNextButtonEmail() {
        if (activity != null) {
            binding.txtVerifyOtpEmail.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_next_bg_gray)
            binding.txtVerifyOtpEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.txtVerifyOtpEmail.isEnabled = false
        }
    }


    /**
     * Asks the server whether the number is still free. verificationSource is passed on to the
     * result handler, so the OTP goes to the number that was checked, not to whatever the field
     * holds by then.
     */
    private fun verificationMobile(verificationSource: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val mobileVerificationReq = MobileVerificationReq()
            mobileVerificationReq.userMobileNumber = verificationSource

            // Observed on the view's lifecycle, so no result arrives after the view is gone.
            otpViewModel.verificationMobile(mobileVerificationReq).observe(
                viewLifecycleOwner
            ) { onMobileVerificationResult(verificationSource, it) }

        } else
            showNetworkIssue()
    }

    private fun onMobileVerificationResult(
        verificationSource: String,
        it: MobileVerificationResponse
    ) {
        // Only an explicit false in data lets the flow continue: it sends the OTP, starts the
        // 30-second countdown and opens the OTP panel. True or null both show the "already exists"
        // message.
        if (it.data != null && !it.data!!) {
                requestOTP(verificationSource, "MOBILE")
                setCountDownTimer(30000)
                binding.layoutMobileOtp.visibility = View.VISIBLE

        } else
            Toast.makeText(
                requireContext(),
                getString(R.string.mobile_number_alredy_exist),
                Toast.LENGTH_LONG
            ).show()
    }

    /**
     * Email version of the availability check. Its result comes back as a
     * MobileVerificationResponse and goes to onEmailVerificationResult.
     */
    private fun verificationEmail(verificationSource: String) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val emailVerificationReq = EmailVerificationReq()
            emailVerificationReq.userEmailAddress = verificationSource
            otpViewModel.verificationEmail(emailVerificationReq)
                .observe(
                    viewLifecycleOwner
                ) { onEmailVerificationResult(verificationSource, it) }
        } else
            showNetworkIssue()
    }

    private fun onEmailVerificationResult(
        verificationSource: String,
        it: MobileVerificationResponse
    ) {
        // As with mobile, only data == false sends the email OTP and opens its panel; true or null
        // shows the "already exists" message.
        if (it.data != null && !it.data!!) {
            requestOTP(verificationSource, "EMAIL")
            setCountDownTimerForEmail(30000)
            binding.layoutEmailOtp.visibility = View.VISIBLE

        } else
            Toast.makeText(
                requireContext(),
                getString(R.string.email_id_already_exist),
                Toast.LENGTH_LONG
            ).show()
    }

    /**
     * Sends an OTP request. verificationType is "MOBILE" or "EMAIL" from the callers, and
     * onVerifyOtpResult later compares against the same literal. This method runs its own network
     * check even when called straight after another checked call.
     */
    private fun requestOTP(
        verificationSource: String,
        verificationType: String,
    ) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val getOTPModel = GetOTPModel()
            // The language field is set to a fixed "gu" on both the request and the verify call.
            getOTPModel.langauge = "gu"
            getOTPModel.verificationSource = verificationSource
            getOTPModel.verificationType = verificationType
            otpViewModel.requestOTP(getOTPModel)
                .observe(viewLifecycleOwner) { showOtpResponse(it) }
        } else
            showNetworkIssue()
    }

    /**
     * Shows the response data through toString(), so a null data field would appear as the text
     * null.
     */
    private fun showOtpResponse(it: GetOTPResponse) {
        Toast.makeText(
            requireContext(),
            it.data.toString(),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Reuses GetOTPModel, adding the typed code. verificationType is passed on to the result
     * handler, which uses it to decide which panel to close.
     */
    private fun verifyOTP(
        verificationSource: String,
        verificationType: String, otp: String
    ) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            val getOTPModel = GetOTPModel()
            getOTPModel.langauge = "gu"
            getOTPModel.verificationSource = verificationSource
            getOTPModel.otp = otp
            getOTPModel.verificationType = verificationType
            otpViewModel.verifyOTP(getOTPModel)
                .observe(viewLifecycleOwner) { onVerifyOtpResult(verificationType, it) }
        } else
            showNetworkIssue()
    }

    private fun onVerifyOtpResult(verificationType: String, it: VerifyOTPResponse) {
        // data!! throws if the response has no data. Any type other than "MOBILE" is treated as
        // email. Success only hides that OTP panel and its request button; nothing is stored, so
        // editing the field again brings the request button back through the watchers in init.
        if (it.data!!.isVerified) {
            if (verificationType == "MOBILE") {
                binding.layoutMobileOtp.visibility = View.GONE
                binding.txtbtnRequestOtpMobile.visibility = View.GONE
            } else {
                binding.layoutEmailOtp.visibility = View.GONE
                binding.txtbtnRequestOtpEmail.visibility = View.GONE
            }
            Toast.makeText(
                requireContext(),
                getString(R.string.otp_verified_successfully),
                Toast.LENGTH_LONG
            ).show()

        } else
            Toast.makeText(
                requireContext(),
                it.message,
                Toast.LENGTH_LONG
            ).show()
    }

    /**
     * One watcher is shared by all eight fields, so any change re-checks every field in order. The
     * first empty one turns the submit button grey and disables it; if none is empty, the button
     * turns green and is enabled. The activity check again guards requireContext.
     */
    private fun setButtonDisable() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // First name is not trimmed, unlike the others, so a single space counts as filled
                // here. A last name of only spaces trims to empty and disables the button.
                if (binding.edtFirstName.text!!.toString().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtLastName.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtMobileNumber.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtEmail.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtBankName.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtAccountNumber.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtIFSCCode.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else if (binding.edtBranchCode.text!!.toString().trim().isEmpty()) {
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_disable_complete_registration
                            )
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = false
                    }
                } else {
                    // Enabled only when all eight fields have text; validation on tap still
                    // applies its own stricter rules.
                    if (activity != null) {
                        binding.btnSubmitBankDetail.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.btn_bg_green)
                        binding.btnSubmitBankDetail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.btnSubmitBankDetail.isEnabled = true
                    }
                }
            }
        }

        // Attach TextWatchers to all EditText fields
        binding.edtFirstName.addTextChangedListener(textWatcher)
        binding.edtLastName.addTextChangedListener(textWatcher)
        binding.edtMobileNumber.addTextChangedListener(textWatcher)
        binding.edtEmail.addTextChangedListener(textWatcher)
        binding.edtBankName.addTextChangedListener(textWatcher)
        binding.edtAccountNumber.addTextChangedListener(textWatcher)
        binding.edtIFSCCode.addTextChangedListener(textWatcher)
        binding.edtBranchCode.addTextChangedListener(textWatcher)

    }


    /**
     * The tapped view is not needed; this only opens the logout confirmation.
     */
    private fun showLogoutDialog(it: View) {
        alertWarningDialog()
    }

    private fun showClearDataDialog(it: View) {
        // Clear-data and deactivate share one dialog; the number 1 or 2 selects the action in
        // onClearDataConfirm.
        alertWarningClearDataDialog(requireActivity().resources.getString(R.string.clear_sure), 1)
    }

    private fun showDeactivateDialog(it: View) {
        alertWarningClearDataDialog(requireActivity().resources.getString(R.string.deactive), 2)
    }

    /**
     * Yes leads to logoutConfirm; No only dismisses. An AlertDialog closes itself after either
     * button.
     */
    private fun alertWarningDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage(requireContext().resources.getString(R.string.logout_sure))
        builder.setPositiveButton(android.R.string.yes) { dialog, which -> logoutConfirm(dialog, which) } // logout yes button clicked
        builder.setNegativeButton(android.R.string.no) { dialog, _ -> dismissDialog(dialog) }   // logout No button clicked
        builder.show()
    }

    /**
     * Clears the login and register flags, then closes every activity in this task with
     * finishAffinity before starting MainActivity with the extra message_key set to "isLogin". The
     * fragment is still attached right after finishAffinity, so startActivity here still has a
     * host.
     */
    private fun logoutConfirm(dialog: DialogInterface, which: Int) {
        mPrefs.login = false
        mPrefs.register = false
        val newIntent = Intent(requireContext(), MainActivity::class.java)
        requireActivity().finishAffinity()
        newIntent.putExtra("message_key", "isLogin")
        startActivity(newIntent)
    }

    /**
     * Builds the warning dialog for clear-data or deactivate; type travels unchanged to
     * onClearDataConfirm when Yes is tapped.
     */
    private fun alertWarningClearDataDialog(s: String, type: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Warning!")
        builder.setIcon(requireActivity().resources.getDrawable(R.drawable.warning))
        builder.setMessage(s)
        builder.setPositiveButton("Yes") { dialog, which -> onClearDataConfirm(type, dialog, which) }
        builder.setNegativeButton("No") { dialog, _ -> dismissDialog(dialog) }
        builder.show()
    }

    // 1-clear data, 2-deactivate account
    private fun onClearDataConfirm(type: Int, dialogInterface: DialogInterface, i: Int) {
        // Any type other than 1 or 2 does nothing.
        when (type) {
            1 -> {
                // This does not clear anything by itself. It sends a log entry first, and
                // handleExceptionResponse clears the cache only after that call returns code 200.
                // When offline, requestException does nothing at all, so no data is cleared.
                requestException(
                    ExceptionLogModel(
                        1111,
                        MyApplication.mPrefs.userId,
                        "Clear cache/data",
                        "Clear Data",
                        "",
                    )
                )
            }

            2 -> {
                requestDeActiveAccount()

            }
        }
    }

    private fun dismissDialog(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * Observed with the activity as lifecycle owner, unlike the other calls here, so the answer is
     * still delivered after this fragment's view is gone. Offline it returns silently without the
     * network notice.
     */
    private fun requestException(exceptionLogModel: ExceptionLogModel) {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {

            loginViewModel.requestExceptions(exceptionLogModel)
                .observe(
                    requireActivity()
                ) { handleExceptionResponse(it) }
        }
    }

    /**
     * Only a non-null response with code 200 deletes the cache directory recursively and then
     * calls Const.clearCacheData with the package name; anything else is ignored.
     */
    private fun handleExceptionResponse(it: BaseApiResponse?) {
        if (it != null && it.code == 200) {
            context?.cacheDir?.deleteRecursively()
            Const.clearCacheData(requireContext(), context?.packageName.toString())

        }
    }

    /**
     * Sends no body and, like requestException, observes on the activity and does nothing when
     * offline.
     */
    private fun requestDeActiveAccount() {
        if (MyUtilsManager.isNetworkConnected(requireActivity())) {
            loginViewModel.requestDeActiveAccount()
                .observe(
                    requireActivity()
                ) { handleDeactivateResponse(it) }
        }
    }

    /**
     * Runs the same cleanup as clear-data on code 200. It does not log out or navigate.
     */
    private fun handleDeactivateResponse(it: BaseApiResponse?) {
        if (it != null && it.code == 200) {
            context?.cacheDir?.deleteRecursively()
            Const.clearCacheData(requireContext(), context?.packageName.toString())
        }
    }

    /**
     * These functions reach the private handlers because a companion object may call private
     * members of its outer class. Each takes the fragment as an argument.
     */
    companion object {
        /** Clicks (ProfileClickListener kinds 0-14). */
        @JvmStatic fun onFirstViewClick(f: ProfileFragment, v: View) = f.showLogoutDialog(v)
        @JvmStatic fun onSecondViewClick(f: ProfileFragment, v: View) = f.showClearDataDialog(v)
        @JvmStatic fun onThirdViewClick(f: ProfileFragment, v: View) = f.showDeactivateDialog(v)
        @JvmStatic fun onFourthViewClick(f: ProfileFragment, v: View) = f.navigateUp()
        @JvmStatic fun onFifthViewClick(f: ProfileFragment, v: View) = f.togglePersonalDetail(v)
        @JvmStatic fun onSixthViewClick(f: ProfileFragment, v: View) = f.toggleBankDetail(v)
        @JvmStatic fun onSeventhViewClick(f: ProfileFragment, v: View) = f.onCameraClick(v)
        @JvmStatic fun onEighthViewClick(f: ProfileFragment, v: View) = f.enableProfileFields(v)
        @JvmStatic fun onNinthViewClick(f: ProfileFragment, v: View) = f.onVerifyMobileClick(v)
        @JvmStatic fun onTenthViewClick(f: ProfileFragment, v: View) = f.onVerifyEmailClick(v)
        @JvmStatic fun onEleventhViewClick(f: ProfileFragment, v: View) = f.onResendMobileOtpClick(v)
        @JvmStatic fun onTwelfthViewClick(f: ProfileFragment, v: View) = f.onResendEmailOtpClick(v)
        @JvmStatic fun onThirteenthViewClick(f: ProfileFragment, v: View) = f.onSubmitBankClick(v)
        @JvmStatic fun onFourteenthViewClick(f: ProfileFragment, v: View) = f.onVerifyMobileOtpClick(v)
        @JvmStatic fun onFifteenthViewClick(f: ProfileFragment, v: View) = f.onVerifyEmailOtpClick(v)

        /** Dialog buttons: camera permission again, logout, clear data (1) / deactivate (2). */
        @JvmStatic fun onCameraPermissionDialogClick(f: ProfileFragment, d: DialogInterface, which: Int) = f.requestCameraPermissionAgain(d, which)
        @JvmStatic fun onLogoutDialogClick(f: ProfileFragment, d: DialogInterface, which: Int) = f.logoutConfirm(d, which)
        /**
         * index passes straight through as the type, so it follows the same 1 and 2 mapping as
         * onClearDataConfirm.
         */
        @JvmStatic fun onDialogOptionClick(index: Int, f: ProfileFragment, d: DialogInterface, which: Int) = f.onClearDataConfirm(index, d, which)
        /**
         * The three dismiss helpers need no fragment; each only closes the dialog it receives.
         */
        @JvmStatic fun dismissLogoutAlert(d: DialogInterface, which: Int) = d.dismiss()
        @JvmStatic fun dismissDeleteAccountAlert(d: DialogInterface, which: Int) = d.dismiss()
        @JvmStatic fun dismissProfileUpdateAlert(d: DialogInterface, which: Int) = d.dismiss()

        /** Server answers (ProfileLiveDataObserver, ProfileObserver). */
        @JvmStatic fun onExceptionLogResponse(f: ProfileFragment, r: BaseApiResponse?) = f.handleExceptionResponse(r)
        @JvmStatic fun onLoginResponse(f: ProfileFragment, r: LoginResponse) = f.handleProfileUpdated(r)
        @JvmStatic fun onDeactivateResponse(f: ProfileFragment, r: BaseApiResponse?) = f.handleDeactivateResponse(r)
        @JvmStatic fun onOtpResponse(f: ProfileFragment, r: GetOTPResponse) = f.showOtpResponse(r)
        @JvmStatic fun onFirstMobileVerificationResponse(f: ProfileFragment, source: String, r: MobileVerificationResponse) =
            f.onMobileVerificationResult(source, r)
        /**
         * Routes to onEmailVerificationResult, passing the source through unchanged.
         */
        @JvmStatic fun onSecondMobileVerificationResponse(f: ProfileFragment, source: String, r: MobileVerificationResponse) =
            f.onEmailVerificationResult(source, r)
        /**
         * type is passed through as the verification type, so "MOBILE" closes the mobile panel and
         * any other value the email panel.
         */
        @JvmStatic fun onVerifyOtpResponse(type: String, f: ProfileFragment, r: VerifyOTPResponse) = f.onVerifyOtpResult(type, r)

        /** Photo: camera / gallery results, the gallery and cancel rows of the sheet, the bank list. */
        @JvmStatic fun onCameraResult(f: ProfileFragment, r: ActivityResult) = f.onCaptureResult(r)
        @JvmStatic fun onGalleryPickResult(f: ProfileFragment, r: ActivityResult) = f.onGalleryResult(r)
        /**
         * Dismisses the sheet and opens the gallery picker through openGalleryPick.
         */
        @JvmStatic fun onBottomSheetActionClick(d: BottomSheetDialog, f: ProfileFragment, v: View) = f.openGalleryPick(d, v)
        /**
         * Only dismisses the sheet, whichever row triggered it.
         */
        @JvmStatic fun onBottomSheetClick(d: BottomSheetDialog, v: View) = d.dismiss()
        /**
         * Forwards a dropdown pick to onBankSelected, which looks the bank up by the field's text
         * rather than by position.
         */
        @JvmStatic fun onProfileItemSelected(f: ProfileFragment, parent: AdapterView<*>?, v: View?, position: Int, id: Long) =
            f.onBankSelected(parent, v, position, id)
    }
}

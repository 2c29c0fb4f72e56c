/*
 * Shows and edits the user's personal profile. The fields load from dbSurveyDetail and stay
 * disabled until the edit icon enables them. A photo comes either from the camera, which writes to
 * a FileProvider URI, or from the gallery, which is copied into the cache; either way the file
 * field holds what submit will send. submit checks the mobile number and e-mail, then sends the
 * form as a JSON "data" part with the stored bank details and an optional "image" part. On code
 * 200 it stores the returned user id, token and profile with the photo bytes, then goes back.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.viewmodel.UserUpdateProfileViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentPersonalDetailProfileBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.custom_model.UserUpdateProfileModel
import com.pelvoria.agristack.utils.Const
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The personal half of the profile: name, mobile, e-mail and photo, read-only until the edit icon
 * is tapped, then sent with the stored bank details as the profile update.
 */
class PersonalDetailProfileFragment : BaseFragment() {
    lateinit var binding: FragmentPersonalDetailProfileBinding
    lateinit var userUpdateProfileViewModel: UserUpdateProfileViewModel
    /**
     * The image the update will send. It stays null until a photo is taken or picked, and a
     * cancelled camera shot sets it back to null.
     */
    private var file: File? = null
    /**
     * The content URI handed to the camera, shown in the avatar once the shot succeeds.
     */
    private var photoUri: Uri? = null
    private lateinit var capturedImageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mediaImageResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment reaches the started state,
        // so both launchers are created here, one for the camera and one for the gallery result.
        capturedImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonalDetailResultListener(this, 0))
        mediaImageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonalDetailResultListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPersonalDetailProfileBinding.inflate(inflater, container, false)
        userUpdateProfileViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity()))[UserUpdateProfileViewModel::class.java]
        val profile = MyApplication.dbSurveyDetail.allSurveyDetail
        binding.edtFirstName.setText(profile.userFirstName)
        binding.edtLastName.setText(profile.userLastName)
        binding.edtMobileNumber.setText(profile.userMobileNumber)
        binding.edtEmail.setText(profile.userEmailAddress)
        // The fields start disabled; only the edit icon turns them on.
        setFieldsEnabled(false)
        binding.toolbar.imgBack.setOnClickListener(PersonalDetailClickListener(this, 0))
        binding.imgEdit.setOnClickListener(PersonalDetailClickListener(this, 1))
        binding.circleImageView.setOnClickListener(PersonalDetailClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(PersonalDetailClickListener(this, 3))
        return binding.root
    }

    private fun setFieldsEnabled(enabled: Boolean) {
        listOf(binding.edtFirstName, binding.edtLastName, binding.edtMobileNumber, binding.edtEmail).forEach { it.isEnabled = enabled }
    }

    /** The camera / gallery sheet, once the camera may be used. */
    private fun onPhotoClick() {
        // Without camera permission this only requests it, with request code 201, and returns
        // without opening the sheet. The gallery row sits in the same sheet, so picking an image
        // also waits for camera permission.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 201)
            return
        }
        val dialog = BottomSheetDialog(requireContext())
        val sheet = layoutInflater.inflate(R.layout.camera_bottom_sheet, null)
        // The camera and gallery rows each dismiss the sheet before starting their own flow.
        sheet.findViewById<View>(R.id.tv_Camera).setOnClickListener(PersonalDetailDialogClickListener(dialog, this, 0))
        sheet.findViewById<View>(R.id.tv_gallery).setOnClickListener(PersonalDetailDialogClickListener(dialog, this, 1))
        // The cancel row only dismisses the sheet.
        sheet.findViewById<View>(R.id.tv_Cancel).setOnClickListener(BottomSheetClickListener(dialog, 0))
        dialog.setContentView(sheet)
        dialog.show()
    }

    private fun takePicture() {
        val photoFile = Const.createImageFile(mActivity)
        // The authority is the package name plus ".fileprovider", and it must match the provider
        // declared for the app, or getUriForFile throws an IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(mActivity.applicationContext, mActivity.packageName + ".fileprovider", photoFile)
        // The file is set before the camera opens, so a successful shot needs no further step;
        // onCameraResult clears it again when the shot is cancelled.
        file = photoFile
        // EXTRA_OUTPUT makes the camera write the full image to photoUri, which is why the result
        // handler shows photoUri instead of reading the returned intent.
        capturedImageResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri))
    }

    /** A picked image is copied into the app's cache, the file the update sends. */
    private fun showPicked(uri: Uri?) {
        try {
            // The copy always goes to the same cache name, so each new pick overwrites the
            // previous one.
            val picked = File(requireContext().cacheDir, "profile_image.jpg")
            // A null uri or null stream throws here and ends in the toast, and file keeps its
            // earlier value; use closes both streams even when the copy fails.
            requireContext().contentResolver.openInputStream(uri!!)!!.use { input -> picked.outputStream().use { input.copyTo(it) } }
            file = picked
            binding.circleImageView.setImageURI(Uri.fromFile(picked))
        } catch (e: Exception) {
            Toast.makeText(mActivity, getString(R.string.filenotfound), Toast.LENGTH_SHORT).show()
        }
    }

    private fun submit() {
        val mobile = binding.edtMobileNumber.text.toString().trim()
        val email = binding.edtEmail.text.toString().trim()
        // Both errors are hidden first so only the current failure shows. Mobile is checked first,
        // so an e-mail error appears only once the mobile number passes.
        binding.constrainErrorMobileNo.visibility = View.GONE
        binding.constrainErrorEmail.visibility = View.GONE
        // The only check is a trimmed length of at least 10 characters, with no digit check.
        // "98765 43210" has 11 characters and passes, while "987654321" has 9 and fails.
        if (mobile.length < 10) {
            binding.constrainErrorMobileNo.visibility = View.VISIBLE
            binding.layoutErrorMobileNo.txtErrorMessage.text = getString(R.string.please_enter_valid_mobile_number)
            return
        }
        // Patterns.EMAIL_ADDRESS needs a full address, so an empty field also fails here.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.constrainErrorEmail.visibility = View.VISIBLE
            binding.layoutErrorEmail.txtErrorMessage.text = getString(R.string.please_enter_valid_email)
            return
        }
        val profile = MyApplication.dbSurveyDetail.allSurveyDetail
        // The names are sent as typed, without trimming. Branch, IFSC, account number and bank are
        // copied unchanged from the stored profile, and a null bankId is sent as 0.
        val model = UserUpdateProfileModel(
            binding.edtFirstName.text.toString(), binding.edtLastName.text.toString(), email, mobile,
            profile.userBranchCode, profile.userIfscCode, profile.userBankAccountNumber, profile.bankId ?: 0
        )
        // When no photo was taken or picked, image is null and the update goes out with only the
        // data part.
        val image = file?.let { MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())) }
        // The whole model travels as one JSON string in the "data" form field.
        userUpdateProfileViewModel.updateProfileViewModel(MultipartBody.Part.createFormData("data", Gson().toJson(model)), image)
            .observe(viewLifecycleOwner) { onProfileUpdated(it) }
    }

    private fun onProfileUpdated(response: LoginResponse?) {
        // A null reply is ignored, with no message.
        if (response == null) return
        Toast.makeText(mActivity, response.message, Toast.LENGTH_LONG).show()
        // The server's message is shown for every reply, and only code 200 saves anything and
        // leaves the screen.
        if (response.code == 200) {
            // On success the reply must carry data with a user id and token; the !! assertions
            // throw if any of them is missing.
            mPrefs.userId = response.data!!.userId!!
            mPrefs.loginToken = response.data!!.userToken!!
            // The saved photo bytes are those of the file chosen in this visit, or null when none
            // was chosen.
            MyApplication.dbSurveyDetail.insertData(response.data, file?.readBytes())
            navigateUp()
        }
    }

    companion object {
        /** Back, edit, photo, submit (PersonalDetailClickListener 0-3). */
        @JvmStatic fun onBackClick(f: PersonalDetailProfileFragment, v: View) = f.navigateUp()
        @JvmStatic fun onEditClick(f: PersonalDetailProfileFragment, v: View) = f.setFieldsEnabled(true)
        @JvmStatic fun onPhotoButtonClick(f: PersonalDetailProfileFragment, v: View) = f.onPhotoClick()
        @JvmStatic fun onSubmitClick(f: PersonalDetailProfileFragment, v: View) = f.submit()

        /** Camera and gallery rows of the photo sheet, and its cancel row. */
        @JvmStatic
        fun onCameraRowClick(d: BottomSheetDialog, f: PersonalDetailProfileFragment, v: View) {
            d.dismiss()
            f.takePicture()
        }

        @JvmStatic
        fun onGalleryRowClick(d: BottomSheetDialog, f: PersonalDetailProfileFragment, v: View) {
            d.dismiss()
            // ACTION_PICK opens an image chooser over external images; its result comes back to
            // onGalleryPickResult.
            f.mediaImageResultLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }

        @JvmStatic fun onBottomSheetClick(d: BottomSheetDialog, v: View) = d.dismiss()

        /** The photo taken (0) or picked (1). */
        @JvmStatic
        fun onCameraResult(f: PersonalDetailProfileFragment, r: ActivityResult) {
            // A cancelled shot clears file, so the empty file prepared for the camera is never
            // sent.
            if (r.resultCode == Activity.RESULT_OK) f.binding.circleImageView.setImageURI(f.photoUri) else f.file = null
        }

        @JvmStatic
        fun onGalleryPickResult(f: PersonalDetailProfileFragment, r: ActivityResult) {
            // A cancelled pick leaves file as it was, and a successful one copies the image
            // through showPicked.
            if (r.resultCode == Activity.RESULT_OK) f.showPicked(r.data?.data)
        }

        @JvmStatic fun dismissProfileAlert(d: DialogInterface, which: Int) = d.dismiss()
    }
}

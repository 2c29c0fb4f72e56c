/*
 * A full-width dialog with no title. Its inputs and buttons are exposed as properties so the
 * caller can fill the village spinner and attach listeners. Whether back presses or outside taps
 * dismiss it is set by the constructor flag.
 */
package com.pelvoria.agristack.ui.main.fragment.customDialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.pelvoria.agristack.databinding.DialogSearchBinding
import com.pelvoria.agristack.utils.TtTravelBoldEditText
import com.pelvoria.agristack.utils.TtTravelBoldTextView

/**
 * Search by survey number, sub-survey number and village. The views are ready from construction,
 * so the caller can fill and wire them around show().
 */
class SearchAlertDialog(context: AppCompatActivity, cancelable: Boolean) : Dialog(context) {
    /**
     * Property initializers run in declaration order before init. The binding and the views taken
     * from it are therefore all set when init calls setContentView.
     */
    private val binding = DialogSearchBinding.inflate(LayoutInflater.from(context))
    val edtSurveyNo: TtTravelBoldEditText = binding.edtSurveyNo
    val edtSubSurveyNo: TtTravelBoldEditText = binding.edtSubSurveyNo
    val spVillages: AppCompatSpinner = binding.spVillages
    val txtClear: TtTravelBoldTextView = binding.txtClear
    val txtOk: TtTravelBoldTextView = binding.txtOk

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Passing false makes back presses and outside taps leave the dialog open.
        setCancelable(cancelable)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}

/*
 * Shows the crop survey layout only after a chain of device checks has passed, in order: root,
 * hooked apps, the Play services check, then developer options. The first check that returns true
 * ends the chain without a content view. Only the developer-option check also shows a toast.
 */
package com.pelvoria.agristack.ui.activity

import android.os.Bundle
import android.widget.Toast
import com.pelvoria.agristack.R
import com.pelvoria.agristack.databinding.ActivityPerformCropBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.utils.Const

class PerformCropSurveyActivity : BaseActivity() {
    lateinit var binding: ActivityPerformCropBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerformCropBinding.inflate(layoutInflater)
        if (Const.checkRoot(this)) {

        } else if (Const.isHookedAppInstalled(this)) {

        }else if(Const.checkGooglePlayServices(this)){

        }else if (Const.getIsDebuggingOptionOn(this) == 1) {
            Toast.makeText(this, getString(R.string.disable_developer_option), Toast.LENGTH_SHORT).show()
        } else {
            setContentView(binding.root)
        }
    }
}

/*
 * Lets the user pick the app language from a list that the view model supplies, saves the choice
 * and restarts into MainActivity. onCreate inflates the layout and builds the view model, and it
 * must do so before getData reads that view model. It then reads the caller's "fromSplash" extra
 * and starts observing the language list. Tapping a row only changes selectedLang. Pressing Next
 * writes that value to mPrefs, applies it as the locale and calls setApplicationLanguage, which
 * opens MainActivity in a cleared task and closes this screen.
 */
package com.pelvoria.agristack.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvoria.agristack.R
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.data.apimodel.LanguageModel
import com.pelvoria.agristack.data.apimodel.UpdateLanguageReqModel
import com.pelvoria.agristack.data.viewmodel.LanguageSelectionViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.ActivityLanguageselBinding
import com.pelvoria.agristack.ui.base.BaseActivity
import com.pelvoria.agristack.ui.main.adapter.LanguageAdapter
import com.pelvoria.agristack.utils.LocaleHelper
import com.pelvoria.agristack.utils.MyUtilsManager
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale

class LanguageSelectionActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the binding from DataBindingUtil.setContentView, so every view below is reached
     * through it after onCreate has set it.
     */
    private lateinit var mBinding: ActivityLanguageselBinding

    lateinit var lang_list: ArrayList<LanguageModel>
    lateinit var languageAdapter: LanguageAdapter
    private lateinit var languageSelectionViewModel: LanguageSelectionViewModel
    /**
     * Stays empty only until onCreate loads the saved language into it, so pressing Next without a
     * tap applies the saved language again.
     */
    var selectedLang: String = ""
    /**
     * Holds "fromSplash" only when the caller passed that exact extra, and setApplicationLanguage
     * compares it against that string to pick the restart path.
     */
    var fromSplash: String = ""

    /**
     *
     * View On Click
     * @param v
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_languagesel)
        // Must run before getData, because getData reads the lateinit view model and would throw
        // UninitializedPropertyAccessException if it were unset.
        setupViewModel()
        init()
        getData()
        // Seeds the choice from preferences after the observer is registered, so a row tap made
        // later still overwrites it.
        selectedLang = mPrefs.selectedLang

        mBinding.header.imgBack.setOnClickListener { finish() }
        Log.e("selectedLang", selectedLang)
        mBinding.btnNextLang.setOnClickListener {
            // The preference is written first because both LocaleHelper.setLocale and
            // setApplicationLanguage read mPrefs.selectedLang and not the field.
            mPrefs.selectedLang = selectedLang
            Log.e("mPrefs.selectedLang", mPrefs.selectedLang)
            LocaleHelper.setLocale(this@LanguageSelectionActivity, mPrefs.selectedLang)

            // This call starts MainActivity and finishes this screen.
            setApplicationLanguage(mPrefs.selectedLang)
        }
    }

    private fun init() {
        mBinding.header.imgBack.visibility = View.VISIBLE
        mBinding.header.txtTitle.text=resources.getText(R.string.language)
        if (intent.extras != null) {
            // If extras exist but lack this key, getStringExtra gives null and toString() turns it
            // into "null", which never equals "fromSplash", so the else path in
            // setApplicationLanguage is taken.
            fromSplash = intent.getStringExtra("fromSplash").toString()
        }
    }

    private fun setupUI() {
        lang_list = ArrayList()
        mBinding.recyclerLang.layoutManager = LinearLayoutManager(this)
        languageAdapter = LanguageAdapter(this,
            lang_list,
            object : LanguageAdapter.OnListItemClickListener {
                override fun onListItemClicked(selItem: String,position: Int) {
                    TODO("Not yet implemented")
                }
            })
        mBinding.recyclerLang.adapter = languageAdapter
    }

    private fun setupViewModel() {
        languageSelectionViewModel = ViewModelProvider(
            this,
            ViewmodelFactory(this)
        )[LanguageSelectionViewModel::class.java]
    }

    private fun getData() {
        lang_list = ArrayList()
        // Each emission builds a fresh adapter over the empty list. Only when both the resource
        // and its data are non-null does the observer swap in the loaded list and attach the
        // adapter, so a null result leaves the list without an adapter. If getListOfLang returns
        // null, nothing is observed.
        languageSelectionViewModel.getListOfLang(this)?.observe(this@LanguageSelectionActivity) {

            mBinding.recyclerLang.layoutManager = LinearLayoutManager(this)
            languageAdapter = LanguageAdapter(this,
                lang_list,
                object : LanguageAdapter.OnListItemClickListener {
                    override fun onListItemClicked(selItem: String,position: Int) {
                        // Keeps whatever setShortLangInPref returns for the tapped item, and it
                        // reaches mPrefs only when Next is pressed.
                        selectedLang = MyUtilsManager.setShortLangInPref(
                            this@LanguageSelectionActivity,
                            selItem
                        )
                    }
                })

            it?.let { resource ->
                resource.data?.let {
                    lang_list = it
                    languageAdapter.addUsers(lang_list)
                    mBinding.recyclerLang.adapter = languageAdapter

                }
            }

        }
    }

    /**
     * Sends the user id and the saved language only when a network connection exists. MainActivity
     * is restarted as a new, cleared task only when the response code is 200, and otherwise
     * nothing happens.
     */
    private fun updateLanguage() {
        if (MyUtilsManager.isNetworkConnected(this@LanguageSelectionActivity)) {

            val updateLanguageReqModel = UpdateLanguageReqModel()
            updateLanguageReqModel.userId = mPrefs.userId
            updateLanguageReqModel.language = mPrefs.selectedLang

            Log.e("addExpenseReqModel", Gson().toJson(updateLanguageReqModel))
            languageSelectionViewModel.updateLanguage(updateLanguageReqModel)
                .observe(this@LanguageSelectionActivity) {
                    if (it.code == 200) {

                        val intent = Intent(this@LanguageSelectionActivity, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
        }
    }

    /**
     * Changes the locale on the current Resources configuration, then launches MainActivity with
     * CLEAR_TASK and NEW_TASK so this screen and its back stack are gone.
     */
    fun setApplicationLanguage(language: String) {
        val resources: Resources = resources
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val conf: Configuration = resources.getConfiguration()
        conf.locale = Locale(language)
        resources.updateConfiguration(conf, dm)
        // For example, "fromSplash" adds message_key "isLogin", which makes MainActivity start at
        // signUpFragment. Any other value sends no extra and excludes the task from recents, so
        // MainActivity starts at splashFragment.
        if (fromSplash == "fromSplash") {
            val intent = Intent(this, MainActivity::class.java)
            // To pass any data to next activity
            intent.putExtra(
                "message_key",
                "isLogin")
            // start your next activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {

            val intent = Intent(this, MainActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

            startActivity(intent)
            finish()
        }
    }
}

package com.pelvoria.agristack.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvoria.agristack.databinding.ActivityUserAccountBinding
import com.pelvoria.agristack.ui.custom_model.UserDetailsModel
import com.pelvoria.agristack.ui.main.adapter.AdapterAccountDetails

/**
 * Lists six fixed account menu labels in a RecyclerView through AdapterAccountDetails, and a tap
 * on any row currently does nothing.
 */
class UserAccountActivity : AppCompatActivity() {
    lateinit var binding: ActivityUserAccountBinding

    /**
     * Filled once by init, and the same list instance is handed to the adapter.
     */
    val userDetailsModelList : ArrayList<UserDetailsModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAccountBinding.inflate(layoutInflater)
        // Runs after inflate, so the binding's RecyclerView exists when init attaches the adapter,
        // even though the view is set as content only afterwards.
        init()
        setContentView(binding.root)
    }

    private fun init() {
        // Each label needs its own new UserDetailsModel because the list keeps references, so
        // reusing one object would make every entry show the last label.
        var userDetails = UserDetailsModel()
        userDetails.settingMenuName="Personal Details"
        userDetailsModelList.add(userDetails)

        userDetails = UserDetailsModel()
        userDetails.settingMenuName="Bank Details"
        userDetailsModelList.add(userDetails)

        userDetails = UserDetailsModel()
        userDetails.settingMenuName="Language (English)"
        userDetailsModelList.add(userDetails)

        userDetails = UserDetailsModel()
        userDetails.settingMenuName="Share App"
        userDetailsModelList.add(userDetails)

        userDetails = UserDetailsModel()
        userDetails.settingMenuName="About Us"
        userDetailsModelList.add(userDetails)

        userDetails = UserDetailsModel()
        userDetails.settingMenuName="Contact Us"
        userDetailsModelList.add(userDetails)

        val adapterAccountDetails = AdapterAccountDetails(this,userDetailsModelList,object :AdapterAccountDetails.OnListItemClickListener{
            override fun onListItemClicked(selItem: String, position: Int) {

            }
        })

        binding.rvUserDetails.adapter = adapterAccountDetails
    }
}

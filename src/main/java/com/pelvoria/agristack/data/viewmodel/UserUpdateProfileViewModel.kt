/*
 * Sends a profile update, as multipart parts, through a UserUpdateProfileRepository built from the
 * given context at construction, and returns that repository's result unchanged.
 */
package com.pelvoria.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.pelvoria.agristack.data.repository.UserUpdateProfileRepository
import okhttp3.MultipartBody

class UserUpdateProfileViewModel(var context: Context) : ViewModel() {

    var activity: Context? = null
    val repository: UserUpdateProfileRepository = UserUpdateProfileRepository(context)

    /** data is the profile JSON part; image, the new photo, may be left out. */
    fun updateProfileViewModel(data: MultipartBody.Part, image: MultipartBody.Part?) =
        repository.getUpdateProfileRepository(data, image)
}

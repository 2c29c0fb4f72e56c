/*
 * Request body with the user id only, 0 when unset.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserLogoutModel(
    @Expose @SerializedName("userId") var userId: Int = 0
)

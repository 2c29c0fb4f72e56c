/*
 * Request body for a password change: the user id with the old and new password, each under its
 * own Gson key and null when unset.
 */
package com.pelvoria.agristack.ui.custom_model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswodModel(
    @Expose @SerializedName("userId") var userId: Int? = null,
    @Expose @SerializedName("oldPassword") var oldPassword: String? = null,
    @Expose @SerializedName("newPassword") var newPassword: String? = null
)

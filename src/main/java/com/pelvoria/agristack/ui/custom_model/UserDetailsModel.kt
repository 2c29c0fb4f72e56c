/*
 * Holds one settings menu entry name, null when unset.
 */
package com.pelvoria.agristack.ui.custom_model

data class UserDetailsModel(
    var settingMenuName: String? = null
)

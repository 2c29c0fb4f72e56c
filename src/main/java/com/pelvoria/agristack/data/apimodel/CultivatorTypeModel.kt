/*
 * Holds one cultivator type's id and name, which Gson reads from the matching JSON keys.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultivatorTypeModel (

    @Expose
    @SerializedName("cultivatorTypeId")
    var cultivatorTypeId: Int=0,

    @Expose
    @SerializedName("cultivatorTypeName")
    var cultivatorTypeName: String?=""


)

/*
 * Carries the two cultivator ids for a request body, which Gson writes under the key names given
 * here.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CultiVatorApiRequest(
    @Expose
    @SerializedName("cultivatorId")
    var cultivatorId: Int = 0,

    @SerializedName("cultivatorTypeId")
    var cultivatorTypeId: Int = 0

)

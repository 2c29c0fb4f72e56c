/*
 * Holds one farmland plot record as exchanged in JSON through Gson: identifiers, location names, a
 * code and text per survey stage, area with its unit, crop class and survey mode. Gson fills the
 * primary-constructor properties by the keys named in SerializedName, not by the Kotlin property
 * names. The secondary constructor builds the same record from positional values instead, for code
 * that has the fields in hand rather than as JSON. Both paths produce the same class, so consumers
 * cannot tell how an instance was made.
 */
package com.pelvoria.agristack.data.apimodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var declared in the primary constructor, so the generated equals, hashCode
 * and copy cover all of them. Changing any field after an instance is used as a key in a HashMap
 * or HashSet changes its hash and can hide it there.
 */
data class FarmerPlotData(

    @SerializedName("rejectedReason") @Expose var rejectedReason: String? = null,

    @SerializedName("owners") @Expose var owners: ArrayList<FarmOwnerDetail>? = null,

    @SerializedName("farmlandPlotRegistryId") @Expose var farmlandPlotRegistryId: Int? = 0,
    @SerializedName("farmlandParcelId") @Expose var farmlandParcelId: String? = "",
    @SerializedName("villageName") @Expose var villageName: String? = "",
    @SerializedName("isBoundarySurvey") @Expose var isBoundarySurvey: Boolean? = false,
    @SerializedName("surveyOneStatusCode") @Expose var surveyOneStatusCode: Int? = 0,
    @SerializedName("surveyOneStatus") @Expose  var surveyOneStatus: String? ="",
    @SerializedName("surveyTwoStatusCode") @Expose var surveyTwoStatusCode: Int? = 0,
    @SerializedName("surveyTwoStatus") @Expose  var surveyTwoStatus: String? ="",
    @SerializedName("verifierStatusCode") @Expose var verifierStatusCode: Int? = 0,
    @SerializedName("verifierStatus") @Expose var verifierStatus: String? ="",
    @SerializedName("inspectionOfficerStatusCode") @Expose var inspectionOfficerStatusCode: Int? = 0,
    @SerializedName("inspectionOfficerStatus") @Expose var inspectionOfficerStatus: String? ="",
    @SerializedName("surveyStatusCode") @Expose var surveyStatusCode: Int? = 0,
    @SerializedName("surveyStatus") @Expose var surveyStatus: String? = "",
    @SerializedName("startYear") @Expose var startYear: Int? = 0,
    @SerializedName("endYear") @Expose var endYear: Int? = 0,
    @SerializedName("season") @Expose var season: Int? = 0,
    @SerializedName("plotArea") @Expose var totalArea: Float? = 0f,
    @SerializedName("plotAreaUnitId") @Expose var totalAreaUnit: Int? = 0,
    @SerializedName("plotAreaUnit") @Expose var plot_area_unit: String? = "",
    @Expose @SerializedName("surveyDetails") var surveyDetails : ArrayList<SurveyDetails>? = null,
    @Expose @SerializedName("ownerId") var ownerId: Int? = 0,
    @Expose @SerializedName("ownerName") var ownerName: String? = "",
    @Expose @SerializedName("cropUniqueID") var cropUniqueID: String? = "",
    @Expose @SerializedName("farmlandId") var farmlandId: String? = "",
    @Expose @SerializedName("plotGeom") var plotGeom: String? = null,
    @Expose @SerializedName("villageLgdCode") var villageLgdCode: Int? = null,
    @Expose @SerializedName("userLandAssignmentId") var userLandAssignmentId: Int? = null,
    @Expose @SerializedName("rejectedRemark") var rejectedRemark: String? = null,
    @Expose @SerializedName("reason") var reason: String? = null,
    @Expose @SerializedName("surveyorId") var surveyorId: Int? = null,
    @Expose @SerializedName("landParcelSurveyId") var landParcelSurveyId: Int? = 0,
    @SerializedName("surveyorName") var surveyorName: String? = null,
    @SerializedName("stateName") var stateName: String? = null,
    @SerializedName("districtName") var districtName: String? = null,
    @SerializedName("subDistrictName") var subDistrictName: String? = null,
    @SerializedName("surveyNumber") @Expose var surveyNumber: String? = "",
    @SerializedName("subSurveyNumber") @Expose var subSurveyNumber: String? = "",
    @SerializedName("reviewNo") @Expose var reviewNo: Int? = 0,
    @SerializedName("cropClassId") @Expose var cropClassId: Int? = 0,
    @SerializedName("cropClassName") @Expose var cropClassName: String? = "",
    @SerializedName("flexibleSurveyReasonId") @Expose
    var flexibleSurveyReasonId:Int? = 0,
    @SerializedName("surveyModeId") @Expose var surveyModeId: Int? = 0,
){
    // Builds on this(), so every property starts at its default and is then overwritten.
    // Properties not assigned here keep their defaults: rejectedReason, owners, surveyDetails,
    // ownerName, cropUniqueID, verifierStatus, inspectionOfficerStatus and its code,
    // surveyNumber, subSurveyNumber and reviewNo. This means verifierStatusCode is set while
    // verifierStatus stays "".
    constructor(
        plotID: Int,
        parcelID: String,
        village_name: String,
        isBoundaryDraw: Boolean,
        ownerID: Int,
        startYearOfSurvey: Int,
        endYearOfSurvey: Int,
        seasonIdOfSurvey: Int,
        survey_one_status_code: Int,
        survey_one_status: String,
        survey_two_status_code: Int,
        survey_two_status: String,
        verifier_status_code: Int,
        survey_status_code: Int,
        survey_status: String,
        totalAreas: Float,
        totalAreaUnits: Int,
        plot_area_unit_name: String,
        farm_landId: String,
        plot_Geom: String,
        village_LgdCode: Int,
        reason_r: String?,
        userLand_AssignmentId: Int,
        rejected_Remark: String?,
        survey_orId: Int,
        landParcel_SurveyId: Int,
        surveyName: String,
        stateNames: String?,
        districtNames: String?,
        subDistrictNames: String?,
        cropClassIds: Int,
        cropClassNames: String?,
        flexibleSurveyReasonIds: Int,
        surveyModeIds: Int,
    ) : this() {
        // Each argument is copied to exactly one property. Parameter names do not always match
        // property names, for example surveyName goes to surveyorName and seasonIdOfSurvey goes to
        // season.
        this.farmlandPlotRegistryId = plotID
        this.farmlandParcelId = parcelID
        this.villageName = village_name
        this.isBoundarySurvey = isBoundaryDraw
        this.ownerId = ownerID
        // ownerID also goes into the first entry of owners, when that list is non-null and
        // non-empty.
        this.owners?.let {
            if (it.size > 0) {
                owners!![0].ownerId = ownerID
            }
        }
        this.startYear = startYearOfSurvey
        this.endYear = endYearOfSurvey
        this.season = seasonIdOfSurvey
        this.surveyOneStatusCode = survey_one_status_code
        this.surveyOneStatus = survey_one_status
        this.surveyTwoStatusCode = survey_two_status_code
        this.surveyTwoStatus = survey_two_status
        this.verifierStatusCode = verifier_status_code
        this.surveyStatusCode = survey_status_code
        this.surveyStatus = survey_status
        this.totalArea = totalAreas
        this.totalAreaUnit = totalAreaUnits
        this.plot_area_unit = plot_area_unit_name
        this.farmlandId = farm_landId
        this.plotGeom = plot_Geom
        this.villageLgdCode = village_LgdCode
        // reason_r, rejected_Remark and the location and crop class names are nullable arguments
        // stored as given, so null passed here replaces the default.
        this.reason = reason_r
        this.userLandAssignmentId = userLand_AssignmentId
        this.rejectedRemark = rejected_Remark
        this.surveyorId = survey_orId
        this.landParcelSurveyId = landParcel_SurveyId
        this.surveyorName = surveyName
        this.stateName = stateNames
        this.districtName = districtNames
        this.subDistrictName = subDistrictNames
        this.cropClassId = cropClassIds
        this.cropClassName = cropClassNames
        // None of these assignments reads another property, so their order has no effect, and
        // these last two may be swapped or reordered freely.
        this.surveyModeId = surveyModeIds
        this.flexibleSurveyReasonId = flexibleSurveyReasonIds
    }

}

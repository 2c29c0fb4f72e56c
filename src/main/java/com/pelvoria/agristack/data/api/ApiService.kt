/*
 * Describes the client's HTTP contract with the backend as Retrofit methods: user and identity
 * checks, login, OTP and token calls, reference lists for crops, seasons, units and boundaries,
 * and survey, plot and segment submissions. Each relative path is resolved against the base URL of
 * the Retrofit instance that implements the interface, and bodies are converted by whatever
 * converter that instance was built with. Calling a method only builds a Call; no request is sent
 * until the caller runs execute or enqueue on it, and the typed response body comes back through
 * that Call.
 */
package com.pelvoria.agristack.data.api

import com.pelvoria.agristack.data.apimodel.AadhaarVerificationResponse
import com.pelvoria.agristack.data.apimodel.AddCropSurveyResponse
import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse
import com.pelvoria.agristack.data.apimodel.BankResponse
import com.pelvoria.agristack.data.apimodel.BaseApiResponse
import com.pelvoria.agristack.data.apimodel.CheckMobileExistResponse
import com.pelvoria.agristack.data.apimodel.ConfigResponse
import com.pelvoria.agristack.data.apimodel.CropCategoryResponse
import com.pelvoria.agristack.data.apimodel.CropResponse
import com.pelvoria.agristack.data.apimodel.CropStatusResponse
import com.pelvoria.agristack.data.apimodel.CropTypeResponse
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse
import com.pelvoria.agristack.data.apimodel.CultiVatorListResponse
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse
import com.pelvoria.agristack.data.apimodel.DistrictResponse
import com.pelvoria.agristack.data.apimodel.EmailVerificationReq
import com.pelvoria.agristack.data.apimodel.ExceptionLogModel
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse
import com.pelvoria.agristack.data.apimodel.ForgotPasswordApiResponse
import com.pelvoria.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.pelvoria.agristack.data.apimodel.GetOTPModel
import com.pelvoria.agristack.data.apimodel.GetOTPResponse
import com.pelvoria.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.pelvoria.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.pelvoria.agristack.data.apimodel.IrrigationResponse
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse
import com.pelvoria.agristack.data.apimodel.LogOutApiResponse
import com.pelvoria.agristack.data.apimodel.LoginRequestModel
import com.pelvoria.agristack.data.apimodel.LoginResponse
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.pelvoria.agristack.data.apimodel.MobileVerificationReq
import com.pelvoria.agristack.data.apimodel.MobileVerificationResponse
import com.pelvoria.agristack.data.apimodel.NATypeResponse
import com.pelvoria.agristack.data.apimodel.NewIMEILoginRequestModel
import com.pelvoria.agristack.data.apimodel.RequestCultivatorBodyModel
import com.pelvoria.agristack.data.apimodel.SeasonResponse
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponse
import com.pelvoria.agristack.data.apimodel.SegmentDataResponse
import com.pelvoria.agristack.data.apimodel.SegmentOwnersRequest
import com.pelvoria.agristack.data.apimodel.StateResponse
import com.pelvoria.agristack.data.apimodel.SurveyAvailabilityModel
import com.pelvoria.agristack.data.apimodel.SurveyDetailResponse
import com.pelvoria.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.pelvoria.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.pelvoria.agristack.data.apimodel.TalukaResponse
import com.pelvoria.agristack.data.apimodel.TokenRequestModel
import com.pelvoria.agristack.data.apimodel.TokenResponse
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.pelvoria.agristack.data.apimodel.UnitNameByVillageResponse
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse
import com.pelvoria.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.pelvoria.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.pelvoria.agristack.data.apimodel.VerifyOTPResponse
import com.pelvoria.agristack.data.apimodel.VillageResponse
import com.pelvoria.agristack.data.apimodel.YearResponse
import com.pelvoria.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.pelvoria.agristack.ui.custom_model.AdharCardInputModel
import com.pelvoria.agristack.ui.custom_model.ChangePasswodModel
import com.pelvoria.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.pelvoria.agristack.ui.custom_model.ForgotPaaswordModel
import com.pelvoria.agristack.ui.custom_model.UserLogoutModel
import com.pelvoria.agristack.ui.custom_model.YearModel

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit's create supplies the implementation; each method call returns a new Call that may run
 * only once, so a retry needs clone() or a fresh call.
 */
interface ApiService {
    /**
     * usercheckMobileExist further down posts to this same path with a ForgotPaaswordModel body
     * and reads a CheckMobileExistResponse, so one server endpoint is parsed into two response
     * classes.
     */
    @POST("agristack/v1/api/user/checkMobileExist")
    fun checkMobileExist(@Body request: MobileVerificationReq): Call<MobileVerificationResponse>


    /**
     * Sends the Aadhaar input in a POST body, whereas validateAadhaarNumber sends a number as a
     * query string on a GET.
     */
    @POST("agristack/v1/api/user/checkAadhaarExist")
    fun checkAadhaarExist(@Body request: AdharCardInputModel): Call<AadhaarVerificationResponse>

    /**
     * The reply is parsed into MobileVerificationResponse, the same class as the mobile check, so
     * a change to that class affects both calls.
     */
    @POST("agristack/v1/api/user/checkEmailExist")
    fun checkEmailExist(@Body request: EmailVerificationReq): Call<MobileVerificationResponse>

    /**
     * Takes no arguments; getCropSurveyConfigBySurveyor returns the same ConfigResponse type for a
     * request that carries a body.
     */
    @GET("agristack/v1/api/configuration/mobile/getActiveConfigurations")
    fun getConfig(): Call<ConfigResponse>

    /**
     * This and the argument-free GETs that follow each fetch one reference list and parse it into
     * its own response class.
     */
    @GET("agristack/v1/api/admin/general/getYearList")
    fun getYearList(): Call<YearResponse>

    @GET("agristack/v1/api/admin/general/getAllCropType")
    fun getCropTypeList(): Call<CropTypeResponse>

    @GET("agristack/v1/api/admin/general/getCurrentSeason")
    fun getCurrentSeason(): Call<CurrentSeasonResponse>

    @GET("agristack/v1/api/admin/crop/mobile/getCropList")
    fun getCropListDetails(): Call<CropResponse>

    @GET("agristack/v1/api/admin/general/getAllCropStatus")
    fun getCropStatusList(): Call<CropStatusResponse>

    /**
     * The Kotlin parameter is named villageCode but is sent as subDistrictLgdCode, e.g.
     * getUnit(123) requests the path with ?subDistrictLgdCode=123; an Int cannot be null, so the
     * query is always present.
     */
    @GET("agristack/v1/api/generalConfiguration/getUnitTypeBySubDistrictCode")
    fun getUnit(@Query("subDistrictLgdCode") villageCode: Int): Call<UnitNameByVillageResponse>

    @GET("agristack/v1/api/admin/general/getFarmAreaUnitType")
    fun getUnitTypeList(): Call<UnitTypeResponse>

    @GET("agristack/v1/api/admin/general/getIrrigationList")
    fun getIrrigation(): Call<IrrigationResponse>

    @GET("agristack/v1/api/admin/general/getIrrigationSource")
    fun getIrrigationSourceList(): Call<IrrigationSourceResponse>

    @GET("agristack/v1/api/admin/cropVariety/mobile/getCropVarietyList")
    fun getCropVarietyDetails(): Call<CropVarietyResponse>

    @GET("agristack/v1/api/admin/cropCategory/mobile/getCropCategoryList")
    fun getCropCategoryDetail(): Call<CropCategoryResponse>

    @GET("agristack/v1/api/admin/general/getNonAgriPlotTypes")
    fun getNATypeList(): Call<NATypeResponse>

    @GET("agristack/v1/api/admin/season/getSeasonList")
    fun getSeason(): Call<SeasonResponse>


    /**
     * The cultivator list is requested with a POST whose body is a RequestCultivatorBodyModel
     * rather than query parameters.
     */
    @POST("agristack/v1/api/cultivator/getCultivatorListByVillageCodes")
    fun getCultiVatorData(@Body body: RequestCultivatorBodyModel): Call<CultiVatorListResponse>


    @Multipart
    @POST("agristack/v1/api/survey-review/addSurvey")
    fun addCropSurveyData(
        @Part json: MultipartBody.Part?,
        @Part imageData: Array<MultipartBody.Part>
    ): Call<AddCropSurveyResponse>

    @POST("agristack/v1/api/authenticate/user/genrateToken")
    fun getToken(@Body body: TokenRequestModel): Call<TokenResponse>

    /**
     * Sent with PUT, like surveyorAvailability; both the verb and the path must match what the
     * server expects.
     */
    @PUT("agristack/v1/api/mobile/user/changePassword")
    fun userChangePassword(@Body body: ChangePasswodModel): Call<BaseApiResponse>

    /**
     * Unlike addCropSurveyData, the image part comes first and is non-null, while the json part
     * may be null and is then dropped; parts are written in parameter order.
     */
    @Multipart
    @POST("agristack/v1/api/mobile/user/updateUserProfile")
    fun userUpdateUserProfileApi(
        @Part imageData: MultipartBody.Part,
        @Part json: MultipartBody.Part?
    ): Call<LoginResponse>

    @POST("agristack/v1/api/authenticate/user/mobile/forgotPassword")
    fun userForgotPassword(@Body body: ForgotPaaswordModel): Call<ForgotPasswordApiResponse>

    @POST("agristack/v1/api/user/checkMobileExist")
    fun usercheckMobileExist(@Body body: ForgotPaaswordModel): Call<CheckMobileExistResponse>

    @POST("agristack/v1/api/authenticate/user/mobile/logout")
    fun userLogout(@Body body: UserLogoutModel): Call<LogOutApiResponse>

    /**
     * All three codes are nullable, and Retrofit omits a query parameter whose value is null, so
     * getVillage(27, null, null) sends only stateLgdCode=27.
     */
    @GET("agristack/v1/api/boundary/village/getVillageLgdMaster")
    fun getVillage(@Query("stateLgdCode") stateLgdCode: Int?,
                   @Query("districtLgdCode") districtLgdCode: Int?,
                   @Query("subDistrictLgdCode") subDistrictLgdCode: Int?): Call<VillageResponse>

    /**
     * A null stateLgdCode sends the request with no query string at all.
     */
    @GET("agristack/v1/api/boundary/district/getDistrictLgdMaster")
    fun getDistrict(@Query("stateLgdCode") stateLgdCode: Int?): Call<DistrictResponse>

    @GET("agristack/v1/api/boundary/state/getStateLgdMaster")
    fun getState(): Call<StateResponse>

    /**
     * Same null rule as getVillage, with only the state and district codes.
     */
    @GET("agristack/v1/api/boundary/subDistrict/getSubDistrictLgdMaster")
    fun getTaluka(@Query("stateLgdCode") stateLgdCode: Int?,
                   @Query("districtLgdCode") districtLgdCode: Int?): Call<TalukaResponse>

    @POST("agristack/v1/api/surveyor/mobile/addUserAvailabilityForSeasons")
    fun userAvailabilityForSeason(@Body body: SurveyorSeasoncustomDataModel): Call<UserAvailabilityForSeasonModel>

    /**
     * Reads availability with a POST carrying a YearModel body instead of query parameters.
     */
    @POST("agristack/v1/api/surveyor/mobile/getUserAvailability")
    fun getUserAvailbaility(@Body body: YearModel): Call<UserAvailabilitySeasonResopnseModel>

    /**
     * getAllPlotData and getUserPlotStatus post the same GetAllPlotDataRequestModel to different
     * paths and parse the replies into different response classes.
     */
    @POST("agristack/v1/api/survey-review/mobileGetAssignedPlot")
    fun getAllPlotData(@Body body: GetAllPlotDataRequestModel): Call<AllPlotDataResponse>

    @POST("agristack/v1/api/survey-review/mobileGetAssignedPlotAndStatus")
    fun getUserPlotStatus(@Body body: GetAllPlotDataRequestModel): Call<UsePlotStatusResponse>

    /**
     * loginAgri, newLoginIMEI and userUpdateUserProfileApi all return LoginResponse, so all three
     * depend on that class matching each endpoint's reply.
     */
    @POST("agristack/v1/api/authenticate/user/mobile/login")
    fun loginAgri(@Body loginReqModel: LoginRequestModel): Call<LoginResponse>

    /**
     * getOTP and verifyOTP share GetOTPModel as the body and differ only in path and response
     * type.
     */
    @POST("agristack/v1/api/authenticate/user/requestOTP")
    fun getOTP(@Body loginReqModel: GetOTPModel): Call<GetOTPResponse>

    @POST("agristack/v1/api/authenticate/user/verifyOTP")
    fun verifyOTP(@Body verifyOTPRequestModel: GetOTPModel): Call<VerifyOTPResponse>

    @POST("agristack/v1/api/authenticate/user/changeIMEINumberByUser")
    fun newLoginIMEI(@Body newIMEIReqModel: NewIMEILoginRequestModel): Call<LoginResponse>

    @GET("agristack/v1/api/plotSegment/getPlotDetailsByUserId")
    fun getSegmentInfoData(): Call<SegmentDataResponse>

    /**
     * getSegmentsBySurveyNumber and getSegmentsByLocation take different request models, but both
     * parse their replies into SegmentBySurveyResponse.
     */
    @POST("agristack/v1/api/plotSegment/getNearestSegments")
    fun getSegmentsBySurveyNumber(@Body getSegmentBySurveyRequestModel: GetSegmentBySurveyRequestModel): Call<SegmentBySurveyResponse>

    @POST("agristack/v1/api/plotSegment/getSegmentBasedOnCurrentLocation")
    fun getSegmentsByLocation(@Body getSegmentDataByNearByModel: GetSegmentDataByNearByModel): Call<SegmentBySurveyResponse>

    @POST("agristack/v1/api/survey-review/markUnableToSurvey")
    fun markUnableToSurvey(@Body markUnableToSurey: MarkUnableToSurveyRequestModel): Call<MarkUnableToSurveyResponse>

    /**
     * The whole list is converted as one body, so an empty list still makes a request. The reply
     * reuses MarkUnableToSurveyResponse.
     */
    @POST("agristack/v1/api/plotSegment/addSegmentPlotMappingDetails")
    fun addSegmentsDetails(@Body segments: List<SegmentOwnersRequest>): Call<MarkUnableToSurveyResponse>

    @GET("agristack/v1/api/admin/general/getUnableToSurveyReason")
    fun getUnableToSurveyReasonList(): Call<UnableToSurveyReasonResponse>


    @POST("agristack/v1/api/surveyor/mobile/authenticate/addSurveyor")
    fun addSurveyor(@Body surveyorDetail: AddSurveyorReq): Call<SurveyDetailResponse>


    @POST("agristack/v1/api/survey-config/mobile/getCropSurveyConfigBySurveyor")
    fun getCropSurveyConfigBySurveyor(@Body response: CropSurveyConfigBySurveyorModel): Call<ConfigResponse>

    /**
     * Uses PUT with a SurveyAvailabilityModel body and returns a SurveyorAvailabilityResponse.
     */
    @PUT("agristack/v1/api/surveyor/mobile/surveyorAvailability")
    fun surveyorAvailability(@Body response: SurveyAvailabilityModel): Call<SurveyorAvailabilityResponse>

    @GET("agristack/v1/api/configuration/mobile/getFlexibleSurveyReasons")
    fun getFlexibleSurveyReasons(): Call<FlexibleSurveyResponse>

    /**
     * The number travels in the URL query string, which Retrofit URL-encodes; a String parameter
     * cannot be null here, so the query is always sent.
     */
    @GET("agristack/v1/api/admin/general/validateAadhaarNumber")
    fun validateAadhaarNumber(@Query("aadhaarNumber") aadhaarNumber: String): Call<AadhaarVerificationResponse>

    @GET("agristack/v1/api/admin/general/getBankList")
    fun getBankDetails(): Call<BankResponse>

    /**
     * Sends an ExceptionLogModel to the server, and the caller gets back only a BaseApiResponse.
     */
    @POST("agristack/v1/api/admin/general/addException")
    fun addException(@Body exceptionLogModel: ExceptionLogModel): Call<BaseApiResponse>

    /**
     * A GET with no arguments that returns BaseApiResponse, the same type as userChangePassword
     * and addException.
     */
    @GET("agristack/v1/api/user/deActiveUser")
    fun getDeActiveUser(): Call<BaseApiResponse>
}

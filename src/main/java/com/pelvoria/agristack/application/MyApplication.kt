/*
 * Application subclass that prepares process-wide data before any screen runs. onCreate opens the
 * database, builds one helper object per table and then the settings, and stores each in a
 * lateinit companion property. Other code reaches them statically: Kotlin through MyApplication.x
 * or the top-level mPrefs, and Java through MyApplicationKt.getMPrefs() or the companion getters.
 * Reading any of them before onCreate has set it throws UninitializedPropertyAccessException.
 */
package com.pelvoria.agristack.application

import android.app.Application
import com.pelvoria.agristack.ui.database.DBAllPlotData
import com.pelvoria.agristack.ui.database.DBBankName
import com.pelvoria.agristack.ui.database.DBCropCategory
import com.pelvoria.agristack.ui.database.DBCropDetail
import com.pelvoria.agristack.ui.database.DBCropName
import com.pelvoria.agristack.ui.database.DBCropStatus
import com.pelvoria.agristack.ui.database.DBCropSurveyDetail
import com.pelvoria.agristack.ui.database.DBCropType
import com.pelvoria.agristack.ui.database.DBCropVariety
import com.pelvoria.agristack.ui.database.DBCultiVator
import com.pelvoria.agristack.ui.database.DBCurrentSeason
import com.pelvoria.agristack.ui.database.DBFakeGPSLocation
import com.pelvoria.agristack.ui.database.DBIrrigatedData
import com.pelvoria.agristack.ui.database.DBIrrigationSourceData
import com.pelvoria.agristack.ui.database.DBMedia
import com.pelvoria.agristack.ui.database.DBNAType
import com.pelvoria.agristack.ui.database.DBOwnerDetail
import com.pelvoria.agristack.ui.database.DBSeason
import com.pelvoria.agristack.ui.database.DBSurveyDetail
import com.pelvoria.agristack.ui.database.DBUnableToSurveyReason
import com.pelvoria.agristack.ui.database.DBUnitName
import com.pelvoria.agristack.ui.database.DBUnitType
import com.pelvoria.agristack.ui.database.DBYear
import com.pelvoria.agristack.ui.database.MainDatabase
import com.pelvoria.agristack.ui.database.TableMasterDownLoadDetailData

/** The app's settings, the same object as MyApplication.mPrefs. */
val mPrefs: AppPreference
    get() = MyApplication.mPrefs

/**
 * Opens the database and builds one object per table, and the settings, before any screen runs.
 */
class MyApplication : Application() {

    /**
     * Runs once per process, on the main thread, before any activity or service. The table objects
     * are made after the database is open and the settings come last, so code running inside a
     * table constructor could not yet use mPrefs.
     */
    override fun onCreate() {
        super.onCreate()
        // Every table class reads MainDatabase.myDataBase, which openDataBase sets.
        MainDatabase.getInstance(this).openDataBase()
        dbAllPlotData = DBAllPlotData()
        dbBankName = DBBankName()
        dbCropCategory = DBCropCategory()
        dbCropDetail = DBCropDetail()
        dbCropName = DBCropName()
        dbCropStatus = DBCropStatus()
        dbCropSurveyDetail = DBCropSurveyDetail()
        dbCropType = DBCropType()
        dbCropVariety = DBCropVariety()
        dbCultiVator = DBCultiVator()
        dbCurrentSeason = DBCurrentSeason()
        dbFakeGPSLocation = DBFakeGPSLocation()
        dbIrrigatedData = DBIrrigatedData()
        dbIrrigationSourceData = DBIrrigationSourceData()
        dbMasterDownLoadDetailData = TableMasterDownLoadDetailData()
        dbMedia = DBMedia()
        dbNAType = DBNAType()
        dbOwnerDetail = DBOwnerDetail()
        dbSeason = DBSeason()
        dbSurveyDetail = DBSurveyDetail()
        dbUnableToSurveyReason = DBUnableToSurveyReason()
        dbUnitName = DBUnitName()
        dbUnitType = DBUnitType()
        dbYear = DBYear()
        // From here on, the request interceptor in RetrofitBuilderNew can read the token, language
        // and user id that it adds to every call.
        mPrefs = AppPreference(this)
    }

    /**
     * Static holders: each property keeps one instance for the life of the process, is shared by
     * every caller, and is set only by onCreate.
     */
    companion object {
        lateinit var mPrefs: AppPreference
        lateinit var dbAllPlotData: DBAllPlotData
        lateinit var dbBankName: DBBankName
        lateinit var dbCropCategory: DBCropCategory
        lateinit var dbCropDetail: DBCropDetail
        lateinit var dbCropName: DBCropName
        lateinit var dbCropStatus: DBCropStatus
        lateinit var dbCropSurveyDetail: DBCropSurveyDetail
        lateinit var dbCropType: DBCropType
        lateinit var dbCropVariety: DBCropVariety
        lateinit var dbCultiVator: DBCultiVator
        lateinit var dbCurrentSeason: DBCurrentSeason
        lateinit var dbFakeGPSLocation: DBFakeGPSLocation
        lateinit var dbIrrigatedData: DBIrrigatedData
        lateinit var dbIrrigationSourceData: DBIrrigationSourceData
        lateinit var dbMasterDownLoadDetailData: TableMasterDownLoadDetailData
        lateinit var dbNAType: DBNAType
        lateinit var dbOwnerDetail: DBOwnerDetail
        lateinit var dbSeason: DBSeason
        lateinit var dbSurveyDetail: DBSurveyDetail
        lateinit var dbUnableToSurveyReason: DBUnableToSurveyReason
        lateinit var dbUnitName: DBUnitName
        lateinit var dbUnitType: DBUnitType
        lateinit var dbYear: DBYear

        // Reached both as MyApplication.dbMedia and as MyApplication.getDbMedia(); the property's
        // getter takes another JVM name so the two do not clash.
        @get:JvmName("dbMediaProperty")
        lateinit var dbMedia: DBMedia

        /**
         * Returns the same object as the dbMedia property, and throws in the same way if onCreate
         * has not yet run.
         */
        fun getDbMedia(): DBMedia = dbMedia
    }
}

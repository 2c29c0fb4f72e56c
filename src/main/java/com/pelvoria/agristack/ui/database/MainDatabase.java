/*
 * Manages the app's single SQLite database file through a lazily created singleton helper, which
 * publishes the writable connection in the static myDataBase field that the table classes query
 * directly. getInstance must run before openDataBase, because openDataBase reads the instance
 * field. Every table is created with CREATE TABLE IF NOT EXISTS, and onOpen replays onCreate on
 * each open, so a table added to onCreate appears in an existing database without any step in
 * onUpgrade. doesTableExist lets the table classes skip deletes on tables that are absent.
 */
package com.pelvoria.agristack.ui.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MainDatabase extends SQLiteOpenHelper {
    private static String DB_NAME = "AgriStackDatabases.sqlite";
    /**
     * Stays null until openDataBase runs, so any table-class query before then fails with
     * NullPointerException. close closes this connection but leaves the reference set.
     */
    public static SQLiteDatabase myDataBase;
    /**
     * The lint warning about a static holder of a Context is suppressed; getInstance passes only
     * the application context to the constructor.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static MainDatabase instance;
    private final Context myContext;
    /**
     * Passed to SQLiteOpenHelper as the schema version. Raising it calls onUpgrade, which does
     * nothing, so schema additions depend on onOpen rerunning onCreate.
     */
    private static final int DB_VERSION = 15;

    private MainDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }

    public static boolean doesTableExist(SQLiteDatabase db, String tableName) {
        // sqlite_master lists tables, indexes, views and triggers, and tbl_name names the table
        // each one belongs to, so objects attached to the table match too; DISTINCT collapses them
        // to a single row.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        // The cursor is closed on both branches before the result is returned.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }

            cursor.close();
        }

        return false;
    }

    public static synchronized MainDatabase getInstance(Context context) {
        if (instance == null) {
            // Storing the application context keeps the static instance from holding an Activity
            // passed by the caller, and synchronized makes concurrent first calls create a single
            // helper.
            instance = new MainDatabase(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public synchronized void close() {
        // The shared static connection is closed first, then the helper closes its own connection.
        if (myDataBase != null) {
            myDataBase.close();
        }

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so the repeat call from onOpen leaves existing
        // tables and their rows untouched and adds only the missing ones. A column added here to a
        // table that already exists on the device is not added there.
        db.execSQL("CREATE TABLE IF NOT EXISTS CropName (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropName TEXT,categoryName TEXT,cropClassName TEXT,cropId INTEGER,cropClassId INTEGER,categoryId INTEGER,isCountable BOOLEAN)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Season (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, seasonName TEXT,seasonId INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropCategory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropCategoryName TEXT,cropCategoryId INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Irrigation (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, irrigationName TEXT,irrigationId INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropVariety (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropVarietyName TEXT,cropVarietyId INTEGER,cropId INTEGER)");
        // SurveyDetail is keyed by userId without AUTOINCREMENT, so the caller supplies the key,
        // and a second insert for the same userId fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyDetail (userId INTEGER PRIMARY KEY NOT NULL,firstName TEXT DEFAULT '',lastName TEXT DEFAULT '',userBankName TEXT DEFAULT '',stateCode INTEGER,districtCode INTEGER,talukaCode INTEGER,villageCode INTEGER,mobileNumber TEXT DEFAULT '',email TEXT DEFAULT '',bankCode INTEGER,branchCode TEXT DEFAULT '',ifscCode TEXT DEFAULT '',departmentCode TEXT DEFAULT '',profile_image BLOB,bankAccountNumber TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS Year (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, startYear TEXT,endYear TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropStatus (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropStatusId INTEGER,cropStatusType TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS IrrigationSource (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, irrigationId INTEGER,irrigationType TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropType (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropTypeId INTEGER,cropType TEXT)");
        // NAType and several tables below use id_auto as the generated key, leaving id, reasonId
        // and similar as ordinary columns for the values the app stores.
        db.execSQL("CREATE TABLE IF NOT EXISTS NAType (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id INTEGER,typeName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS UnableToSurvey (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, reasonId INTEGER,reasonName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS FakeLocation (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, exceptionCode INTEGER,userId INTEGER,exceptionDescription TEXT,exceptionType TEXT,exceptionOriginDetails TEXT,actionName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS UnableToSurveyRequest (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, startYear INTEGER,endYear INTEGER,parcelId INTEGER,seasonId INTEGER,reasonId INTEGER,isoffline INTEGER,surveyorLat FLOAT,surveyorLong FLOAT,surveyBy TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS UnitType (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, unitTypeId INTEGER,unitType TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CurrentSeason (seasonId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, seasonName TEXT,startingMonth TEXT,endingMonth TEXT,startingYear INTEGER,endingYear INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS FlexibleSurveyReasons (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, reasonId INTEGER,reasonName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropSurveyConfigBySurveyor (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, villagelgdcode INTEGER,isflexible TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyorAvailability (userId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isAvailable BOOLEAN)");
        db.execSQL("CREATE TABLE IF NOT EXISTS BankName (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, bankId INTEGER,bankName TEXT)");
        // farmlandPlotRegistryId is the key of SegmentDetails, so each plot appears once.
        // SegmentOwner is keyed by the pair of owner and plot, which lets one owner hold many
        // plots and one plot have many owners.
        db.execSQL("CREATE TABLE IF NOT EXISTS SegmentDetails (villageLgdCode INTEGER, villageName TEXT, farmlandPlotRegistryId INTEGER PRIMARY KEY, farmlandId TEXT, surveyNumber TEXT, subSurveyNumber TEXT, plotGeom TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS SegmentOwner (ownerId INTEGER, ownerName TEXT, farmlandPlotRegistryId INTEGER, surveyNumber TEXT, FOREIGN KEY (farmlandPlotRegistryId) REFERENCES SegmentOwner(farmlandPlotRegistryId), PRIMARY KEY (ownerId, farmlandPlotRegistryId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS OwnerDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, farmlandPlotRegistryId INTEGER,ownerId INTEGER,ownerType INTEGER,ownerTypeName TEXT,mainOwnerId TEXT,mainOwner TEXT,ownerName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS AllPlotDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, farmlandPlotRegistryId INTEGER DEFAULT 0,farmlandParcelId TEXT DEFAULT '',villageName TEXT DEFAULT '',isBoundarySurvey BOOLEAN,ownerId INTEGER DEFAULT 0,ownerName TEXT DEFAULT '',plotArea INTEGER DEFAULT 0,surveyorName TEXT DEFAULT '',startYear TEXT DEFAULT '',endYear TEXT DEFAULT '',season TEXT DEFAULT '',surveyOneStatusCode INTEGER DEFAULT 0,surveyOneStatus TEXT DEFAULT '',surveyTwoStatusCode INTEGER DEFAULT 0,surveyTwoStatus TEXT DEFAULT '',verifierStatusCode INTEGER DEFAULT 0,verifierStatus TEXT DEFAULT '',inspectionOfficerStatusCode INTEGER DEFAULT 0,inspectionOfficerStatus TEXT DEFAULT '',surveyStatusCode INTEGER DEFAULT 0,totalArea FLOAT,totalAreaUnit INTEGER,surveyStatus TEXT,farmlandId TEXT,villageLgdCode INT,userLandAssignmentId INT,seasonName TEXT,surveyorId INT,rejectedRemark TEXT,landParcelSurveyId INT,reason TEXT,stateName TEXT,districtName TEXT,subDistrictName TEXT,plotGeom TEXT,subSurveyNumber TEXT,reviewNo INTEGER,surveyMode INTEGER,flexibleSurveyReasonId INTEGER,cropClassId INTEGER DEFAULT 0,surveyNumber TEXT,plotAreaUnit TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS MediaCropDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, plot_id INTEGER,cropUniqueId INTEGER,media_url TEXT,media_name BLOB,areaTypeId INTEGER,reviewNo INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS AllDownloadDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, downloadDate LONG,downloadMasterSize LONG,downloadStatus TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT,cropId INTEGER,farmlandPlotRegistryId INTEGER,cropName TEXT,cropVarietyId INTEGER,cropVariety TEXT,cropTypeId INTEGER,cropType TEXT,cropArea FLOAT,unitId INTEGER,unitName TEXT,cropStageId INTEGER,cropStage TEXT,irrigationTypeId INTEGER,irrigationType TEXT,irrigationSourceId INTEGER,irrigationSource TEXT,cropRemarks TEXT DEFAULT '',cropCategoryId INTEGER,cropCategory TEXT,noOfTrees INTEGER,areaTypeId INTEGER,uniqueID INTEGER,isUnutilizedArea BOOLEAN,isWasteArea BOOLEAN,isHarvestedArea BOOLEAN,sowingDate TEXT,isDraft INTEGER DEFAULT 0,secondsurveyDone INTEGER DEFAULT 0,naTypeId INTEGER DEFAULT 0,surveyMode INTEGER DEFAULT 1,flexibleSurveyReasonId INTEGER DEFAULT 0,cropClassId INTEGER DEFAULT 0,reviewNo INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CropSurveyDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ownerName TEXT,ownerId INTEGER,farmlandPlotRegistryId INTEGER,totalArea INTEGER,unitName TEXT,startYear INTEGER,endYear INTEGER,season INTEGER,reviewNo INTEGER,surveyedGeom TEXT,surveyBy INTEGER,surveyAssignementDate TEXT,actualGeom TEXT,rejectedReason TEXT,balancedAreaUnit INTEGER,balanceArea FLOAT,colSurveyorId TEXT,surveyorUniqueId TEXT,surveyMode INT DEFAULT 1,flexibleSurveyReasonId INT DEFAULT 0,surveyorName TEXT,surveyorLat TEXT,surveyorLong TEXT,landParcelSurveyMasterId INT)");
        // UnitName and the three cultivator tables below have no primary key, so identical rows
        // can be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS UnitName (id INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Cultivator (cultivatorId INTEGER, cultivatorName TEXT,cultivatorFatherName TEXT,cultivatortime TEXT,cultivatorTypeId TEXT,cultivatorAadharNo TEXT,cultivatorMobileNo TEXT,cultivatorKORefNo TEXT,villageLgdCode TEXT,isOffline INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorSurveyData (cultivatorId INTEGER, cultivatorName TEXT,cultivatorFatherName TEXT,cultivatortime TEXT,cultivatorTypeId TEXT,cultivatorAadharNo TEXT,cultivatorMobileNo TEXT,cultivatorKORefNo TEXT,villageLgdCode TEXT,isOffline INTEGER,cultivatorplotid INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Cultivatortypes (cultivatorTypeId INTEGER, cultivatorTypeName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Replays onCreate on every open, so a database file created by an earlier schema gains
        // any table it lacks.
        this.onCreate(db);
        // Write-ahead logging is turned off on every open, so the connection keeps the default
        // rollback-journal mode.
        db.disableWriteAheadLogging();
    }

    public void openDataBase() throws SQLException {
        // Throws NullPointerException if getInstance has never run. On first use
        // getWritableDatabase creates the file and calls onCreate, and then onOpen runs.
        myDataBase = instance.getWritableDatabase();
    }
}

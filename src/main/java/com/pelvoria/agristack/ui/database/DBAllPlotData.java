/*
 * Maps rows of the plot and segment tables to FarmerPlotData and SegmentDataResponseData and back.
 * Reads go through TableRows.read or first with a per-row mapper (readPlot, segmentRow or a
 * lambda). The role-filtered queries put the column picked by statusColumn into the SQL and bind
 * every value through args. readPlot also loads each plot's owners with DBOwnerDetail, so reading
 * a list costs one extra query per plot. Writes insert whole plots, replace server statuses, or
 * set one role's status through setStatus, always matching the row by farmlandPlotRegistryId.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.args;
import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvoria.agristack.data.apimodel.FarmerPlotData;
import com.pelvoria.agristack.data.apimodel.SegmentDataResponseData;
import com.pelvoria.agristack.data.apimodel.SegmentOwners;
import com.pelvoria.agristack.data.apimodel.VillageData;
import com.pelvoria.agristack.utils.Const;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The plots assigned to the user (table AllPlotDetail, one row per plot registry id, with a
 * status code per role) and the downloaded segments (tables SegmentDetails and SegmentOwner),
 * through MainDatabase.myDataBase, which must already be open.
 */
public class DBAllPlotData {

    /**
     * The status column that a role's lists filter on. Roles arrive as "Verifier",
     * "Inspection_officer", "Surveyor" or the stored login type, so case, spaces and underscores
     * are ignored; any other role is the surveyor's.
     */
    private static String statusColumn(String role) {
        // Lower-casing with Locale.ROOT keeps the match independent of the device language.
        // Example: Inspection_officer and Inspection Officer both become inspectionofficer. A null
        // role becomes the text null through String.valueOf and falls through to the surveyor's
        // column.
        String name = String.valueOf(role).replace("_", "").replace(" ", "").toLowerCase(Locale.ROOT);
        if (name.equals("verifier")) {
            return "verifierStatusCode";
        } else if (name.equals("inspectionofficer")) {
            return "inspectionOfficerStatusCode";
        }
        return "surveyStatusCode";
    }

    // Search filters: an empty survey or sub-survey number and village 0 match every plot.
    private static final String SEARCH = " AND (? = '' OR surveyNumber = ?) AND (? = '' OR subSurveyNumber = ?) AND (? = '0' OR villageLgdCode = ?)";

    /**
     * Only AllPlotDetail is emptied; SegmentDetails and SegmentOwner keep their rows.
     */
    public void deleteAllTablesData() {
        TableRows.deleteAll("AllPlotDetail");
    }

    /**
     * Removes a plot that is no longer assigned to the user.
     */
    public int deleteAssignData(int farmlandPlotRegistryId) {
        // Returns how many rows were removed, 0 when the id is not stored.
        return MainDatabase.myDataBase.delete("AllPlotDetail", "farmlandPlotRegistryId = ?", args(farmlandPlotRegistryId));
    }

    public ArrayList<FarmerPlotData> getAllPlotDetail() {
        // Every stored plot, each with its owners loaded, in no set order since the query has no
        // ORDER BY.
        return readPlots("select * from AllPlotDetail", null);
    }

    /**
     * The plot with this registry id, or null when it is not stored.
     */
    public FarmerPlotData getFarmerPlotData(int farmlandPlotRegistryId) {
        return TableRows.first("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?", args(farmlandPlotRegistryId), DBAllPlotData::readPlot);
    }

    /**
     * The same lookup as getFarmerPlotData, under the name the upload uses.
     */
    public FarmerPlotData getAllPlotDetailView(int farmlandPlotRegistryId) {
        return getFarmerPlotData(farmlandPlotRegistryId);
    }

    public ArrayList<FarmerPlotData> getSurveyPendingData(int status, String role) {
        // Column names cannot be bound as parameters, so the name is spliced into the SQL while
        // the status itself is bound. statusColumn only ever returns one of three fixed names.
        return readPlots("select * from AllPlotDetail WHERE " + statusColumn(role) + " = ?", args(status));
    }

    public ArrayList<FarmerPlotData> getSurveySearchPendingData(int status, String role, String surveyNo, String subSurveyNo, int villageLgdCode) {
        // Each search value is bound twice, once for its match-all test and once for the
        // comparison, in the order of the placeholders in SEARCH. Example: surveyNo 12, an empty
        // subSurveyNo and village 0 return the role's plots with this status and survey number 12
        // in any village.
        return readPlots("select * from AllPlotDetail WHERE " + statusColumn(role) + " = ?" + SEARCH,
                args(status, surveyNo, surveyNo, subSurveyNo, subSurveyNo, villageLgdCode, villageLgdCode));
    }

    /**
     * The role's plots with this status that carry the given survey number (the sub-surveys of
     * that survey number).
     */
    public ArrayList<FarmerPlotData> getSurveyPendingDataForSubSurvey(int status, String role, String surveyNumber, boolean unused) {
        // Matches the survey number exactly, with no sub-survey or village filter.
        return readPlots("select * from AllPlotDetail WHERE " + statusColumn(role) + " = ? AND surveyNumber = ?", args(status, surveyNumber));
    }

    /**
     * The role's plots that are uploaded or approved.
     */
    public ArrayList<FarmerPlotData> getUploadedData(int uploaded, int approved, String role) {
        String column = statusColumn(role);
        return readPlots("select * from AllPlotDetail WHERE (" + column + " = ? OR " + column + " = ?)", args(uploaded, approved));
    }

    public ArrayList<FarmerPlotData> getSearchUploadedData(int uploaded, int approved, String role, String surveyNo, String subSurveyNo, int villageLgdCode) {
        String column = statusColumn(role);
        // The brackets keep the OR together before SEARCH adds its ANDs. Without them, SQL would
        // read uploaded OR (approved AND filters) and apply the search to approved plots only.
        return readPlots("select * from AllPlotDetail WHERE (" + column + " = ? OR " + column + " = ?)" + SEARCH,
                args(uploaded, approved, surveyNo, surveyNo, subSurveyNo, subSurveyNo, villageLgdCode, villageLgdCode));
    }

    public ArrayList<FarmerPlotData> getReassignData(int status) {
        // Always filters on the surveyor's column, whatever role is signed in.
        return readPlots("select * from AllPlotDetail WHERE surveyStatusCode = ?", args(status));
    }

    public ArrayList<FarmerPlotData> getSurveyRejectedData(int status) {
        // Runs the same query as getReassignData.
        return getReassignData(status);
    }

    /**
     * The plots whose status for the login type is not the given one.
     */
    public ArrayList<FarmerPlotData> getWithoutUploadPendingData(int status, String loginType) {
        // Rows whose status column is NULL are left out too, since NULL != ? is never true in SQL.
        return readPlots("select * from AllPlotDetail WHERE " + statusColumn(loginType) + " != ?", args(status));
    }

    /**
     * The plots whose survey is uploaded or approved, whose photos may be purged.
     */
    public ArrayList<FarmerPlotData> getFarmerPlotUploadedAproveData() {
        // Filters on the surveyor's column only, with the two codes taken from Const.
        return readPlots("select * from AllPlotDetail WHERE surveyStatusCode = ? OR surveyStatusCode = ?",
                args(Const.getUPLOADED(), Const.getAPPROVED()));
    }

    public List<Integer> getAllPlotDistictVillageLGD() {
        // One entry per village code, in no set order.
        return TableRows.read("select DISTINCT villageLgdCode from AllPlotDetail", null, cursor -> cursor.getInt(0));
    }

    public ArrayList<VillageData> getAllVillageData() {
        // DISTINCT covers both columns, so a code stored with two spellings of the village name
        // yields two entries; a NULL name becomes an empty string.
        return TableRows.read("select DISTINCT villageLgdCode, villageName from AllPlotDetail", null,
                cursor -> new VillageData(cursor.getInt(0), nonNull(cursor, "villageName")));
    }

    // Text of a column, with "" for NULL, for the model's non-null parameters.
    private static String nonNull(Cursor cursor, String column) {
        String value = text(cursor, column);
        return value == null ? "" : value;
    }

    private static ArrayList<FarmerPlotData> readPlots(String sql, String[] selectionArgs) {
        return TableRows.read(sql, selectionArgs, DBAllPlotData::readPlot);
    }

    private static FarmerPlotData readPlot(Cursor cursor) {
        // The constructor takes its values by position, so this order must follow FarmerPlotData's
        // parameter list. nonNull fills the places where the model wants text, while reason and
        // rejectedRemark keep NULL. isBoundarySurvey is true only when the column holds 1, and
        // totalArea is read as a float.
        FarmerPlotData plot = new FarmerPlotData(
                integer(cursor, "farmlandPlotRegistryId"),
                nonNull(cursor, "farmlandParcelId"),
                nonNull(cursor, "villageName"),
                integer(cursor, "isBoundarySurvey") == 1,
                integer(cursor, "ownerId"),
                integer(cursor, "startYear"),
                integer(cursor, "endYear"),
                integer(cursor, "season"),
                integer(cursor, "surveyOneStatusCode"),
                nonNull(cursor, "surveyOneStatus"),
                integer(cursor, "surveyTwoStatusCode"),
                nonNull(cursor, "surveyTwoStatus"),
                integer(cursor, "verifierStatusCode"),
                integer(cursor, "surveyStatusCode"),
                nonNull(cursor, "surveyStatus"),
                cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")),
                integer(cursor, "totalAreaUnit"),
                nonNull(cursor, "plotAreaUnit"),
                nonNull(cursor, "farmlandId"),
                nonNull(cursor, "plotGeom"),
                integer(cursor, "villageLgdCode"),
                text(cursor, "reason"),
                integer(cursor, "userLandAssignmentId"),
                text(cursor, "rejectedRemark"),
                integer(cursor, "surveyorId"),
                integer(cursor, "landParcelSurveyId"),
                nonNull(cursor, "surveyorName"),
                nonNull(cursor, "stateName"),
                nonNull(cursor, "districtName"),
                nonNull(cursor, "subDistrictName"),
                integer(cursor, "cropClassId"),
                null,
                integer(cursor, "flexibleSurveyReasonId"),
                integer(cursor, "surveyMode"));
        // Columns the constructor does not take, and the plot's owners.
        plot.setOwnerName(nonNull(cursor, "ownerName"));
        // Each plot triggers its own owner lookup, so a list of 200 plots costs 201 queries.
        plot.setOwners(new DBOwnerDetail().getOwnerDetailWithPlotId(plot.getFarmlandPlotRegistryId()));
        plot.setVerifierStatus(nonNull(cursor, "verifierStatus"));
        plot.setInspectionOfficerStatusCode(integer(cursor, "inspectionOfficerStatusCode"));
        plot.setInspectionOfficerStatus(nonNull(cursor, "inspectionOfficerStatus"));
        plot.setSurveyNumber(nonNull(cursor, "surveyNumber"));
        plot.setSubSurveyNumber(nonNull(cursor, "subSurveyNumber"));
        plot.setReviewNo(integer(cursor, "reviewNo"));
        return plot;
    }

    public long insertData(ArrayList<FarmerPlotData> plots) {
        // Column names here must match the ones readPlot reads, including plotAreaUnit and
        // surveyMode, which are filled from getPlot_area_unit and getSurveyModeId.
        return TableRows.insertEach("AllPlotDetail", plots, (plot, cv) -> {
            cv.put("farmlandPlotRegistryId", plot.getFarmlandPlotRegistryId());
            cv.put("farmlandParcelId", plot.getFarmlandParcelId());
            cv.put("villageName", plot.getVillageName());
            // The boolean is stored by SQLite as 1 or 0, which is why readPlot tests for 1.
            cv.put("isBoundarySurvey", plot.isBoundarySurvey());
            cv.put("ownerId", plot.getOwnerId());
            cv.put("ownerName", plot.getOwnerName());
            cv.put("surveyorName", plot.getSurveyorName());
            cv.put("startYear", plot.getStartYear());
            cv.put("endYear", plot.getEndYear());
            cv.put("season", plot.getSeason());
            cv.put("surveyOneStatusCode", plot.getSurveyOneStatusCode());
            cv.put("surveyOneStatus", plot.getSurveyOneStatus());
            cv.put("surveyTwoStatusCode", plot.getSurveyTwoStatusCode());
            cv.put("surveyTwoStatus", plot.getSurveyTwoStatus());
            cv.put("verifierStatusCode", plot.getVerifierStatusCode());
            cv.put("verifierStatus", plot.getVerifierStatus());
            cv.put("inspectionOfficerStatusCode", plot.getInspectionOfficerStatusCode());
            cv.put("inspectionOfficerStatus", plot.getInspectionOfficerStatus());
            cv.put("surveyStatusCode", plot.getSurveyStatusCode());
            cv.put("surveyStatus", plot.getSurveyStatus());
            cv.put("totalArea", plot.getTotalArea());
            cv.put("totalAreaUnit", plot.getTotalAreaUnit());
            cv.put("plotAreaUnit", plot.getPlot_area_unit());
            cv.put("farmlandId", plot.getFarmlandId());
            cv.put("plotGeom", plot.getPlotGeom());
            cv.put("villageLgdCode", plot.getVillageLgdCode());
            cv.put("userLandAssignmentId", plot.getUserLandAssignmentId());
            cv.put("surveyorId", plot.getSurveyorId());
            cv.put("rejectedRemark", plot.getRejectedRemark());
            cv.put("landParcelSurveyId", plot.getLandParcelSurveyId());
            cv.put("reason", plot.getReason());
            cv.put("stateName", plot.getStateName());
            cv.put("districtName", plot.getDistrictName());
            cv.put("subDistrictName", plot.getSubDistrictName());
            cv.put("surveyNumber", plot.getSurveyNumber());
            cv.put("subSurveyNumber", plot.getSubSurveyNumber());
            cv.put("reviewNo", plot.getReviewNo());
            cv.put("surveyMode", plot.getSurveyModeId());
            cv.put("flexibleSurveyReasonId", plot.getFlexibleSurveyReasonId());
            cv.put("cropClassId", plot.getCropClassId());
        });
    }

    /**
     * Replaces the stored statuses, remark and reason of the plot with the ones the server sent.
     */
    public int updateStatus(FarmerPlotData plot) {
        // Only the status pairs, remark and reason change; landParcelSurveyId, reviewNo and the
        // plot data stay as stored.
        ContentValues cv = new ContentValues();
        cv.put("surveyOneStatusCode", plot.getSurveyOneStatusCode());
        cv.put("surveyOneStatus", plot.getSurveyOneStatus());
        cv.put("surveyTwoStatusCode", plot.getSurveyTwoStatusCode());
        cv.put("surveyTwoStatus", plot.getSurveyTwoStatus());
        cv.put("verifierStatusCode", plot.getVerifierStatusCode());
        cv.put("verifierStatus", plot.getVerifierStatus());
        cv.put("inspectionOfficerStatusCode", plot.getInspectionOfficerStatusCode());
        cv.put("inspectionOfficerStatus", plot.getInspectionOfficerStatus());
        cv.put("surveyStatusCode", plot.getSurveyStatusCode());
        cv.put("surveyStatus", plot.getSurveyStatus());
        cv.put("rejectedRemark", plot.getRejectedRemark());
        cv.put("reason", plot.getReason());
        // Returns the number of rows changed, which is 0 when the plot is not stored, since
        // nothing is inserted.
        return MainDatabase.myDataBase.update("AllPlotDetail", cv, "farmlandPlotRegistryId = ?", args(plot.getFarmlandPlotRegistryId()));
    }

    /**
     * Writes one role's code and text together with landParcelSurveyId, leaving the other roles'
     * columns untouched, and returns the count of rows changed.
     */
    private int setStatus(String codeColumn, String textColumn, int status, String text, Integer farmlandPlotRegistryId, int landParcelSurveyId) {
        ContentValues cv = new ContentValues();
        cv.put(codeColumn, status);
        cv.put(textColumn, text);
        cv.put("landParcelSurveyId", landParcelSurveyId);
        return MainDatabase.myDataBase.update("AllPlotDetail", cv, "farmlandPlotRegistryId = ?", args(farmlandPlotRegistryId));
    }

    /** Sets the surveyor's status of the plot. */
    public int surveyStatus(int status, String text, Integer farmlandPlotRegistryId, int landParcelSurveyId) {
        return setStatus("surveyStatusCode", "surveyStatus", status, text, farmlandPlotRegistryId, landParcelSurveyId);
    }

    /** Sets the verifier's status of the plot. */
    public int verifierStatus(int status, String text, Integer farmlandPlotRegistryId, int landParcelSurveyId) {
        return setStatus("verifierStatusCode", "verifierStatus", status, text, farmlandPlotRegistryId, landParcelSurveyId);
    }

    /** Sets the inspection officer's status of the plot. */
    public int inpectiontatus(int status, String text, Integer farmlandPlotRegistryId, int landParcelSurveyId) {
        return setStatus("inspectionOfficerStatusCode", "inspectionOfficerStatus", status, text, farmlandPlotRegistryId, landParcelSurveyId);
    }

    /**
     * Changes only reviewNo; returns 0 when the plot is not stored.
     */
    public int updateReviewNo(int reviewNo, Integer farmlandPlotRegistryId) {
        ContentValues cv = new ContentValues();
        cv.put("reviewNo", reviewNo);
        return MainDatabase.myDataBase.update("AllPlotDetail", cv, "farmlandPlotRegistryId = ?", args(farmlandPlotRegistryId));
    }

    /**
     * Stores each segment and its owners; a segment or owner already stored is replaced.
     */
    public long insertSegment(ArrayList<SegmentDataResponseData> segments) {
        // Overwritten on every pass, so the result is the row id of the last segment's insert: -1
        // if that insert failed, or 0 for an empty list.
        long rows = 0L;

        for(int i = 0; i < segments.size(); ++i) {
            SegmentDataResponseData segment = segments.get(i);
            ContentValues cv = new ContentValues();
            cv.put("villageLgdCode", segment.getVillageLgdCode());
            cv.put("villageName", segment.getVillageName());
            cv.put("farmlandPlotRegistryId", segment.getFarmlandPlotRegistryId());
            cv.put("farmlandId", segment.getFarmlandId());
            cv.put("surveyNumber", segment.getSurveyNumber());
            cv.put("subSurveyNumber", segment.getSubSurveyNumber());
            cv.put("plotGeom", segment.getPlotGeom());
            // A row is replaced only when it clashes with a UNIQUE or PRIMARY KEY constraint of
            // the table; otherwise a new row is added.
            rows = MainDatabase.myDataBase.insertWithOnConflict("SegmentDetails", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            // A segment with no owner list is still stored, just without owner rows.
            if (segment.getOwners() != null) {
                for (SegmentOwners owner : segment.getOwners()) {
                    ContentValues ownerValues = new ContentValues();
                    ownerValues.put("ownerId", owner.getOwnerId());
                    ownerValues.put("ownerName", owner.getOwnerName());
                    // Each owner row takes the segment's registry id and survey number, and the
                    // survey number is what getSurveySegmentOwnerData later matches on.
                    ownerValues.put("farmlandPlotRegistryId", segment.getFarmlandPlotRegistryId());
                    ownerValues.put("surveyNumber", segment.getSurveyNumber());
                    // The owner inserts do not change the returned value.
                    MainDatabase.myDataBase.insertWithOnConflict("SegmentOwner", null, ownerValues, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        }

        return rows;
    }

    /**
     * The owners recorded for a survey number; an empty list, never null.
     */
    public ArrayList<SegmentOwners> getSurveySegmentOwnerData(String surveyNumber) {
        // Matches on survey number alone, so owners of every segment sharing that number come back
        // together, with nothing stored to tell which village they belong to.
        return TableRows.read("select * from SegmentOwner WHERE surveyNumber = ?", args(surveyNumber), cursor -> {
            SegmentOwners owner = new SegmentOwners();
            owner.setOwnerId(integer(cursor, "ownerId"));
            owner.setOwnerName(text(cursor, "ownerName"));
            return owner;
        });
    }

    /**
     * The segments of one farmland id.
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfoByFarmID(String farmlandId) {
        return TableRows.read("select * from SegmentDetails WHERE farmlandId = ?", args(farmlandId), DBAllPlotData::segmentRow);
    }

    /**
     * Every downloaded segment row (the segment survey list).
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfo() {
        // Rows come back in no set order, as the query has no ORDER BY.
        return TableRows.read("select * from SegmentDetails", null, DBAllPlotData::segmentRow);
    }

    /**
     * Reads back the seven columns insertSegment writes. Owners are not loaded here, so they stay
     * as the SegmentDataResponseData constructor leaves them.
     */
    private static SegmentDataResponseData segmentRow(Cursor cursor) {
        SegmentDataResponseData segment = new SegmentDataResponseData();
        segment.setVillageLgdCode(integer(cursor, "villageLgdCode"));
        segment.setVillageName(text(cursor, "villageName"));
        segment.setFarmlandPlotRegistryId(integer(cursor, "farmlandPlotRegistryId"));
        segment.setFarmlandId(text(cursor, "farmlandId"));
        segment.setSurveyNumber(text(cursor, "surveyNumber"));
        segment.setSubSurveyNumber(text(cursor, "subSurveyNumber"));
        segment.setPlotGeom(text(cursor, "plotGeom"));
        return segment;
    }
}

/*
 * Saves and reloads the survey header for a plot. insertData always adds a new row rather than
 * replacing one, so a plot can collect several headers. getCropSurvey then picks the one with the
 * highest id, while updateData changes every header row of the plot at once. The column names in
 * insertData and in getCropSurvey's mapper must stay in step, since each field is written and read
 * under the same name.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;

import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel;

/**
 * The survey header of each plot surveyed on this device (owner, area, season, geometry,
 * location), in the CropSurveyDetail table keyed by the plot's registry id, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBCropSurveyDetail {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropSurveyDetail");
    }

    /**
     * The latest survey stored for the plot, or null when the plot has none.
     */
    public AddCropSurveyModel getCropSurvey(int farmlandPlotRegistryId) {
        // ORDER BY id DESC with only the first row kept picks the highest id: if plot 12 has rows
        // with ids 5 and 9, row 9 is returned.
        return TableRows.first("select * from CropSurveyDetail WHERE farmlandPlotRegistryId = ? ORDER BY id DESC", TableRows.args(farmlandPlotRegistryId), cursor -> {
            AddCropSurveyModel row = new AddCropSurveyModel();
            row.setFarmlandPlotRegistryId(integer(cursor, "farmlandPlotRegistryId"));
            row.setOwnerId(integer(cursor, "ownerId"));
            row.setOwnerName(text(cursor, "ownerName"));
            // balanceArea holds the model's area; it is read with getFloat because the value can
            // be fractional.
            row.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("balanceArea")));
            row.setBalancedAreaUnit(integer(cursor, "balancedAreaUnit"));
            row.setUnitName(text(cursor, "unitName"));
            row.setStartYear(integer(cursor, "startYear"));
            row.setEndYear(integer(cursor, "endYear"));
            // The season column feeds seasonId, and surveyAssignementDate below feeds the survey
            // date, matching the keys insertData writes.
            row.setSeasonId(integer(cursor, "season"));
            row.setReviewNo(integer(cursor, "reviewNo"));
            row.setSurveyedGeom(text(cursor, "surveyedGeom"));
            row.setSurveyBy(integer(cursor, "surveyBy"));
            row.setSurveyDate(text(cursor, "surveyAssignementDate"));
            row.setSurveyMode(integer(cursor, "surveyMode"));
            row.setFlexibleSurveyReasonId(integer(cursor, "flexibleSurveyReasonId"));
            // The coordinates are read as doubles, so the precision stored by insertData is kept.
            row.setSurveyorLat(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLat")));
            row.setSurveyorLong(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLong")));
            row.setLandParcelSurveyMasterId(integer(cursor, "landParcelSurveyMasterId"));
            return row;
        });
    }

    public long insertData(AddCropSurveyModel survey) {
        ContentValues cv = new ContentValues();
        cv.put("farmlandPlotRegistryId", survey.getFarmlandPlotRegistryId());
        cv.put("ownerId", survey.getOwnerId());
        cv.put("ownerName", survey.getOwnerName());
        cv.put("balanceArea", survey.getArea());
        cv.put("balancedAreaUnit", survey.getBalancedAreaUnit());
        cv.put("unitName", survey.getUnitName());
        cv.put("startYear", survey.getStartYear());
        cv.put("endYear", survey.getEndYear());
        cv.put("season", survey.getSeasonId());
        cv.put("reviewNo", survey.getReviewNo());
        cv.put("surveyedGeom", survey.getSurveyedGeom());
        cv.put("surveyBy", survey.getSurveyBy());
        cv.put("surveyAssignementDate", survey.getSurveyDate());
        cv.put("surveyMode", survey.getSurveyMode());
        cv.put("flexibleSurveyReasonId", survey.getFlexibleSurveyReasonId());
        cv.put("surveyorLat", survey.getSurveyorLat());
        cv.put("surveyorLong", survey.getSurveyorLong());
        cv.put("landParcelSurveyMasterId", survey.getLandParcelSurveyMasterId());
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so callers
        // can test for -1.
        return MainDatabase.myDataBase.insert("CropSurveyDetail", null, cv);
    }

    /**
     * Sets the given columns on the plot's survey rows; returns how many rows changed.
     */
    public long updateData(ContentValues values, Integer farmlandPlotRegistryId) {
        // Matches on plot only, so every stored header of the plot gets the same values, not just
        // the latest one.
        return MainDatabase.myDataBase.update("CropSurveyDetail", values, "farmlandPlotRegistryId = ?", TableRows.args(farmlandPlotRegistryId));
    }
}

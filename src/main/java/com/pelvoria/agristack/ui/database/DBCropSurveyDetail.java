package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel;

/**
 * The survey header of each plot surveyed on this device (owner, area, season, geometry,
 * location), in the CropSurveyDetail table keyed by the plot's registry id, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBCropSurveyDetail {

    public DBCropSurveyDetail() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropSurveyDetail")) {
            MainDatabase.myDataBase.delete("CropSurveyDetail", null, null);
        }
    }

    /**
     * The latest survey stored for the plot, or null when the plot has none.
     */
    public AddCropSurveyModel getCropSurvey(int farmlandPlotRegistryId) {
        AddCropSurveyModel survey = null;
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropSurveyDetail WHERE farmlandPlotRegistryId = ? ORDER BY id DESC", new String[]{String.valueOf(farmlandPlotRegistryId)});
            if (cursor.moveToFirst()) {
                AddCropSurveyModel row = new AddCropSurveyModel();
                row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                row.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                row.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("ownerName")));
                row.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("balanceArea")));
                row.setBalancedAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("balancedAreaUnit")));
                row.setUnitName(cursor.getString(cursor.getColumnIndexOrThrow("unitName")));
                row.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                row.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                row.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                row.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                row.setSurveyedGeom(cursor.getString(cursor.getColumnIndexOrThrow("surveyedGeom")));
                row.setSurveyBy(cursor.getInt(cursor.getColumnIndexOrThrow("surveyBy")));
                row.setSurveyDate(cursor.getString(cursor.getColumnIndexOrThrow("surveyAssignementDate")));
                row.setSurveyMode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyMode")));
                row.setFlexibleSurveyReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("flexibleSurveyReasonId")));
                row.setSurveyorLat(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLat")));
                row.setSurveyorLong(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLong")));
                row.setLandParcelSurveyMasterId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyMasterId")));
                survey = row;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return survey;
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
        return MainDatabase.myDataBase.insert("CropSurveyDetail", null, cv);
    }

    /**
     * Sets the given columns on the plot's survey rows; returns how many rows changed.
     */
    public long updateData(ContentValues values, Integer farmlandPlotRegistryId) {
        return MainDatabase.myDataBase.update("CropSurveyDetail", values, "farmlandPlotRegistryId = ?", new String[]{farmlandPlotRegistryId.toString()});
    }
}

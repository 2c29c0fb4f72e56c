/*
 * Serves two tables. The reasons list is cleared and refilled with deleteAllTablesData and
 * insertData, and read with getAllUnableToSurveyReasonList. Requests are written one at a time by
 * insertUnableToSurveyRequestData, with a flag the caller gives. They are read back through
 * readRequest, filtered by that flag and, for one plot, by parcelId. deleteData removes a plot's
 * requests.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel;
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonModel;

import java.util.ArrayList;

/**
 * The unable-to-survey reasons master list (table UnableToSurvey) and the unable-to-survey
 * requests kept on the device (table UnableToSurveyRequest, flag isoffline: 1 = still to send,
 * 0 = sent), through MainDatabase.myDataBase, which must already be open.
 */
public class DBUnableToSurveyReason {

    /**
     * Clears the reasons list only; stored requests are kept.
     */
    public void deleteAllTablesData() {
        TableRows.deleteAll("UnableToSurvey");
    }

    public ArrayList<UnableToSurveyReasonModel> getAllUnableToSurveyReasonList() {
        return TableRows.read("select * from UnableToSurvey", null, cursor -> {
            UnableToSurveyReasonModel reason = new UnableToSurveyReasonModel();
            reason.setReasonId(integer(cursor, "reasonId"));
            reason.setReasonName(text(cursor, "reasonName"));
            return reason;
        });
    }

    /**
     * Appends to the table; the old reasons stay unless deleteAllTablesData ran first.
     */
    public long insertData(ArrayList<UnableToSurveyReasonModel> reasons) {
        return TableRows.insertEach("UnableToSurvey", reasons, (reason, cv) -> {
            cv.put("reasonId", reason.getReasonId());
            cv.put("reasonName", reason.getReasonName());
        });
    }

    /**
     * The stored requests of one plot with the given flag.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyDataFromParcelID(int parcelId, int isOffline) {
        // Both values go in as text through TableRows.args; for example, plot 42 with flag 1 gives
        // the arguments "42" and "1".
        return TableRows.read("select * from UnableToSurveyRequest WHERE parcelId = ? AND isoffline = ?", TableRows.args(parcelId, isOffline), DBUnableToSurveyReason::readRequest);
    }

    /**
     * Every stored request with the given flag.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyRequestList(int isOffline) {
        return TableRows.read("select * from UnableToSurveyRequest WHERE isoffline = ?", TableRows.args(isOffline), DBUnableToSurveyReason::readRequest);
    }

    /**
     * Maps one UnableToSurveyRequest row. The coordinates are read with getDouble and the rest
     * with the int helper. isoffline is not copied into the model, so callers know the flag only
     * from the query they ran.
     */
    private static MarkUnableToSurveyRequestModel readRequest(Cursor cursor) {
        MarkUnableToSurveyRequestModel request = new MarkUnableToSurveyRequestModel();
        request.setParcelId(integer(cursor, "parcelId"));
        request.setSurveyBy(integer(cursor, "surveyBy"));
        request.setSeasonId(integer(cursor, "seasonId"));
        request.setStartYear(integer(cursor, "startYear"));
        request.setEndYear(integer(cursor, "endYear"));
        request.setReasonId(integer(cursor, "reasonId"));
        request.setSurveyorLat(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLat")));
        request.setSurveyorLong(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLong")));
        return request;
    }

    /**
     * Stores one request per call with no check for duplicates, so storing a plot twice keeps both
     * rows until deleteData removes them; returns the row id, or -1 on failure.
     */
    public long insertUnableToSurveyRequestData(MarkUnableToSurveyRequestModel request, int isOffline) {
        ContentValues cv = new ContentValues();
        cv.put("parcelId", request.getParcelId());
        cv.put("surveyBy", request.getSurveyBy());
        cv.put("seasonId", request.getSeasonId());
        cv.put("startYear", request.getStartYear());
        cv.put("endYear", request.getEndYear());
        cv.put("reasonId", request.getReasonId());
        cv.put("surveyorLat", request.getSurveyorLat());
        cv.put("surveyorLong", request.getSurveyorLong());
        // The flag decides which of the two read filters will find this row.
        cv.put("isoffline", isOffline);
        return MainDatabase.myDataBase.insert("UnableToSurveyRequest", null, cv);
    }

    /**
     * Deletes every stored request of the plot, whatever its flag.
     */
    public int deleteData(int parcelId) {
        // Returns how many rows were deleted, 0 when the plot has none.
        return MainDatabase.myDataBase.delete("UnableToSurveyRequest", "parcelId = ?", TableRows.args(parcelId));
    }
}

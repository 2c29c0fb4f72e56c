package com.pelvoria.agristack.ui.database;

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

    public DBUnableToSurveyReason() {
    }

    /**
     * Clears the reasons list only; stored requests are kept.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "UnableToSurvey")) {
            MainDatabase.myDataBase.delete("UnableToSurvey", null, null);
        }
    }

    public ArrayList<UnableToSurveyReasonModel> getAllUnableToSurveyReasonList() {
        ArrayList<UnableToSurveyReasonModel> reasons = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from UnableToSurvey", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    UnableToSurveyReasonModel reason = new UnableToSurveyReasonModel();
                    reason.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
                    reason.setReasonName(cursor.getString(cursor.getColumnIndexOrThrow("reasonName")));
                    reasons.add(reason);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return reasons;
    }

    public long insertData(ArrayList<UnableToSurveyReasonModel> reasons) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < reasons.size(); ++i) {
            cv.put("reasonId", reasons.get(i).getReasonId());
            cv.put("reasonName", reasons.get(i).getReasonName());
            rows = MainDatabase.myDataBase.insert("UnableToSurvey", null, cv);
        }

        return rows;
    }

    /**
     * The stored requests of one plot with the given flag; an empty list, never null.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyDataFromParcelID(int parcelId, int isOffline) {
        return readRequests("select * from UnableToSurveyRequest WHERE parcelId = ? AND isoffline = ?", new String[]{String.valueOf(parcelId), String.valueOf(isOffline)});
    }

    /**
     * Every stored request with the given flag; an empty list, never null.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyRequestList(int isOffline) {
        return readRequests("select * from UnableToSurveyRequest WHERE isoffline = ?", new String[]{String.valueOf(isOffline)});
    }

    private ArrayList<MarkUnableToSurveyRequestModel> readRequests(String sql, String[] args) {
        ArrayList<MarkUnableToSurveyRequestModel> requests = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery(sql, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    MarkUnableToSurveyRequestModel request = new MarkUnableToSurveyRequestModel();
                    request.setParcelId(cursor.getInt(cursor.getColumnIndexOrThrow("parcelId")));
                    request.setSurveyBy(cursor.getInt(cursor.getColumnIndexOrThrow("surveyBy")));
                    request.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("seasonId")));
                    request.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    request.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    request.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
                    request.setSurveyorLat(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLat")));
                    request.setSurveyorLong(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLong")));
                    requests.add(request);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return requests;
    }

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
        cv.put("isoffline", isOffline);
        return MainDatabase.myDataBase.insert("UnableToSurveyRequest", null, cv);
    }

    /**
     * Deletes every stored request of the plot, whatever its flag.
     */
    public int deleteData(int parcelId) {
        return MainDatabase.myDataBase.delete("UnableToSurveyRequest", "parcelId = ?", new String[]{String.valueOf(parcelId)});
    }
}

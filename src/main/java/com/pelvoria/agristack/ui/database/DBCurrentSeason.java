package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CurrentSeasonModel;

/**
 * Keeps the one current season in the CurrentSeason table, through MainDatabase.myDataBase, which
 * must already be open. Java, so callers can use both currentSeason and getCurrentSeason().
 */
public class DBCurrentSeason {

    public DBCurrentSeason() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CurrentSeason")) {
            MainDatabase.myDataBase.delete("CurrentSeason", null, null);
        }
    }

    /**
     * The stored season; an empty model, never null, when none is stored (callers read its
     * fields directly).
     */
    public CurrentSeasonModel getCurrentSeason() {
        CurrentSeasonModel season = new CurrentSeasonModel();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CurrentSeason", null);
            if (cursor.moveToFirst()) {
                season.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("seasonId")));
                season.setSeasonName(cursor.getString(cursor.getColumnIndexOrThrow("seasonName")));
                season.setStartingMonth(cursor.getString(cursor.getColumnIndexOrThrow("startingMonth")));
                season.setEndingMonth(cursor.getString(cursor.getColumnIndexOrThrow("endingMonth")));
                season.setStartingYear(cursor.getInt(cursor.getColumnIndexOrThrow("startingYear")));
                season.setEndingYear(cursor.getInt(cursor.getColumnIndexOrThrow("endingYear")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return season;
    }

    public long insertData(CurrentSeasonModel season) {
        ContentValues cv = new ContentValues();
        cv.put("seasonId", season.getSeasonId());
        cv.put("seasonName", season.getSeasonName());
        cv.put("startingMonth", season.getStartingMonth());
        cv.put("endingMonth", season.getEndingMonth());
        cv.put("startingYear", season.getStartingYear());
        cv.put("endingYear", season.getEndingYear());
        return MainDatabase.myDataBase.insert("CurrentSeason", null, cv);
    }
}

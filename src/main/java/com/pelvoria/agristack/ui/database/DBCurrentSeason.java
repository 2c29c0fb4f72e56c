/*
 * Stores the active season as a single row. insertData adds a row without removing older ones, so
 * callers keep it to one row by calling deleteAllTablesData before inserting. getCurrentSeason
 * then reads that row and falls back to an empty model, so callers never have to check for null.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;

import com.pelvoria.agristack.data.apimodel.CurrentSeasonModel;

/**
 * Keeps the one current season in the CurrentSeason table, through MainDatabase.myDataBase, which
 * must already be open. Java, so callers can use both currentSeason and getCurrentSeason().
 */
public class DBCurrentSeason {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CurrentSeason");
    }

    /**
     * The stored season; an empty model, never null, when none is stored (callers read its
     * fields directly).
     */
    public CurrentSeasonModel getCurrentSeason() {
        // The query has no ORDER BY, so if more than one row were stored, which one comes first is
        // up to SQLite.
        CurrentSeasonModel season = TableRows.first("select * from CurrentSeason", null, cursor -> {
            CurrentSeasonModel row = new CurrentSeasonModel();
            row.setSeasonId(integer(cursor, "seasonId"));
            row.setSeasonName(text(cursor, "seasonName"));
            row.setStartingMonth(text(cursor, "startingMonth"));
            row.setEndingMonth(text(cursor, "endingMonth"));
            row.setStartingYear(integer(cursor, "startingYear"));
            row.setEndingYear(integer(cursor, "endingYear"));
            return row;
        });
        return season == null ? new CurrentSeasonModel() : season;
    }

    public long insertData(CurrentSeasonModel season) {
        ContentValues cv = new ContentValues();
        cv.put("seasonId", season.getSeasonId());
        cv.put("seasonName", season.getSeasonName());
        cv.put("startingMonth", season.getStartingMonth());
        cv.put("endingMonth", season.getEndingMonth());
        cv.put("startingYear", season.getStartingYear());
        cv.put("endingYear", season.getEndingYear());
        // Returns the new row id, or -1 if SQLite rejects the insert.
        return MainDatabase.myDataBase.insert("CurrentSeason", null, cv);
    }
}

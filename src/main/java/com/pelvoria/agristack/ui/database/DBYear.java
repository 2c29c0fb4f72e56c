/*
 * Stores start-year and end-year pairs in the local Year table and reads them back as
 * YearListModel objects, through the static MainDatabase.myDataBase handle, which must already be
 * open.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.YearListModel;

import java.util.ArrayList;

public class DBYear {
    private final DBStructure.TableYear yearTable = new DBStructure.TableYear();

    public DBYear() {
    }

    public void deleteAllTablesData() {
        // The table is checked in sqlite_master first, so a missing table is skipped instead of
        // making delete throw.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Year")) {
            MainDatabase.myDataBase.delete("Year", null, null);
        }
    }

    public ArrayList<YearListModel> getAllYearList() {
        ArrayList<YearListModel> yearList = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Year", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    YearListModel item = new YearListModel();
                    // Both years are TEXT columns read as strings, so nothing is parsed here and a
                    // null column simply gives a null year.
                    item.setStartYear(cursor.getString(cursor.getColumnIndexOrThrow("startYear")));
                    item.setEndYear(cursor.getString(cursor.getColumnIndexOrThrow("endYear")));
                    yearList.add(item);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            // Errors are only printed, and the rows gathered so far are returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return yearList;
    }

    public long insertData(ArrayList<YearListModel> yearList) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        // The same ContentValues is reused, and each put overwrites the previous item's value, so
        // every insert carries only the current pair.
        for(int i = 0; i < yearList.size(); ++i) {
            cv.put("startYear", yearList.get(i).getStartYear());
            cv.put("endYear", yearList.get(i).getEndYear());
            // The method returns the row ID of the last insert, -1 if that insert failed, or 0 for
            // an empty list.
            rows = MainDatabase.myDataBase.insert("Year", null, cv);
        }

        return rows;
    }
}

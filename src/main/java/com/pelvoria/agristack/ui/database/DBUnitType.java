/*
 * Keeps the unit types in the local SQLite table UnitType and reads them back as UnitTypeListModel
 * lists. It works through the static MainDatabase.myDataBase handle, which
 * MainDatabase.openDataBase must have set before any method here runs. deleteAllTablesData clears
 * the table, insertData fills it, and getAllUnitTypeList or getSelectedUnit reads it.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.UnitTypeListModel;

import java.util.ArrayList;

public class DBUnitType {
    private final DBStructure.TableUnitType unitTypeTable = new DBStructure.TableUnitType();

    public DBUnitType() {
    }

    public void deleteAllTablesData() {
        // Checking sqlite_master first skips a missing table; without the check, delete would
        // throw for it.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "UnitType")) {
            MainDatabase.myDataBase.delete("UnitType", null, null);
        }
    }

    public ArrayList<UnitTypeListModel> getAllUnitTypeList() {
        ArrayList<UnitTypeListModel> unitTypeList = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from UnitType", null);
            // An empty result skips the do-while, which would otherwise read columns from a cursor
            // that has no row, so the empty list is returned.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String unitTypeId = cursor.getString(cursor.getColumnIndexOrThrow("unitTypeId"));
                    String unitType = cursor.getString(cursor.getColumnIndexOrThrow("unitType"));
                    // The id is read as text by getString and parsed back. A null or non-numeric
                    // value throws NumberFormatException, which the catch below absorbs, so the
                    // list then holds only the rows read before it.
                    unitTypeList.add(new UnitTypeListModel(Integer.parseInt(unitTypeId), unitType));
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure, including a null database handle, is only printed, and the method
            // returns whatever was collected, possibly an empty list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return unitTypeList;
    }

    public ArrayList<UnitTypeListModel> getSelectedUnit(int id) {
        ArrayList<UnitTypeListModel> unitList = new ArrayList();
        Cursor cursor = null;

        try {
            // The id is bound as a parameter. unitTypeId has no unique constraint, so every
            // matching row goes into the list.
            cursor = MainDatabase.myDataBase.rawQuery("select * from UnitType WHERE unitTypeId = ?", new String[]{String.valueOf(id)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    String unitTypeId = cursor.getString(cursor.getColumnIndexOrThrow("unitTypeId"));
                    String unitType = cursor.getString(cursor.getColumnIndexOrThrow("unitType"));
                    unitList.add(new UnitTypeListModel(Integer.parseInt(unitTypeId), unitType));
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return unitList;
    }

    public long insertData(ArrayList<UnitTypeListModel> unitTypeList) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        // One ContentValues is reused, and each put replaces the previous item's value for that
        // key, so every insert carries only the current item.
        for(int i = 0; i < unitTypeList.size(); ++i) {
            cv.put("unitTypeId", unitTypeList.get(i).getUnitTypeId());
            cv.put("unitType", unitTypeList.get(i).getUnitType());
            // rows holds the row ID of the last insert only, or -1 if that insert failed; for an
            // empty list it stays 0.
            rows = MainDatabase.myDataBase.insert("UnitType", null, cv);
        }

        return rows;
    }
}

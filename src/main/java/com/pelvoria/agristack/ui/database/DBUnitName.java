package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.UnitNameModel;

import java.util.ArrayList;

/**
 * The area unit of the surveyor's village, in the UnitName table, through
 * MainDatabase.myDataBase, which must already be open. Java, so callers can use both unitName and
 * getUnitName().
 */
public class DBUnitName {

    public DBUnitName() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "UnitName")) {
            MainDatabase.myDataBase.delete("UnitName", null, null);
        }
    }

    /**
     * The first stored unit; an empty model, never null, when none is stored (callers read its
     * name directly).
     */
    public UnitNameModel getUnitName() {
        UnitNameModel unit = new UnitNameModel();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from UnitName", null);
            if (cursor.moveToFirst()) {
                unit.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                unit.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return unit;
    }

    public long insertData(ArrayList<UnitNameModel> unitList) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < unitList.size(); ++i) {
            cv.put("id", unitList.get(i).getId());
            cv.put("name", unitList.get(i).getName());
            rows = MainDatabase.myDataBase.insert("UnitName", null, cv);
        }

        return rows;
    }
}

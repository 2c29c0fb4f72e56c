package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.IrrigatedDataId;

import java.util.ArrayList;

/**
 * Reads and writes the Irrigation (irrigation type) master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBIrrigatedData {

    public DBIrrigatedData() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Irrigation")) {
            MainDatabase.myDataBase.delete("Irrigation", null, null);
        }
    }

    public ArrayList<IrrigatedDataId> getAllIrrigationList() {
        ArrayList<IrrigatedDataId> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Irrigation", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    IrrigatedDataId item = new IrrigatedDataId();
                    item.setIrrigationId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationId")));
                    item.setIrrigationType(cursor.getString(cursor.getColumnIndexOrThrow("irrigationName")));
                    list.add(item);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return list;
    }

    public long insertData(ArrayList<IrrigatedDataId> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("irrigationId", list.get(i).getIrrigationId());
            cv.put("irrigationName", list.get(i).getIrrigationType());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("Irrigation", null, cv);
        }

        return rows;
    }
}

package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel;

import java.util.ArrayList;

/**
 * Reads and writes the IrrigationSource master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBIrrigationSourceData {

    public DBIrrigationSourceData() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "IrrigationSource")) {
            MainDatabase.myDataBase.delete("IrrigationSource", null, null);
        }
    }

    public ArrayList<IrrigationSourceListModel> getAllIrrigationList() {
        ArrayList<IrrigationSourceListModel> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from IrrigationSource", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    IrrigationSourceListModel item = new IrrigationSourceListModel();
                    item.setIrrigationId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationId")));
                    item.setIrrigationType(cursor.getString(cursor.getColumnIndexOrThrow("irrigationType")));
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

    public long insertData(ArrayList<IrrigationSourceListModel> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("irrigationId", list.get(i).getIrrigationId());
            cv.put("irrigationType", list.get(i).getIrrigationType());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("IrrigationSource", null, cv);
        }

        return rows;
    }
}

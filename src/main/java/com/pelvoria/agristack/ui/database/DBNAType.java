package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.NATypeListModel;

import java.util.ArrayList;

/**
 * Reads and writes the NAType master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBNAType {

    public DBNAType() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "NAType")) {
            MainDatabase.myDataBase.delete("NAType", null, null);
        }
    }

    public ArrayList<NATypeListModel> getAllNATypeList() {
        ArrayList<NATypeListModel> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from NAType", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    NATypeListModel item = new NATypeListModel();
                    item.setNaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    item.setNaType(cursor.getString(cursor.getColumnIndexOrThrow("typeName")));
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

    public long insertData(ArrayList<NATypeListModel> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("id", list.get(i).getNaTypeId());
            cv.put("typeName", list.get(i).getNaType());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("NAType", null, cv);
        }

        return rows;
    }
}

package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropTypeListModel;

import java.util.ArrayList;

/**
 * Reads and writes the CropType master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropType {

    public DBCropType() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropType")) {
            MainDatabase.myDataBase.delete("CropType", null, null);
        }
    }

    public ArrayList<CropTypeListModel> getAllCropTypeList() {
        ArrayList<CropTypeListModel> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropType", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    CropTypeListModel item = new CropTypeListModel();
                    item.setCropTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cropTypeId")));
                    item.setCropType(cursor.getString(cursor.getColumnIndexOrThrow("cropType")));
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

    public long insertData(ArrayList<CropTypeListModel> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("cropTypeId", list.get(i).getCropTypeId());
            cv.put("cropType", list.get(i).getCropType());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("CropType", null, cv);
        }

        return rows;
    }
}

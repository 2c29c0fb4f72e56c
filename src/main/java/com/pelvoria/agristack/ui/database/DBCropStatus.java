package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropStatusListModel;

import java.util.ArrayList;

/**
 * Reads and writes the CropStatus master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropStatus {

    public DBCropStatus() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropStatus")) {
            MainDatabase.myDataBase.delete("CropStatus", null, null);
        }
    }

    public ArrayList<CropStatusListModel> getAllCropStatusList() {
        ArrayList<CropStatusListModel> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropStatus", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    CropStatusListModel item = new CropStatusListModel();
                    item.setCropStatusId(cursor.getInt(cursor.getColumnIndexOrThrow("cropStatusId")));
                    item.setCropStatusType(cursor.getString(cursor.getColumnIndexOrThrow("cropStatusType")));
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

    public long insertData(ArrayList<CropStatusListModel> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("cropStatusId", list.get(i).getCropStatusId());
            cv.put("cropStatusType", list.get(i).getCropStatusType());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("CropStatus", null, cv);
        }

        return rows;
    }
}

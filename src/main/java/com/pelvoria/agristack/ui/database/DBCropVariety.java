package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropVarietyListId;

import java.util.ArrayList;

/**
 * Reads and writes the CropVariety master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropVariety {

    public DBCropVariety() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropVariety")) {
            MainDatabase.myDataBase.delete("CropVariety", null, null);
        }
    }

    public ArrayList<CropVarietyListId> getAllCropVarietyList(int cropId) {
        ArrayList<CropVarietyListId> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropVariety WHERE cropId = ?", new String[]{String.valueOf(cropId)});
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    CropVarietyListId item = new CropVarietyListId();
                    item.setCropVarietyId(cursor.getInt(cursor.getColumnIndexOrThrow("cropVarietyId")));
                    item.setCropVarietyName(cursor.getString(cursor.getColumnIndexOrThrow("cropVarietyName")));
                    item.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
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

    public long insertData(ArrayList<CropVarietyListId> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("cropVarietyId", list.get(i).getCropVarietyId());
            cv.put("cropVarietyName", list.get(i).getCropVarietyName());
            cv.put("cropId", list.get(i).getCropId());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("CropVariety", null, cv);
        }

        return rows;
    }
}

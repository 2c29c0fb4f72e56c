package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropListId;

import java.util.ArrayList;

/**
 * Reads and writes the CropName master list through MainDatabase.myDataBase, which must already be
 * open.
 */
public class DBCropName {

    public DBCropName() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropName")) {
            MainDatabase.myDataBase.delete("CropName", null, null);
        }
    }

    /**
     * The crops of one class (1 perennial, 2 densely, 3 seasonal); an empty list, never null,
     * when none match or the query fails.
     */
    public ArrayList<CropListId> getAllCropNameList(int classTypeId) {
        ArrayList<CropListId> cropList = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropName WHERE cropClassId = ?", new String[]{String.valueOf(classTypeId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    cropList.add(readRow(cursor));
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return cropList;
    }

    /**
     * Returns null when no stored crop has this id.
     */
    public CropListId getSelectedCropNameData(int cropId) {
        CropListId crop = null;
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropName WHERE cropId = ?", new String[]{String.valueOf(cropId)});
            if (cursor.moveToFirst()) {
                crop = readRow(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return crop;
    }

    private CropListId readRow(Cursor cursor) {
        CropListId item = new CropListId();
        item.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
        item.setCropName(cursor.getString(cursor.getColumnIndexOrThrow("cropName")));
        item.setCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("categoryId")));
        item.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("categoryName")));
        item.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
        item.setCropClassName(cursor.getString(cursor.getColumnIndexOrThrow("cropClassName")));
        item.setCountable(cursor.getInt(cursor.getColumnIndexOrThrow("isCountable")) == 1);
        return item;
    }

    public long insertData(ArrayList<CropListId> cropList) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < cropList.size(); ++i) {
            CropListId crop = cropList.get(i);
            cv.put("cropId", crop.getCropId());
            cv.put("cropName", crop.getCropName());
            cv.put("categoryId", crop.getCategoryId());
            cv.put("categoryName", crop.getCategoryName());
            cv.put("cropClassId", crop.getCropClassId());
            cv.put("cropClassName", crop.getCropClassName());
            cv.put("isCountable", crop.isCountable());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("CropName", null, cv);
        }

        return rows;
    }
}

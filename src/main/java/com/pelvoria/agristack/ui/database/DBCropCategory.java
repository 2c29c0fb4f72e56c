package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropCategoryList;

import java.util.ArrayList;

/**
 * Reads and writes the CropCategory master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBCropCategory {

    public DBCropCategory() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropCategory")) {
            MainDatabase.myDataBase.delete("CropCategory", null, null);
        }
    }

    public long insertData(ArrayList<CropCategoryList> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("cropCategoryId", list.get(i).getCropCategoryId());
            cv.put("cropCategoryName", list.get(i).getCropCategoryName());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("CropCategory", null, cv);
        }

        return rows;
    }
}

/*
 * Refills the crop category list: deleteAllTablesData clears the CropCategory table and insertData
 * adds one row per model, storing its id and name.
 */
package com.pelvoria.agristack.ui.database;

import com.pelvoria.agristack.data.apimodel.CropCategoryList;

import java.util.ArrayList;

/**
 * Reads and writes the CropCategory master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBCropCategory {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropCategory");
    }

    /**
     * Nothing in this method clears the table, so call deleteAllTablesData first to replace the
     * list rather than add to it.
     */
    public long insertData(ArrayList<CropCategoryList> list) {
        return TableRows.insertEach("CropCategory", list, (item, cv) -> {
            cv.put("cropCategoryId", item.getCropCategoryId());
            cv.put("cropCategoryName", item.getCropCategoryName());
        });
    }
}

/*
 * Holds the crop catalogue locally. insertData writes each crop with its category, class and
 * countable flag. The two queries rebuild CropListId models through the shared readCrop mapper,
 * returning either all crops of one class or the single crop with a given id.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CropListId;

import java.util.ArrayList;

/**
 * Reads and writes the CropName master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBCropName {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropName");
    }

    /**
     * The crops of one class (1 perennial, 2 densely, 3 seasonal).
     */
    public ArrayList<CropListId> getAllCropNameList(int classTypeId) {
        // Filters on cropClassId only; category plays no part here.
        return TableRows.read("select * from CropName WHERE cropClassId = ?", TableRows.args(classTypeId), DBCropName::readCrop);
    }

    /**
     * Returns null when no stored crop has this id.
     */
    public CropListId getSelectedCropNameData(int cropId) {
        // If several rows share the id, only the first one the query returns is used.
        return TableRows.first("select * from CropName WHERE cropId = ?", TableRows.args(cropId), DBCropName::readCrop);
    }

    private static CropListId readCrop(Cursor cursor) {
        CropListId item = new CropListId();
        item.setCropId(integer(cursor, "cropId"));
        item.setCropName(text(cursor, "cropName"));
        item.setCategoryId(integer(cursor, "categoryId"));
        item.setCategoryName(text(cursor, "categoryName"));
        item.setCropClassId(integer(cursor, "cropClassId"));
        item.setCropClassName(text(cursor, "cropClassName"));
        // isCountable is written as a boolean by insertData, and only a stored 1 reads back as
        // true.
        item.setCountable(integer(cursor, "isCountable") == 1);
        return item;
    }

    /**
     * Nothing here clears the table, so call deleteAllTablesData first when refreshing the list.
     */
    public long insertData(ArrayList<CropListId> cropList) {
        return TableRows.insertEach("CropName", cropList, (crop, cv) -> {
            cv.put("cropId", crop.getCropId());
            cv.put("cropName", crop.getCropName());
            cv.put("categoryId", crop.getCategoryId());
            cv.put("categoryName", crop.getCategoryName());
            cv.put("cropClassId", crop.getCropClassId());
            cv.put("cropClassName", crop.getCropClassName());
            cv.put("isCountable", crop.isCountable());
        });
    }
}

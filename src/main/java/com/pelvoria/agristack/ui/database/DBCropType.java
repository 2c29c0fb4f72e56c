/*
 * Keeps the crop type list: deleteAllTablesData empties the CropType table, insertData stores each
 * model's id and name, and getAllCropTypeList reads every row back.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.CropTypeListModel;

import java.util.ArrayList;

/**
 * Reads and writes the CropType master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBCropType {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropType");
    }

    /**
     * Returns all types unfiltered; the cropTypeId and cropType columns read here are the ones
     * insertData writes.
     */
    public ArrayList<CropTypeListModel> getAllCropTypeList() {
        return TableRows.read("select * from CropType", null, cursor -> {
            CropTypeListModel item = new CropTypeListModel();
            item.setCropTypeId(integer(cursor, "cropTypeId"));
            item.setCropType(text(cursor, "cropType"));
            return item;
        });
    }

    /**
     * Nothing here clears the table, so refreshing the list means calling deleteAllTablesData
     * first.
     */
    public long insertData(ArrayList<CropTypeListModel> list) {
        return TableRows.insertEach("CropType", list, (item, cv) -> {
            cv.put("cropTypeId", item.getCropTypeId());
            cv.put("cropType", item.getCropType());
        });
    }
}

/*
 * Keeps the crop status list: deleteAllTablesData clears the CropStatus table, insertData adds one
 * row per model, and getAllCropStatusList reads the rows back by id and type text.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.CropStatusListModel;

import java.util.ArrayList;

/**
 * Reads and writes the CropStatus master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBCropStatus {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropStatus");
    }

    /**
     * Reads back exactly the two columns insertData writes, so both methods must change together
     * if a column is renamed.
     */
    public ArrayList<CropStatusListModel> getAllCropStatusList() {
        return TableRows.read("select * from CropStatus", null, cursor -> {
            CropStatusListModel item = new CropStatusListModel();
            item.setCropStatusId(integer(cursor, "cropStatusId"));
            item.setCropStatusType(text(cursor, "cropStatusType"));
            return item;
        });
    }

    public long insertData(ArrayList<CropStatusListModel> list) {
        return TableRows.insertEach("CropStatus", list, (item, cv) -> {
            cv.put("cropStatusId", item.getCropStatusId());
            cv.put("cropStatusType", item.getCropStatusType());
        });
    }
}

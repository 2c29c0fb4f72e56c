/*
 * Keeps crop varieties keyed to their crop. insertData stores each variety with its cropId, and
 * getAllCropVarietyList returns only the varieties of one crop, so the cropId written at insert
 * time decides where a variety appears.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.CropVarietyListId;

import java.util.ArrayList;

/**
 * Reads and writes the CropVariety master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBCropVariety {

    public void deleteAllTablesData() {
        TableRows.deleteAll("CropVariety");
    }

    public ArrayList<CropVarietyListId> getAllCropVarietyList(int cropId) {
        // The query filters on cropId alone; a crop with no stored varieties matches no rows.
        return TableRows.read("select * from CropVariety WHERE cropId = ?", TableRows.args(cropId), cursor -> {
            CropVarietyListId item = new CropVarietyListId();
            item.setCropVarietyId(integer(cursor, "cropVarietyId"));
            item.setCropVarietyName(text(cursor, "cropVarietyName"));
            item.setCropId(integer(cursor, "cropId"));
            return item;
        });
    }

    /**
     * Nothing here clears the table; call deleteAllTablesData first to replace the list.
     */
    public long insertData(ArrayList<CropVarietyListId> list) {
        return TableRows.insertEach("CropVariety", list, (item, cv) -> {
            cv.put("cropVarietyId", item.getCropVarietyId());
            cv.put("cropVarietyName", item.getCropVarietyName());
            cv.put("cropId", item.getCropId());
        });
    }
}

/*
 * Keeps the Season master list. deleteAllTablesData empties the table if it exists, and insertData
 * adds one row per season id and name, returning the last row id.
 */
package com.pelvoria.agristack.ui.database;

import com.pelvoria.agristack.data.apimodel.seasonDataId;

import java.util.ArrayList;

/**
 * Reads and writes the Season master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBSeason {

    public void deleteAllTablesData() {
        TableRows.deleteAll("Season");
    }

    public long insertData(ArrayList<seasonDataId> list) {
        return TableRows.insertEach("Season", list, (item, cv) -> {
            cv.put("seasonId", item.getSeasonId());
            cv.put("seasonName", item.getSeasonName());
        });
    }
}

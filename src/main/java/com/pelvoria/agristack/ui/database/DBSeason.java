package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.seasonDataId;

import java.util.ArrayList;

/**
 * Reads and writes the Season master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBSeason {

    public DBSeason() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Season")) {
            MainDatabase.myDataBase.delete("Season", null, null);
        }
    }

    public long insertData(ArrayList<seasonDataId> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("seasonId", list.get(i).getSeasonId());
            cv.put("seasonName", list.get(i).getSeasonName());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("Season", null, cv);
        }

        return rows;
    }
}

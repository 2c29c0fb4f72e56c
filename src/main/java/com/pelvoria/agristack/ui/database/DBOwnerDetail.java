package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail;

import java.util.ArrayList;

/**
 * The owners of each downloaded plot, in the OwnerDetail table keyed by the plot's registry id,
 * through MainDatabase.myDataBase, which must already be open.
 */
public class DBOwnerDetail {

    public DBOwnerDetail() {
    }

    /**
     * The owners of one plot; an empty list, never null, when none are stored or the query fails.
     */
    public ArrayList<FarmOwnerDetail> getOwnerDetailWithPlotId(int farmlandPlotRegistryId) {
        ArrayList<FarmOwnerDetail> owners = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from OwnerDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(farmlandPlotRegistryId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    FarmOwnerDetail owner = new FarmOwnerDetail();
                    owner.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    owner.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("ownerName")));
                    owner.setOwnerType(cursor.getInt(cursor.getColumnIndexOrThrow("ownerType")));
                    owner.setOwnerTypeName(cursor.getString(cursor.getColumnIndexOrThrow("ownerTypeName")));
                    owner.setMainOwnerId(cursor.getString(cursor.getColumnIndexOrThrow("mainOwnerId")));
                    owner.setMainOwner(cursor.getString(cursor.getColumnIndexOrThrow("mainOwner")));
                    owners.add(owner);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return owners;
    }

    public long insertData(ArrayList<FarmOwnerDetail> owners, int farmlandPlotRegistryId) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < owners.size(); ++i) {
            FarmOwnerDetail owner = owners.get(i);
            cv.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
            cv.put("ownerId", owner.getOwnerId());
            cv.put("ownerName", owner.getOwnerName());
            cv.put("ownerType", owner.getOwnerType());
            cv.put("ownerTypeName", owner.getOwnerTypeName());
            cv.put("mainOwnerId", owner.getMainOwnerId());
            cv.put("mainOwner", owner.getMainOwner());
            rows = MainDatabase.myDataBase.insert("OwnerDetail", null, cv);
        }

        return rows;
    }
}

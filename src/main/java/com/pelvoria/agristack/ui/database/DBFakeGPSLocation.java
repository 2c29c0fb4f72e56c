package com.pelvoria.agristack.ui.database;

import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.ExceptionLogModel;

import java.util.ArrayList;

/**
 * Fake-location records waiting to be sent as exception logs, in the FakeLocation table, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBFakeGPSLocation {

    public DBFakeGPSLocation() {
    }

    public ArrayList<ExceptionLogModel> getAllFakeGPSDataList() {
        ArrayList<ExceptionLogModel> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from FakeLocation", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    list.add(new ExceptionLogModel(
                            cursor.getInt(cursor.getColumnIndexOrThrow("exceptionCode")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                            cursor.getString(cursor.getColumnIndexOrThrow("exceptionDescription")),
                            cursor.getString(cursor.getColumnIndexOrThrow("exceptionType")),
                            cursor.getString(cursor.getColumnIndexOrThrow("exceptionOriginDetails")),
                            cursor.getString(cursor.getColumnIndexOrThrow("actionName"))));
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return list;
    }

    /**
     * Deletes every record with this action name.
     */
    public int deleteData(String actionName) {
        return MainDatabase.myDataBase.delete("FakeLocation", "actionName = ?", new String[]{String.valueOf(actionName)});
    }
}

package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.bankDataId;

import java.util.ArrayList;

/**
 * Reads and writes the BankName master list through MainDatabase.myDataBase, which must already be open.
 */
public class DBBankName {

    public DBBankName() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "BankName")) {
            MainDatabase.myDataBase.delete("BankName", null, null);
        }
    }

    public ArrayList<bankDataId> getAllIrrigationList() {
        ArrayList<bankDataId> list = new ArrayList();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from BankName", null);
            // Returns an empty list, never null, when nothing matches or the query fails.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    bankDataId item = new bankDataId();
                    item.setBankId(cursor.getInt(cursor.getColumnIndexOrThrow("bankId")));
                    item.setBankName(cursor.getString(cursor.getColumnIndexOrThrow("bankName")));
                    list.add(item);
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

    public long insertData(ArrayList<bankDataId> list) {
        ContentValues cv = new ContentValues();
        long rows = 0L;

        for(int i = 0; i < list.size(); ++i) {
            cv.put("bankId", list.get(i).getBankId());
            cv.put("bankName", list.get(i).getBankName());
            // Only the last insert's row id is returned: -1 if it failed, 0 for an empty list.
            rows = MainDatabase.myDataBase.insert("BankName", null, cv);
        }

        return rows;
    }
}

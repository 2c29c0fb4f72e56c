/*
 * Local SQLite storage for cultivator types in the Cultivatortypes table, using the shared
 * MainDatabase.myDataBase handle. Types are inserted one at a time, the whole table can be
 * cleared, and one type can be read back as a CultivatorTypeModel.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CultivatorTypeModel;

public class DBCultiVatorTypeList {


    private final DBStructure.TableCultivatorTypes cultivatorTypesTable;

    public DBCultiVatorTypeList() {
        cultivatorTypesTable = new DBStructure.TableCultivatorTypes();
    }

    public void deleteAllTablesData() {
        // The table is only cleared when it exists, so a database where the table was never
        // created is left unchanged.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivatortypes")) {
            MainDatabase.myDataBase.delete("Cultivatortypes", null, null);
        }
    }

    /**
     * Walks every row but keeps only the last one read, so the result is the final row in query
     * order. It returns null when the table is empty or when the first row cannot be read.
     */
    public CultivatorTypeModel getCultivatorTypeName() {
        CultivatorTypeModel obj = null;
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivatortypes", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // a row that fails to read leaves the last complete one as the result
                    CultivatorTypeModel row = new CultivatorTypeModel();
                    row.setCultivatorTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    row.setCultivatorTypeName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorTypeName")));
                    obj = row;

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return obj;
    }

    /**
     * Adds one type row and returns its row id, or -1 if SQLite rejects the insert.
     */
    public long insertData(CultivatorTypeModel cultivatorTypeModel) {
        ContentValues values = new ContentValues();
        values.put("cultivatorTypeId", Integer.valueOf(cultivatorTypeModel.getCultivatorTypeId()));
        values.put("cultivatorTypeName", cultivatorTypeModel.getCultivatorTypeName());
        long insert = MainDatabase.myDataBase.insert("Cultivatortypes", null, values);

        return insert;
    }


}

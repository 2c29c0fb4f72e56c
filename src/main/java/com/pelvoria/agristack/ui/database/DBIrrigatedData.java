/*
 * Keeps the irrigation list: deleteAllTablesData clears the Irrigation table, insertData stores
 * each id and name, and getAllIrrigationList reads every row back.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.IrrigatedDataId;

import java.util.ArrayList;

/**
 * Reads and writes the Irrigation master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBIrrigatedData {

    public void deleteAllTablesData() {
        TableRows.deleteAll("Irrigation");
    }

    public ArrayList<IrrigatedDataId> getAllIrrigationList() {
        return TableRows.read("select * from Irrigation", null, cursor -> {
            IrrigatedDataId item = new IrrigatedDataId();
            item.setIrrigationId(integer(cursor, "irrigationId"));
            // The irrigationName column is read into the model's irrigation type, the same pairing
            // insertData uses when writing.
            item.setIrrigationType(text(cursor, "irrigationName"));
            return item;
        });
    }

    /**
     * Nothing here clears the table; call deleteAllTablesData first to replace the list.
     */
    public long insertData(ArrayList<IrrigatedDataId> list) {
        return TableRows.insertEach("Irrigation", list, (item, cv) -> {
            cv.put("irrigationId", item.getIrrigationId());
            cv.put("irrigationName", item.getIrrigationType());
        });
    }
}

/*
 * Keeps the irrigation source list: deleteAllTablesData clears the IrrigationSource table,
 * insertData stores each model's id and type, and getAllIrrigationList reads every row back into
 * IrrigationSourceListModel objects.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel;

import java.util.ArrayList;

/**
 * Reads and writes the IrrigationSource master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBIrrigationSourceData {

    public void deleteAllTablesData() {
        TableRows.deleteAll("IrrigationSource");
    }

    public ArrayList<IrrigationSourceListModel> getAllIrrigationList() {
        // Reads all sources unfiltered, using the irrigationId and irrigationType columns that
        // insertData writes.
        return TableRows.read("select * from IrrigationSource", null, cursor -> {
            IrrigationSourceListModel item = new IrrigationSourceListModel();
            item.setIrrigationId(integer(cursor, "irrigationId"));
            item.setIrrigationType(text(cursor, "irrigationType"));
            return item;
        });
    }

    /**
     * Nothing here clears the table, so refreshing the list needs deleteAllTablesData first.
     */
    public long insertData(ArrayList<IrrigationSourceListModel> list) {
        return TableRows.insertEach("IrrigationSource", list, (item, cv) -> {
            cv.put("irrigationId", item.getIrrigationId());
            cv.put("irrigationType", item.getIrrigationType());
        });
    }
}

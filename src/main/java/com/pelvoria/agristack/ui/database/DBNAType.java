/*
 * Keeps the NAType master list. insertData writes each model's id and name as one row,
 * getAllNATypeList maps the rows back to models, and deleteAllTablesData empties the table so that
 * a later insertData does not add to the old rows.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.NATypeListModel;

import java.util.ArrayList;

/**
 * Reads and writes the NAType master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBNAType {

    /**
     * Does nothing when the table has not been created.
     */
    public void deleteAllTablesData() {
        TableRows.deleteAll("NAType");
    }

    /**
     * The id column fills naTypeId and typeName fills naType; gives an empty list when the table
     * is empty or the query fails.
     */
    public ArrayList<NATypeListModel> getAllNATypeList() {
        return TableRows.read("select * from NAType", null, cursor -> {
            NATypeListModel item = new NATypeListModel();
            item.setNaTypeId(integer(cursor, "id"));
            item.setNaType(text(cursor, "typeName"));
            return item;
        });
    }

    public long insertData(ArrayList<NATypeListModel> list) {
        return TableRows.insertEach("NAType", list, (item, cv) -> {
            cv.put("id", item.getNaTypeId());
            cv.put("typeName", item.getNaType());
        });
    }
}

/*
 * Keeps the area unit list in UnitName and hands back one unit. insertData appends a row per id
 * and name, getUnitName returns the first row the table gives, and deleteAllTablesData empties the
 * table. Clearing before inserting means getUnitName can only see the last inserted list, since it
 * reads with no ordering.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.UnitNameModel;

import java.util.ArrayList;

/**
 * The area unit of the surveyor's village, in the UnitName table, through
 * MainDatabase.myDataBase, which must already be open. Java, so callers can use both unitName and
 * getUnitName().
 */
public class DBUnitName {

    public void deleteAllTablesData() {
        TableRows.deleteAll("UnitName");
    }

    /**
     * The first stored unit; an empty model, never null, when none is stored (callers read its
     * name directly).
     */
    public UnitNameModel getUnitName() {
        // Reads every row and keeps the first; with no ORDER BY, which row comes first is left to
        // SQLite.
        UnitNameModel unit = TableRows.first("select * from UnitName", null, cursor -> {
            UnitNameModel row = new UnitNameModel();
            row.setId(integer(cursor, "id"));
            row.setName(text(cursor, "name"));
            return row;
        });
        return unit == null ? new UnitNameModel() : unit;
    }

    public long insertData(ArrayList<UnitNameModel> unitList) {
        return TableRows.insertEach("UnitName", unitList, (unit, cv) -> {
            cv.put("id", unit.getId());
            cv.put("name", unit.getName());
        });
    }
}

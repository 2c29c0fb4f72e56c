/*
 * Keeps the bank list that the app stores locally: deleteAllTablesData empties the BankName table,
 * insertData adds one row per model, and getAllIrrigationList reads every row back into bankDataId
 * models.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.bankDataId;

import java.util.ArrayList;

/**
 * Reads and writes the BankName master list through MainDatabase.myDataBase, which must already
 * be open.
 */
public class DBBankName {

    public void deleteAllTablesData() {
        TableRows.deleteAll("BankName");
    }

    /**
     * Reads every BankName row; the column names read here are the ones insertData writes, so
     * renaming one means changing both.
     */
    public ArrayList<bankDataId> getAllIrrigationList() {
        return TableRows.read("select * from BankName", null, cursor -> {
            bankDataId item = new bankDataId();
            item.setBankId(integer(cursor, "bankId"));
            item.setBankName(text(cursor, "bankName"));
            return item;
        });
    }

    public long insertData(ArrayList<bankDataId> list) {
        return TableRows.insertEach("BankName", list, (item, cv) -> {
            cv.put("bankId", item.getBankId());
            cv.put("bankName", item.getBankName());
        });
    }
}

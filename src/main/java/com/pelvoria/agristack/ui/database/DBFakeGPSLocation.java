/*
 * Holds locally recorded fake-location events until they are sent: getAllFakeGPSDataList turns
 * every stored row into an exception log model, and deleteData removes the records carrying one
 * action name.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.ExceptionLogModel;

import java.util.ArrayList;

/**
 * Fake-location records waiting to be sent as exception logs, in the FakeLocation table, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBFakeGPSLocation {

    public ArrayList<ExceptionLogModel> getAllFakeGPSDataList() {
        // The six columns are passed to the ExceptionLogModel constructor by position, so this
        // order must match its parameters: code, user id, description, type, origin details,
        // action name.
        return TableRows.read("select * from FakeLocation", null, cursor -> new ExceptionLogModel(
                integer(cursor, "exceptionCode"),
                integer(cursor, "userId"),
                text(cursor, "exceptionDescription"),
                text(cursor, "exceptionType"),
                text(cursor, "exceptionOriginDetails"),
                text(cursor, "actionName")));
    }

    /**
     * Deletes every record with this action name.
     */
    public int deleteData(String actionName) {
        return MainDatabase.myDataBase.delete("FakeLocation", "actionName = ?", TableRows.args(actionName));
    }
}

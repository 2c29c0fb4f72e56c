/*
 * Keeps the owners of each plot in OwnerDetail. insertData first removes every row stored under
 * the registry id, then inserts one row per FarmOwnerDetail tagged with that id.
 * getOwnerDetailWithPlotId reads the rows back by the same id, so writing a plot twice leaves only
 * the second list.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail;

import java.util.ArrayList;

/**
 * The owners of each downloaded plot, in the OwnerDetail table keyed by the plot's registry id,
 * through MainDatabase.myDataBase, which must already be open.
 */
public class DBOwnerDetail {

    /**
     * The registry id goes in as text through TableRows.args; gives an empty list when the plot
     * has no stored owners or the query fails.
     */
    public ArrayList<FarmOwnerDetail> getOwnerDetailWithPlotId(int farmlandPlotRegistryId) {
        return TableRows.read("select * from OwnerDetail WHERE farmlandPlotRegistryId = ?", TableRows.args(farmlandPlotRegistryId), cursor -> {
            FarmOwnerDetail owner = new FarmOwnerDetail();
            owner.setOwnerId(integer(cursor, "ownerId"));
            owner.setOwnerName(text(cursor, "ownerName"));
            owner.setOwnerType(integer(cursor, "ownerType"));
            owner.setOwnerTypeName(text(cursor, "ownerTypeName"));
            owner.setMainOwnerId(text(cursor, "mainOwnerId"));
            owner.setMainOwner(text(cursor, "mainOwner"));
            return owner;
        });
    }

    /** Replaces the owners stored for the plot with these. */
    public long insertData(ArrayList<FarmOwnerDetail> owners, int farmlandPlotRegistryId) {
        // Because the delete runs first, an empty owners list clears the plot and returns 0.
        MainDatabase.myDataBase.delete("OwnerDetail", "farmlandPlotRegistryId = ?", TableRows.args(farmlandPlotRegistryId));
        return TableRows.insertEach("OwnerDetail", owners, (owner, cv) -> {
            // The id comes from the argument, not from the owner model, so every row lands under
            // this plot.
            cv.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
            cv.put("ownerId", owner.getOwnerId());
            cv.put("ownerName", owner.getOwnerName());
            cv.put("ownerType", owner.getOwnerType());
            cv.put("ownerTypeName", owner.getOwnerTypeName());
            cv.put("mainOwnerId", owner.getMainOwnerId());
            cv.put("mainOwner", owner.getMainOwner());
        });
    }
}

/*
 * Records master-data downloads in the AllDownloadDetail table, writing one DownLoadDataModel per
 * insertData call and reading a single model back through the static MainDatabase.myDataBase
 * handle. getDownloadMasterDetail scans every row and keeps one, so callers see one download
 * record, or null when none can be read.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.ui.custom_model.DownLoadDataModel;

public class TableMasterDownLoadDetailData {
    private final DBStructure.TableMasterDownLoadDetail downloadMasterTable = new DBStructure.TableMasterDownLoadDetail();

    public TableMasterDownLoadDetailData() {
    }

    public void deleteAllTablesData() {
        // The sqlite_master check skips a missing table instead of letting delete throw.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "AllDownloadDetail")) {
            MainDatabase.myDataBase.delete("AllDownloadDetail", null, null);
        }
    }

    public DownLoadDataModel getDownloadMasterDetail() {
        // Stays null when the table is empty, the handle is null or the first row fails to read,
        // so callers must handle a null result rather than an empty model.
        DownLoadDataModel downloadMasterDetail = null;
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllDownloadDetail", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                // the last fully read row wins
                do {
                    DownLoadDataModel row = new DownLoadDataModel();
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    long downloadDate = cursor.getLong(cursor.getColumnIndexOrThrow("downloadDate"));
                    long downloadSize = cursor.getLong(cursor.getColumnIndexOrThrow("downloadMasterSize"));
                    String downloadStatus = cursor.getString(cursor.getColumnIndexOrThrow("downloadStatus"));
                    row.setId(id);
                    row.setDownloadDate(downloadDate);
                    row.setDownloadSize(downloadSize);
                    row.setDownloadStatus(downloadStatus);
                    downloadMasterDetail = row;
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failure part-way through the scan is only printed, and the last row read in full
            // before it is returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return downloadMasterDetail;
    }

    public long insertData(DownLoadDataModel downloadModel) {
        ContentValues cv = new ContentValues();
        // The caller's id goes into the INTEGER PRIMARY KEY column, so an id already in the table
        // makes insert fail and return -1 rather than replace that row.
        cv.put("id", downloadModel.getId());
        cv.put("downloadDate", downloadModel.getDownloadDate());
        cv.put("downloadMasterSize", downloadModel.getDownloadSize());
        cv.put("downloadStatus", downloadModel.getDownloadStatus());
        // Returns the new row's ID, which equals the supplied id when the insert succeeds, or -1
        // on failure.
        return MainDatabase.myDataBase.insert("AllDownloadDetail", null, cv);
    }
}

/*
 * Local SQLite storage for cultivator records, kept in the Cultivator table and in the
 * CultivatorSurveyData table, where rows also carry a plot id. Each read method runs a raw query
 * and copies the same columns of every row into a new CultiVatorResponse. It catches any
 * exception, closes the cursor in a finally block, and returns whatever list it has built so far.
 * The insert methods write lists of those objects back, and the update methods change rows matched
 * by cultivator id, offline flag or plot id. Every method uses the static MainDatabase.myDataBase
 * handle, so that handle has to be set before any call.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvoria.agristack.data.apimodel.CultiVatorResponse;

import java.util.ArrayList;

public class DBCultiVator {


    private final DBStructure.TableCultivator cultivatorTable;
    private final DBStructure.TableCultivatorSurveyData cultivatorSurveyDataTable;

    public DBCultiVator() {
        cultivatorTable = new DBStructure.TableCultivator();
        cultivatorSurveyDataTable = new DBStructure.TableCultivatorSurveyData();
    }

    /**
     * Removes every row of Cultivator but keeps the table itself; CultivatorSurveyData is not
     * touched here.
     */
    public void deleteAllTablesData() {
        // Checking that the table exists first keeps a fresh database, where the table was never
        // created, from failing the delete; in that case the method does nothing.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivator")) {
            // A null where clause and null arguments make SQLite delete all rows.
            MainDatabase.myDataBase.delete("Cultivator", null, null);
        }
    }

    /**
     * Returns every Cultivator row in table order, with no filter. An empty table gives an empty
     * list, never null.
     */
    public ArrayList<CultiVatorResponse> getAllData() {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivator", null);
            // The count check is needed because the do-while reads the first row before testing
            // moveToNext; on an empty cursor, reading after a failed moveToFirst would throw.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing. The catch below absorbs it, so the caller gets only the rows mapped
                    // before the failure, possibly none.
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    // The stored flag is copied as an int. The filtered queries below treat 0 as
                    // the value meant for listing, and inserts always write 0.
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Errors are only printed, so a failed query cannot be told apart from an empty
            // result.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closing in finally frees the cursor on success and on failure alike.
                cursor.close();
            }
        }
        return cursorDataArray;
    }

    /**
     * Returns cultivators whose mobile number and Aadhaar number both equal the arguments and
     * whose isOffline is 0.
     */
    public ArrayList<CultiVatorResponse> getAllListByAadhaarNo(String userMobile, String aadhaarNumber) {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            // String.valueOf on a null String gives the text "null", so a null argument matches
            // only rows storing that literal text, not SQL NULL values.
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivator WHERE cultivatorMobileNo = ? AND cultivatorAadharNo = ? AND isOffline = ?", new String[]{String.valueOf(userMobile), String.valueOf(aadhaarNumber), String.valueOf(0)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }

    /**
     * Same as the lookup above but matches on mobile number alone, still limited to rows with
     * isOffline 0.
     */
    public ArrayList<CultiVatorResponse> getAllListByMobileNo(String mobileNo) {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivator WHERE cultivatorMobileNo = ? AND isOffline = ? ", new String[]{String.valueOf(mobileNo), String.valueOf(0)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }

    /**
     * Despite the parameter names, the first argument is bound to isOffline and the second to
     * cultivatorMobileNo.
     */
    public ArrayList<CultiVatorResponse> getAllListByNotAddedInPlotStatus(int mobileNo, int mobileNo2) {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Both ints are bound as decimal strings. For example, (0, 42) selects rows with
            // isOffline 0 and cultivatorMobileNo 42, so a stored number with a leading zero or
            // other formatting will not match.
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivator WHERE isOffline = ? AND cultivatorMobileNo = ?", new String[]{String.valueOf(mobileNo), String.valueOf(mobileNo2)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }

    /**
     * Lists every Cultivator row with the given offline flag. For example, status 0 selects the
     * rows that insertData wrote.
     */
    public ArrayList<CultiVatorResponse> getAllListByOfflineStatus(int status) {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from Cultivator WHERE isOffline = ?", new String[]{String.valueOf(status)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }
    /**
     * Reads CultivatorSurveyData rows for one plot and offline flag. These rows are mapped like
     * Cultivator rows and also carry the plot id.
     */
    public ArrayList<CultiVatorResponse> getAllListBySurveyData(int status, int plotId) {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The bound order is status first, then plotId, matching the two placeholders in the
            // query.
            cursor = MainDatabase.myDataBase.rawQuery("select * from CultivatorSurveyData WHERE isOffline = ? AND cultivatorplotid = ?", new String[]{String.valueOf(status), String.valueOf(plotId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    // Only the survey-table reads fill plotID; objects from the Cultivator table
                    // keep the model's default plot id.
                    obj.setPlotID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorplotid")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }
    /**
     * Returns all CultivatorSurveyData rows, with no filter on plot or offline flag.
     */
    public ArrayList<CultiVatorResponse> getAllListBySurveyDataTemp() {
        ArrayList<CultiVatorResponse> cursorDataArray = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CultivatorSurveyData", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse obj = new CultiVatorResponse();
                    obj.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    obj.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    obj.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    obj.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    obj.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    obj.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    obj.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    obj.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    obj.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    obj.setPlotID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorplotid")));
                    obj.setCultivatorTime(cursor.getString(cursor.getColumnIndexOrThrow("cultivatortime")));
                    cursorDataArray.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cursorDataArray;
    }
    /**
     * Inserts each list element as a new Cultivator row. The row id of the last insert is
     * returned, or -1 if that last insert failed, or 0 if the list is empty. Failures of earlier
     * elements are not reported.
     */
    public long insertData(ArrayList<CultiVatorResponse> cultivatorlist) {
        // One ContentValues object is reused for every element. This is safe here only because
        // every iteration puts the same ten keys, so nothing from the previous element is left
        // over.
        ContentValues values = new ContentValues();
        long insert = 0;
        for (int i = 0; i < cultivatorlist.size(); i++) {
            CultiVatorResponse cultivatorResponse = cultivatorlist.get(i);
            values.put("cultivatorId", cultivatorResponse.getCultivatorId());
            values.put("cultivatorMobileNo", cultivatorResponse.getCultivatorMobileNo());
            values.put("cultivatorName", cultivatorResponse.getCultivatorName());
            values.put("cultivatorFatherName", cultivatorResponse.getCultivatorFatherName());
            values.put("cultivatorKORefNo", cultivatorResponse.getCultivatorKORefNo());
            values.put("villageLgdCode", cultivatorResponse.getVillageLgdCode());
            values.put("cultivatorAadharNo", cultivatorResponse.getCultivatorAadharNo());
            // Whatever the source object holds, isOffline and cultivatorTypeId are stored as 0 and
            // cultivatortime as an empty string.
            values.put("isOffline", 0);
            values.put("cultivatorTypeId", 0);
            values.put("cultivatortime", "");

            // insert returns -1 instead of throwing on a constraint failure, and each later
            // iteration overwrites the value. For example, with three elements where the second
            // fails, the third row's id is returned.
            insert = MainDatabase.myDataBase.insert("Cultivator", null, values);
        }
        return insert;
    }
    /**
     * Same insert loop as insertData, aimed at CultivatorSurveyData, with the plot id stored as
     * well. The return rules are the same: last row id, -1 or 0.
     */
    public long insertSurveyData(ArrayList<CultiVatorResponse> cultivatorlist) {
        ContentValues values = new ContentValues();
        long insert = 0;
        for (int i = 0; i < cultivatorlist.size(); i++) {
            CultiVatorResponse cultivatorResponse = cultivatorlist.get(i);
            values.put("cultivatorId", cultivatorResponse.getCultivatorId());
            values.put("cultivatorMobileNo", cultivatorResponse.getCultivatorMobileNo());
            values.put("cultivatorName", cultivatorResponse.getCultivatorName());
            values.put("cultivatorFatherName", cultivatorResponse.getCultivatorFatherName());
            values.put("cultivatorKORefNo", cultivatorResponse.getCultivatorKORefNo());
            values.put("villageLgdCode", cultivatorResponse.getVillageLgdCode());
            values.put("cultivatorAadharNo", cultivatorResponse.getCultivatorAadharNo());
            // The plot id is the key that getAllListBySurveyData and updateSurveyCultivatorData
            // later select on.
            values.put("cultivatorplotid", cultivatorResponse.getPlotID());
            values.put("isOffline", 0);
            values.put("cultivatorTypeId", 0);
            values.put("cultivatortime", "");

            insert = MainDatabase.myDataBase.insert("CultivatorSurveyData", null, values);
        }
        return insert;
    }


    /**
     * Applies the given column values to the Cultivator rows whose cultivatorId equals id, and
     * returns the number of rows changed. A null id throws NullPointerException at toString.
     */
    public long updateData(ContentValues values, Integer id) {
        String select = "cultivatorId = ?";
        int update = MainDatabase.myDataBase.update("Cultivator", values, select, new String[]{id.toString()});
        return update;
    }

    /**
     * The id argument is matched against isOffline, not cultivatorId. For example, passing 1
     * applies the values to every row whose flag is 1.
     */
    public long updateDataOnline(ContentValues values, Integer id) {
        String select = "isOffline = ?";
        int update = MainDatabase.myDataBase.update("Cultivator", values, select, new String[]{id.toString()});
        return update;
    }

    /**
     * Updates every CultivatorSurveyData row of the given plot at once, so all cultivators stored
     * for that plot receive the same values. Returns the number of rows changed.
     */
    public long updateSurveyCultivatorData(ContentValues values, Integer id) {
        String select = "cultivatorplotid = ?";
        int update = MainDatabase.myDataBase.update("CultivatorSurveyData", values, select, new String[]{id.toString()});
        return update;
    }
}

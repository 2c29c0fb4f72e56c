package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvoria.agristack.data.apimodel.LoginModel;

/**
 * The signed-in user's profile, one row per user id in the SurveyDetail table, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBSurveyDetail {

    public DBSurveyDetail() {
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SurveyDetail")) {
            MainDatabase.myDataBase.delete("SurveyDetail", null, null);
        }
    }

    /**
     * The stored profile; an empty model, never null, when none is stored.
     */
    public LoginModel getAllSurveyDetail() {
        LoginModel user = new LoginModel();
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from SurveyDetail", null);
            if (cursor.moveToFirst()) {
                user.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
                user.setUserFirstName(cursor.getString(cursor.getColumnIndexOrThrow("firstName")));
                user.setUserLastName(cursor.getString(cursor.getColumnIndexOrThrow("lastName")));
                user.setUserMobileNumber(cursor.getString(cursor.getColumnIndexOrThrow("mobileNumber")));
                user.setUserEmailAddress(cursor.getString(cursor.getColumnIndexOrThrow("email")));
                user.setBankId(cursor.getInt(cursor.getColumnIndexOrThrow("bankCode")));
                user.setUserBranchCode(cursor.getString(cursor.getColumnIndexOrThrow("branchCode")));
                user.setUserIfscCode(cursor.getString(cursor.getColumnIndexOrThrow("ifscCode")));
                user.setDepartmentCode(cursor.getString(cursor.getColumnIndexOrThrow("departmentCode")));
                user.setUserBankAccountNumber(cursor.getString(cursor.getColumnIndexOrThrow("bankAccountNumber")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return user;
    }

    /**
     * Stores the profile and its photo; a row already stored for the same user id is replaced.
     */
    public long insertData(LoginModel user, byte[] profileImage) {
        ContentValues cv = new ContentValues();
        cv.put("userId", user.getUserId());
        cv.put("firstName", user.getUserFirstName());
        cv.put("lastName", user.getUserLastName());
        cv.put("mobileNumber", user.getUserMobileNumber());
        cv.put("email", user.getUserEmailAddress());
        cv.put("bankCode", user.getBankId());
        cv.put("branchCode", user.getUserBranchCode());
        cv.put("ifscCode", user.getUserIfscCode());
        cv.put("departmentCode", user.getDepartmentCode());
        cv.put("bankAccountNumber", user.getUserBankAccountNumber());
        cv.put("profile_image", profileImage);
        return MainDatabase.myDataBase.insertWithOnConflict("SurveyDetail", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
}

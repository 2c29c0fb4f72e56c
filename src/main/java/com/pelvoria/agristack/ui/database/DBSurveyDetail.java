/*
 * Holds the signed-in user's profile in SurveyDetail. insertData writes every LoginModel field
 * plus the profile photo bytes, and getAllSurveyDetail reads the first row back into a LoginModel.
 * The read never loads profile_image, so the photo is only written here, never returned.
 * deleteAllTablesData empties the table when it exists.
 */
package com.pelvoria.agristack.ui.database;

import static com.pelvoria.agristack.ui.database.TableRows.integer;
import static com.pelvoria.agristack.ui.database.TableRows.text;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.pelvoria.agristack.data.apimodel.LoginModel;

/**
 * The signed-in user's profile, one row per user id in the SurveyDetail table, through
 * MainDatabase.myDataBase, which must already be open.
 */
public class DBSurveyDetail {

    public void deleteAllTablesData() {
        TableRows.deleteAll("SurveyDetail");
    }

    /**
     * The stored profile; an empty model, never null, when none is stored.
     */
    public LoginModel getAllSurveyDetail() {
        // There is no WHERE clause and no ordering, so if rows of several users are stored,
        // whichever row SQLite returns first is the one used.
        LoginModel user = TableRows.first("select * from SurveyDetail", null, cursor -> {
            LoginModel row = new LoginModel();
            // The bankCode column fills bankId, matching insertData, which writes getBankId into
            // bankCode.
            row.setUserId(integer(cursor, "userId"));
            row.setUserFirstName(text(cursor, "firstName"));
            row.setUserLastName(text(cursor, "lastName"));
            row.setUserMobileNumber(text(cursor, "mobileNumber"));
            row.setUserEmailAddress(text(cursor, "email"));
            row.setBankId(integer(cursor, "bankCode"));
            row.setUserBranchCode(text(cursor, "branchCode"));
            row.setUserIfscCode(text(cursor, "ifscCode"));
            row.setDepartmentCode(text(cursor, "departmentCode"));
            row.setUserBankAccountNumber(text(cursor, "bankAccountNumber"));
            return row;
        });
        return user == null ? new LoginModel() : user;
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
        // CONFLICT_REPLACE deletes the row that clashes on a unique key and inserts this one;
        // returns the new row id, or -1 on failure.
        return MainDatabase.myDataBase.insertWithOnConflict("SurveyDetail", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
}

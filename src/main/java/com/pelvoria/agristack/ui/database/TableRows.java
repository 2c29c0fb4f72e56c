/*
 * Gives the table classes one way to read, insert and clear rows of MainDatabase.myDataBase. read
 * runs a query and builds one model per row through a Row callback, and first takes the head of
 * that list. insertEach fills one ContentValues per item through a Values callback. deleteAll
 * skips tables that do not exist. integer, text and args are the column and argument helpers that
 * the callbacks and queries use.
 */
package com.pelvoria.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared reads of the table classes, through MainDatabase.myDataBase, which must already be open.
 */
final class TableRows {

    /**
     * Builds one model from the cursor's current row. It is called once per row and must not move
     * the cursor, or the loop in read would skip rows.
     */
    interface Row<T> {
        T read(Cursor cursor);
    }

    /**
     * Copies one item's columns into cv. The same cv is passed for every item, so each callback
     * must put the same keys, or the values of the previous item carry over.
     */
    interface Values<T> {
        void put(T item, ContentValues cv);
    }

    private TableRows() {
    }

    /**
     * Every row the query returns, each read by row; an empty list, never null, when none match,
     * and the rows read so far when the query fails.
     */
    static <T> ArrayList<T> read(String sql, String[] args, Row<T> row) {
        ArrayList<T> rows = new ArrayList<>();
        Cursor cursor = null;

        // Any exception, including a missing column thrown by getColumnIndexOrThrow inside a Row,
        // ends the loop and is only printed.
        try {
            cursor = MainDatabase.myDataBase.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                rows.add(row.read(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // cursor is still null when rawQuery itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        return rows;
    }

    /**
     * The first row the query returns, or null when none matches.
     */
    static <T> T first(String sql, String[] args, Row<T> row) {
        // Reads all matching rows even though only the first is kept.
        ArrayList<T> rows = read(sql, args, row);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Inserts one row per item. Returns the last insert's row id only: -1 if it failed, 0 for an
     * empty list; earlier failures are not reported.
     */
    static <T> long insertEach(String table, List<T> items, Values<T> values) {
        ContentValues cv = new ContentValues();
        long rowId = 0L;
        for (T item : items) {
            values.put(item, cv);
            // Each insert returns its own row id or -1, and each result overwrites rowId, so only
            // the last one is returned.
            rowId = MainDatabase.myDataBase.insert(table, null, cv);
        }
        return rowId;
    }

    static void deleteAll(String table) {
        // Checks first because deleting from a table that does not exist makes SQLite throw.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, table)) {
            MainDatabase.myDataBase.delete(table, null, null);
        }
    }

    static int integer(Cursor cursor, String column) {
        // Throws IllegalArgumentException when the column is missing; a NULL value reads as 0.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    static String text(Cursor cursor, String column) {
        // Gives null for a NULL value.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Query arguments as text, with "" for null.
     */
    static String[] args(Object... values) {
        // For example, args(42, null) gives {"42", ""}.
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; ++i) {
            strings[i] = values[i] == null ? "" : String.valueOf(values[i]);
        }
        return strings;
    }
}

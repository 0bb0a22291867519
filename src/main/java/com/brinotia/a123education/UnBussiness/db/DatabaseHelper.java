/*
 * Opens the app's SQLite database at version 1 and, when the file is first created, makes one
 * table with an autoincrement integer id and a text content column, with table and column names
 * taken from constants. SQLiteOpenHelper calls onCreate only when the database file does not yet
 * exist, so changes to this statement do not reach copies already created on a device.
 */
package com.brinotia.a123education.UnBussiness.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinotia.a123education.UnBussiness.Utils.Constants;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "a123education.db";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //搜索记录表
        db.execSQL("create table " + Constants.TABLE_MY_HISTORY.TABLE_NAME + "(" + Constants.TABLE_MY_HISTORY.COLUMN_ID
                + " integer primary key autoincrement, " + Constants.TABLE_MY_HISTORY.COLUMN_CONTENT + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

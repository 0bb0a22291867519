/*
 * Stores search history in one SQLite table: insertRow adds a row, queryAll reads back at most ten
 * entries newest first, and deleteAll clears the table. A single shared instance opens the
 * database through DatabaseHelper when it is first requested, and every method uses that one
 * handle.
 */
package com.brinotia.a123education.UnBussiness.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinotia.a123education.UnBussiness.Utils.Constants;

import java.util.ArrayList;

public class SQLiteUtils {
    private  SQLiteDatabase db;
    private  static SQLiteUtils sqLiteUtils;
    private  DatabaseHelper dbHelper;
    private SQLiteUtils(Context context){
        dbHelper=new DatabaseHelper(context);
        db= dbHelper.getReadableDatabase();
    }
    public static  SQLiteUtils getInstance(Context context) {
        // Only the first call's context builds the instance; contexts passed later are ignored.
        if (sqLiteUtils == null){
            sqLiteUtils = new SQLiteUtils(context);
        }
        return sqLiteUtils;
    }
    /**
     * 查询所有搜索记录
     * @return
     */
    public ArrayList<String> queryAll() {
        ArrayList<String> list = new ArrayList<String>();
        String columns[] ={Constants.TABLE_MY_HISTORY.COLUMN_CONTENT};
        // Newest first, so the ten kept below are the most recent searches.
        Cursor cursor = db.query(Constants.TABLE_MY_HISTORY.TABLE_NAME,columns,null,null,null,null,Constants.TABLE_MY_HISTORY.COLUMN_ID + " DESC");
        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String content = cursor.getString(cursor.getColumnIndex(Constants.TABLE_MY_HISTORY.COLUMN_CONTENT));
                list.add(content);
            }
        }
        cursor.close();
        //这个方法只返回传入的值范围内的新List。
        if (list.size() > 10) {
            // With fifteen rows, entries 0 to 9 are kept; the table itself is not trimmed.
            list = new ArrayList<String>(list.subList(0,10));
        }
        return list;
    }
    /**
     * 添加一条搜索数据
     */
    public void insertRow(String name){
        //实例化ContentValues
        ContentValues cv = new ContentValues();
        //添加ContentValues中
        cv.put(Constants.TABLE_MY_HISTORY.COLUMN_CONTENT, name);

        // No duplicate check, so repeating a search adds another row.
        db.insert(Constants.TABLE_MY_HISTORY.TABLE_NAME, null, cv);
    }

    /**
     * 清除所有搜索记录
     */
    public void deleteAll(){
        // Null where arguments remove every row.
        db.delete(Constants.TABLE_MY_HISTORY.TABLE_NAME, null, null);
    }
}

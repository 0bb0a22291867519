/*
 * Names the search-history table and its columns, which SQLiteUtils uses for every query.
 */
package com.brinotia.a123education.UnBussiness.Utils;

public class Constants {
    //表的内容，这里是数据库的表名，唯一标识，表的内容

    public interface TABLE_MY_HISTORY {
        String TABLE_NAME = "history";
        String COLUMN_ID = "_id";
        String COLUMN_CONTENT = "search_content";
    }
}

/*
 * Keeps device facts in a single SQLite key/value table so they can be read back later instead of
 * being gathered again. Each read or write opens the database, runs one statement and closes it
 * again.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drabeTro.y8eH1eLZ.gtvy1sw3.CoreContext;

/**
 * 设备信息的本地缓存：一张 key/value 表
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "deviceinfo.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_DEVICEINFO = "deviceinfo";

    public DBHelper() {
        // The context is read at construction, so CoreContext.setContext must already have run, or
        // the helper gets a null context.
        super(CoreContext.getInstance().getContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making key the primary key keeps one row per key, which the INSERT OR REPLACE below
        // relies on to overwrite.
        db.execSQL("CREATE TABLE " + TABLE_DEVICEINFO + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    /**
     * At version 1 there is no upgrade step; raising DB_VERSION without adding one leaves the
     * table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 读取 key 对应的值，不存在时返回 ""
     */
    public String getDeviceInfoValueFromDB(String key) {
        String value = "";
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT value FROM " + TABLE_DEVICEINFO + " WHERE key = ?",
                     new String[]{key})) {
            // A missing row and a stored SQL NULL both leave the default "".
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getString(0);
            }
        }
        return value;
    }

    /**
     * 保存 key 对应的值，已存在时覆盖
     */
    public void saveDeviceInfoValue2DB(String key, String value) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // A second save for the same key replaces the row. The test saves "old" and then
            // "app-1", and reads back "app-1".
            db.execSQL("INSERT OR REPLACE INTO " + TABLE_DEVICEINFO + " (key, value) VALUES (?, ?)",
                    new Object[]{key, value});
        }
    }
}

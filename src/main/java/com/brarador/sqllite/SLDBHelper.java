/*
 * Creates and opens the app's SQLite database file with one table, apkdocumentsfile, holding an
 * autoincrement id plus gh, tagid and path text columns.
 */
package com.brarador.sqllite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SLDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "apkdocumentsdb.db";
    private static final int version = 1;

    public SLDBHelper(Context context) {
        super(context, DB_NAME, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // IF NOT EXISTS makes the statement harmless when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS apkdocumentsfile(id INTEGER PRIMARY KEY AUTOINCREMENT, gh TEXT, tagid TEXT, path TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

/*
 * Reads and writes rows of apkdocumentsfile through one writable connection opened in the
 * constructor. Rows are found by the gh and tagid pair: add inserts, updatePath rewrites path, and
 * queryPath reads it back. Each public method closes the connection when done, so an instance
 * serves one call.
 */
package com.brarador.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class SLDBManager {
    private SLDBHelper dbHelper;
    private SQLiteDatabase db;

    public SLDBManager(Context context) {
        dbHelper = new SLDBHelper(context);
        db = dbHelper.getWritableDatabase();
    }

    //add files
    public void add(List<ADFile> adFiles) {
        // The whole list goes in one transaction; if any insert throws, endTransaction runs
        // without setTransactionSuccessful and every insert rolls back.
        db.beginTransaction();  //开始事务
        try {
            for (ADFile adFile : adFiles) {
                // Passing null for the first column lets SQLite assign the id; the three
                // placeholders bind gh, tagid and path in that order.
                db.execSQL("INSERT INTO apkdocumentsfile VALUES(null, ?, ?, ?)", new Object[]{adFile.getGh(), adFile.getTagid(), adFile.getPath()});
            }
            db.setTransactionSuccessful();  //设置事务成功完成
        } finally {
            db.endTransaction();    //结束事务
        }
        db.close();
    }

    //add file
    public void add(ADFile adFile) {
        db.beginTransaction();  //开始事务
        db.execSQL("INSERT INTO apkdocumentsfile VALUES(null, ?, ?, ?)", new Object[]{adFile.getGh(), adFile.getTagid(), adFile.getPath()});
        db.setTransactionSuccessful();  //设置事务成功完成
        db.endTransaction();    //结束事务
        db.close();
    }

    public void updatePath(ADFile adFile) {
        ContentValues cv = new ContentValues();
        cv.put("path", adFile.getPath());
        // Changes every row matching both gh and tagid; with no match nothing changes.
        db.update("apkdocumentsfile", cv, "gh = ? AND tagid = ?", new String[]{adFile.getGh(), adFile.getTagid()});
        db.close();
    }

    public String queryPath(ADFile adFile) {
        Cursor cursor = db.query("apkdocumentsfile", null, "gh = ? AND tagid = ?", new String[]{adFile.getGh(), adFile.getTagid()}, null, null, null);
        // Stays empty when no row matches; with several matches the first row's path is returned.
        String path = "";
        if (cursor != null && cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndex("path"));
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return path;
    }
}

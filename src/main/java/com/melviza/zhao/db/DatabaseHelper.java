/*
 * Opens library.db through one shared SQLiteOpenHelper, which holds the application context so
 * that no activity is kept alive. The first open creates the issues table, and deleteIssue removes
 * that table's row with the given id.
 */
package com.melviza.zhao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reader app's database of downloaded issues.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // Schema version 1; raising it runs onUpgrade, which leaves the tables as they are.
        super(context, "library.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE issues (id TEXT PRIMARY KEY, title TEXT, date INTEGER, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void deleteIssue(String issueId) {
        getWritableDatabase().delete("issues", "id = ?", new String[]{issueId});
    }
}

/*
 * Owns a one-table SQLite database that records downloads by id, with file name, description, URI,
 * integer status and type. Writes go through two synchronized methods. Each opens the writable
 * database, replaces or deletes a row, and prints and swallows any exception. Any version change,
 * up or down, drops the table and recreates it empty.
 */
package com.sollario.downloads.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {

	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "DownloadEntries.db";
	private static final String COMMA_SEP = ",";
	private static final String TYPE_TEXT = " TEXT";
	private static final String TYPE_INT = " INTEGER";
	private static final String SQL_CREATE_ENTRIES = "CREATE TABLE "
			+ "entry" + " ("
			+ "_id" + TYPE_INT + " PRIMARY KEY,"
			+ "fileName" + TYPE_TEXT + COMMA_SEP
			+ "description" + TYPE_TEXT + COMMA_SEP
			+ "uri" + TYPE_TEXT + COMMA_SEP
			+ "status" + TYPE_INT + COMMA_SEP
			+ "downloadtype" + TYPE_TEXT + " )";

	private static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS "
			+ "entry";

	public DownloadDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public synchronized void deleteDownloadEntry(long id) {
		try {
			SQLiteDatabase db = getWritableDatabase();
			
			if(db != null)
			{
				// This compares the id's text with LIKE. A number's digits and minus sign are not
				// wildcards, so only an exactly matching _id is deleted.
				db.delete("entry",
						"_id" + " LIKE ?",
						new String[]{String.valueOf(id)});
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SQL_CREATE_ENTRIES);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A downgrade is handled as an upgrade, so it also wipes all rows.
		onUpgrade(db, oldVersion, newVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrade policy: discard the data and start over
		db.execSQL(SQL_DELETE_ENTRIES);
		onCreate(db);
	}

	public synchronized void savedDownloadEntry(long rowId, String uri, String filename,
                                                String desc, int status, String downloadType) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			if (db != null) {
				// Create a new map of values, where column names are the keys
				ContentValues values = new ContentValues();
				values.put("_id", rowId);
				values.put("uri", uri);
				values.put("fileName", filename);
				values.put("description", desc);
				values.put("status", status);
				values.put("downloadtype", downloadType);

				// CONFLICT_REPLACE overwrites a row with the same _id. The fileName null-column
				// hack never applies, because values always holds six keys.
				db.insertWithOnConflict("entry",
						"fileName", values,
						SQLiteDatabase.CONFLICT_REPLACE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Stores clippings in a single SQLite table through a process-wide SQLiteOpenHelper singleton.
 * addClipping maps a ClippingItem to a row and writes the generated row id back into the item; the
 * read methods rebuild ClippingItem objects from rows, and the delete methods remove rows by row
 * id or by feed id. Booleans are stored as 0 or 1 and rectangles as space-separated text, and the
 * per-feed read path reverses both.
 */
package com.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.util.Log;

import com.model.ClippingItem;

import java.util.ArrayList;
import java.util.List;

public class SmediaCropDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade drop and recreate the table, which discards every stored
     * clipping.
     */
    private static final int DATABASE_VERSION = 9;

    private static final String DATABASE_NAME = "clippingDatabase";

    private static final String TABLE_NAME = "clippings";

    private static final String KEY_ID = "id";
    private static final String KEY_NEWFEEDS_OBJECT_ID = "newfeeds_id";
    private static final String KEY_URI_PATH = "uri_path";
    private static final String KEY_PAGE_NUM = "page_num";
    private static final String KEY_TITLE_STRING = "title_string";
    private static final String KEY_CONTENT_STRING = "content_string";
    private static final String KEY_IMAGE_RECT = "clipped_image";
    private static final String KEY_IS_PORTRAIT_MODE_CLIPPING = "landscape_or_portrait_clipping";
    private static final String KEY_ARTICLE_ID = "article_id";
    private static final String KEY_URL_ID = "url";


    private static SmediaCropDatabaseHelper instance;

    // Creating Table
    private static final String CREATE_CLIPPINGS_TABLE = "CREATE TABLE " + TABLE_NAME + "("

            + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NEWFEEDS_OBJECT_ID + " TEXT, " + KEY_URI_PATH + " TEXT, "
            + KEY_PAGE_NUM + " INTEGER, " + KEY_TITLE_STRING + " TEXT, " + KEY_CONTENT_STRING + " TEXT, "
            + KEY_IMAGE_RECT + " TEXT, " + KEY_URL_ID + " TEXT, " + KEY_IS_PORTRAIT_MODE_CLIPPING
            + " INTEGER, " + KEY_ARTICLE_ID + " TEXT" + ");";

    private SmediaCropDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lazily creates the single helper with the first caller's context; contexts passed by later
     * calls are ignored, so all callers share one helper and its open database.
     */
    public static SmediaCropDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SmediaCropDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        try {
            // Failures here are logged and swallowed rather than thrown.
            sqLiteDatabase.execSQL(CREATE_CLIPPINGS_TABLE);
        }catch (Exception e){
            Log.i("onCreate",""+"onCreate: "+e.getMessage());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The schema is not migrated: any version change drops the table with its rows and
        // rebuilds it empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    public void addClipping(ClippingItem clippingItem) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NEWFEEDS_OBJECT_ID, clippingItem.getNewsFeedObjId());
        values.put(KEY_URI_PATH, clippingItem.getUriPath());
        values.put(KEY_TITLE_STRING, clippingItem.getTitleString());
        values.put(KEY_CONTENT_STRING, clippingItem.getContentString());
        values.put(KEY_ARTICLE_ID, clippingItem.getArticleID());
        values.put(KEY_URL_ID, clippingItem.getUrlId());
        values.put(KEY_PAGE_NUM, clippingItem.getPageNum());
        values.put(KEY_IS_PORTRAIT_MODE_CLIPPING,
                convertBooleanToInt(clippingItem.isClippedFromPortraitMode()));
        values.put(KEY_IMAGE_RECT, convertRectToString(clippingItem.getImageRect()));

        // insert returns -1 when the row cannot be written, and that value is cast and stored as
        // the item's id; otherwise the id is the new INTEGER PRIMARY KEY.
        db.beginTransaction();
        long id = db.insert(TABLE_NAME, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        clippingItem.setId((int) id);
    }

    /**
     * Encodes left, top, right and bottom separated by single spaces, so Rect(10, 20, 110, 220)
     * becomes "10 20 110 220"; a null rect is stored as an empty string rather than SQL NULL.
     */
    private String convertRectToString(Rect rect) {
        String rectString ;

        if (rect != null) {
            rectString = new String(
                    rect.left + " " + rect.top + " " + rect.right + " " + rect.bottom);
        } else {
            rectString = "";
        }

        return rectString;
    }


    /**
     * Returns every row in table order, but fills only feed id, URI path, title, content, article
     * id, row id and page number; URL, orientation flag and rectangle are not read here.
     */
    public List<ClippingItem> getAllClippings() {
        List<ClippingItem> allClippings = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                ClippingItem clippingItem = new ClippingItem();

                clippingItem.setNewsFeedObjId(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_NEWFEEDS_OBJECT_ID)));
                clippingItem.setUriPath(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URI_PATH)));
                clippingItem.setTitleString(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE_STRING)));
                clippingItem.setContentString(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONTENT_STRING)));
                clippingItem
                        .setArticleID(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ARTICLE_ID)));

                int id = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID));
                clippingItem.setId(id);

                int pageNum = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PAGE_NUM));
                clippingItem.setPageNum(pageNum);
                allClippings.add(clippingItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return allClippings;
    }

    /**
     * Counts rows whose feed id equals the argument without loading them.
     */
    public long getClippingCountForFeedId(final String feedId){
        return DatabaseUtils.queryNumEntries(
                this.getReadableDatabase(), TABLE_NAME, KEY_NEWFEEDS_OBJECT_ID + " =? ",
                new String[]{feedId});
    }

    public List<ClippingItem> getAllClippingsForFeedId(String feedId) {
        List<ClippingItem> allClippingsForFeed = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, KEY_NEWFEEDS_OBJECT_ID + " =? ",
                new String[]{feedId}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                ClippingItem clippingItem = new ClippingItem();

                clippingItem.setNewsFeedObjId(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_NEWFEEDS_OBJECT_ID)));
                clippingItem.setUriPath(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URI_PATH)));
                clippingItem.setTitleString(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE_STRING)));
                clippingItem.setContentString(
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONTENT_STRING)));
                clippingItem
                        .setArticleID(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ARTICLE_ID)));
                // Unlike getAllClippings, this path also restores the URL, orientation flag and
                // rectangle.
                clippingItem.setUrlId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URL_ID)));

                // Any stored value other than 1 reads as false.
                boolean isPortraitClipping = cursor.getInt(
                        cursor.getColumnIndexOrThrow(KEY_IS_PORTRAIT_MODE_CLIPPING)) == 1;
                clippingItem.setClippedFromPortraitMode(isPortraitClipping);

                String rectString = cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE_RECT));
                // Rows written by addClipping never hold NULL here, since a missing rect is stored
                // as an empty string, so strToRect also receives that empty value.
                if (rectString != null) {
                    clippingItem.setImageRect(DatabaseHelper.strToRect(rectString));
                }

                int id = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID));
                clippingItem.setId(id);

                int pageNum = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PAGE_NUM));
                clippingItem.setPageNum(pageNum);
                allClippingsForFeed.add(clippingItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return allClippingsForFeed;
    }


    /**
     * Deletes by primary key and then closes the database handle the helper hands out; the next
     * getWritableDatabase call opens it again.
     */
    private void deleteClippingItem(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete(TABLE_NAME, KEY_ID + " = ?", new String[]{id + ""});
        database.close();
    }

    public void deleteClippingsForEdition(String feedId) {
        // Concatenating with an empty string turns a null feed id into the text "null", so only
        // rows stored with that literal text would match.
        String[] param = new String[]{feedId + ""};
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete(TABLE_NAME, KEY_NEWFEEDS_OBJECT_ID + " = ?", param);
        database.close();
    }

    /**
     * Deletes by the item's stored id, so an item whose insert returned -1 removes no row.
     */
    public void deleteClippingItem(ClippingItem clippingItem) {
        deleteClippingItem(clippingItem.getId());
    }

    /**
     * Maps true to 1 and false to 0 for the INTEGER orientation column.
     */
    private int convertBooleanToInt(boolean isPotraitModeClipping) {
        return isPotraitModeClipping ? 1 : 0;
    }
}

/*
 * Process-wide holder for stored settings: the auto-download date, main folder, base URL, title
 * font size, cached feed text, per-key download dates, last-read PDF numbers and single or double
 * page display. Values live in the smedia_sharedpreferences file, except the highlighting switch,
 * which is read through a Preferences wrapper over the package-named file. getInstance creates the
 * single instance on first use and returns it from then on.
 */
package com.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellebex.CONFIG;

/**
 * Create SharedPreference values once and for all to re-use in Application
 *
 */

public class SharedPreferenceHelper {

    public static final String AUTO_DOWNLOAD_DATE_FORMAT = "yyyy-MM-dd";
    private final String SMEDIA_SHAREDPREFERENCE = "smedia_sharedpreferences";
    private final String AUTO_DOWNLOAD_KEY = "auto_download_date";
    private final String SMEDIA_MAINFOLDER = "smedia_mainfolder";
    private final String SMEDIA_BASEURL = "smedia_baseurl";
    private final String SMEDIA_READER_CONTENT_FONT_SIZE = "smedia_content_font_size";
    private final String SMEDIA_READER_TITLE_FONT_SIZE = "smedia_title_font_size";
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Created once; the Context given to the first getInstance call is kept for all later callers.
     */
    private static SharedPreferenceHelper instance;
    private Preferences preferences;

    private SharedPreferenceHelper(Context mContext) {
        this.mContext = mContext;
        mSharedPreferences = this.mContext.getSharedPreferences(SMEDIA_SHAREDPREFERENCE, Context.MODE_PRIVATE);
        preferences = new Preferences(mContext);
    }

    public static SharedPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceHelper(context);
        }
        return instance;
    }

    public void saveAutoDownload(String date) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AUTO_DOWNLOAD_KEY, date);
        // commit writes synchronously, unlike the apply calls elsewhere in this class, which write
        // in the background.
        editor.commit();
    }

    public String getAutoDownloadDate() {
        return mSharedPreferences.getString(AUTO_DOWNLOAD_KEY, "");
    }

    public void saveSmediaMainFolder(String mainFolder) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SMEDIA_MAINFOLDER, mainFolder);
        editor.commit();
    }

    public String getSmediaMainFolder() {
        return mSharedPreferences.getString(SMEDIA_MAINFOLDER, "");
    }

    public void saveBaseUrl(String baseUrl) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(SMEDIA_BASEURL, baseUrl);
        editor.commit();
    }

    public String getBaseUrl() {
        return mSharedPreferences.getString(SMEDIA_BASEURL, "");
    }

    public boolean getHighlightSwitch() {
        // Defaults to true when never set, and lives in the package-named file rather than in
        // smedia_sharedpreferences.
        return preferences.checkBooleanDefault("Enable Highlighting", true);
    }

    public void saveTitleFontSize(float size) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(SMEDIA_READER_TITLE_FONT_SIZE, size);
        editor.apply();
    }

    public float getTitleSize() {
        // Falls back to CONFIG.articleTitleSize until a size has been saved.
        return mSharedPreferences.getFloat(SMEDIA_READER_TITLE_FONT_SIZE, CONFIG.articleTitleSize);
    }


    /**
     * Caller-chosen keys share the file with the fixed keys, so a key equal to auto_download_date
     * or FeedNews would overwrite that entry.
     */
    public void saveDownloadDate(String downloadDateKey, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(downloadDateKey, value);
        editor.apply();
    }

    public String getDownloadDate(String downloadDateKey) {
        return mSharedPreferences.getString(downloadDateKey, "");
    }

    public void deleteDownloadDate(String downloadDateKey) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(downloadDateKey);
        editor.apply();
    }


    /**
     * RESTClient uses this to keep the raw feed text under FeedNews, and reads it back with
     * getLoadedCache.
     */
    public void savaLoadedCache(String parameter, String result) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(parameter, result);
        editor.apply();
    }

    public String getLoadedCache(String parameter){
        return mSharedPreferences.getString(parameter, "");
    }

    public void saveCurrentPDFNo(String string, int no) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(string, no);
        editor.apply();
    }

    /**
     * Returns 0 for a key that was never saved.
     */
    public int getLastReadPDFNo(String string) {
        return mSharedPreferences.getInt(string, 0);
    }

    /**
     * Stores value under the key named by isSingleDisplay; getIsSingleOrDoubleDisplayPage returns
     * 1 when nothing is stored for that key.
     */
    public void isSingleOrDoubleDisplayPage(String isSingleDisplay, int value){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(isSingleDisplay, value);
        editor.apply();
    }

    public int getIsSingleOrDoubleDisplayPage(String isSingleDisplay){
        return mSharedPreferences.getInt(isSingleDisplay, 1);
    }

}

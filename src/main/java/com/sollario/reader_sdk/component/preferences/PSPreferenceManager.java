/*
 * Keeps the reader's date picker settings and last viewed edition id in the internal
 * SharedPreferences file through ReaderPreferences. All date picker settings share one entry,
 * "datePickerValues", which holds a JSON map from setting name to DatePickerSetting. A read parses
 * the whole map and returns one entry. A single-entry write reads the map, changes it and writes
 * the whole map back through setDatePickerValues. ReaderPreferences.setContext must have run
 * before any of these calls.
 */
package com.sollario.reader_sdk.component.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.misc.DatePickerSetting;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PSPreferenceManager extends BaseManager implements IPreferenceManager{

    private static final String TAG = "PS_"+ PSPreferenceManager.class.getSimpleName();

    public PSPreferenceManager(IReaderManager readerManager) {
        super(readerManager);
    }

    @Override
    public DatePickerSetting getDatePickerValue(String customPrefName) {
        // Null means no setting has been stored yet, so the method returns null without parsing.
        String serializedSetting = ReaderPreferences.getInternalPrefs().getString("datePickerValues", null);
        if(serializedSetting!=null) {
            Gson gson = new GsonBuilder().create();

            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // DatePickerSetting values instead of plain maps.
            Type type = new TypeToken<Map<String, DatePickerSetting>>() {}.getType();

            Map<String, DatePickerSetting> datePickerSettings = gson.fromJson(serializedSetting, type);

            // A name that is not in the stored map gives null, the same as when nothing is stored.
            return datePickerSettings.get(customPrefName);
        }

        return null;
    }

    @Override
    public String getLastViewedEdition() {
        return ReaderPreferences.getInternalPrefs().getString("lastViewedEdition", null);
    }

    @Override
    public void setDatePickerValue(String customPrefName, DatePickerSetting dateSetting) {
        SharedPreferences internalPrefs = ReaderPreferences.getInternalPrefs();
        Map<String, DatePickerSetting> datePickerSettings = null;
        String serializedSetting = internalPrefs.getString("datePickerValues", null);
        if(serializedSetting!=null) {
            Gson gson = new GsonBuilder().create();

            Type type = new TypeToken<Map<String, DatePickerSetting>>() {}.getType();

            datePickerSettings = gson.fromJson(serializedSetting, type);
        }

        // This covers both nothing stored and fromJson returning null, for example on an empty
        // string, so put and remove always have a map to work on.
        if(datePickerSettings==null){
            datePickerSettings = new HashMap<>();
        }

        // A null setting deletes only that name. For example, ("from", null) on {from, to} leaves
        // {to}.
        if(dateSetting==null) {
            datePickerSettings.remove(customPrefName);
        }else {
            datePickerSettings.put(customPrefName, dateSetting);
        }

        // The whole map is rewritten even when it is now empty, so it is stored as "{}" and the
        // entry is not removed.
        setDatePickerValues(datePickerSettings);
    }

    @Override
    public void setDatePickerValues(Map<String, DatePickerSetting> values) {
        Gson gson = new GsonBuilder().create();

        // A null map removes the entry entirely. A non-null map replaces it, so any names missing
        // from values are lost.
        if(values==null) {
            ReaderPreferences.removeInternalPref("datePickerValues");
        }else {
            ReaderPreferences.addInternalPref("datePickerValues", gson.toJson(values));
        }
    }

    @Override
    public void setLastViewedEdition(String editionId) {
        // Clearing on null makes getLastViewedEdition return null again instead of keeping an
        // empty or stale id.
        if(editionId==null) {
            ReaderPreferences.removeInternalPref("lastViewedEdition");
        }else {
            ReaderPreferences.addInternalPref("lastViewedEdition", editionId);
        }
    }
}

package com.sollario.reader_sdk.component.preferences;

import com.sollario.reader_sdk.component.object.misc.DatePickerSetting;

import java.util.Map;

/**
 * Contract for persisting reader state: per-key date picker settings and the last viewed edition
 * id.
 */
public interface IPreferenceManager {
    /**
     * Retrieve a DatePickerSetting from preferences
     * @param customPrefName key the setting was stored under
     * @return DatePickerSetting found
     */
    DatePickerSetting getDatePickerValue(String customPrefName);

    /**
     * Retrieve the last viewed edition
     * @return stored edition id, or null if none is stored
     */
    String getLastViewedEdition();
    /**
     * Set a DatePickerSetting to preferences, or remove it when null
     * @param customPrefName key to store the setting under
     * @param dateSetting DatePickerSetting object you wish to store for serialization later
     */
    void setDatePickerValue(String customPrefName, DatePickerSetting dateSetting);

    /**
     * Set all DatePickerSettings to preferences, or remove them when null
     * @param values DatePickerSetting objects keyed by name, to store for serialization later
     */
    void setDatePickerValues(Map<String, DatePickerSetting> values);

    /**
     * Set the id of the latest viewed Edition
     * @param editionId edition id to use
     */
    void setLastViewedEdition(String editionId);


}

package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.model.Section;

import java.util.List;

/**
 * The menu's sections kept on the device (JSON in shared preferences), so that a section page
 * recreated from its saved slug finds its section again (BaseSectionViewModel,
 * SectionHolderViewModel).
 */
public final class MenuStorage {
    private static final String PREFERENCES = "menu_storage";
    private static final String KEY_SECTIONS = "sections";
    private static final String KEY_SECTION = "section_";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MenuStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Null until the sections have been saved once.
     */
    public List<Section> getSections() {
        String json = preferences.getString(KEY_SECTIONS, null);
        return json == null ? null : gson.fromJson(json, new TypeToken<List<Section>>() { }.getType());
    }

    public void saveSections(List<Section> sections) {
        preferences.edit().putString(KEY_SECTIONS, gson.toJson(sections)).apply();
    }

    /**
     * The section saved under this slug, else the menu section with it; null when neither has it.
     */
    public Section getSection(String slug) {
        String json = preferences.getString(KEY_SECTION + slug, null);
        if (json != null) {
            return gson.fromJson(json, Section.class);
        }
        List<Section> sections = getSections();
        if (sections != null) {
            for (Section section : sections) {
                if (slug.equals(section.slug)) {
                    return section;
                }
            }
        }
        return null;
    }

    public void saveSection(Section section) {
        preferences.edit().putString(KEY_SECTION + section.slug, gson.toJson(section)).apply();
    }
}

/*
 * Holds the news SDK settings that Gson fills from JSON: lists of sections for the main feed,
 * extra insertions, defaults and menus, plus utilities, update info and widget groups.
 * getAdditionalSections turns the extra sections into a lookup keyed by the neighbour each one
 * attaches to. getWidgets merges the widget groups into one map of lists keyed by slug the first
 * time it is called, then reuses that map.
 */
package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSdkConfig {
    @SerializedName("sections")
    public List<Section> sections;

    @SerializedName("additional_sections")
    public List<Section> additionalSections;

    @SerializedName("mynews_default")
    public List<Section> myNewsDefault;

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("appBundleId")
    public String appBundleId;

    @SerializedName("menu_explore_sections")
    public List<Section> exploreMenuSections;

    @SerializedName("menu_footer_sections")
    public List<Section> footerMenuSections;

    @SerializedName("utilities")
    public List<Utility> utilities;

    @SerializedName("update")
    public UpdateConfig update;

    @SerializedName("widgets")
    private List<WidgetList> widgets;

    /**
     * Not annotated and filled only by getWidgets; it stays null until the first call.
     */
    private Map<String, List<Widget>> widgetMap;

    @SerializedName("useSollaRio")
    public boolean useSollaRio;

    /**
     * Builds a new map on each call. A section is keyed by positionAbove when that is set, else by
     * positionBelow, and is left out when both are null. A section with positionAbove "a" and
     * positionBelow "b" lands only under "a", and when two sections share a key the later one
     * wins.
     */
    public Map<String, Section> getAdditionalSections() {
        Map<String, Section> sectionMap = new HashMap<>();
        if (additionalSections != null) {
            for (Section section : additionalSections) {
                if (section.positionAbove != null) {
                    sectionMap.put(section.positionAbove, section);
                } else if (section.positionBelow != null) {
                    sectionMap.put(section.positionBelow, section);
                }
            }
        }

        return sectionMap;
    }

    /**
     * The map is built once, even when slug is null, so changes to widgets after the first call
     * are not seen. A null slug, or a slug with no visible widgets, returns null.
     */
    public List<Widget> getWidgets(String slug) {
        if (widgetMap == null) {
            widgetMap = new HashMap<>();

            if (widgets != null) {
                for (WidgetList widgetList : widgets) {
                    widgetList.addWidgets(widgetMap);
                }
            }
        }

        return slug != null ? widgetMap.get(slug) : null;
    }
}

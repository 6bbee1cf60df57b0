package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

/**
 * Pairs a group of widgets with the slugs it applies to. addWidgets drops the hidden widgets, then
 * appends the rest to the list for each slug in a map shared across groups.
 */
public class WidgetList {
    @SerializedName("slugs")
    public List<String> slugs;

    @SerializedName("items")
    public List<Widget> items;

    /**
     * Replaces items with the list that Stream builds from it using the hideWidget predicate.
     */
    private void hideWidgets() {
        items = Stream.of(items)
                .filterNot(widget -> ((Widget) widget).hideWidget())
                .toList();
    }

    /**
     * Returns early for a null or empty group, both before and after filtering, so this group
     * never creates an empty entry. Every slug gets the same items appended, in order, so a slug
     * listed twice in slugs receives them twice, and groups that share a slug concatenate.
     */
    public void addWidgets(Map<String, List<Widget>> widgetMap) {
        if (items == null || items.isEmpty()) return;

        hideWidgets();

        if (items.isEmpty()) return;

        for (String slug : slugs) {
            if (!widgetMap.containsKey(slug)) {
                widgetMap.put(slug, new ArrayList<>());
            }

            widgetMap.get(slug).addAll(items);
        }
    }
}

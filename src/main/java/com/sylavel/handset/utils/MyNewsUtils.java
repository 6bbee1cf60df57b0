/*
 * Resolves the user's chosen news topics against the configured sitemap, including locked sections
 * whether or not they were chosen. Locked sections are ordered by the default list and the rest by
 * selection order. Slugs come from preferences or, when none are stored, from the config defaults.
 * selectSections walks the sitemap tree and consumes matched slugs, and compareSections then sorts
 * the result. A separate path returns a copy of the sitemap with locked sections stripped.
 */
package com.sylavel.handset.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public abstract class MyNewsUtils {

    /**
     * Depth-first walk: each section's sub-sections are searched before its own slug is checked,
     * so children land ahead of their parent until the later sort. Removing each matched slug
     * keeps one slug from matching a second section in another branch. Null inputs give an empty
     * list.
     */
    private static List selectSections(List allSections, List myNewsSections) {
        List myNewsSectionTopicObjects = new ArrayList();
        if (allSections != null && myNewsSections != null) {
            for (Section section : (List<Section>) allSections) {
                // Locked sections are taken whether or not their slug was selected.
                if (section.locked) {
                    myNewsSectionTopicObjects.add(section);
                    myNewsSections.remove(section.slug);
                }
                if (section.subSections != null) {
                    myNewsSectionTopicObjects.addAll(selectSections(section.subSections, myNewsSections));
                }
                if (myNewsSections.contains(section.slug)) {
                    myNewsSectionTopicObjects.add(section);
                    myNewsSections.remove(section.slug);
                }
            }
        }
        return myNewsSectionTopicObjects;
    }

    public static List getMyNewsSections(Context context) {
        return resolveMyNewsSections(context, AppPreferences.getMynewsMyTopics(context));
    }

    /**
     * Returns null when no config is loaded. The selectedSlugs list is changed in place: every
     * matched slug is removed from it, and a copy taken beforehand is used for ordering.
     */
    public static List resolveMyNewsSections(Context context, List selectedSlugs) {
        AppConfig config = (AppConfig) ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        if (config == null) {
            return null;
        }
        // Without a stored selection, start from the configured default topics
        List slugs = selectedSlugs == null ? new ArrayList() : selectedSlugs;
        if (selectedSlugs == null && config.getDefaultMyNews() != null) {
            // Every default section's slug is queued, locked or not.
            Stream.of(config.getDefaultMyNews()).forEach(section -> MyNewsUtils.addSlug(slugs, (Section) section));
        }
        List slugOrder = new ArrayList(slugs);
        List sections = selectSections(config.getSitemapSections(context), slugs);
        List lockedSlugs = (List) Stream.of(config.getDefaultMyNews())
                .filter(section -> MyNewsUtils.isSectionLocked((Section) section))
                .map(section -> MyNewsUtils.getSectionSlug((Section) section))
                .collect(Collectors.toList());
        // selectSections removes matched slugs from slugs, so unlocked sections are ordered by
        // the copy taken before selection.
        Collections.sort(sections, (section, section2) -> MyNewsUtils.compareSections(lockedSlugs, slugOrder, (Section) section, (Section) section2));
        return sections;
    }

    /**
     * Returns null when no config is loaded; otherwise returns a copy of the sitemap without
     * locked leaf sections.
     */
    public static List getUnlockedSitemapSections(Context context) {
        AppConfig config = (AppConfig) ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        if (config == null) {
            return null;
        }
        // Deep copy through JSON so the config's own section list is not modified
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Section>>(){}.getType();
        List sections = (List) gson.fromJson(gson.toJson(config.getSitemapSections(context)), listType);
        MyNewsUtils.removeLockedSections(sections);
        return sections;
    }

    private static void addSlug(List list, Section section) {
        list.add(section.slug);
    }

    private static boolean isSectionLocked(Section section) {
        return section.locked;
    }

    private static String getSectionSlug(Section section) {
        return section.slug;
    }

    // Locked sections come first in default order, the rest follow the selected order
    private static int compareSections(List lockedSlugs, List selectedSlugs, Section s1, Section s2) {

        if (s1.locked && s2.locked) {
            // When both are locked, order follows the default list; e.g. with lockedSlugs [a, b],
            // a goes before b since 0 - 1 is negative. A slug absent from the list has index -1
            // and sorts first.
            return lockedSlugs.indexOf(s1.slug) - lockedSlugs.indexOf(s2.slug);
        }
        if (s1.locked) {
            return -1;
        }
        if (s2.locked) {
            return 1;
        }
        // When both are unlocked, order follows the slug copy taken before selection.
        return selectedSlugs.indexOf(s1.slug) - selectedSlugs.indexOf(s2.slug);
    }


    public static void removeLockedSections(List<Section> sections) {
        if (sections == null) {
            return;
        }
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            // A section with sub-sections is recursed into and kept, whatever its own locked flag.
            if (section.subSections != null) {
                removeLockedSections(section.subSections);
                continue;
            }
            if (!section.locked) continue;
            sections.remove(i);
            // Stepping back after a removal re-checks the element that shifted into index i; for
            // [A locked, B], removing A moves B to index 0 and the loop returns to 0.
            --i;
        }
    }


}

/*
 * Process-wide registry of two string sets, tags and disabled tags, held in static fields created
 * lazily on the first add. Reads treat a set that was never created as empty. clearTags discards
 * the tag set entirely, while disabled tags have no bulk clear and shrink only through
 * removeDisabledTag.
 */
package app.push;

import java.util.HashSet;
import java.util.Set;

public abstract class TagStore {
    private static Set disabledTags;
    private static Set tags;

    public static void addTag(String str) {
        if (tags == null) {
            tags = new HashSet();
        }
        tags.add(str);
    }

    public static void addDisabledTag(String str) {
        if (disabledTags == null) {
            disabledTags = new HashSet();
        }
        disabledTags.add(str);
    }

    /**
     * Nulls the field after clearing, so the next addTag allocates a fresh set.
     */
    public static void clearTags() {
        Set set = tags;
        if (set != null) {
            set.clear();
            tags = null;
        }
    }

    public static boolean hasTag(String str) {
        Set set = tags;
        return set != null && set.contains(str);
    }

    public static boolean isDisabledTagsEmpty() {
        Set set = disabledTags;
        // True when the set was never created or every disabled tag has since been removed.
        return set == null || set.size() <= 0;
    }

    public static boolean isDisabledTag(String str) {
        Set set = disabledTags;
        return set != null && set.contains(str);
    }

    public static void removeDisabledTag(String str) {
        Set set = disabledTags;
        if (set != null) {
            set.remove(str);
        }
    }
}

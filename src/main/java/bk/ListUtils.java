package bk;

import java.util.List;

/**
 * Helpers for lists.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for a null list and for a list without elements.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}

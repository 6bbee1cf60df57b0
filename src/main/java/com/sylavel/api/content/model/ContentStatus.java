package com.sylavel.api.content.model;

/**
 * Represents the life cycle stage of a piece of Content.
 */
public enum ContentStatus {
    ACTIVE;

    /**
     * Exact, case-sensitive match on the constant name; returns null for an unknown or null
     * status.
     */
    public static ContentStatus getInstance(String status) {
        for (ContentStatus s : values()) {
            if (s.toString().equals(status)) {
                return s;
            }
        }
        return null;
    }
}

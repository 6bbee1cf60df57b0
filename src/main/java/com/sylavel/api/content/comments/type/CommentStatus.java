package com.sylavel.api.content.comments.type;

/** Moderation status of a comment; a value the app doesn't know reads as UNKNOWN__. */
public enum CommentStatus {
    NONE("NONE"),
    ACCEPTED("ACCEPTED"),
    PREMOD("PREMOD"),
    REJECTED("REJECTED"),
    SYSTEM_WITHHELD("SYSTEM_WITHHELD"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CommentStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public static CommentStatus safeValueOf(String rawValue) {
        for (CommentStatus status : values()) {
            if (status.rawValue.equals(rawValue)) {
                return status;
            }
        }
        return UNKNOWN__;
    }
}

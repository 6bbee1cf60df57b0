package com.sylavel.api.content.comments.type;

/** Field a comments page is sorted by, sent as its raw GraphQL value. */
public enum SortCommentsBy {
    CREATED_AT("CREATED_AT"),
    LIKES("LIKES");

    private final String rawValue;

    SortCommentsBy(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

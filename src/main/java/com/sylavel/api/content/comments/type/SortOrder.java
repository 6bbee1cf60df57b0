package com.sylavel.api.content.comments.type;

/** Sort direction of a comments page, sent as its raw GraphQL value. */
public enum SortOrder {
    ASC("ASC"),
    DESC("DESC");

    private final String rawValue;

    SortOrder(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

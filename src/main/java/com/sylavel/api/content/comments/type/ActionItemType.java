package com.sylavel.api.content.comments.type;

/** The kind of item an action (a flag, a "don't agree") is about, sent as its raw GraphQL value. */
public enum ActionItemType {
    COMMENTS("COMMENTS"),
    USERS("USERS");

    private final String rawValue;

    ActionItemType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

package com.sylavel.api.content.comments.type;

/** Why a comment or a user name is reported (flagged), sent as its raw GraphQL value. */
public enum FlagReason {
    COMMENT_OFFENSIVE("COMMENT_OFFENSIVE"),
    COMMENT_SPAM("COMMENT_SPAM"),
    COMMENT_DO_NOT_AGREE("COMMENT_DO_NOT_AGREE"),
    COMMENT_OTHER("COMMENT_OTHER"),
    USERNAME_OFFENSIVE("USERNAME_OFFENSIVE"),
    USERNAME_NOLIKE("USERNAME_NOLIKE"),
    USERNAME_IMPERSONATING("USERNAME_IMPERSONATING"),
    USERNAME_SPAM("USERNAME_SPAM"),
    USERNAME_OTHER("USERNAME_OTHER");

    private final String rawValue;

    FlagReason(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

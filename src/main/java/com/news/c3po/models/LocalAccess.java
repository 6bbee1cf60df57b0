/*
 * Singleton PreferenceAccess whose value is "LocalAccess"; the private constructor leaves INSTANCE
 * as its only object.
 */
package com.news.c3po.models;

public final class LocalAccess extends PreferenceAccess {
    public static final LocalAccess INSTANCE = new LocalAccess();

    private LocalAccess() {
        super("LocalAccess", null);
    }
}

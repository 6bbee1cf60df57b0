/*
 * Singleton counterpart of LocalAccess whose only INSTANCE carries the value "RemoteAccess".
 */
package com.news.c3po.models;

public final class RemoteAccess extends PreferenceAccess {
    public static final RemoteAccess INSTANCE = new RemoteAccess();

    private RemoteAccess() {
        super("RemoteAccess", null);
    }
}

/*
 * Abstract base for named access kinds, each holding one string returned by getValue; the public
 * constructor ignores its second argument and forwards the string.
 */
package com.news.c3po.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreferenceAccess {
    private final String value;

    private PreferenceAccess(String value) {
        this.value = value;
    }

    public PreferenceAccess(String value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    public final String getValue() {
        return this.value;
    }
}

/*
 * Builds log tags from the receiver's runtime simple class name followed by ":------->", so a
 * Facet instance gives "Facet:------->". Both overloads reject a null receiver and format the tag
 * the same way.
 */
package com.news.receipt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TagUtilKt {
    public static final String getTAG(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return obj.getClass().getSimpleName() + ":------->";
    }

    public static final String getTAG(Objects objects) {
        Intrinsics.checkNotNullParameter(objects, "<this>");
        return objects.getClass().getSimpleName() + ":------->";
    }
}

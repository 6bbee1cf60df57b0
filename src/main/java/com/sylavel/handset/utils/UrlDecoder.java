/*
 * Decodes percent-encoded strings with Android's Uri.decode to serve as a URL resolver; a null
 * argument fails the Kotlin null check.
 */
package com.sylavel.handset.utils;

import android.net.Uri;

import app.selritia.mapper.UrlResolver;
import kotlin.jvm.internal.Intrinsics;

public final class UrlDecoder implements UrlResolver {
    @Override
    public String resolveUrl(String encodeString) {
        Intrinsics.checkNotNullParameter(encodeString, "encodeString");
        String decoded = Uri.decode(encodeString);
        Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
        return decoded;
    }
}

/*
 * Implements UrlResolver with Android's Uri helpers: resolveUrl decodes percent escapes, and
 * resolveThumbnailUrl percent-encodes its input.
 */
package com.sylavel.handset.utils;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.player.UrlResolver;

public final class UriCodec implements UrlResolver {
    @Override
    public String resolveUrl(final String encodeString) {
        Intrinsics.checkNotNullParameter(encodeString, "encodeString");
        // For example, "a%20b" becomes "a b".
        String decode = Uri.decode(encodeString);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return decode;
    }

    @Override
    public String resolveThumbnailUrl(final String inputString) {
        Intrinsics.checkNotNullParameter(inputString, "inputString");
        // Reserved characters are encoded too, so "a/b c" becomes "a%2Fb%20c"; the result fits a
        // single URL component, not a whole URL.
        String encode = Uri.encode(inputString);
        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        return encode;
    }
}

/*
 * Implements StringTransformer by percent-decoding its input with Uri.decode, the same step as
 * UriCodec.resolveUrl; "x%3Dy" becomes "x=y".
 */
package com.sylavel.handset.utils;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.transform.StringTransformer;

public final class UrlDecoder2 implements StringTransformer {
    @Override
    public String transform(final String encodedString) {
        Intrinsics.checkNotNullParameter(encodedString, "encodedString");
        String decode = Uri.decode(encodedString);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return decode;
    }
}

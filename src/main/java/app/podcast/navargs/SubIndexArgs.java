/*
 * Reads the "subIndexArg" entry from a SavedStateHandle, runs it through a StringTransformer and
 * keeps the decoded text as the sub-index.
 */
package app.podcast.navargs;

import androidx.lifecycle.SavedStateHandle;

import app.transform.StringTransformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments holding the decoded sub-index.
 */

public final class SubIndexArgs {
    private final String subIndex;

    public SubIndexArgs(SavedStateHandle savedStateHandle, StringTransformer stringDecoder) {
        // Decoding sits in a static helper because a this(...) call must come first in a
        // constructor, leaving no room for statements before it.
        this(decodeSubIndex(savedStateHandle, stringDecoder));
    }

    /**
     * An absent entry throws IllegalStateException; a stored value that is not a String fails the
     * cast with ClassCastException before decoding.
     */
    private static String decodeSubIndex(SavedStateHandle savedStateHandle, StringTransformer stringDecoder) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(stringDecoder, "stringDecoder");
        Object subIndexArg = savedStateHandle.get("subIndexArg");
        if (subIndexArg != null) {
            return stringDecoder.transform((String) subIndexArg);
        }

        throw new IllegalStateException("Required value was null.".toString());
    }

    public SubIndexArgs(String subIndex) {
        Intrinsics.checkNotNullParameter(subIndex, "subIndexArgs");
        this.subIndex = subIndex;
    }

    public final String getSubIndex() {
        return this.subIndex;
    }
}

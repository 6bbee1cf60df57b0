/*
 * Exposes a stored text size multiplier as ScreenLayoutState, reading it from the private
 * "RendererPreferences" shared preferences file. getState streams the value and getPadding reads
 * it once, both under the same key.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.state.ScreenLayoutState;

public final class TextSizePreferences implements ScreenLayoutState {

    public static final Companion companion = new Companion(null);

    public static final int $stable = 8;

    private final SharedPreferences preferences;
    private final Context context;

    public TextSizePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("RendererPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }

    @Override
    public Flow getState() {
        // The key string here must match getPadding's for the stream and the one-off read to
        // report the same value.
        return SharedPreferencesFlowKt.observeFloat(this.preferences, "RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER");
    }

    @Override
    public float getPadding() {
        // Returns 1.0 when the key has never been written.
        return this.preferences.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1.0F);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}

/*
 * Holds static layout values for the index blocks: a content padding built from 32 through h_2.h
 * and q_2.a, plus hero and thumbnail scales of 0.9 and 0.85.
 */
package app.index.blocks;

import androidx.compose.foundation.layout.q_2;

import kotlin.jvm.internal.Intrinsics;

import v.m0_2;

import x2.h_2;

final class ValsaRaSpacing {
    /**
     * The single Instance only routes to static fields, so a setter call changes what every later
     * getter call returns. The scale setters accept any float without a range check.
     */
    public static final ValsaRaSpacing Instance = new ValsaRaSpacing();
    private static m0_2 contentPadding = q_2.a(h_2.h(32));
    private static float heroScale = 0.9F;
    private static float thumbnailScale = 0.85F;

    private ValsaRaSpacing() {
    }

    public final m0_2 getContentPadding() {
        return contentPadding;
    }

    public final float getHeroScale() {
        return heroScale;
    }

    public final float getThumbnailScale() {
        return thumbnailScale;
    }

    public final void setContentPadding(m0_2 padding) {
        Intrinsics.checkNotNullParameter(padding, "<set-?>");
        contentPadding = padding;
    }

    public final void setHeroScale(float scale) {
        heroScale = scale;
    }

    public final void setThumbnailScale(float scale) {
        thumbnailScale = scale;
    }
}

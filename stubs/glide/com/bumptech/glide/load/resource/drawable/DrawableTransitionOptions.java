// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (Glide).
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions {
    private DrawableTransitionOptions() {
    }

    /**
     * Carries no cross-fade, unlike Glide's.
     */
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions();
    }
}

// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide).
package com.bumptech.glide.load.engine;

/**
 * Holds only a name, unlike Glide's strategy, which decides what gets cached.
 */
public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy("ALL");
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy("NONE");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

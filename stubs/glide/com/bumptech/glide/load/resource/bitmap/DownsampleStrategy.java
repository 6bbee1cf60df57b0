// Stand-in for Glide's DownsampleStrategy: how a decoded image is scaled down (the reader SDK asks for CENTER_INSIDE).
// The stand-in's loads do not downsample.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy("CENTER_INSIDE");

    private final String mName;

    private DownsampleStrategy(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

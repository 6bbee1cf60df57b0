// Stand-in for Glide's DownsampleStrategy: how a decoded image is scaled down (c = CENTER_INSIDE under the renamed
// name the reader SDK calls). The stand-in's loads do not downsample.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy c = new DownsampleStrategy("CENTER_INSIDE");

    private final String mName;

    private DownsampleStrategy(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}

// Stand-in for com.bumptech.glide.load.engine.Resource (Glide): a loaded value handed between
// Glide's decode and transcode steps.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}

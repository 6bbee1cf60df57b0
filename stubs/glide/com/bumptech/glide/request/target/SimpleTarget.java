// Stand-in for com.bumptech.glide.request.target.SimpleTarget (Glide): a target of the original size
// that only takes the result.
package com.bumptech.glide.request.target;

public abstract class SimpleTarget<T> extends CustomTarget<T> {
    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}

// Stand-in for Glide's GenericTransitionOptions: the animation a loaded image is shown with (the stand-in shows
// results at once, see RequestBuilder.transition).
package com.bumptech.glide;

public final class GenericTransitionOptions {
    private final int mAnimationId;

    private GenericTransitionOptions(int animationId) {
        mAnimationId = animationId;
    }

    public static GenericTransitionOptions with(int animationId) {
        return new GenericTransitionOptions(animationId);
    }
}

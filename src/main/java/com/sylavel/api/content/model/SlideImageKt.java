/*
 * Converts a slide image's colon-separated aspect ratio string into a width-to-height float,
 * falling back to 16/9 when the string does not split into exactly two parts.
 */
package com.sylavel.api.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Get aspect ratio in float [16:9] -> 1.77f
 */
public final class SlideImageKt {
    public static final float getAspectRatioInFloat(SlideImage slideImage) {
        // Throws at once if the slide image itself is null.
        Intrinsics.checkNotNullParameter(slideImage, "<this>");
        List<String> splitDimension = StringsKt.split$default(slideImage.aspectRatio, new String[]{":"}, false, 0, 6, (Object) null);
        // Anything but exactly two parts, e.g. "16" or "1:2:3", returns 16/9, about 1.78.
        if (splitDimension.size() != 2) {
            return 16f / 9f;
        } else {
            // Example: "4:3" gives about 1.33. A non-numeric part throws NumberFormatException,
            // and a height of 0 gives Infinity, or NaN for "0:0".
            return Float.parseFloat(CollectionsKt.first(splitDimension)) / Float.parseFloat(splitDimension.get(1));
        }
    }
}

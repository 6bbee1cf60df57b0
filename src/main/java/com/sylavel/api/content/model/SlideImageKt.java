package com.sylavel.api.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v20.o_2;

import y10.s_2;

/**
 * Get aspect ratio in float [16:9] -> 1.77f
 */
public final class SlideImageKt {
    /**
     * Splits on ":"; "4:3" gives 1.33f. Any other number of parts gives 16:9, about 1.78f, but
     * non-numeric parts throw NumberFormatException.
     */
    public static final float getAspectRatioInFloat(SlideImage slideImage) {
        Intrinsics.checkNotNullParameter(slideImage, "<this>");
        List<String> splitDimension = o_2.E0(slideImage.aspectRatio, new String[]{":"}, false, 0, 6, (Object) null);
        if (splitDimension.size() != 2) {
            return 16f / 9f;
        } else {
            // The first part is the width and the second is the height.
            return Float.parseFloat(s_2.i0(splitDimension)) / Float.parseFloat(splitDimension.get(1));
        }
    }
}

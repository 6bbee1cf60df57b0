/*
 * Picks one image URL for a story, trying its image fields in a fixed order.
 */
package model.search;

import kotlin.jvm.internal.Intrinsics;

import model.search.SearchItem.Story;

public abstract class StoryKt {
    /**
     * Tries 4x3, thumbnail, primary, then 16x9; if all are null it returns an empty string, never
     * null.
     */
    public static final String firstImageUrl(Story story) {
        String url;
        Intrinsics.checkNotNullParameter(story, "<this>");
        String imageUrl4x3 = story.getImageUrl4x3();
        if (imageUrl4x3 != null) {
            url = imageUrl4x3;
        } else {
            url = story.getThumbnailImageUrl();
            if (url == null && (url = story.getPrimaryImageUrl()) == null && (url = story.getImageUrl16x9()) == null) {
                url = "";
            }
        }
        return url;
    }
}

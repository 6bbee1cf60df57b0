/*
 * A link area on a page: an id, a Rect, and a type from the constants below.
 */
package com.tallalin;

import android.graphics.Rect;

public interface PageLink {
    int TYPE_OF_ARTICLE = 1, TYPE_OF_CONTINUATION = 4, TYPE_OF_URL = 2, TYPE_OF_ADS = 3,
            TYPE_OF_VIDEO = 16, TYPE_OF_GALLERY = 8, TYPE_OF_PICTURE = 32;

    String getLinkId();

    Rect getRect();

    int getType();
}

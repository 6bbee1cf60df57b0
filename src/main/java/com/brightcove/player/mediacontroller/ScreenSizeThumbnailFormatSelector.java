package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.brightcove.player.captioning.PreviewThumbnailFormat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import common.ArticleBinding;

/**
 * This class implements the strategy for selecting the format for the thumbnails to be used, taking in account
 * the size of the screen. The selector tries to select a thumbnail format which is equal to or smaller than a
 * percentage of the screen size given; if there is none the smallest one will be returned. It is possible to
 * adjust the percentage of the screen when creating the PreviewThumbnailFormatSelector object.
 *
 * @shortdesc Given a list of PreviewThumbnailFormat, chooses one based on the screen size
 */
public class ScreenSizeThumbnailFormatSelector implements PreviewThumbnailFormatSelector {
    /**
     * Fixed at construction; the screen size is not re-read if the display rotates or changes.
     */
    private final int mScreenWidth;
    private final int mScreenHeight;
    private final float mFactor;

    ScreenSizeThumbnailFormatSelector(int screenWidth, int screenHeight, final float factor) {
        mFactor = factor;
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
    }

    /**
     * Creates a PreviewThumbnailFormatSelector using 25% of the device's screen.
     *
     * @param context Context of the application.
     * @return Object of type ScreenSizeThumbnailFormatSelector.
     */
    public static ScreenSizeThumbnailFormatSelector create(Context context) {
        // The factor scales each side, so 0.25 allows 1/16 (6.25%) of the screen area.
        return create(context, 0.25f);
    }

    /**
     * Creates a PreviewThumbnailFormatSelector for a percentage of the screen size.
     *
     * @param context Context of the application.
     * @param factor Percentage of the screen to be used, between 0 and 1.
     * @return Object of type ScreenSizeThumbnailFormatSelector.
     */
    public static ScreenSizeThumbnailFormatSelector create(Context context, float factor) {
        factor = ArticleBinding.clamp(factor, 0.0f, 1.0f);
        int width, height;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            // getRealSize reports the full display, including areas taken by system bars.
            display.getRealSize(size);
            width = size.x;
            height = size.y;
        } else {
            // Fallback when no WindowManager is available, using the system-wide display metrics.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        return new ScreenSizeThumbnailFormatSelector(width, height, factor);
    }

    /**
     * Compares the area of two thumbnail images, to be used when sorting the list
     * of PreviewThumbnailFormat
     */
    private class SortFormatByImageSize implements Comparator<PreviewThumbnailFormat> {
        @Override
        public int compare(PreviewThumbnailFormat f1, PreviewThumbnailFormat f2) {
            return Long.compare(f1.getWidth() * f1.getHeight(), f2.getWidth() * f2.getHeight());
        }
    }

    @Override
    public PreviewThumbnailFormat select(List<PreviewThumbnailFormat> formats) {
        PreviewThumbnailFormat format = PreviewThumbnailFormat.EMPTY;
        // Sorts the caller's list in place, smallest area first, which the loop below relies on.
        Collections.sort(formats, new SortFormatByImageSize());

        // Worked number: 1920x1080 with factor 0.25 gives 480 * 270 = 129600 pixels.
        long maxSize = (long) (mScreenWidth * mFactor * mScreenHeight * mFactor);
        for (PreviewThumbnailFormat cur : formats) {
            // The first, smallest format is kept as the fallback when none fits; an empty list
            // returns EMPTY.
            if (format == PreviewThumbnailFormat.EMPTY) {
                format = cur;
            }

            long thumbSize = cur.getWidth() * cur.getHeight();
            // Because the list is ascending, the last match is the largest format that fits.
            if (thumbSize <= maxSize) {
                format = cur;
            }
        }
        return format;
    }
}

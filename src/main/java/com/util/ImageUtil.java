/*
 * Joins two bitmaps side by side into one new RGB_565 bitmap. A missing side is replaced by a
 * white placeholder of the other's size. When both are missing, a white 1380x1843 ARGB_4444 image
 * is returned.
 */
package com.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class ImageUtil {

    public static Bitmap combineImages(Bitmap top, Bitmap bottom) {
        // If both bitmaps are null return a white 16 bit image.
        if (top == null && bottom == null) {
            Bitmap bitmap =
                    Bitmap.createBitmap(1380, 1843, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            return bitmap;
        }
        try {
            if (top == null) {
                top = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(),
                        Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(top);
                canvas.drawColor(Color.WHITE);
            }
            if (bottom == null) {
                bottom = Bitmap.createBitmap(top.getWidth(), top.getHeight(),
                		Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bottom);
                canvas.drawColor(Color.WHITE);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // If creating the placeholder failed, returns whichever input exists, or null.
            if (top == null) {
                return bottom;
            } else {
                if (bottom == null) {
                    return top;
                }
            }
            return null;
        }

        int width;
        int height;

        // Define width and height for the new image.
        if (top.getWidth() > bottom.getWidth()) {
            // Width is the sum and height is top's height, so 600 + 800 gives 1400 wide, and any
            // taller part of bottom is cut off.
            width = top.getWidth() + bottom.getWidth();
            height = top.getHeight();
        } else {
            width = top.getWidth() + bottom.getWidth();
            height = top.getHeight();
        }
        try {
            Bitmap bitmap =
                    Bitmap.createBitmap(width, height,
                            Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Add the two bitmaps to it.
            canvas.drawBitmap(top, 0f, 0f, null);
            // Bottom starts at x equal to top's width, right after it.
            canvas.drawBitmap(bottom, top.getWidth(), 0f, null);

            // Recycling frees both inputs, so callers must not use them after a successful
            // combine.
            top.recycle();
            bottom.recycle();


            top = bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Holds the combined image on success; after an error it is top, unrecycled.
        return top;
    }

}

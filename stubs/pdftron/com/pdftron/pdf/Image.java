// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import android.graphics.Bitmap;

/** An image put into a document. */
public class Image {
    private final int mWidth;
    private final int mHeight;

    public Image() {
        this(0, 0);
    }

    private Image(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /** Creates one from a bitmap. */
    public static Image create(PDFDoc doc, Bitmap bitmap) {
        return bitmap != null ? new Image(bitmap.getWidth(), bitmap.getHeight()) : null;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}

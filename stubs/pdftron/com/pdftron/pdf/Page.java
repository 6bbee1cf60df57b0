// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import java.util.ArrayList;
import java.util.List;

/** A page: its size and annotations. */
public class Page {
    private final double mWidth;
    private final double mHeight;
    private final List<Annot> mAnnots = new ArrayList<>();

    public Page(double width, double height) {
        mWidth = width;
        mHeight = height;
    }

    /** Adds an annotation. */
    public void annotPushBack(Annot annot) {
        mAnnots.add(annot);
    }

    /** Height. */
    public double getPageHeight() {
        return mHeight;
    }

    /** Width. */
    public double getPageWidth() {
        return mWidth;
    }

    /** Whether the page is valid. */
    public boolean isValid() {
        return true;
    }

    /** The media box. */
    public Rect getMediaBox() {
        return new Rect(0, 0, mWidth, mHeight);
    }

    public List<Annot> getAnnots() {
        return mAnnots;
    }
}

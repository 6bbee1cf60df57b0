// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.common.Matrix2D;

/** A content element (an image placed on a page). */
public class Element {
    private final Rect mBox;
    private final GState mState = new GState();

    Element(Rect box) {
        mBox = box;
    }

    /** The bounding box. */
    public Rect getBBox() {
        return mBox;
    }

    /** The graphics state. */
    public GState getGState() {
        return mState;
    }

    /** The graphics state of an element. */
    public static class GState {
        private double mOpacity = 1;

        /** Sets the fill opacity. */
        public void setFillOpacity(double opacity) {
            mOpacity = opacity;
        }
    }
}

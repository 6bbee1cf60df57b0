// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members under the renamed names that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;

/** An annotation of a page: its rectangle, appearance and action target. */
public class Annot {
    protected final Rect mRect;
    protected Obj mAppearance;
    protected String mTarget;
    protected a_2 mBorderStyle = new a_2();

    protected Annot(Rect rect) {
        mRect = rect;
    }

    /** Whether the annotation is valid. */
    public boolean t() {
        return mRect != null;
    }

    /** Sets the appearance stream. */
    public void w(Obj appearance) {
        mAppearance = appearance;
    }

    /** Sets the target (a link's uri). */
    public void E(String target) {
        mTarget = target;
    }

    /** The border style. */
    public a_2 g() {
        return mBorderStyle;
    }

    /** Sets the border style. */
    public void y(a_2 style) {
        mBorderStyle = style;
    }

    /** Sets the border width. */
    public void K(double width) {
        mBorderStyle.d(width);
    }

    /** A border style: its width. */
    public static class a_2 {
        private double mWidth = 1;

        public void d(double width) {
            mWidth = width;
        }

        public double getWidth() {
            return mWidth;
        }
    }
}

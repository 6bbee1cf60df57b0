// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls; E and K keep
// their renamed names (no caller shows which setters they are).
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;

/** An annotation of a page: its rectangle, appearance and action target. */
public class Annot {
    protected final Rect mRect;
    protected Obj mAppearance;
    protected String mTarget;
    protected BorderStyle mBorderStyle = new BorderStyle();

    protected Annot(Rect rect) {
        mRect = rect;
    }

    /** Whether the annotation is valid. */
    public boolean isValid() {
        return mRect != null;
    }

    /** Sets the appearance stream. */
    public void setAppearance(Obj appearance) {
        mAppearance = appearance;
    }

    /** Sets the target (a link's uri). */
    public void E(String target) {
        mTarget = target;
    }

    /** The border style. */
    public BorderStyle getBorderStyle() {
        return mBorderStyle;
    }

    /** Sets the border style. */
    public void setBorderStyle(BorderStyle style) {
        mBorderStyle = style;
    }

    /** Sets the border width. */
    public void K(double width) {
        mBorderStyle.setWidth(width);
    }

    /** A border style: its width. */
    public static class BorderStyle {
        private double mWidth = 1;

        public void setWidth(double width) {
            mWidth = width;
        }

        public double getWidth() {
            return mWidth;
        }
    }
}

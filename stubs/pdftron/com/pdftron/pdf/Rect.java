// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

/** A rectangle in page space: x1, y1, x2, y2. */
public class Rect {
    private double mX1, mY1, mX2, mY2;

    public Rect() {
    }

    public Rect(double x1, double y1, double x2, double y2) {
        mX1 = x1;
        mY1 = y1;
        mX2 = x2;
        mY2 = y2;
    }

    /** Height. */
    public double getHeight() {
        return Math.abs(mY2 - mY1);
    }

    /** Width. */
    public double getWidth() {
        return Math.abs(mX2 - mX1);
    }

    /** x1. */
    public double getX1() {
        return mX1;
    }

    /** x2. */
    public double getX2() {
        return mX2;
    }

    /** y1. */
    public double getY1() {
        return mY1;
    }

    /** y2. */
    public double getY2() {
        return mY2;
    }
}

// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.common.Matrix2D;

/** Builds content elements. */
public class ElementBuilder {
    /** An image element at the transform. */
    public Element createImage(Image image, Matrix2D matrix) {
        return new Element(new Rect(0, 0, image.getWidth(), image.getHeight()));
    }

    public void destroy() {
    }
}

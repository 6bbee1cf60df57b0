// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.common;

/** A 2D transform; the stand-in keeps the unit matrix. */
public class Matrix2D {
    public Matrix2D() {
    }
}

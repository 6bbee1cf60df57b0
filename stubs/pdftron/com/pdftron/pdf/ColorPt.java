// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

/** An RGB colour, each part 0..1. */
public class ColorPt {
    public final double red, green, blue;

    public ColorPt(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

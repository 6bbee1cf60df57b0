// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.Annot;
import com.pdftron.pdf.ColorPt;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.Rect;

/** A rectangle annotation with fill and border colours. */
public class Square extends Annot {
    private ColorPt mFill;
    private ColorPt mBorder;
    private double mOpacity = 1;

    private Square(Rect rect) {
        super(rect);
    }

    /** Creates one in the document. */
    public static Square create(PDFDoc doc, Rect rect) {
        return new Square(rect);
    }

    /** Sets the fill colour. */
    public void setInteriorColor(ColorPt colour, int components) {
        mFill = colour;
    }

    /** Sets the border colour. */
    public void setColor(ColorPt colour, int components) {
        mBorder = colour;
    }

    /** Sets the opacity. */
    public void setOpacity(double opacity) {
        mOpacity = opacity;
    }
}

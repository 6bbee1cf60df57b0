// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.Rect;

/** A stamp annotation (an image drawn on the page). */
public class RubberStamp extends Annot {
    private RubberStamp(Rect rect) {
        super(rect);
    }

    /** Creates one in the document. */
    public static RubberStamp create(PDFDoc doc, Rect rect) {
        return new RubberStamp(rect);
    }
}

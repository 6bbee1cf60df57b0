// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.annots;

import com.pdftron.pdf.Action;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.Rect;

/** A link annotation: an area that runs an action. */
public class Link extends Annot {
    private final Action mAction;

    private Link(Rect rect, Action action) {
        super(rect);
        mAction = action;
    }

    /** Creates one in the document. */
    public static Link create(PDFDoc doc, Rect rect, Action action) {
        return new Link(rect, action);
    }

    public Action getAction() {
        return mAction;
    }
}

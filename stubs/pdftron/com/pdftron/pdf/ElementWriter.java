// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;

/** Writes elements into a form object. */
public class ElementWriter {
    private Obj mForm;

    /** Begins a form in the document. */
    public void begin(PDFDoc doc) {
        mForm = new Obj();
    }

    /** Writes an element. */
    public void writeElement(Element element) {
    }

    /** Ends the form and returns it. */
    public Obj end() {
        return mForm;
    }

    public void destroy() {
    }
}

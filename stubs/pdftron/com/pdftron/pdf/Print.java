// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import android.content.Context;

import com.pdftron.common.PDFNetException;

/** Printing of a document: the stand-in has no print service, so a print job always fails. */
public class Print {
    public static void startPrintJob(Context context, String jobName, PDFDoc doc, int annotationMode, boolean printContent) {
        throw new PDFNetException("Printing is not available");
    }
}

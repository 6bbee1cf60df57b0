// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.common;

public class PDFNetException extends RuntimeException {
    private final String mFunction;

    public PDFNetException(String message) {
        this(message, "");
    }

    public PDFNetException(String message, String function) {
        super(message);
        mFunction = function;
    }

    /** The library function that failed. */
    public String getFunction() {
        return mFunction;
    }
}

// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import android.content.Context;

/** The library's start-up. */
public class PDFNet {
    private static boolean sInitialized;

    public static void initialize(Context context, int resourceId, String licenseKey) {
        sInitialized = true;
    }

    public static boolean hasBeenInitialized() {
        return sInitialized;
    }

    public static double getVersion() {
        return 0;
    }
}

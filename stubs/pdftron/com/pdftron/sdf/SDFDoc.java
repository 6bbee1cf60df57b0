// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.sdf;

public class SDFDoc {
    public enum SaveMode { INCREMENTAL, REMOVE_UNUSED, LINEARIZED }
}

// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

/** The action that a tap on a link runs. */
public class ActionParameter {
    private final Action mAction;

    public ActionParameter(Action action) {
        mAction = action;
    }

    public Action getAction() {
        return mAction;
    }
}

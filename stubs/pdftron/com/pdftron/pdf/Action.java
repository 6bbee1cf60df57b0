// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.sdf.Obj;

/** An action of a link: here only a URI action. */
public class Action {
    public static final int e_URI = 5;

    private final int mType;
    private final Obj mObj = new Obj();

    private Action(int type) {
        mType = type;
    }

    /** Creates a URI action. */
    public static Action createURI(PDFDoc doc, String uri) {
        Action action = new Action(e_URI);
        action.mObj.putText("URI", uri);
        return action;
    }

    /** Whether the action is valid. */
    public boolean isValid() {
        return true;
    }

    public int getType() {
        return mType;
    }

    public Obj getSDFObj() {
        return mObj;
    }
}

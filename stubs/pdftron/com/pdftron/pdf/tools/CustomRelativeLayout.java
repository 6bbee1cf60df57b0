// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.Rect;

/** A layout placed over an area of a page of a document view (an embedded video or web page). */
public class CustomRelativeLayout extends RelativeLayout {
    private Rect mArea;
    private int mPageNumber;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Places the layout over the area of the page. */
    public void setRect(PDFViewCtrl ctrl, Rect area, int pageNumber) {
        mArea = area;
        mPageNumber = pageNumber;
        setLayoutParams(new PDFViewCtrl.LayoutParams((int) area.getWidth(), (int) area.getHeight()));
        setX((float) area.getX1());
        setY((float) area.getY1());
    }
}

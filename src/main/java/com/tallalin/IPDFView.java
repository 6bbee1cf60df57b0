/*
 * Operations on a PDF page view: scale, current page, blanking, bitmap and high-quality layer
 * handling, search boxes, updating and releasing resources.
 */
package com.tallalin;

import android.graphics.PointF;
import android.graphics.RectF;

public interface IPDFView {
    void setScale(float pdfScale);

    int getPage();

    void setPage(int startPageGlobal, PointF pointF);

    void blank(int newPage);

    void releaseBitmaps();

    void addHq(boolean tiled);

    void removeHq();

    void setSearchBoxes(RectF[] pageLink);

    void update();

    void releaseResources();
}

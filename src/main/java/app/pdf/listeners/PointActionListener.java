/*
 * A single callback taking a point, a page number and a string label.
 */
package app.pdf.listeners;

import android.graphics.PointF;

public interface PointActionListener {

    void onPointAction(PointF pointF, int page, String label);
}

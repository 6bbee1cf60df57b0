/*
 * Callbacks for a selected control, entered text, and a point with its page and a Long value.
 */
package app.pdf.listeners;

import android.graphics.PointF;

public interface PdfControlListener {

    void onControlSelected(com.pdftron.pdf.controls.c_2 selectedControl);

    void onTextEntered(String text);

    void onPointSelected(PointF pointF, int page, Long encryptedPoint);
}

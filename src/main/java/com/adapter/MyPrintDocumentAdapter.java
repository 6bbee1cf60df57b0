/*
 * Prints a list of bitmaps as a PDF through the Android print framework, one page per bitmap.
 * onLayout makes a new PrintedPdfDocument for the chosen attributes and reports the page count.
 * onWrite draws each bitmap into that document, writes it to the destination and closes it.
 * onFinish closes any document still open. The document field is shared by all three, so onWrite
 * relies on onLayout having run first.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Prints clippings: one page each, the clipping's image fitted to the page.
 */
public class MyPrintDocumentAdapter extends PrintDocumentAdapter {
    private final Context context;
    private final ArrayList<Bitmap> bitmaps;
    private PrintedPdfDocument document;

    public MyPrintDocumentAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // The paper size or margins may change between layouts, so the earlier document is closed
        // and a new one made for the new attributes.
        if (document != null) {
            document.close();
        }
        document = new PrintedPdfDocument(context, newAttributes);
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("clippings.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(bitmaps.size())
                .build();
        // true marks the content as changed, so the framework goes on to ask for a write.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Every bitmap is written, whatever ranges pages holds, which matches the ALL_PAGES
        // reported at the end.
        for (int i = 0; i < bitmaps.size(); i++) {
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
                return;
            }
            PdfDocument.Page page = document.startPage(i);
            Bitmap bitmap = bitmaps.get(i);
            // A null entry still finishes its page and leaves it blank, so page numbers stay in
            // step with the list.
            if (bitmap != null) {
                Canvas canvas = page.getCanvas();
                Rect content = page.getInfo().getContentRect();
                // Fits the whole image inside the content rectangle: for a 500 by 700 content area
                // and a 1000 by 1000 bitmap, scale is min(0.5, 0.7) = 0.5, so 500 by 500 is drawn
                // from the top-left corner.
                float scale = Math.min((float) content.width() / bitmap.getWidth(), (float) content.height() / bitmap.getHeight());
                int w = (int) (bitmap.getWidth() * scale), h = (int) (bitmap.getHeight() * scale);
                canvas.drawBitmap(bitmap, null, new Rect(content.left, content.top, content.left + w, content.top + h), null);
            }
            document.finishPage(page);
        }
        try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            document.writeTo(out);
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            // Runs on success and on failure; clearing the field keeps onFinish from closing the
            // document a second time.
            document.close();
            document = null;
        }
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    }

    @Override
    public void onFinish() {
        if (document != null) {
            document.close();
            document = null;
        }
    }
}

/*
 * Produces a blurred copy of a bitmap, or of a View's current drawing, with RenderScript's
 * intrinsic blur. blur(View) first draws the view into an ARGB_8888 bitmap via getScreenshot, then
 * passes it to blur(Context, Bitmap). That method runs the blur from an input allocation into an
 * output allocation and copies the result back. Any failure is reported as a ContentException and
 * gives null, and the RenderScript objects are destroyed whether or not the blur succeeds.
 */
package com.sollario.reader_sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * This utility class allows taking a screenshot of a View, adds a blur filter and returns a Bitmap.
 */
public class BlurBuilder {
    private static final String TAG = BlurBuilder.class.getSimpleName();
    /**
     * Applied to both sides before blurring; at 1.0 a 400x300 input stays 400x300 after rounding.
     */
    private static final float BITMAP_SCALE = 1.0f;
    /**
     * ScriptIntrinsicBlur accepts radii only in the range (0, 25], so this is the strongest blur
     * it allows.
     */
    private static final float BLUR_RADIUS = 25f;

    /**
     * Builds a blur effect from a bitmap
     *
     * @param context Your current context
     * @param image   Bitmap you want to blur
     *
     * @return a blurred bitmap
     */
    public static Bitmap blur(Context context, Bitmap image) {
        // A null input gives null, which also covers a failed screenshot passed in by blur(View).
        if (image == null) return null;
        // Declared outside the try so the finally block can release whatever was created before a
        // failure.
        Bitmap outputBitmap = null;
        Bitmap scaledBitmap = null;
        RenderScript renderScript = null;
        ScriptIntrinsicBlur theIntrinsic = null;
        Allocation tmpIn = null;
        Allocation tmpOut = null;
        try {

            int width = Math.round(image.getWidth() * BITMAP_SCALE);
            int height = Math.round(image.getHeight() * BITMAP_SCALE);

            scaledBitmap = Bitmap.createScaledBitmap(image, width, height, false);
            outputBitmap = Bitmap.createBitmap(scaledBitmap);
            renderScript = RenderScript.create(context);

            // U8_4 means four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
            theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            tmpIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
            tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
            theIntrinsic.setRadius(BLUR_RADIUS);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // forEach writes only into the allocation; copyTo moves the blurred pixels into the
            // Bitmap that is returned.
            tmpOut.copyTo(outputBitmap);

        } catch (Throwable exc) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
            // Discards any partial result, so callers get null rather than an unblurred or
            // half-written bitmap.
            outputBitmap = null;
        } finally {
            // Releases the RenderScript objects on both the success and failure paths; the bitmaps
            // are returned or left to the caller, not recycled here.
            if (tmpIn != null) tmpIn.destroy();
            if (tmpOut != null) tmpOut.destroy();
            if (theIntrinsic != null) theIntrinsic.destroy();
            if (renderScript != null) renderScript.destroy();
        }
        return outputBitmap;
    }

    public static Bitmap blur(View v) {
        // v must be non-null, since getContext is called on it before any check.
        return blur(v.getContext(), getScreenshot(v));
    }

    private static Bitmap getScreenshot(View v) {
        Bitmap b = null;
        try {
            // createBitmap throws for a zero width or height, such as a view not yet laid out; the
            // catch then returns null, and blur returns null too.
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Renders the view and its children, as they are now, into the bitmap behind the
            // canvas.
            v.draw(c);
        } catch (Throwable exc) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(exc);
            ReaderManager.reportError(contentException);
            b = null;
        }
        return b;
    }

}

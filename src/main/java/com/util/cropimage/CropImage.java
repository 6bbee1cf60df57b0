/*
 * onCreate decodes the image named in the intent and builds a vertical layout with a CropView
 * above a Save button; with no path or an undecodable file, it finishes at once as cancelled. The
 * CropView draws the image scaled to fit from its top-left corner and tracks a box from the
 * finger's down point to its latest point. Save maps that box back to image pixels, clips it to
 * the image and writes that part as a PNG in the source's folder. An empty box or a failed write
 * ends as cancelled.
 */
package com.util.cropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops a part of an image (extra "image-path"): the reader drags a box over the image and saves
 * it. The result's action is the path of the cropped image and its "crop-rect" extra the box in
 * the image's pixels.
 */
public class CropImage extends Activity {
    private Bitmap image;
    private CropView cropView;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("image-path");
        // decodeFile gives null for a missing or unreadable file, which takes the same cancel path
        // as a missing extra.
        image = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        if (image == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropView = new CropView(this);
        // Zero height with weight 1 lets the crop view fill whatever height the button leaves.
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        root.addView(save);
        setContentView(root);
    }

    private void save() {
        Rect crop = cropView.imageRect();
        // A tap without a drag, or a box wholly off the image, arrives here as an empty rectangle.
        if (crop.width() <= 0 || crop.height() <= 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The name carries the current time in milliseconds, so repeated crops of one image get
        // separate files.
        File out = new File(new File(imagePath).getParentFile(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            Bitmap.createBitmap(image, crop.left, crop.top, crop.width(), crop.height())
                    .compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The path travels as the intent's action, not as an extra, so callers read it with
        // getAction.
        Intent result = new Intent(out.getAbsolutePath());
        result.putExtra("crop-rect", crop);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Shows the image fitted to the view, with the box being dragged. */
    private class CropView extends View {
        private final Paint boxPaint = new Paint();
        private float startX, startY, endX, endY;

        CropView(Context context) {
            super(context);
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(4);
            boxPaint.setColor(Color.rgb(0, 120, 215));
        }

        /**
         * One factor for both axes keeps the aspect ratio: a 2000x1000 image in a 1000x800 view
         * gets min(0.5, 0.8) = 0.5.
         */
        private float scale() {
            return Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        }

        /** The box in image pixels, inside the image. */
        Rect imageRect() {
            float s = scale();
            // View points divided by the scale give image pixels. At scale 0.5, a box from
            // (100,50) to (300,250) becomes (200,100)-(600,500). Taking min and max lets the drag
            // run in any direction.
            Rect r = new Rect((int) (Math.min(startX, endX) / s), (int) (Math.min(startY, endY) / s),
                    (int) (Math.max(startX, endX) / s), (int) (Math.max(startY, endY) / s));
            // intersect clips the box to the image in place; a box that misses the image is
            // emptied, so save cancels.
            if (!r.intersect(0, 0, image.getWidth(), image.getHeight()))
                r.setEmpty();
            return r;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each new touch restarts the box at one point; every later event, including the lift,
            // moves its far corner.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startX = endX = event.getX();
                startY = endY = event.getY();
            } else {
                endX = event.getX();
                endY = event.getY();
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = scale();
            // The image is drawn from the top-left at the same scale imageRect divides by, so view
            // points map to image pixels with no offset.
            canvas.drawBitmap(image, null, new Rect(0, 0, (int) (image.getWidth() * s), (int) (image.getHeight() * s)), null);
            canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), boxPaint);
        }
    }
}

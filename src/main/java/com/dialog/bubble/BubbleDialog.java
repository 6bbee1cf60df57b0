/*
 * A dialog placed next to an anchor view. Setters, each returning the dialog for chaining, choose
 * the side, the anchor, whether the status bar is taken into account and the content. show then
 * reads the anchor's screen position and sets the window's top-start gravity and x and y before
 * showing. Placement happens only when an anchor was set before show.
 */
package com.dialog.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog shown as a bubble beside the view that opened it (on the side given by its position),
 * holding one content view.
 */
public class BubbleDialog extends Dialog {
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private Position position = Position.BOTTOM;
    private View clickedView;
    private boolean belowStatusBar;

    public BubbleDialog(Context context) {
        super(context);
        // Window features have to be requested before content is added, so this is done in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the bubble undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    /** Whether the status bar's height counts when the bubble is placed. */
    public BubbleDialog calBar(boolean calculate) {
        belowStatusBar = calculate;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog addContentView(View view) {
        setContentView(view);
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && clickedView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            // getLocationOnScreen counts from the top of the screen, and the status bar height is
            // subtracted unless calBar(true) was called. For a view at y 300 with height 60 and a
            // 72 px bar, BOTTOM puts the bubble at y 288.
            if (!belowStatusBar)
                location[1] -= statusBarHeight();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            switch (position) {
                case LEFT:
                    // LEFT puts the bubble at the screen's left edge, level with the view's top.
                    params.x = 0;
                    params.y = location[1];
                    break;
                case TOP:
                    params.x = location[0];
                    params.y = 0;
                    break;
                case RIGHT:
                    params.x = location[0] + clickedView.getWidth();
                    params.y = location[1];
                    break;
                // BOTTOM, like any other value, puts the bubble under the view, aligned with its
                // left edge.
                default:
                    params.x = location[0];
                    params.y = location[1] + clickedView.getHeight();
                    break;
            }
            window.setAttributes(params);
        }
        super.show();
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimension.
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}

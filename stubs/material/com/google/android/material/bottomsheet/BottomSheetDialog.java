// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialog: a dialog whose
// content sits in a bottom sheet (id design_bottom_sheet) with a BottomSheetBehavior; hiding the
// sheet dismisses the dialog. Its window fills the screen with no background of its own, so the sheet lies
// full-width along the bottom.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    private final FrameLayout sheet;
    private final BottomSheetBehavior<FrameLayout> behavior;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    /**
     * A theme of 0 goes straight to Dialog here; Material first looks up the context theme's
     * bottom sheet dialog theme.
     */
    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        CoordinatorLayout container = new CoordinatorLayout(getContext());
        sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        behavior = new BottomSheetBehavior<>();
        behavior.setHideable(true);
        lp.setBehavior(behavior);
        container.addView(sheet, lp);
        // A tap outside the sheet always cancels here, whatever setCancelable or
        // setCanceledOnTouchOutside say; Material checks both.
        container.setOnClickListener(v -> cancel());
        sheet.setClickable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        super.setContentView(container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        sheet.removeAllViews();
        sheet.addView(view, params);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, sheet, false));
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}

package com.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The reader's menu animations: each call flips a panel between shown and hidden over the reader.
 */
public class Animation {
    private static final long DURATION = 250;
    private final Context context;

    public Animation(Context context) {
        this.context = context;
    }

    /** Fades the menu in or out over the reader. */
    public void showhideAnimation(View reader, View menu) {
        boolean show = menu.getVisibility() != View.VISIBLE;
        AlphaAnimation fade = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        fade.setDuration(DURATION);
        menu.setVisibility(show ? View.VISIBLE : View.GONE);
        menu.startAnimation(fade);
    }

    /** Slides the panel in from the right, or out to the right, beside the given view. */
    public void leftRightAnimation(View base, View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        TranslateAnimation slide = show ? new TranslateAnimation(width, 0, 0, 0) : new TranslateAnimation(0, width, 0, 0);
        slide.setDuration(DURATION);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        panel.startAnimation(slide);
    }
}

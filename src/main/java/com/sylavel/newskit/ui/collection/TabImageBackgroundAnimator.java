/*
 * Fades an ImageView's background image in once it loads, and fades it out on request. start
 * clears the view, then loads the image through the injected ImageLoader with fit and centre
 * alignment. On success it animates alpha from its current value up to 1 over the platform's short
 * animation time. cancel sets a flag so later load successes skip the fade-in, stops any running
 * fade-in, and fades alpha down to 0. The view's application context must implement
 * HasNewsKitComponent, because injection happens in the constructor.
 */
package com.sylavel.newskit.ui.collection;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

public final class TabImageBackgroundAnimator {
    private final ImageView view;
    /**
     * Platform short animation time in milliseconds, used as the full-length duration for both the
     * fade-in and the fade-out.
     */
    private final long animTime;
    @Inject
    public ImageLoader imageLoader;

    /**
     * Most recent fade-in, kept so cancel can stop it; stays null until a load has succeeded.
     */
    private ObjectAnimator inAnimator = null;

    /**
     * Once cancel sets this, every later load success in this instance skips the fade-in.
     */
    private boolean cancelRequested = false;


    public TabImageBackgroundAnimator(ImageView view) {
        ((HasNewsKitComponent) view.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
        this.view = view;
        animTime = (long) view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void start(String src) {
        // Clear the image first
        view.setImageDrawable(null);
        Image image = new Image(src);
        image.setFillMode(NCImageView.FillMode.FIT);
        image.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
        image.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);
        imageLoader.loadInto(image, view, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                if (!cancelRequested) {
                    // Starts from the view's current alpha, so a view that is partly faded
                    // continues from where it is instead of jumping.
                    inAnimator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);
                    inAnimator.setDuration(animTime);
                    inAnimator.setInterpolator(new AccelerateInterpolator());
                    inAnimator.setTarget(view);
                    inAnimator.start();
                }
            }

            @Override
            public void onFailure() {
                // Do nothing
            }
        }, null);
    }

    public void cancel() {
        synchronized (view) {
            cancelRequested = true;
        }

        // Null when no load has succeeded yet, so there is nothing to stop.
        if (inAnimator != null) {
            inAnimator.cancel();
        }

        float currentAlpha = view.getAlpha();
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(view, "alpha", currentAlpha, 0);
        // For example, with a short time of 200 ms, alpha 0.5 gives a 100 ms fade and alpha 0
        // gives a zero-length fade.
        outAnimator.setDuration((long) (currentAlpha * animTime)); // Make sure the anim takes longer to finish if image is more visible
        outAnimator.setInterpolator(new DecelerateInterpolator());
        outAnimator.setTarget(view);
        outAnimator.start();
    }

}

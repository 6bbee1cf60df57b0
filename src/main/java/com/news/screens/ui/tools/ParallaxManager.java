/*
 * Moves the parallax views of registered frame view holders vertically as the page scrolls. Each
 * holder is registered with a Behavior, either given directly or derived from its frame's effect
 * type and delay flag. onScrollChanged then sets every registered holder's parallax view
 * translationY from the scroll offset, the holder's item top and that Behavior. Unregistering
 * resets the view's translation to zero. Every registered holder must expose a parallax view by
 * the time scrolling is reported, or onScrollChanged throws.
 */
package com.news.screens.ui.tools;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;

import java.util.HashMap;
import java.util.Map;

/**
 * This holder helps us to define different parallax behaviors for the parallax views of the registered frames.
 *
 * NONE: Scrolling is ongoing and the parallax view is scrolled with the normal speed.
 *
 * FIXED: Scrolling is ongoing but the parallax view stays in place.
 *
 * FIXED_DELAYED: Like FIXED, but the parallax view only stays in place once it reaches the top of the screen.
 *
 * CONTINUOUS: Scrolling is ongoing but the parallax view is continuously scrolled slower based on a coefficient.
 *
 * DELAYED: Like CONTINUOUS, but the slower scrolling only starts when the view reaches the top of the screen.
 */
public class ParallaxManager {

    /**
     * Keyed by holder, so registering the same holder again replaces its behavior; HashMap
     * iteration order is undefined.
     */
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> parallaxViews = new HashMap<>();

    /**
     * Divisor for CONTINUOUS and DELAYED. At 2.0, the translation cancels half the scroll past the
     * view's top, so the view appears to move at half speed. A value of 0 gives infinite or NaN
     * translations.
     */
    private float parallaxCoefficient = 2.0f;

    public void clear() {
        parallaxViews.clear();
    }

    /**
     * True only for PARALLAX or FIXED effects; a frame with no effect gives false. The frame's
     * params must not be null.
     */
    public boolean isParallax(final Frame preViousFrame) {
        final Effect preViousFrameEffect = preViousFrame.getParams().getEffect();

        if (preViousFrameEffect == null) {
            return false;
        }

        switch (preViousFrameEffect.getType()) {
            case PARALLAX:
            case FIXED:
                return true;
            default:
                return false;
        }
    }

    public void register(final FrameViewHolderRegistry.FrameViewHolder frameViewHolder,
                         final Frame frame) {
        // A frame with no effect still gets registered, as NONE, so its translation is kept at 0.
        final Behavior parallaxBehavior = getParallaxBehavior(frame.getParams().getEffect());
        register(frameViewHolder, parallaxBehavior);
    }

    public void register(final FrameViewHolderRegistry.FrameViewHolder frameViewHolder,
                         @NonNull final Behavior behavior) {
        parallaxViews.put(frameViewHolder, behavior);
    }

    public void unregister(final FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        // Only holders that were registered have their translation reset; an unknown holder's view
        // is left untouched.
        if (parallaxViews.remove(frameViewHolder) != null) {
            final View parallaxView = frameViewHolder.getParallaxView();

            if (parallaxView != null) {
                parallaxView.setTranslationY(0.0f);
            }
        }
    }

    private Behavior getParallaxBehavior(final Effect effect) {
        if (effect == null) {
            return Behavior.NONE;
        }

        // Effect types other than PARALLAX and FIXED fall through to NONE below.
        switch (effect.getType()) {
            case PARALLAX:
                if (effect.getDelay()) {
                    return Behavior.DELAYED;
                } else {
                    return Behavior.CONTINUOUS;
                }
            case FIXED:
                if (effect.getDelay()) {
                    return Behavior.FIXED_DELAYED;
                } else {
                    return Behavior.FIXED;
                }
        }

        return Behavior.NONE;
    }

    /**
     * For each holder, scrollY minus the item's top is how far the page has scrolled past that
     * item; it is positive once the item's top has gone by.
     */
    public void onScrollChanged(final int scrollY) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Behavior> entry : parallaxViews.entrySet()) {
            final FrameViewHolderRegistry.FrameViewHolder holder = entry.getKey();
            final Behavior behavior = entry.getValue();

            final View parallaxView = holder.getParallaxView();

            if (parallaxView == null) {
                // One holder without a parallax view aborts the loop, leaving the remaining
                // holders un-updated for this scroll.
                throw new IllegalStateException("parallaxView was null. Did you try to enable parallax after registerViewAndWrapIfNeeded() was called?");
            }

            parallaxView.setTranslationY(calculateTranslationY(behavior, scrollY, holder.itemView.getTop()));
        }
    }

    /**
     * Example with coefficient 2: for scrollY 300 and viewTop 100, FIXED and FIXED_DELAYED give
     * 200 and CONTINUOUS and DELAYED give 100. For scrollY 50 and viewTop 100, FIXED gives -50 and
     * CONTINUOUS gives -25, while both delayed kinds clamp to 0.
     */
    public float calculateTranslationY(@NonNull final Behavior behavior,
                                       final int scrollY,
                                       final int viewTop) {
        float translationY = 0;

        switch (behavior) {
            case NONE:
                break;
            case FIXED_DELAYED:
                translationY = Math.max(0, scrollY - viewTop);
                break;
            case FIXED:
                translationY = scrollY - viewTop;
                break;
            case CONTINUOUS:
                translationY = (scrollY - viewTop) / parallaxCoefficient;
                break;
            case DELAYED:
                translationY = Math.max((scrollY - viewTop) / parallaxCoefficient, 0);
                break;
        }
        return translationY;
    }

    public float getParallaxCoefficient() {
        return parallaxCoefficient;
    }

    public void setParallaxCoefficient(final float parallaxCoefficient) {
        this.parallaxCoefficient = parallaxCoefficient;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter which views
     * onScrollChanged moves.
     */
    public Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> getParallaxViews() {
        return parallaxViews;
    }

    /**
     * SerializedName makes Gson read and write each constant by its uppercase name.
     */
    public enum Behavior {
        @SerializedName("NONE")
        NONE,
        @SerializedName("FIXED_DELAYED")
        FIXED_DELAYED,
        @SerializedName("FIXED")
        FIXED,
        @SerializedName("CONTINUOUS")
        CONTINUOUS,
        @SerializedName("DELAYED")
        DELAYED
    }

}

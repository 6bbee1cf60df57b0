/*
 * Layout params for each child in the frames grid, carrying a flag that says whether the child
 * should stick to the top. The default is full width and content height. bind sets the flag from a
 * frame layout's sticky location. ignoreStickyBehaviorTop lets a caller suppress the flag until
 * the next bind, and hasStickyBehaviorTop reports true only when the flag is set and not
 * suppressed.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.StickyBehavior;

public class FrameLayoutParams extends RecyclerView.LayoutParams {
    private boolean hasStickyBehaviorTop = false;
    private boolean forceIgnoreStickyBehavior = false;

    public FrameLayoutParams() {
        super(MATCH_PARENT, WRAP_CONTENT);
    }

    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }

    public FrameLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(RecyclerView.LayoutParams source) {
        super(source);
    }

    public void bind(FrameLayout frame) {
        // A null frame, a missing sticky behaviour or a missing location each fall through to
        // false, so only an explicit TOP location enables the flag.
        hasStickyBehaviorTop = Optional.ofNullable(frame)
                .map(FrameLayout::getStickyBehavior)
                .map(StickyBehavior::getLocation)
                .map(location -> location.equals(StickyBehavior.Location.TOP))
                .orElse(false);
        // Rebinding clears the suppression, so an override set for one frame does not carry over
        // when the view is reused for another.
        forceIgnoreStickyBehavior = false;
    }

    public boolean hasStickyBehaviorTop() {
        return hasStickyBehaviorTop && !forceIgnoreStickyBehavior;
    }

    public void ignoreStickyBehaviorTop(boolean ignoreStickyBehaviorTop) {
        this.forceIgnoreStickyBehavior = ignoreStickyBehaviorTop;
    }
}

package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that shows its first lines (the view's maxLines as laid out) until it is expanded, then all
 * of it. CoordinatorScrollView collapses the one open before another opens.
 */
public class ExpandableTextView extends TextView {

    private final int collapsedMaxLines;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedMaxLines = getMaxLines();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setExpanded(boolean expanded) {
        collapsed = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedMaxLines);
    }
}

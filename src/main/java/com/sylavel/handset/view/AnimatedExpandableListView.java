package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * The expandable list of the navigation drawer and the My News topic picker. Groups open and shut
 * through expandGroupAnimated and collapseGroupAnimated; their adapters give the child rows through
 * getRealChildView and getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Opens the group; returns whether it was shut before. */
    public boolean expandGroupAnimated(int groupPosition) {
        return expandGroup(groupPosition);
    }

    /** Shuts the group; returns whether it was open before. */
    public boolean collapseGroupAnimated(int groupPosition) {
        return collapseGroup(groupPosition);
    }

    /**
     * A row that only holds a place while a group opens or shuts; adapters never reuse it as a
     * row of their own.
     */
    public static class PlaceholderView extends View {
        public PlaceholderView(Context context) {
            super(context);
        }
    }

    /** The adapter of this list: child rows come from getRealChildView and getRealChildrenCount. */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}

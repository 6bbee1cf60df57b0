/*
 * A scroll view that keeps at most one registered ExpandableTextView expanded: registering a new
 * active view collapses the previous one if it is still expanded.
 */
package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CoordinatorScrollView extends ScrollView
{
	ExpandableTextView activeExpandable;

	public CoordinatorScrollView(Context context)
	{
		super(context);
	}

	public CoordinatorScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CoordinatorScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * The argument must be an ExpandableTextView or null, since it is cast; passing the current
	 * view again does nothing.
	 */
	public void setActiveExpandable(View active)
	{
		if (activeExpandable != active)
		{
			// Collapse the previously active view before switching
			if (activeExpandable != null && !activeExpandable.isCollapsed())
			{
				activeExpandable.setExpanded(false);
			}
			activeExpandable = (ExpandableTextView) active;
		}
	}

}

/*
 * A ListView that, when its layout height is wrap_content, measures against a very large AT_MOST
 * height, so it takes the height of all its rows instead of scrolling. Other heights are measured
 * normally.
 */
package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HeightFixListView extends ListView
{

	public HeightFixListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public HeightFixListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public HeightFixListView(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int expandSpec;
		// When wrapping content, measure with a large AT_MOST height so every item is laid out
		if (this.getLayoutParams().height == LayoutParams.WRAP_CONTENT)
		{
			// Shifting right by two keeps the size within the bits MeasureSpec keeps for size, so
			// it does not spill into the mode bits.
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

}

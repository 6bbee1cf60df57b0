package com.melviza.zhao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that, under WRAP_CONTENT, measures tall enough to show every item instead of scrolling
 * inside its parent.
 */
public class HeightFixGridView extends GridView
{
	public HeightFixGridView(Context context)
	{
		super(context);
	}

	public HeightFixGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int expandSpec;
		// When wrapping content, measure with a large AT_MOST height so every item is laid out
		if (this.getLayoutParams().height == LayoutParams.WRAP_CONTENT)
		{
			// The size field of a MeasureSpec holds 30 bits. MAX_VALUE >> 2 = 536870911 fits
			// there, so the mode bits are not overwritten.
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

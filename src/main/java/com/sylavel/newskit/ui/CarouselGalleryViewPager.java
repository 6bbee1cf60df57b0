package com.sylavel.newskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows its tallest child rather than its parent's height spec. It
 * measures in two passes: the normal measure, then an exact-height measure using the largest child
 * height.
 */
public class CarouselGalleryViewPager extends ViewPager {

    public CarouselGalleryViewPager(Context context) {
        super(context);
    }

    public CarouselGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED height spec lets each child report its natural height, unconstrained by
        // the pager.
        int ot = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int oh = 0;
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.measure(widthMeasureSpec, ot);
                int h = child.getMeasuredHeight();
                oh = Math.max(oh, h);
            }
        }
        // Example: children measuring 120 and 300 pixels tall make the pager exactly 300 pixels
        // high. With no children the height becomes 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(oh, MeasureSpec.EXACTLY));
    }
}

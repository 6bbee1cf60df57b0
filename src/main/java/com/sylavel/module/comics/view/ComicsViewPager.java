package com.sylavel.module.comics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * The comics pager: besides paging it watches pinch gestures on the strips and reports each step's
 * scale factor (above 1 zooming in, below 1 zooming out) to the scale change listener.
 */
public class ComicsViewPager extends ViewPager {
    private Function1 onScaleChangeListener;
    private final ScaleGestureDetector scaleDetector;

    public ComicsViewPager(Context context) {
        this(context, null);
    }

    public ComicsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (onScaleChangeListener != null) {
                    onScaleChangeListener.invoke(detector.getScaleFactor());
                }
                return true;
            }
        });
    }

    public void setOnScaleChangeListener(Function1 listener) {
        this.onScaleChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }
}

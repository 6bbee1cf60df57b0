package com.sollario.reader_sdk.component.reader;

import android.content.Context;
import android.util.AttributeSet;

import com.sollario.reader_sdk.widget.PSViewPager;

/**
 * The reader's pager of page groups (PSReader's R.id.readerPager), with PSViewPager's swipe limits.
 */
public class ReaderPager extends PSViewPager {

    public ReaderPager(Context context) {
        super(context);
    }

    public ReaderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

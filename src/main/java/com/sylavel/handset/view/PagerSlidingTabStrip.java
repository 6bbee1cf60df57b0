/*
 * Shows a scrolling row of text tabs built from a ViewPager adapter's page titles, with an
 * indicator bar under the current page and faint divider lines between tabs. setViewPager adds a
 * page change listener that stores the page and swipe offset, scrolls the row to follow, and
 * redraws, so onDraw slides the indicator from the current tab toward the next.
 * notifyDataSetChanged reads the pager's adapter, so it needs setViewPager first, which calls it
 * itself. The style setters keep pixel values and reapply them to every tab through
 * updateTabStyles.
 */
package com.sylavel.handset.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab row over a ViewPager (the match centre, the series rounds): one tab per page title,
 * an indicator line under the selected tab, divider lines between tabs. A tap selects the page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int currentPosition;
    private float currentOffset;
    private int indicatorHeight;
    private int dividerPadding;
    private int tabPadding;
    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF000000;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the container to the strip's width so weighted tabs can share
        // spare room; a ViewGroup skips onDraw unless setWillNotDraw(false) is set.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // Sizes are turned into pixels here; at density 2 the indicator is 6px, divider inset 24px
        // and tab padding 48px, while the 12sp text size also follows the font scale.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (24 * density);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFF666666);
        dividerPaint.setColor(0x1A000000);
        dividerPaint.setStrokeWidth(density);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Target is the tab's left edge plus the swiped share of its width, less
                    // tabPadding: left 300, width 200, offset 0.5, padding 48 gives 352.
                    smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - tabPadding, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Selection only recolours the titles; the indicator's place comes from
                // onPageScrolled.
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter no tabs are made and onDraw returns early.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // Each tab's listener captures its own copy of the index.
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Each tab is at least as wide as its title; the room left over is shared, and titles that don't fit scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Lets the indicator sit under the pager's current page before any scroll callback
        // arrives.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        int selected = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Padding, size and typeface are set on every call, so new tabs get them here and
            // setters change tabs already shown.
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // Pixels, because textSize is already converted; passing it as sp would scale it
            // twice.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTypeface(typeface, typefaceStyle);
            tab.setTextColor(i == selected ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // While swiping, both edges move linearly toward the next tab: current 0–100, next
        // 100–260, offset 0.25 gives 25–140.
        if (currentOffset > 0f && next != null) {
            left = currentOffset * next.getLeft() + (1f - currentOffset) * left;
            right = currentOffset * next.getRight() + (1f - currentOffset) * right;
        }
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        // The loop stops one short, so no divider follows the last tab; each line runs down a
        // tab's right edge, inset by dividerPadding top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    /** The tab text size in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        // Only onDraw reads the divider inset, so a redraw is enough without restyling the tabs.
        invalidate();
    }

    /** The space left and right of each tab's title, in pixels. */
    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabStyles();
    }

    public void setIndicatorColorResource(int colorRes) {
        // Takes a colour resource id and resolves it to the colour value through ContextCompat.
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }
}

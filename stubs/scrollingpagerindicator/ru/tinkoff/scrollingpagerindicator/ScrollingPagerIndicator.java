// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (not served): a row of
// dots, one per page of the attached ViewPager, the current page's dot in another colour.
// Renamed member: c = attachToPager.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void c(ViewPager pager) {
        attachToPager(pager);
    }

    public int getDotCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: one row of dots 8dp high, a dot and its gap per page
        int dot = Math.round(8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * Math.max(1, getDotCount()), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        float radius = getHeight() / 3f;
        for (int i = 0; i < count; i++) {
            // a blue current dot and grey others: both show on a light page (a scores widget) and on a dark one (a gallery)
            paint.setColor(i == pager.getCurrentItem() ? 0xFF1E88E5 : Color.GRAY);
            canvas.drawCircle(radius + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}

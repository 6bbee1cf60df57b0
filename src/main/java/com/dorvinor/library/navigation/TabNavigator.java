/*
 * Wires three tab labels from the activity's layout to a listener and keeps their bold state in
 * step with a ViewPager. A tap reports the tab's index in the array (0 back, 1 today, 2 library)
 * to the listener set at that moment, and page changes bold the matching tab. The pager's page
 * order must match this tab order, since select compares a page position with a tab index.
 */
package com.dorvinor.library.navigation;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvinor.library.R;

/**
 * The reader app's tab bar (back, today's paper, back issues): a tab tap goes to the listener,
 * and the tab of the pager's page is shown in bold.
 */
public class TabNavigator {
    public interface TabListener {
        void onTabSelected(int tabIndex);
    }

    private final TextView[] tabs;
    private TabListener listener;

    public TabNavigator(Activity activity) {
        tabs = new TextView[]{activity.findViewById(R.id.tab_back), activity.findViewById(R.id.tab_today),
                activity.findViewById(R.id.tab_library)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener((View v) -> {
                // A tap before setTabListener is called does nothing.
                if (listener != null)
                    listener.onTabSelected(index);
            });
        }
    }

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Bolds the current page's tab at once, because the page listener only fires on later page
        // changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++)
            tabs[i].setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
    }
}

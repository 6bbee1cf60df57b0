/*
 * Labels each page selection as a swipe, tap or unknown from the scroll states the pager reported
 * since it was last idle. Non-idle states are queued by onPageScrollStateChanged. onPageSelected
 * then classifies them, clears the queue and passes the position and type to the optional
 * listener.
 */
package com.news.screens.ui.theater;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.Queue;

public class TriggerEventTypeListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Non-idle scroll states since the last idle state or selection; emptied on both.
     */
    private final Queue<Integer> scrollEvents = new LinkedList<>();
    /**
     * UNKNOWN until the first selection.
     */
    private TriggerEventType lastTriggerEventType = TriggerEventType.UNKNOWN;
    private PageSelectedListener pageSelectedListener;

    public TriggerEventType getLastTriggerEventType() {
        return lastTriggerEventType;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollEvents.clear();
        } else {
            scrollEvents.add(state);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);
        // A drag among the collected scroll states means a swipe, otherwise a programmatic change
        lastTriggerEventType = getTriggerActionFromScrollEvents();
        scrollEvents.clear();

        if (pageSelectedListener != null)
            pageSelectedListener.onPageSelected(position, lastTriggerEventType);
    }

    public void setPageSelectedListener(final PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    private TriggerEventType getTriggerActionFromScrollEvents() {
        // Any recorded drag makes it SWIPE and settling alone gives TAP. With nothing recorded, as
        // when a selection arrives with no scroll-state change, the result is UNKNOWN.
        if (!scrollEvents.isEmpty() && scrollEvents.contains(ViewPager.SCROLL_STATE_DRAGGING)) {
            return TriggerEventType.SWIPE;
        } else if (!scrollEvents.isEmpty()){
            return TriggerEventType.TAP;
        } else {
            return TriggerEventType.UNKNOWN;
        }
    }

    public interface PageSelectedListener {
        void onPageSelected(int position, TriggerEventType triggerEventType);
    }

    public enum TriggerEventType {
        SWIPE,
        TAP,
        UNKNOWN
    }
}

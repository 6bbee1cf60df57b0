/*
 * Tracks the RecyclerView item position of each registered frame view holder and sets two flags on
 * it. setVisible comes from the range the strategy returns with false, and setPartiallyVisible
 * from the range it returns with true. register records a frame and sets its flags at once,
 * onScroll recomputes the flags for every recorded frame, and unregister and clear drop frames.
 * The frames map is the state these calls share. A frame keeps the position it was registered with
 * until it is registered again.
 */
package com.news.screens.ui.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import java.util.HashMap;
import java.util.Map;

public class VisibilityObserver {
    /**
     * Keyed by holder, so registering the same holder again replaces its old position rather than
     * adding a second entry.
     */
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Integer> frames = new HashMap<>();
    private final RecyclerView.LayoutManager framesLayoutManager;
    private final RecyclerViewStrategy recyclerViewStrategy;

    public VisibilityObserver(RecyclerView.LayoutManager framesLayoutManager,
                              RecyclerViewStrategy recyclerViewStrategy) {
        this.framesLayoutManager = framesLayoutManager;
        this.recyclerViewStrategy = recyclerViewStrategy;
    }

    public void register(int position, FrameViewHolderRegistry.FrameViewHolder frame) {
        frames.put(frame, position);
        int firstVisibleItem = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, false);
        int lastVisibleItem = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, false);
        int firstPartiallyVisibleItem = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, true);
        int lastPartiallyVisibleItem = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, true);
        // Both range checks are inclusive: with a range of 3 to 7, positions 3 and 7 are flagged
        // and position 8 is not.
        frame.setVisible(position >= firstVisibleItem && position <= lastVisibleItem);
        frame.setPartiallyVisible(position >= firstPartiallyVisibleItem && position <= lastPartiallyVisibleItem);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        // Only a holder that was in the map gets its visible flag cleared; its partial-visibility
        // flag keeps its last value.
        if (frames.remove(frameViewHolder) != null) {
            frameViewHolder.setVisible(false);
        }
    }

    public void clear() {
        // Empties the map without changing any holder's flags.
        frames.clear();
    }

    /**
     * Recomputes the full and partial visibility of every registered frame.
     */
    public void onScroll() {
        // With nothing registered, the strategy is not queried at all.
        if (frames.size() > 0) {
            int firstVisibleItem = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, false);
            int lastVisibleItem = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, false);
            int firstPartiallyVisibleItem = recyclerViewStrategy.getFirstVisibleItem(framesLayoutManager, true);
            int lastPartiallyVisibleItem = recyclerViewStrategy.getLastVisibleItem(framesLayoutManager, true);

            Stream.of(frames)
                    .forEach(entry -> {
                        entry.getKey().setVisible(entry.getValue() >= firstVisibleItem
                                && entry.getValue() <= lastVisibleItem);
                        entry.getKey().setPartiallyVisible(entry.getValue() >= firstPartiallyVisibleItem
                                && entry.getValue() <= lastPartiallyVisibleItem);
                    });
        }
    }
}

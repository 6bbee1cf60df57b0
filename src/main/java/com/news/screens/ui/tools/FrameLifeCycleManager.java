/*
 * Keeps an ordered list of frame view holders and forwards screen lifecycle steps to them.
 * willAppear, willDisappear and willDestroy each call the matching holder callback on every
 * registered holder, in registration order. register and unregister maintain the list, and clear
 * empties it without notifying anyone.
 */
package com.news.screens.ui.tools;

import com.annimon.stream.Stream;
import com.news.screens.frames.FrameViewHolderRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The holder is responsible to notify its registered {@link FrameViewHolderRegistry.FrameViewHolder}s
 * about lifecycle changes (appear, disappear, destroy).
 */
public class FrameLifeCycleManager {

    /**
     * A plain list, so a holder registered twice is notified twice and unregister drops one
     * occurrence.
     */
    private final List<FrameViewHolderRegistry.FrameViewHolder> lifeCycleHolder = new ArrayList<>();

    public void register(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        this.lifeCycleHolder.add(frameViewHolder);
    }

    public void unregister(FrameViewHolderRegistry.FrameViewHolder frameViewHolder) {
        this.lifeCycleHolder.remove(frameViewHolder);
    }

    public void willAppear() {
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onAppear);
    }

    public void willDisappear() {
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onDisappear);
    }

    /**
     * Does not empty the list; call clear afterwards if the holders should no longer be notified.
     */
    public void willDestroy() {
        Stream.of(lifeCycleHolder).forEach(FrameViewHolderRegistry.FrameViewHolder::onDestroyView);
    }

    public void clear() {
        this.lifeCycleHolder.clear();
    }

}

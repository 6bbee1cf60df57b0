/*
 * Fans out events from an EventBus to a list of frame view holders. create subscribes once to the
 * bus, and every event received is handed to each holder in the list at that moment. subscribe and
 * unsubscribe change the list, and destroy empties it and disposes the bus subscription.
 */
package com.news.screens.ui.tools;

import androidx.annotation.NonNull;

import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventsManager {
    private final List<FrameViewHolderRegistry.FrameViewHolder> viewHolders = new ArrayList<>();
    private final EventBus eventBus;
    private Disposable disposable;

    public EventsManager(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void create() {
        // The list is iterated directly, so holders must not subscribe or unsubscribe from inside
        // onEvent while an event is being delivered.
        disposable = eventBus.observable().subscribe(event -> {
            for (FrameViewHolderRegistry.FrameViewHolder holder : viewHolders) {
                holder.onEvent(event);
            }
        });
    }

    public void destroy() {
        viewHolders.clear();
        // The null check lets destroy run before create, or twice in a row, without failing.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    public void subscribe(@NonNull final FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // Duplicates are not checked: a holder added twice gets each event twice, and one
        // unsubscribe removes only its first occurrence.
        viewHolders.add(viewHolder);
    }

    public void unsubscribe(@NonNull final FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        viewHolders.remove(viewHolder);
    }

}

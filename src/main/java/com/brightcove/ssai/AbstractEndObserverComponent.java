/*
 * Provides an abstract player component whose subclasses supply an end observer and an active
 * flag. It also holds two playhead listener interfaces whose default onTick runs a check and then
 * fires a callback. Each fires on every tick where its check holds, so a callback can run
 * repeatedly unless the implementation guards against it.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;

import playback.PlayheadListener;

abstract class AbstractEndObserverComponent extends AbstractComponent {

    /**
     * Each subclass returns its own EndObserver; the base class shown here never calls this
     * itself.
     */
    protected abstract AbstractEndObserverComponent.EndObserver getEndObserver();

    protected abstract boolean isActive();

    AbstractEndObserverComponent(EventEmitter eventEmitter, Class componentClass) {
        super(eventEmitter, componentClass);
    }

    interface EndObserver extends PlayheadListener {
        boolean isEndReached(long elapsedMillis, long totalMillis);

        void onEndReached(long elapsedMillis, long totalMillis);

        @Override
        default void onTick(long elapsedMillis, long totalMillis) {
            if (isEndReached(elapsedMillis, totalMillis)) {
                onEndReached(elapsedMillis, totalMillis);
            }
        }
    }

    interface TimeObserver extends PlayheadListener {
        boolean isTimeReached(long elapsedMillis, long totalMillis);

        void onTimeReached(long elapsedMillis, long totalMillis);

        @Override
        default void onTick(long elapsedMillis, long totalMillis) {
            if (isTimeReached(elapsedMillis, totalMillis)) {
                onTimeReached(elapsedMillis, totalMillis);
            }
        }
    }

}

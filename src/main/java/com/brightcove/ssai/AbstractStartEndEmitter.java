package com.brightcove.ssai;

import com.brightcove.player.event.EventEmitter;

/**
 * A component that observes both ends of a stretch of the timeline (an ad break, an ad, a linear
 * creative): a start observer beside the end observer, each fed by the ticker.
 */
abstract class AbstractStartEndEmitter extends AbstractEndObserverComponent {

    AbstractStartEndEmitter(EventEmitter eventEmitter, Class componentClass) {
        super(eventEmitter, componentClass);
    }

    protected abstract StartObserver getStartObserver();

    interface StartObserver extends TimeObserver {
    }
}

// Stand-in for the Brightcove player SDK's AbstractComponent: a plugin part on the player's event bus that keeps the
// tokens of the listeners it adds, so that it can drop them all. Only the members the plugins call.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;
    private final List<Object[]> listeners = new ArrayList<>();

    protected AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    protected AbstractComponent(EventEmitter eventEmitter, Class<?> component) {
        this(eventEmitter);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listeners.add(new Object[]{eventType, token});
        return token;
    }

    public int addOnceListener(String eventType, EventListener listener) {
        int token = eventEmitter.once(eventType, listener);
        listeners.add(new Object[]{eventType, token});
        return token;
    }

    public void removeListeners() {
        for (Object[] listener : listeners) {
            eventEmitter.off((String) listener[0], (Integer) listener[1]);
        }
        listeners.clear();
    }
}

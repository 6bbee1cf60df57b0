// Stand-in for the Brightcove player SDK's emitter: listeners by event type, called in order on the emitting thread.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private static final String ANY = "*";

    private final Map<String, Map<Integer, EventListener>> listeners = new LinkedHashMap<>();
    private final List<Integer> onceTokens = new ArrayList<>();
    private final Map<Event, EventListener> pendingRequests = new java.util.IdentityHashMap<>();
    private int nextToken;
    private volatile boolean enabled = true;

    public void enable() {
        enabled = true;
    }

    /** A disabled emitter hands no event to its listeners. */
    public void disable() {
        enabled = false;
    }

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        int token = nextToken++;
        Map<Integer, EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new LinkedHashMap<>();
            listeners.put(eventType, forType);
        }
        forType.put(token, listener);
        return token;
    }

    @Override
    public synchronized int once(String eventType, EventListener listener) {
        int token = on(eventType, listener);
        onceTokens.add(token);
        return token;
    }

    @Override
    public synchronized void off(String eventType, int token) {
        Map<Integer, EventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(token);
        }
        onceTokens.remove(Integer.valueOf(token));
    }

    @Override
    public synchronized void off() {
        listeners.clear();
        onceTokens.clear();
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        dispatch(new Event(eventType, properties));
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener onResponse) {
        Event event = new Event(eventType, properties);
        synchronized (this) {
            pendingRequests.put(event, onResponse);
        }
        dispatch(event);
    }

    @Override
    public void respond(Event event) {
        EventListener onResponse;
        synchronized (this) {
            onResponse = pendingRequests.remove(event);
        }
        if (onResponse != null) {
            onResponse.processEvent(event);
        }
    }

    private void dispatch(Event event) {
        if (!enabled) {
            return;
        }
        String eventType = event.getType();
        List<Map.Entry<Integer, EventListener>> targets = new ArrayList<>();
        synchronized (this) {
            for (String key : new String[] {eventType, ANY}) {
                Map<Integer, EventListener> forType = listeners.get(key);
                if (forType != null) {
                    targets.addAll(new ArrayList<>(forType.entrySet()));
                }
            }
            for (Map.Entry<Integer, EventListener> target : targets) {
                if (onceTokens.remove(target.getKey())) {
                    for (Map<Integer, EventListener> forType : listeners.values()) {
                        forType.remove(target.getKey());
                    }
                }
            }
        }
        for (Map.Entry<Integer, EventListener> target : targets) {
            if (event.isStopped()) {
                break;
            }
            target.getValue().processEvent(event);
        }
    }
}

// Stand-in for the Brightcove player SDK's event bus between the player and its views (see EventEmitterImpl).
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Registers a listener for one event type ("*" for all); the token unregisters it. */
    int on(String eventType, EventListener listener);

    /** Like on(), but the listener is dropped after its first event. */
    int once(String eventType, EventListener listener);

    void off(String eventType, int token);

    void off();

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    /** Emits at once, before this call returns (the stand-in's emit always does). */
    default void emitNow(String eventType, Map<String, Object> properties) {
        emit(eventType, properties);
    }

    /** Emits a request event whose answer comes back to onResponse when a listener calls respond() with it. */
    void request(String eventType, Map<String, Object> properties, EventListener onResponse);

    /** Answers a request event (see request()); an event that is no pending request is dropped. */
    void respond(Event event);
}

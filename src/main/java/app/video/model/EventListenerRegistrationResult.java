/*
 * Immutable record of an event type and the integer token tied to registering a listener for it.
 * The event type must be non-null, and equality, hashing and the text form use both values.
 */
package app.video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class summarising the EventListener registration result:
 *
 * @property eventType - the event type the listener was registered for
 * @property token - the token returned by the registration
 */
public final class EventListenerRegistrationResult {

    private final String eventType;
    private final int token;

    public EventListenerRegistrationResult(String eventType, int token) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.token = token;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final int getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventListenerRegistrationResult)) return false;
        EventListenerRegistrationResult that = (EventListenerRegistrationResult) o;
        if (!Intrinsics.areEqual(eventType, that.eventType)) return false;
        // The token is a primitive int and is compared directly, so equal event types with
        // different tokens are different results.
        if (token != that.token) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // eventType needs no null guard because the constructor rejects null. Integer.hashCode
        // returns the token itself, so for a fixed event type the hash changes by one for each
        // unit of token.
        int result = eventType.hashCode();
        result = 31 * result + Integer.hashCode(token);
        return result;
    }

    @Override
    public String toString() {
        return "EventListenerRegistrationResult(eventType=" + eventType + ", token=" + token + ")";
    }
}

/*
 * Supplies a session identifier: a random UUID string is created once in the constructor and
 * returned by every getSessionId call, so one instance stands for one session.
 */
package app.comments;

import java.util.UUID;

import ex.SessionIdSource;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdProvider implements SessionIdSource {
    private final String sessionId;

    public SessionIdProvider() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.sessionId = uuid;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }
}

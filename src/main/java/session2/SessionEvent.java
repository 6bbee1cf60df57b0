/*
 * Immutable value tying an event type to session data and application info. All three are required
 * at construction. Equality compares the event type with != and the other two with their own
 * equals, and hashing combines all three with multiplier 31.
 */
package session2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEvent {
  private final EventType eventType;
  private final SessionData sessionData;
  private final ApplicationInfo applicationInfo;

  public SessionEvent(EventType eventType, SessionData sessionData, ApplicationInfo applicationInfo) {
    // Any null argument throws here, so every field is non-null for the life of the object.
    Intrinsics.checkNotNullParameter(eventType, "eventType");
    Intrinsics.checkNotNullParameter(sessionData, "sessionData");
    Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
    this.eventType = eventType;
    this.sessionData = sessionData;
    this.applicationInfo = applicationInfo;
  }

  public final ApplicationInfo getApplicationInfo() {
    return this.applicationInfo;
  }

  public final EventType getEventType() {
    return this.eventType;
  }

  public final SessionData getSessionData() {
    return this.sessionData;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionEvent)) {
      return false;
    }
    SessionEvent sessionEvent = (SessionEvent) obj;
    // The event type is compared by reference with !=, unlike the other two fields, which go
    // through Intrinsics.areEqual.
    if (this.eventType != sessionEvent.eventType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
      return false;
    }
    return Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
  }

  public int hashCode() {
    // No null checks are needed here because the constructor rejected nulls for all three fields.
    return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
  }

  public String toString() {
    EventType eventType = this.eventType;
    SessionData sessionData = this.sessionData;
    ApplicationInfo applicationInfo = this.applicationInfo;
    return "SessionEvent(eventType=" + eventType + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ")";
  }
}

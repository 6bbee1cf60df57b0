/*
 * Immutable value holding a session id, the first session id, a session index and a start
 * timestamp. Equality compares all four fields, and hashing mixes them with multiplier 31.
 */
package session2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
  private final String sessionId;
  private final String firstSessionId;
  private final int sessionIndex;
  private final long sessionStartTimestampUs;

  public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
    // Both ids must be non-null, and a null for either throws here, so hashCode calls them without
    // checks.
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
    this.sessionId = sessionId;
    this.firstSessionId = firstSessionId;
    this.sessionIndex = sessionIndex;
    this.sessionStartTimestampUs = sessionStartTimestampUs;
  }

  public final String getFirstSessionId() {
    return this.firstSessionId;
  }

  public final String getSessionId() {
    return this.sessionId;
  }

  public final int getSessionIndex() {
    return this.sessionIndex;
  }

  public final long getSessionStartTimestampUs() {
    return this.sessionStartTimestampUs;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionDetails)) {
      return false;
    }
    SessionDetails sessionDetails = (SessionDetails) obj;
    if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
      return false;
    }
    if (this.sessionIndex != sessionDetails.sessionIndex) {
      return false;
    }
    // The long timestamps must match exactly for two details to be equal.
    return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
  }

  public int hashCode() {
    // For example, two ids that each hash to 0, index 1 and timestamp 2 give ((0*31+0)*31+1)*31+2
    // = 33.
    return (((((this.sessionId.hashCode() * 31) + this.firstSessionId.hashCode()) * 31) + Integer.hashCode(this.sessionIndex)) * 31) + Long.hashCode(this.sessionStartTimestampUs);
  }

  public String toString() {
    String id = this.sessionId;
    String firstId = this.firstSessionId;
    int index = this.sessionIndex;
    long startTimestampUs = this.sessionStartTimestampUs;
    return "SessionDetails(sessionId=" + id + ", firstSessionId=" + firstId + ", sessionIndex=" + index + ", sessionStartTimestampUs=" + startTimestampUs + ")";
  }
}

/*
 * Immutable holder for one ID token string, which may be null. equals, hashCode and toString all
 * derive from that single field. Two instances with equal tokens therefore compare equal and hash
 * alike, and are interchangeable as map keys or set members.
 */
package app.comments5;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsCredentials {
    private final String credentialsIdToken;

    public CommentsCredentials(String credentialsIdToken) {
        this.credentialsIdToken = credentialsIdToken;
    }

    public final String getCredentialsIdToken() {
        return this.credentialsIdToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsCredentials)) {
            return false;
        }
        return Intrinsics.areEqual(this.credentialsIdToken, ((CommentsCredentials) obj).credentialsIdToken);
    }

    public int hashCode() {
        String token = this.credentialsIdToken;
        return token == null ? 0 : token.hashCode();
    }

    public String toString() {
        return "CommentsCredentials(credentialsIdToken=" + this.credentialsIdToken + ")";
    }
}

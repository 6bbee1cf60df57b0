/*
 * Serializable wrapper that carries one non-null ContentRequest, with equality, hashing and the
 * string form all taken from that single field.
 */
package app.peltavio;

import java.io.Serializable;

import app.home.model.ContentRequest;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFragmentArgument implements Serializable {
    private final ContentRequest fetchMode;

    public IndexFragmentArgument(ContentRequest contentRequest) {
        // Null is rejected here, so hashCode can call fetchMode.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(contentRequest, "fetchMode");
        this.fetchMode = contentRequest;
    }

    public final ContentRequest a() {
        return this.fetchMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexFragmentArgument)) {
            return false;
        }
        // Two arguments are equal exactly when their requests are equal.
        return Intrinsics.areEqual(this.fetchMode, ((IndexFragmentArgument) obj).fetchMode);
    }

    public int hashCode() {
        return this.fetchMode.hashCode();
    }

    public String toString() {
        return "IndexFragmentArgument(fetchMode=" + this.fetchMode + ')';
    }
}

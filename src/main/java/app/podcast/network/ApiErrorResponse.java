/*
 * Result for a failed call, holding the error text. Equality, hash and string form depend only on
 * that message, so two errors with the same text compare equal.
 */
package app.podcast.network;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse extends ApiResponse {

    private final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        super(null);
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse o = (ApiErrorResponse) other;
        if (!Intrinsics.areEqual(errorMessage, o.errorMessage)) {
            return false;

        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both factory methods in ApiResponse pass a non-null message, replacing a missing one
        // with a fallback text.
        return errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(errorMessage=" + errorMessage + ")";
    }
}

/*
 * Result for a successful call, wrapping the parsed body. Equality and hashing look only at the
 * body, and T plays no part, so wrappers of equal bodies match.
 */
package app.podcast.network;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse {

    private final T body;

    public final T getBody() {
        return this.body;
    }

    public ApiSuccessResponse(T body) {
        super(null);
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiSuccessResponse)) {
            return false;
        } else {
            ApiSuccessResponse that = (ApiSuccessResponse)other;
            if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null body hashes to 0, which fits equals treating two null bodies as equal.
        int hash = 0;
        Object value = this.body;
        if (value != null) {
            hash = value.hashCode();

        }

        return hash;
    }

    @Override
    public String toString() {
        return "ApiSuccessResponse(body=" + this.body + ")";
    }
}

/*
 * Immutable pair of an optional numeric code and an optional message, compared, hashed and printed
 * by those two values; it does not extend Throwable.
 */
package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to describe an error code and message returned by an API.
 */
public final class ApiException {

    private final Integer code;
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public ApiException(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    // Applies the defaults (0 and "") to the arguments flagged in the mask.
    public ApiException(Integer code, String message, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the code default and bit 2 the message default. For example, mask 1 with
        // code 404 and message "Not found" gives code 0 and keeps "Not found".
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiException)) return false;
        ApiException that = (ApiException) o;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an instance with both fields null hashes to 0.
        int result = code == null ? 0 : code.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiException(code=" + code + ", message=" + message + ")";
    }
}

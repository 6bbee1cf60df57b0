/*
 * Result type with four shapes. Success holds a value; GenericError holds an optional code and
 * message; NetworkError holds a message; Empty is a singleton. The private constructor lets only
 * these nested classes extend Outcome, so callers can branch over exactly these cases with
 * instanceof. Empty is typed Outcome<Object>, so returning it where an Outcome<T> is expected
 * needs an unchecked cast.
 */
package app.search.result;

import kotlin.jvm.internal.Intrinsics;

public abstract class Outcome<T> {
    private Outcome() {}

    public static final class Success<T> extends Outcome<T> {
        private final T value;

        public Success(T value) {
            super();
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }

        /**
         * Equality depends only on value, compared with null tolerance, so Success(null) equals
         * another Success(null).
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success that = (Success)other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    public static final class GenericError<T> extends Outcome<T> {
        private final String error;

        private final Integer code;

        /**
         * Code comes before the message here. Either may be null, and equality needs both to
         * match.
         */
        public GenericError(Integer code, String error) {
            super();
            this.code = code;
            this.error = error;
        }

        public final String getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GenericError)) {
                return false;
            } else {
                GenericError that = (GenericError)other;
                if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.error, that.error)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Example: code 404 with error null gives 404 * 31 + 0 = 12524.
         */
        public int hashCode() {
            int result = this.code == null ? 0 : this.code.hashCode();
            result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
            return result;
        }

        public String toString() {
            return "GenericError(code=" + this.code + ", error=" + this.error + ')';
        }
    }

    /**
     * The call failed on the network (an IOException); error is its message and may be null.
     */
    public static final class NetworkError<T> extends Outcome<T> {
        private final String error;

        public NetworkError(String error) {
            super();
            this.error = error;
        }

        public final String getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            // The type check and the null-tolerant comparison of error happen in one expression,
            // so two NetworkErrors with null messages are equal.
            return this == other || other instanceof NetworkError && Intrinsics.areEqual(this.error, ((NetworkError) other).error);
        }

        public int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
        }

        public String toString() {
            return "NetworkError(error=" + this.error + ')';
        }
    }

    public static final class Empty extends Outcome<Object> {
        /**
         * This is the only instance, since the constructor is private. Without an equals override,
         * comparisons use identity, which matches this one object.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }
}

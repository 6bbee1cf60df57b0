/*
 * Result type with two immutable outcomes, both compared by value. Success wraps any value, and
 * GenericError carries an optional code and optional message text. The base holds no state;
 * subclasses call its marker constructor with null.
 */
package preferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult {

    /**
     * Failure outcome. Both the code and the error text may be null, and equality, hashing and
     * toString treat null as an ordinary value.
     */
    public static final class GenericError extends ApiResult {
        private final Integer code;
        private final String error;

        public GenericError(Integer code, String error) {
            super(null);
            this.code = code;
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) obj;
            if (!Intrinsics.areEqual(this.code, genericError.code) || !Intrinsics.areEqual(this.error, genericError.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer code = this.code;
            int i = 0;
            // For example, code 404 with a null error hashes to 404*31 + 0 = 12524.
            int hashCode = (code == null ? 0 : code.hashCode()) * 31;
            String error = this.error;
            if (error != null) {
                i = error.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "GenericError(code=" + this.code + ", error=" + this.error + ")";
        }
    }

    private ApiResult() {
    }

    public ApiResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends ApiResult {
        private final Object value;

        /**
         * The value may be null; a null value hashes to 0 and prints as Success(value=null).
         */
        public Success(Object value) {
            super(null);
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Values compare with their own equals, so two results wrapping equal but distinct
            // objects are equal.
            if (!Intrinsics.areEqual(this.value, ((Success) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Object value = this.value;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        public String toString() {
            return "Success(value=" + this.value + ")";
        }
    }
}

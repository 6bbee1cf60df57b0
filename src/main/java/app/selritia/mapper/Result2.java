/*
 * Result type for an operation: Idle before any outcome, Success carrying an arbitrary value, or
 * GenericError carrying an optional code and message. The private constructor allows only the
 * nested classes to extend it, so callers can branch on these three cases. Success and
 * GenericError compare by value, while Idle is one shared instance compared by identity.
 */
package app.selritia.mapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2 {

    public static final class GenericError extends Result2 {
        private final Integer code;
        private final String error;

        public GenericError(Integer code, String error) {
            super();
            this.code = code;
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another GenericError can be equal. It must have an equal code and an equal
            // error, with two nulls counting as equal.
            if (!(obj instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) obj;
            if (!Intrinsics.areEqual(this.code, genericError.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, genericError.error);
        }

        public final Integer getCode() {
            return this.code;
        }

        public final String getError() {
            return this.error;
        }

        public int hashCode() {
            Integer num = this.code;
            // The hash is 31 times the code's hash plus the error's hash, with 0 for null, in line
            // with equals. For example, code 404 with a null error gives 12524.
            int hash = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.error;
            return hash + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            return "GenericError(code=" + this.code + ", error=" + this.error + ")";
        }
    }

    public static final class Idle extends Result2 {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super();
        }
    }

    public static final class Success extends Result2 {

        private final Object value;

        public Success(Object value) {
            super();
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Success) {
                return Intrinsics.areEqual(this.value, ((Success) obj).value);
            }
            return false;
        }

        public final Object getValue() {
            return this.value;
        }

        public int hashCode() {
            Object obj = this.value;
            // A null value hashes to 0, which is consistent with equals treating two null values
            // as equal.
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        public String toString() {
            return "Success(value=" + this.value + ")";
        }
    }

    private Result2() {
    }
}

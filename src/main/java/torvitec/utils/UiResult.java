/*
 * Result type for UI state with three outcomes: an error with an optional code and message, a
 * single shared empty value, and a success carrying any value. Nested types pass a null marker to
 * reach the private constructor. GenericError and Success compare by value, while Empty2 uses
 * identity, which holds because its private constructor allows only the one instance.
 */
package torvitec.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiResult {
    private UiResult() {
    }

    public UiResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class GenericError extends UiResult {
        private final Integer code;
        private final String error;

        /**
         * Either the code or the message may be null.
         */
        public GenericError(Integer num, String str) {
            super((DefaultConstructorMarker) null);
            this.code = num;
            this.error = str;
        }

        public final String getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) obj;
            if (!Intrinsics.areEqual(this.code, genericError.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, genericError.error);
        }

        @Override
        public int hashCode() {
            Integer num = this.code;
            int result = 0;
            // Computes 31 * hash(code) + hash(error), with null counting as 0: code 404 with a
            // null error hashes to 12524.
            int result2 = ((num == null ? 0 : num.hashCode()) * 31);
            String str = this.error;
            if (str != null) {
                result = str.hashCode();
            }
            return result2 + result;
        }

        @Override
        public String toString() {
            Integer num = this.code;
            String str = this.error;
            // Null fields print as 'null', as in GenericError(code=null, error=null).
            return "GenericError(code=" + ((Object) num) + ", error=" + ((Object) str) + ")";
        }
    }

    public static final class Empty2 extends UiResult {
        /**
         * The only instance; equality is identity.
         */
        public static final Empty2 instance = new Empty2();

        private Empty2() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success extends UiResult {
        private final Object value;

        public Success(Object obj) {
            super((DefaultConstructorMarker) null);
            this.value = obj;
        }

        public final Object getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Equal when both values are equal or both are null, so Success(null) equals
            // Success(null).
            return Intrinsics.areEqual(this.value, ((Success) obj).value);
        }

        @Override
        public int hashCode() {
            Object obj = this.value;
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public String toString() {
            Object obj = this.value;
            return "Success(value=" + obj + ")";
        }
    }
}

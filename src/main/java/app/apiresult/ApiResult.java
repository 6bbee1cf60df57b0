/*
 * Generic result type for API calls, with three variants: a success carrying a typed value, an
 * error with an optional code and message, and a network error with a message. Callers construct
 * one variant and later branch on its runtime type, reading the value, code or message through the
 * getters. The private base constructor is reachable only through the marker constructor, which
 * every variant calls with null, so the set of variants stays closed to this class. Equality,
 * hashing and printing use only the stored fields, so the type parameter plays no part in them.
 */
package app.apiresult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {
    private ApiResult() {
    }

    public ApiResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class GenericError<T> extends ApiResult<T> {
        private final Integer code;
        private final String message;

        public GenericError(Integer code, String error) {
            super(null);
            this.code = code;
            this.message = error;
        }

        /**
         * Fills in defaults from a bit mask: bit 1 replaces the code with null and bit 2 replaces
         * the message, so mask 3 gives an error with neither whatever was passed; the marker
         * argument is ignored.
         */
        public GenericError(Integer code, String error, int mask, DefaultConstructorMarker defaultMarker) {
             this((mask & 1) != 0 ? (Integer)null : code, (mask & 2) != 0 ? (String)null : error);
        }

        public final Integer getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof GenericError)) {
        return false;
      }

      GenericError that = (GenericError) other;
      if (!Intrinsics.areEqual(this.code, that.code)) {
        return false;
      } else if (!Intrinsics.areEqual(this.message, that.message)) {
        return false;
      } else {
        return true;
      }
    }

        @Override
        public int hashCode() {
            int messageHash = 0;
            int codeHash = this.code == null ? 0 : this.code.hashCode();
            // Code hash times 31 plus message hash, with nulls counting as 0; code 500 with a null
            // message hashes to 15500.
            int result = codeHash * 31;
            if (this.message != null) {
                messageHash = this.message.hashCode();
            }

            return result + messageHash;
        }

        @Override
        public String toString() {
            return "GenericError(code=" + this.code + ", error=" + this.message + ')';
        }
    }

    public static final class NetworkError2<T> extends ApiResult<T> {
        private final String message;

        public NetworkError2(String error) {
            super(null);
            this.message = error;
        }

        public final String getMessage() {
            return this.message;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NetworkError2)) {
        return false;
      }

      NetworkError2 that = (NetworkError2) other;
      // Two network errors with null messages compare equal here.
      if (!Intrinsics.areEqual(this.message, that.message)) {
        return false;
      } else {
        return true;
      }
    }

        @Override
        public int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public String toString() {
            return "NetworkError(error=" + this.message + ')';
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        private final T value;

        public Success(T value) {
            super(null);
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Type arguments are erased, so a Success<String> and a Success<Object> holding equal values
      // are equal.
      if (!(other instanceof Success)) {
        return false;
      }

      Success that = (Success) other;
      if (!Intrinsics.areEqual(this.value, that.value)) {
        return false;
      } else {
        return true;
      }
    }

        @Override
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(value=" + this.value + ')';
        }
    }
}

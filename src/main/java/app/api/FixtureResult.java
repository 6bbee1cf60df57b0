/*
 * Models the outcome of fetching fixture data as one of three nested variants: a success holding
 * an untyped value, an error with an optional code and message, or a network error with a message.
 * The abstract base can only be built through its private constructor. That constructor is reached
 * through the marker constructor, which every variant calls with null. Each variant compares,
 * hashes and prints by its fields alone, so two instances with equal fields act as the same map
 * key.
 */
package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FixtureResult {
    private FixtureResult() {
    }

    /**
     * Subclasses pass null here; the marker only separates this signature from the private one.
     */
    public FixtureResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class GenericError extends FixtureResult {
         private final Integer code;
         private final String message;

        public GenericError(Integer code, String error) {
            super(null);
            this.code = code;
            this.message = error;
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
      // Intrinsics.areEqual is null-safe, so two errors whose code and message are both null are
      // equal.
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
            // Combines the two field hashes as code hash times 31 plus message hash, with null
            // counting as 0; for code 404 and no message the result is 404 * 31 = 12524.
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

    public static final class NetworkError2 extends FixtureResult {
         private final String message;

        public NetworkError2(String error) {
            super(null);
            this.message = error;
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

    public static final class Success extends FixtureResult {
         private final Object value;

        public Success(Object value) {
            super(null);
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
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

/*
 * Models the result of an operation as one of three subclasses of Result2: Empty2 with no data,
 * Success holding any value including null, and GenericError holding an optional numeric code and
 * message. Subclasses reach the private base constructor through the public one taking a
 * DefaultConstructorMarker, always passing null.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Result2 {
   private Result2() {
   }

   /**
    * The marker is not read; it only separates this signature from the private constructor.
    */
   public Result2(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Has no equals override, so identity applies; with INSTANCE the only instance, any Empty2 is
    * equal to any other.
    */
   public static final class Empty2 extends Result2 {
      @NotNull
      public static final Empty2 INSTANCE = new Empty2();

      private Empty2() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Success extends Result2 {
      @Nullable
      private final Object value;

      /**
       * Accepts null, and Success(null) is still a different result from Empty2 because the types
       * differ.
       */
      public Success(@Nullable Object value) {
         super((DefaultConstructorMarker)null);
         this.value = value;
      }

      @Nullable
      public final Object getValue() {
         return this.value;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result2.Success)) {
            return false;
         } else {
            Result2.Success otherSuccess = (Result2.Success)other;
            return Intrinsics.areEqual(this.value, otherSuccess.value);
         }
      }

      public int hashCode() {
         // A null value hashes to 0, the same as a GenericError with both fields null.
         return this.value == null ? 0 : this.value.hashCode();
      }

      @NotNull
      public String toString() {
         Object value = this.value;
         return "Success(value=" + value + ")";
      }
   }

   public static final class GenericError extends Result2 {
      @Nullable
      private final Integer code;
      @Nullable
      private final String error;

      public GenericError(@Nullable Integer code, @Nullable String error) {
         super((DefaultConstructorMarker)null);
         this.code = code;
         this.error = error;
      }

      // Default-arguments constructor: bit 0 of the mask drops the code, bit 1 drops the error
      public GenericError(Integer code, String error, int mask, DefaultConstructorMarker marker) {
         // e.g. mask 1 turns GenericError(5, "x", 1, null) into code null and error "x"; mask 3
         // clears both, so the passed values are ignored.
         this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : error);
      }

      @Nullable
      public final Integer getCode() {
         return this.code;
      }

      @Nullable
      public final String getError() {
         return this.error;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Result2.GenericError)) {
            return false;
         } else {
            Result2.GenericError otherError = (Result2.GenericError)other;
            if (!Intrinsics.areEqual(this.code, otherError.code)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.error, otherError.error);
            }
         }
      }

      /**
       * Both fields are optional and each contributes 0 when null; e.g. code 404 and error null
       * give 404*31+0 = 12524.
       */
      public int hashCode() {
         int result;
         Integer code = this.code;
         int errorHash = 0;
         if (code == null) {
            result = 0;
         } else {
            result = code.hashCode();
         }

         result *= 31;
         String error = this.error;
         if (error != null) {
            errorHash = error.hashCode();
         }

         result += errorHash;
         return result;
      }

      @NotNull
      public String toString() {
         Integer code = this.code;
         String error = this.error;
         return "GenericError(code=" + code + ", error=" + error + ")";
      }
   }
}

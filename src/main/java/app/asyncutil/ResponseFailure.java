/*
 * Holds an HttpResponse together with the Throwable raised for it; the constructor rejects a null
 * for either argument before storing both.
 */
package app.asyncutil;

import io.ktor.client.statement.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseFailure {
   private final Throwable cause;
   private final HttpResponse response;

   public ResponseFailure(HttpResponse response, Throwable cause) {
      super();
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(cause, "cause");
      this.response = response;
      this.cause = cause;
   }
}

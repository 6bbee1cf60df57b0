package app.asyncutil;

import http.ClientResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a client response with the throwable raised for it. Both are required non-null and fixed
 * at construction.
 */
public final class ResponseFailure {
   private final Throwable cause;
   private final ClientResponse response;

   public ResponseFailure(ClientResponse response, Throwable cause) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(cause, "cause");
      super();
      this.response = response;
      this.cause = cause;
   }
}

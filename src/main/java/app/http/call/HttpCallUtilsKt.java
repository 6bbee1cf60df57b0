/*
 * Helpers that swap the body of an existing call or response for a new byte channel while reusing
 * the rest of it.
 */
package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpCallUtilsKt {
   public static final HttpClientCall wrapCall(HttpClientCall call, ByteReadChannel content) {
      Intrinsics.checkNotNullParameter(call, "<this>");
      Intrinsics.checkNotNullParameter(content, "content");
      // The new call shares the origin's client; the origin call is only read here, never changed.
      ContentReplacedCall result = new ContentReplacedCall(call.getClient(), content, call);
      return result;
   }

   public static final HttpResponse wrapRequest(HttpResponse response, ByteReadChannel content) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      Intrinsics.checkNotNullParameter(content, "content");
      // Only the response is replaced: its getCall still returns the original call, whose own
      // response keeps the old body.
      ReplacedBodyHttpCall result = new ReplacedBodyHttpCall(response.getCall(), content, response);
      return result;
   }
}

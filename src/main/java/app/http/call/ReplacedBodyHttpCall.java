/*
 * Wraps an HttpResponse so its raw body comes from a supplied byte channel, while status, headers,
 * version and timings are read from the origin response on each call. The call it reports is the
 * one passed in, which lets a replacement call own this response.
 */
package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.date.GMTDate;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacedBodyHttpCall extends HttpResponse {
   private final HttpClientCall call;
   private final ByteReadChannel content;
   private final HttpResponse origin;
   /**
    * Captured once from origin in the constructor, unlike the other forwarded values, which are
    * fetched from origin on every read.
    */
   private final CoroutineContext coroutineContext;

   public ReplacedBodyHttpCall(HttpClientCall call, ByteReadChannel content, HttpResponse origin) {
      super();
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(origin, "origin");
      this.call = call;
      this.content = content;
      this.origin = origin;
      this.coroutineContext = origin.getCoroutineContext();
   }

   @Override
   public ByteReadChannel getRawContent() {
      // The supplied channel is returned as is; origin's own body channel is never read here.
      return this.content;
   }

   @Override
   public GMTDate getRequestTime() {
      return this.origin.getRequestTime();
   }

   @Override
   public GMTDate getResponseTime() {
      return this.origin.getResponseTime();
   }

   @Override
   public HttpProtocolVersion getVersion() {
      return this.origin.getVersion();
   }

   @Override
   public HttpStatusCode getStatus() {
      return this.origin.getStatus();
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public Headers getHeaders() {
      // Forwarded unchanged, so they describe the origin response even though the body differs.
      return this.origin.getHeaders();
   }

   @Override
   public HttpClientCall getCall() {
      return this.call;
   }
}

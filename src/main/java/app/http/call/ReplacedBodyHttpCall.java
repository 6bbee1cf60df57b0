package app.http.call;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.date.GMTDate;
import io.ktor.http.Headers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import oz.u_2;
import oz.v_2;

/**
 * A response whose body is replaced by content. Every other value is read from origin on each
 * access, except the coroutine context.
 */
public final class ReplacedBodyHttpCall extends HttpResponse {
   private final HttpClientCall call;
   private final ByteReadChannel content;
   private final HttpResponse origin;
   private final CoroutineContext coroutineContext;

   public ReplacedBodyHttpCall(HttpClientCall call, ByteReadChannel content, HttpResponse origin) {
      super();
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(origin, "origin");
      this.call = call;
      this.content = content;
      this.origin = origin;
      // The context is captured once here, while headers and the other values are fetched from
      // origin on every call.
      this.coroutineContext = origin.getCoroutineContext();
   }

   @Override
   public ByteReadChannel a() {
      return this.content;
   }

   @Override
   public GMTDate b() {
      return this.origin.b();
   }

   @Override
   public GMTDate d() {
      return this.origin.d();
   }

   @Override
   public v_2 e() {
      return this.origin.e();
   }

   @Override
   public u_2 f() {
      return this.origin.f();
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public Headers getHeaders() {
      return this.origin.getHeaders();
   }

   /**
    * Returns the call given to the constructor, which may differ from origin's call.
    */
   @Override
   public HttpClientCall getCall() {
      return this.call;
   }
}

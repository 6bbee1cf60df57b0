/*
 * Builds a client call that keeps another call's request and response metadata but serves a
 * different body read from the given byte channel.
 */
package app.http.call;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentReplacedCall extends HttpClientCall {
   public ContentReplacedCall(HttpClient client, ByteReadChannel content, HttpClientCall originCall) {
      super(client);
      Intrinsics.checkNotNullParameter(client, "client");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(originCall, "originCall");
      // The request and response are both built around this call, so getCall on either leads back
      // here and not to originCall.
      this.setRequest(new DelegatingHttpCall(this, originCall.getRequest()));
      this.setResponse(new ReplacedBodyHttpCall(this, content, originCall.getResponse()));
   }
}

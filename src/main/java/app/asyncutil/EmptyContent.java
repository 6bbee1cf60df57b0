/*
 * Shared empty outgoing body: the private constructor leaves EMPTY as its only instance, and it
 * always reports content length 0.
 */
package app.asyncutil;

import io.ktor.http.content.OutgoingContent;

public final class EmptyContent extends OutgoingContent.NoContent {
   public static final EmptyContent EMPTY = new EmptyContent();
   private static final long contentLength = 0L;

   private EmptyContent() {
   }

   @Override
   public Long getContentLength() {
      return contentLength;
   }

   @Override
   public String toString() {
      return "EmptyContent";
   }
}

/*
 * Holds the comments screen's top padding as a raw float. The two public constructors take a
 * DefaultConstructorMarker and route to the private one. Equality, hashing and text each pass the
 * single field to a Dp member.
 */
package comments.design;

import kotlin.jvm.internal.DefaultConstructorMarker;

import x2.Dp;

public final class CommentScreenPadding {
   private final float commentsTopPadding;

   private CommentScreenPadding(float commentsTopPadding) {
      this.commentsTopPadding = commentsTopPadding;
   }

   // Default-argument constructor: bit 0 of mask selects the 16dp default.
   public CommentScreenPadding(float commentsTopPadding, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? Dp.h(16) : commentsTopPadding, (DefaultConstructorMarker) null);
   }

   /**
    * Ignores the marker and stores the value unchanged.
    */
   public CommentScreenPadding(float commentsTopPadding, DefaultConstructorMarker marker) {
      this(commentsTopPadding);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommentScreenPadding)) {
         return false;
      } else {
         CommentScreenPadding padding = (CommentScreenPadding) other;
         return Dp.j(this.commentsTopPadding, padding.commentsTopPadding);
      }
   }

   @Override
   public int hashCode() {
      // Hash and equality both read only commentsTopPadding, so they stay consistent as long as
      // both keep to that one field.
      return Dp.k(this.commentsTopPadding);
   }

   @Override
   public String toString() {
      return "CommentScreenPadding(commentsTopPadding=" + Dp.l(this.commentsTopPadding) + ")";
   }
}

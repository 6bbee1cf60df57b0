/*
 * Defines the results a comment screen can be handed as subclasses of CommentOutcome, which
 * implements ViewModelKey. The no-argument base constructor is private; every subclass instead
 * calls the public constructor with a null DefaultConstructorMarker, and that constructor just
 * delegates to the private one. Outcomes without data are singletons with fixed hash codes and
 * equality by type, while the two redirect outcomes carry a required url and compare by it.
 */
package app.comment;

import app.viewmodel.keys.ViewModelKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcomes of comment actions.
 */
public abstract class CommentOutcome implements ViewModelKey {

   /**
    * Private, so it is reachable from outside only through the marker constructor below.
    */
   private CommentOutcome() {
   }

   /**
    * The marker is never read; it only gives this constructor a signature distinct from the
    * private one, and every subclass passes null.
    */
   public CommentOutcome(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Data-free singleton; its private constructor leaves INSTANCE as the only instance.
    */
   public static final class LikeFailed extends CommentOutcome {
      public static final LikeFailed INSTANCE = new LikeFailed();

      private LikeFailed() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            // True for any LikeFailed, which matches identity because only INSTANCE exists.
            return !(other instanceof LikeFailed) ? false : true;
         }
      }

      public int hashCode() {
         // Fixed value, consistent with equals since every instance compares equal.
         return 1480237996;
      }

      @NotNull
      public String toString() {
         return "LikeFailed";
      }
   }

   public static final class UnLikeFailed extends CommentOutcome {
      public static final UnLikeFailed INSTANCE = new UnLikeFailed();

      private UnLikeFailed() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof UnLikeFailed) ? false : true;
         }
      }

      public int hashCode() {
         return -1193966299;
      }

      @NotNull
      public String toString() {
         return "UnLikeFailed";
      }
   }

   /**
    * Singleton with no payload, so it reports only that the flag succeeded.
    */
   public static final class FlagCommentSuccess extends CommentOutcome {
      public static final FlagCommentSuccess INSTANCE = new FlagCommentSuccess();

      private FlagCommentSuccess() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof FlagCommentSuccess) ? false : true;
         }
      }

      public int hashCode() {
         return -749242328;
      }

      @NotNull
      public String toString() {
         return "FlagCommentSuccess";
      }
   }

   public static final class FlagCommentFailed extends CommentOutcome {
      public static final FlagCommentFailed INSTANCE = new FlagCommentFailed();

      private FlagCommentFailed() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof FlagCommentFailed) ? false : true;
         }
      }

      public int hashCode() {
         return 1802126200;
      }

      @NotNull
      public String toString() {
         return "FlagCommentFailed";
      }
   }

   /**
    * The url is null-checked after the super call; two redirects are equal exactly when their url
    * strings are equal, and the hash is the url's.
    */
   public static final class RedirectToCommentGuideLines extends CommentOutcome {
      @NotNull
      private final String url;

      public RedirectToCommentGuideLines(@NotNull String url) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RedirectToCommentGuideLines)) {
            return false;
         } else {
            RedirectToCommentGuideLines otherRedirect = (RedirectToCommentGuideLines) other;
            return Intrinsics.areEqual(this.url, otherRedirect.url);
         }
      }

      public int hashCode() {
         return this.url.hashCode();
      }

      @NotNull
      public String toString() {
         String url = this.url;
         return "RedirectToCommentGuideLines(url=" + url + ")";
      }
   }

   public static final class LoginSuccess extends CommentOutcome {

      public static final LoginSuccess INSTANCE = new LoginSuccess();

      private LoginSuccess() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof LoginSuccess) ? false : true;
         }
      }

      public int hashCode() {
         return -1678060718;
      }

      @NotNull
      public String toString() {
         return "LoginSuccess";
      }
   }

   /**
    * Same shape as RedirectToCommentGuideLines but a separate type, so the two never compare
    * equal, even with the same url.
    */
   public static final class RedirectToCommentTermsCondition extends CommentOutcome {

      @NotNull
      private final String url;

      public RedirectToCommentTermsCondition(@NotNull String url) {
         super((DefaultConstructorMarker) null);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RedirectToCommentTermsCondition)) {
            return false;
         } else {
            RedirectToCommentTermsCondition otherRedirect = (RedirectToCommentTermsCondition) other;
            return Intrinsics.areEqual(this.url, otherRedirect.url);
         }
      }

      public int hashCode() {
         return this.url.hashCode();
      }

      @NotNull
      public String toString() {
         String url = this.url;
         return "RedirectToCommentTermsCondition(url=" + url + ")";
      }
   }

   public static final class LoginFailed extends CommentOutcome {

      public static final LoginFailed INSTANCE = new LoginFailed();

      private LoginFailed() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof LoginFailed) ? false : true;
         }
      }

      public int hashCode() {
         return -860234994;
      }

      @NotNull
      public String toString() {
         return "LoginFailed";
      }
   }

   /**
    * Data-free singleton like the others; equality and hash depend only on its type.
    */
   public static final class Authenticate extends CommentOutcome {

      public static final Authenticate INSTANCE = new Authenticate();

      private Authenticate() {
         super((DefaultConstructorMarker) null);
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof Authenticate) ? false : true;
         }
      }

      public int hashCode() {
         return -2077718067;
      }

      @NotNull
      public String toString() {
         return "Authenticate";
      }
   }
}

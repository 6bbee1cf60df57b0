/*
 * Value types for one-off navigation requests. NavigateToVerticalVideoPage carries an encoded
 * argument, and NavigateToVideoIndexPage carries a carousel route, a screen label and a video
 * list. Each case compares, hashes and prints by its fields, so two requests with equal fields are
 * equal. The abstract base is built only through the marker constructor, with null.
 */
package com.sylavel.handset.ui.states;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEffect {
   private NavigationEffect() {
   }

   public NavigationEffect(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class NavigateToVerticalVideoPage extends NavigationEffect {
      private final String encodeArg;

      public NavigateToVerticalVideoPage(String encodeArg) {
         super(null);
         // A null argument throws here, which lets hashCode call encodeArg.hashCode() without a
         // null check.
         Intrinsics.checkNotNullParameter(encodeArg, "encodeArg");
         this.encodeArg = encodeArg;
      }

      @Override
      public boolean equals(Object other) {
         // Identity short-circuits first; after that, equality needs the same final class and an
         // equal encodeArg.
         if (this == other) {
            return true;
         } else if (!(other instanceof NavigationEffect.NavigateToVerticalVideoPage)) {
            return false;
         } else {
            NavigationEffect.NavigateToVerticalVideoPage page = (NavigationEffect.NavigateToVerticalVideoPage)other;
            return Intrinsics.areEqual(this.encodeArg, page.encodeArg);
         }
      }

      public final String getEncodeArg() {
         return this.encodeArg;
      }

      @Override
      public int hashCode() {
         // Consistent with equals, because both depend only on encodeArg.
         return this.encodeArg.hashCode();
      }

      @Override
      public String toString() {
         return "NavigateToVerticalVideoPage(encodeArg=" + this.encodeArg + ")";
      }
   }

   public static final class NavigateToVideoIndexPage extends NavigationEffect {
      private final String carouselRoute;
      private final String screenLabel;
      private final List<VideoItem> list;

      public NavigateToVideoIndexPage(String carouselRoute, String screenLabel, List<VideoItem> list) {
         super(null);
         // All three fields are checked for null here, so hashCode and toString can use them
         // directly.
         Intrinsics.checkNotNullParameter(carouselRoute, "carouselRoute");
         Intrinsics.checkNotNullParameter(screenLabel, "screenLabel");
         Intrinsics.checkNotNullParameter(list, "list");
         this.carouselRoute = carouselRoute;
         this.screenLabel = screenLabel;
         this.list = list;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof NavigationEffect.NavigateToVideoIndexPage)) {
            return false;
         } else {
            NavigationEffect.NavigateToVideoIndexPage page = (NavigationEffect.NavigateToVideoIndexPage)other;
            // Fields are compared in the order route, label, list; the list comparison uses
            // List.equals, so the videos must match in the same order.
            if (!Intrinsics.areEqual(this.carouselRoute, page.carouselRoute)) {
               return false;
            } else if (!Intrinsics.areEqual(this.screenLabel, page.screenLabel)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.list, page.list);
            }
         }
      }

      public final String getCarouselRoute() {
         return this.carouselRoute;
      }

      public final List<VideoItem> getList() {
         return this.list;
      }

      public final String getScreenLabel() {
         return this.screenLabel;
      }

      @Override
      public int hashCode() {
         // Combines the field hashes with the multiplier 31, wrapping on int overflow. For hashes
         // r, s and l the result is (r*31 + s)*31 + l; for example, 1, 2 and 3 give 1026.
         return ((this.carouselRoute.hashCode() * 31 + this.screenLabel.hashCode()) * 31 + this.list.hashCode());
      }

      @Override
      public String toString() {
         // Prints the whole video list, so the output grows with the list.
         return "NavigateToVideoIndexPage(carouselRoute=" + this.carouselRoute + ", screenLabel=" + this.screenLabel + ", " +
                 "list=" + this.list + ")";
      }
   }
}

/*
 * Display item for a video carousel, made of an id, the videos, a title and a route. The
 * four-argument constructor requires all four values to be non-null. The masked constructor fills
 * the id and list from a bit mask before delegating. equals and hashCode cover all four fields, so
 * carousels with the same content but different ids are unequal.
 */
package com.sylavel.handset.ui.states;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TVHubCarouselUiModel implements DisplayItem {
   /**
    * Returned by getUiId; when defaulted, it is a random UUID string.
    */
   private final String uiId;
   private final List<VideoItem> carouselList;
   private final String titleOfCarousel;
   private final String routeOfCarousel;

   public TVHubCarouselUiModel(String uiId, List<VideoItem> carouselList, String titleOfCarousel, String routeOfCarousel) {
      Intrinsics.checkNotNullParameter(uiId, "uiId");
      Intrinsics.checkNotNullParameter(carouselList, "carouselList");
      Intrinsics.checkNotNullParameter(titleOfCarousel, "titleOfCarousel");
      Intrinsics.checkNotNullParameter(routeOfCarousel, "routeOfCarousel");
      this.uiId = uiId;
      this.carouselList = carouselList;
      this.titleOfCarousel = titleOfCarousel;
      this.routeOfCarousel = routeOfCarousel;
   }

   /**
    * Bit 1 of mask replaces uiId with a random UUID, and bit 2 replaces the list with an empty
    * one. For example, mask 3 defaults both, while mask 0 keeps the passed values. The marker
    * argument is not read. The title and route have no default, so they must always be passed
    * non-null.
    */
   public TVHubCarouselUiModel(String uiId, List carouselList, String titleOfCarousel, String routeOfCarousel, int mask, DefaultConstructorMarker marker) {
      // A fresh random id per instance, so two models built with default ids are never equal.
      // Defaults are filled in before delegating, so the null checks still apply to passed values.
      this((mask & 1) != 0 ? UUID.randomUUID().toString() : uiId,
              (mask & 2) != 0 ? CollectionsKt.emptyList() : carouselList, titleOfCarousel, routeOfCarousel);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TVHubCarouselUiModel)) {
         return false;
      } else {
         TVHubCarouselUiModel model = (TVHubCarouselUiModel)other;
         // Fields are compared in declaration order; the list comparison uses List.equals, so the
         // videos must match in the same order.
         if (!Intrinsics.areEqual(this.uiId, model.uiId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.carouselList, model.carouselList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleOfCarousel, model.titleOfCarousel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.routeOfCarousel, model.routeOfCarousel);
         }
      }
   }

   public final List<VideoItem> getCarouselList() {
      return this.carouselList;
   }

   public final String getRouteOfCarousel() {
      return this.routeOfCarousel;
   }

   public final String getTitleOfCarousel() {
      return this.titleOfCarousel;
   }

   @Override
   public String getUiId() {
      return this.uiId;
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with the multiplier 31, wrapping on int overflow. With
      // hashes a, b, c and d the result is ((a*31 + b)*31 + c)*31 + d; for example, 1, 0, 0 and 0
      // give 29791.
      return ((this.uiId.hashCode() * 31 + this.carouselList.hashCode()) * 31 + this.titleOfCarousel.hashCode()) * 31 + this.routeOfCarousel.hashCode();
   }

   @Override
   public String toString() {
      // Prints all four fields, including the whole video list.
      String uiId = this.uiId;
      List carouselList = this.carouselList;
      String titleOfCarousel = this.titleOfCarousel;
      String routeOfCarousel = this.routeOfCarousel;
      return "TVHubCarouselUiModel(uiId=" + uiId + ", carouselList=" + carouselList + ", titleOfCarousel=" + titleOfCarousel + ", routeOfCarousel=" + routeOfCarousel + ")";
   }
}

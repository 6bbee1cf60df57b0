/*
 * Display item for a mosaic grid of videos, made of an id, the videos, a column count and a
 * section route. The four-argument constructor null-checks the id, list and route. The masked
 * constructor fills defaults before delegating. equals and hashCode use all four fields.
 */
package com.sylavel.handset.ui.states;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TVHubMosaicUiModel implements DisplayItem {
   private final String uiId;
   private final List<VideoItem> mosaicList;
   /**
    * Hashed with Integer.hashCode, which returns the value itself, and compared with != in equals.
    */
   private final int columnCount;
   private final String routeOfSection;

   public TVHubMosaicUiModel(String uiId, List<VideoItem> mosaicList, int columnCount, String routeOfSection) {
      Intrinsics.checkNotNullParameter(uiId, "uiId");
      Intrinsics.checkNotNullParameter(mosaicList, "mosaicList");
      Intrinsics.checkNotNullParameter(routeOfSection, "routeOfSection");
      this.uiId = uiId;
      this.mosaicList = mosaicList;
      this.columnCount = columnCount;
      this.routeOfSection = routeOfSection;
   }

   /**
    * Bit 1 of the mask defaults uiId to a random UUID, bit 2 the list to an empty one, and bit 4
    * the column count to 2. For example, mask 5 yields a random id, the passed list and 2 columns.
    * The marker argument is not read.
    */
   public TVHubMosaicUiModel(String uiId, List mosaicList, int columnCount, String routeOfSection, int mask, DefaultConstructorMarker marker) {
      // A fresh random id per instance, so two models built with default ids are never equal.
      // Two columns is the default; columnCount is not checked for range.
      this((mask & 1) != 0 ? UUID.randomUUID().toString() : uiId,
              (mask & 2) != 0 ? CollectionsKt.emptyList() : mosaicList,
              (mask & 4) != 0 ? 2 : columnCount, routeOfSection);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TVHubMosaicUiModel)) {
         return false;
      } else {
         TVHubMosaicUiModel model = (TVHubMosaicUiModel)other;
         if (!Intrinsics.areEqual(this.uiId, model.uiId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mosaicList, model.mosaicList)) {
            return false;
         } else if (this.columnCount != model.columnCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.routeOfSection, model.routeOfSection);
         }
      }
   }

   public final int getColumnCount() {
      return this.columnCount;
   }

   public final List<VideoItem> getMosaicList() {
      return this.mosaicList;
   }

   public final String getRouteOfSection() {
      return this.routeOfSection;
   }

   @Override
   public String getUiId() {
      return this.uiId;
   }

   @Override
   public int hashCode() {
      // Uses the same 31-multiplier scheme as the carousel model, with the count entering as its
      // own value. For example, id, list and route hashes of 0 with 2 columns give ((0*31 + 0)*31
      // + 2)*31 + 0 = 62.
      return ((this.uiId.hashCode() * 31 + this.mosaicList.hashCode()) * 31 + Integer.hashCode(this.columnCount)) * 31 + this.routeOfSection.hashCode();
   }

   @Override
   public String toString() {
      // Prints all four fields, including the whole mosaic list.
      String uiId = this.uiId;
      List mosaicList = this.mosaicList;
      int columnCount = this.columnCount;
      String routeOfSection = this.routeOfSection;
      return "TVHubMosaicUiModel(uiId=" + uiId + ", mosaicList=" + mosaicList + ", columnCount=" + columnCount + ", routeOfSection=" + routeOfSection + ")";
   }
}

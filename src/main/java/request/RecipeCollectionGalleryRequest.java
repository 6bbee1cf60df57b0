/*
 * An immutable value describing one page of a recipe collection gallery. It holds the collection
 * id, a page size and offset, the same related and referenced flags and depth as the batch
 * request, and an optional query. equals, hashCode and toString cover all nine fields. query is
 * the only one that may be null, and each of these methods handles that null.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeCollectionGalleryRequest {
   private final String collectionId;
   private final int pageSize;
   private final int offset;
   private final boolean includeRelated;
   private final boolean expandRelated;
   private final boolean includeReferenced;
   private final boolean expandReferenced;
   private final int relatedLevels;
   private final String query;

   public RecipeCollectionGalleryRequest(String collectionId, int pageSize, int offset, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, String query) {
      // Only collectionId is null-checked; query is allowed to be null.
      Intrinsics.checkNotNullParameter(collectionId, "collectionId");
      this.collectionId = collectionId;
      this.pageSize = pageSize;
      this.offset = offset;
      this.includeRelated = includeRelated;
      this.expandRelated = expandRelated;
      this.includeReferenced = includeReferenced;
      this.expandReferenced = expandReferenced;
      this.relatedLevels = relatedLevels;
      this.query = query;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public RecipeCollectionGalleryRequest(String collectionId, int pageSize, int offset, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, String query, int mask, DefaultConstructorMarker marker) {
      // Mask bits 2 to 128 select the defaults in parameter order: pageSize 5, offset 0,
      // includeRelated true, expandRelated true, includeReferenced false, expandReferenced false,
      // relatedLevels 2. collectionId and query are always passed through as given. For example,
      // mask 6 gives pageSize 5 and offset 0 and keeps every other argument.
      this(collectionId,
            (mask & 2) != 0 ? 5 : pageSize,
            (mask & 4) != 0 ? 0 : offset,
            (mask & 8) != 0 ? true : includeRelated,
            (mask & 16) != 0 ? true : expandRelated,
            (mask & 32) != 0 ? false : includeReferenced,
            (mask & 64) != 0 ? false : expandReferenced,
            (mask & 128) != 0 ? 2 : relatedLevels,
            query);
   }

   public final String getCollectionId() {
      return this.collectionId;
   }

   public final boolean getExpandReferenced() {
      return this.expandReferenced;
   }

   public final boolean getExpandRelated() {
      return this.expandRelated;
   }

   public final boolean getIncludeReferenced() {
      return this.includeReferenced;
   }

   public final boolean getIncludeRelated() {
      return this.includeRelated;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecipeCollectionGalleryRequest)) {
         return false;
      } else {
         RecipeCollectionGalleryRequest that = (RecipeCollectionGalleryRequest)other;
         if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
            return false;
         } else if (this.pageSize != that.pageSize) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else if (this.includeRelated != that.includeRelated) {
            return false;
         } else if (this.expandRelated != that.expandRelated) {
            return false;
         } else if (this.includeReferenced != that.includeReferenced) {
            return false;
         } else if (this.expandReferenced != that.expandReferenced) {
            return false;
         } else if (this.relatedLevels != that.relatedLevels) {
            return false;
         } else {
            // query is compared last. areEqual treats two null queries as equal and a null query
            // as unequal to any string.
            return Intrinsics.areEqual(this.query, that.query);
         }
      }
   }

   public final int getOffset() {
      return this.offset;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   public final String getQuery() {
      return this.query;
   }

   @Override
   public int hashCode() {
      // Folds the eight non-null fields with multiplier 31, then multiplies once more so the query
      // hash can be added in the last slot.
      int result = (((((((this.collectionId.hashCode() * 31 + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.offset)) * 31 + Boolean.hashCode(this.includeRelated)) * 31 + Boolean.hashCode(this.expandRelated)) * 31 + Boolean.hashCode(this.includeReferenced)) * 31 + Boolean.hashCode(this.expandReferenced)) * 31 + Integer.hashCode(this.relatedLevels)) * 31;
      String query = this.query;
      // A null query adds 0, which matches equals treating two null queries as equal.
      return result + (query == null ? 0 : query.hashCode());
   }

   public final int getRelatedLevels() {
      return this.relatedLevels;
   }

   @Override
   public String toString() {
      return "RecipeCollectionGalleryRequest(collectionId=" + this.collectionId + ", pageSize=" + this.pageSize + ", offset=" + this.offset + ", includeRelated=" + this.includeRelated + ", expandRelated=" + this.expandRelated + ", includeReferenced=" + this.includeReferenced + ", expandReferenced=" + this.expandReferenced + ", relatedLevels=" + this.relatedLevels + ", query=" + this.query + ')';
   }
}

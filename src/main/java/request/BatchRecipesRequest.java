/*
 * An immutable value holding the options for fetching several recipes at once. These are the
 * recipe ids as one string, four flags for including and expanding related and referenced items,
 * and a depth in related levels. equals, hashCode and toString each cover all six fields. Two
 * requests with the same values therefore compare and hash alike.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatchRecipesRequest {
   private final String recipeIds;
   private final boolean includeRelated;
   private final boolean expandRelated;
   private final boolean includeReferenced;
   private final boolean expandReferenced;
   private final int relatedLevels;

   public BatchRecipesRequest(String recipeIds, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels) {
      // Only recipeIds is checked for null; the other fields are primitives.
      Intrinsics.checkNotNullParameter(recipeIds, "recipeIds");
      this.recipeIds = recipeIds;
      this.includeRelated = includeRelated;
      this.expandRelated = expandRelated;
      this.includeReferenced = includeReferenced;
      this.expandReferenced = expandReferenced;
      this.relatedLevels = relatedLevels;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public BatchRecipesRequest(String recipeIds, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, int mask, DefaultConstructorMarker marker) {
      // Mask bits follow the parameter order. Bit 1 sets ids to "", 2 sets includeRelated true, 4
      // sets expandRelated true, 8 sets includeReferenced false, 16 sets expandReferenced false,
      // and 32 sets relatedLevels to 2. For example, mask 33 gives an empty id string and depth 2
      // and keeps the four flags passed in.
      this((mask & 1) != 0 ? "" : recipeIds,
            (mask & 2) != 0 ? true : includeRelated,
            (mask & 4) != 0 ? true : expandRelated,
            (mask & 8) != 0 ? false : includeReferenced,
            (mask & 16) != 0 ? false : expandReferenced,
            (mask & 32) != 0 ? 2 : relatedLevels);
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

   public final String getRecipeIds() {
      return this.recipeIds;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BatchRecipesRequest)) {
         return false;
      } else {
         BatchRecipesRequest that = (BatchRecipesRequest)other;
         // areEqual compares the id strings by content, not identity.
         if (!Intrinsics.areEqual(this.recipeIds, that.recipeIds)) {
            return false;
         } else if (this.includeRelated != that.includeRelated) {
            return false;
         } else if (this.expandRelated != that.expandRelated) {
            return false;
         } else if (this.includeReferenced != that.includeReferenced) {
            return false;
         } else if (this.expandReferenced != that.expandReferenced) {
            return false;
         } else {
            return this.relatedLevels == that.relatedLevels;
         }
      }
   }

   public final int getRelatedLevels() {
      return this.relatedLevels;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. It uses exactly the fields
      // compared in equals, so equal requests get equal hashes.
      return ((((this.recipeIds.hashCode() * 31 + Boolean.hashCode(this.includeRelated)) * 31 + Boolean.hashCode(this.expandRelated)) * 31 + Boolean.hashCode(this.includeReferenced)) * 31 + Boolean.hashCode(this.expandReferenced)) * 31 + Integer.hashCode(this.relatedLevels);
   }

   @Override
   public String toString() {
      return "BatchRecipesRequest(recipeIds=" + this.recipeIds + ", includeRelated=" + this.includeRelated + ", expandRelated=" + this.expandRelated + ", includeReferenced=" + this.includeReferenced + ", expandReferenced=" + this.expandReferenced + ", relatedLevels=" + this.relatedLevels + ')';
   }
}

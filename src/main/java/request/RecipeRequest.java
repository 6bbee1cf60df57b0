/*
 * An immutable value of three int options for fetching a single recipe: include related, expand
 * related and related levels. Unlike the other request types here, the two related options are
 * stored as ints rather than booleans. equals, hashCode and toString cover all three fields.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecipeRequest {
   private final int includeRelated;
   private final int expandRelated;
   private final int relatedLevels;

   public RecipeRequest(int includeRelated, int expandRelated, int relatedLevels) {
      this.includeRelated = includeRelated;
      this.expandRelated = expandRelated;
      this.relatedLevels = relatedLevels;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public RecipeRequest(int includeRelated, int expandRelated, int relatedLevels, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets includeRelated to 1, bit 2 sets expandRelated to 1, and bit 4 sets
      // relatedLevels to 2. For example, mask 7 gives (1, 1, 2) whatever values were passed, and
      // mask 0 keeps them all.
      this((mask & 1) != 0 ? 1 : includeRelated,
            (mask & 2) != 0 ? 1 : expandRelated,
            (mask & 4) != 0 ? 2 : relatedLevels);
   }

   public final int getExpandRelated() {
      return this.expandRelated;
   }

   public final int getIncludeRelated() {
      return this.includeRelated;
   }

   public final int getRelatedLevels() {
      return this.relatedLevels;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecipeRequest)) {
         return false;
      } else {
         RecipeRequest that = (RecipeRequest)other;
         if (this.includeRelated != that.includeRelated) {
            return false;
         } else if (this.expandRelated != that.expandRelated) {
            return false;
         } else {
            return this.relatedLevels == that.relatedLevels;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the three ints in declaration order with multiplier 31; for example, (1, 1, 2)
      // hashes to (1*31+1)*31+2 = 994.
      return (Integer.hashCode(this.includeRelated) * 31 + Integer.hashCode(this.expandRelated)) * 31 + Integer.hashCode(this.relatedLevels);
   }

   @Override
   public String toString() {
      return "RecipeRequest(includeRelated=" + this.includeRelated + ", expandRelated=" + this.expandRelated + ", relatedLevels=" + this.relatedLevels + ')';
   }
}

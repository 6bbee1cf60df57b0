/*
 * An immutable value for a recipe listing query. It holds free-text q, filter, paging by pageSize
 * and offset, fields, sort, and the related and referenced flags with their depth. No argument is
 * null-checked, so the four string fields may each be null. equals and hashCode handle each of
 * those nulls, and toString prints them as "null". All eleven fields take part in equals, hashCode
 * and toString.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipesRequest {
   private final String q;
   private final String filter;
   private final int pageSize;
   private final int offset;
   private final String fields;
   private final String sort;
   private final boolean includeRelated;
   private final boolean expandRelated;
   private final boolean includeReferenced;
   private final boolean expandReferenced;
   private final int relatedLevels;

   public RecipesRequest(String q, String filter, int pageSize, int offset, String fields, String sort, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels) {
      this.q = q;
      this.filter = filter;
      this.pageSize = pageSize;
      this.offset = offset;
      this.fields = fields;
      this.sort = sort;
      this.includeRelated = includeRelated;
      this.expandRelated = expandRelated;
      this.includeReferenced = includeReferenced;
      this.expandReferenced = expandReferenced;
      this.relatedLevels = relatedLevels;
   }

   // Uses the default value for every parameter whose bit is set in mask
   public RecipesRequest(String q, String filter, int pageSize, int offset, String fields, String sort, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, int mask, DefaultConstructorMarker marker) {
      // Bits 1 to 1024 cover the eleven parameters in order. The defaults are q, filter, fields
      // and sort null; pageSize 5; offset 0; includeRelated and expandRelated true;
      // includeReferenced and expandReferenced false; relatedLevels 2. For example, mask 12 (4 and
      // 8) gives pageSize 5 and offset 0, and mask 2047 gives every default.
      this((mask & 1) != 0 ? null : q,
            (mask & 2) != 0 ? null : filter,
            (mask & 4) != 0 ? 5 : pageSize,
            (mask & 8) != 0 ? 0 : offset,
            (mask & 16) != 0 ? null : fields,
            (mask & 32) != 0 ? null : sort,
            (mask & 64) != 0 ? true : includeRelated,
            (mask & 128) != 0 ? true : expandRelated,
            (mask & 256) != 0 ? false : includeReferenced,
            (mask & 512) != 0 ? false : expandReferenced,
            (mask & 1024) != 0 ? 2 : relatedLevels);
   }

   public final boolean getExpandReferenced() {
      return this.expandReferenced;
   }

   public final boolean getExpandRelated() {
      return this.expandRelated;
   }

   public final String getFields() {
      return this.fields;
   }

   public final String getFilter() {
      return this.filter;
   }

   public final boolean getIncludeReferenced() {
      return this.includeReferenced;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecipesRequest)) {
         return false;
      } else {
         RecipesRequest that = (RecipesRequest)other;
         // String fields are compared with areEqual, so two nulls count as equal, while ints and
         // booleans use ==.
         if (!Intrinsics.areEqual(this.q, that.q)) {
            return false;
         } else if (!Intrinsics.areEqual(this.filter, that.filter)) {
            return false;
         } else if (this.pageSize != that.pageSize) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else if (!Intrinsics.areEqual(this.fields, that.fields)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sort, that.sort)) {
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

   public final boolean getIncludeRelated() {
      return this.includeRelated;
   }

   public final int getOffset() {
      return this.offset;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   @Override
   public int hashCode() {
      String q = this.q;
      // Each nullable string adds 0 when null, and its hash otherwise. The running result is
      // multiplied by 31 before each next field, in declaration order, matching the fields checked
      // in equals.
      int result = (q == null ? 0 : q.hashCode()) * 31;
      String filter = this.filter;
      result = (((result + (filter == null ? 0 : filter.hashCode())) * 31 + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.offset)) * 31;
      String fields = this.fields;
      result = (result + (fields == null ? 0 : fields.hashCode())) * 31;
      String sort = this.sort;
      return (((((result + (sort == null ? 0 : sort.hashCode())) * 31 + Boolean.hashCode(this.includeRelated)) * 31 + Boolean.hashCode(this.expandRelated)) * 31 + Boolean.hashCode(this.includeReferenced)) * 31 + Boolean.hashCode(this.expandReferenced)) * 31 + Integer.hashCode(this.relatedLevels);
   }

   public final String getQ() {
      return this.q;
   }

   public final int getRelatedLevels() {
      return this.relatedLevels;
   }

   public final String getSort() {
      return this.sort;
   }

   @Override
   public String toString() {
      return "RecipesRequest(q=" + this.q + ", filter=" + this.filter + ", pageSize=" + this.pageSize + ", offset=" + this.offset + ", fields=" + this.fields + ", sort=" + this.sort + ", includeRelated=" + this.includeRelated + ", expandRelated=" + this.expandRelated + ", includeReferenced=" + this.includeReferenced + ", expandReferenced=" + this.expandReferenced + ", relatedLevels=" + this.relatedLevels + ')';
   }
}

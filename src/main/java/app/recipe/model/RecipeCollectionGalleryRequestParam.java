/*
 * Bundles the paging and expansion options for fetching one collection's gallery: a required
 * collection id, page size, offset, four include/expand flags, a level count and an optional
 * query. The mask constructor fills in defaults of page size 5 and offset 0, with related items
 * included and expanded, referenced items neither, two levels and no query. equals, hashCode and
 * toString cover all nine fields in declaration order.
 */
package app.recipe.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeCollectionGalleryRequestParam {

    /**
     * The one required field. Both constructors reach the non-null check, so a null id throws
     * before anything is stored.
     */
    private final String collectionId;

    private final int pageSize;

    private final int offset;

    private final boolean includeRelated;

    private final boolean expandRelated;

    private final boolean includeReferenced;

    private final boolean expandReferenced;

    private final int relatedLevels;

    /**
     * Not final, yet only the constructor assigns it.
     */
    private String query;

    public RecipeCollectionGalleryRequestParam(String collectionId,
            int pageSize, int offset, boolean includeRelated, boolean expandRelated,
            boolean includeReferenced, boolean expandReferenced, int relatedLevels,
            String query) {
        // The check runs before any assignment, so a failure leaves no partly built object.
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

    // Each set bit in mask replaces the matching argument with its default value.
    public RecipeCollectionGalleryRequestParam(String collectionId,
                                               int pageSize, int offset, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, String query, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so collectionId always passes through and is never defaulted. For
        // example, mask 6 gives pageSize 5 and offset 0 while keeping the caller's flags, levels
        // and query.
        this(collectionId, (mask & 2) != 0 ? 5 : pageSize, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? true : includeRelated, (mask & 16) != 0 ? true : expandRelated, (mask & 32) != 0 ? false : includeReferenced, (mask & 64) != 0 ? false : expandReferenced, (mask & 128) != 0 ? 2 : relatedLevels, (mask & 256) != 0 ? (String) null : query);
    }

    public final String getCollectionId() {
        return this.collectionId;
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

    /**
     * Primitives are compared with ==, and the two strings with Intrinsics.areEqual, so a null
     * query matches only another null query.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecipeCollectionGalleryRequestParam)) {
            return false;
        } else {
            fieldsMatch:
            {
                RecipeCollectionGalleryRequestParam that = (RecipeCollectionGalleryRequestParam) other;
                if (Intrinsics.areEqual(this.collectionId, that.collectionId)) {
                    if (this.pageSize == that.pageSize) {
                        if (this.offset == that.offset) {
                            if (this.includeRelated == that.includeRelated) {
                                if (this.expandRelated == that.expandRelated) {
                                    if (this.includeReferenced == that.includeReferenced) {
                                        if (this.expandReferenced == that.expandReferenced) {
                                            if (this.relatedLevels == that.relatedLevels) {
                                                if (Intrinsics.areEqual(this.query, that.query)) {
                                                    break fieldsMatch;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // collectionId is hashed directly because the constructor guarantees it is non-null.
        // Integer.hashCode returns the int itself, and Boolean.hashCode gives 1231 for true and
        // 1237 for false. The trailing * 31 prepares the slot that the query's hash fills.
        int partialHash = (((((((this.collectionId.hashCode() * 31 + Integer.hashCode(this.pageSize)) * 31 + Integer.hashCode(this.offset)) * 31 + Boolean.hashCode(this.includeRelated)) * 31 + Boolean.hashCode(this.expandRelated)) * 31 + Boolean.hashCode(this.includeReferenced)) * 31 + Boolean.hashCode(this.expandReferenced)) * 31 + Integer.hashCode(this.relatedLevels)) * 31;
        int queryHash;
        if (this.query == null) {
            queryHash = 0;
        } else {
            queryHash = this.query.hashCode();
        }

        // A null query adds 0 to the prepared sum.
        return partialHash + queryHash;
    }

    @Override
    public String toString() {
        String collectionId = this.collectionId;
        int pageSize = this.pageSize;
        int offset = this.offset;
        boolean includeRelated = this.includeRelated;
        boolean expandRelated = this.expandRelated;
        boolean includeReferenced = this.includeReferenced;
        boolean expandReferenced = this.expandReferenced;
        int relatedLevels = this.relatedLevels;
        String query = this.query;
        return "RecipeCollectionGalleryRequestParam(collectionId=" + collectionId + ", pageSize=" + pageSize + ", offset=" + offset + ", includeRelated=" + includeRelated + ", expandRelated=" + expandRelated + ", includeReferenced=" + includeReferenced + ", expandReferenced=" + expandReferenced + ", relatedLevels=" + relatedLevels + ", query=" + query + ")";
    }
}

/*
 * Holds the query options for a recipe search request: free-text q, filter, fields and sort
 * strings, page size, offset, four include/expand flags and a level count. Every string may be
 * null. The mask constructor supplies the defaults: null strings, page size 5, offset 0, related
 * items included and expanded, referenced items neither, and two levels. equals, hashCode and
 * toString all cover the same eleven fields in declaration order.
 */
package app.recipe.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipesRequestParam {

    /**
     * None of the fields is final, but only the constructor assigns them, so an instance keeps its
     * values for its whole life.
     */
    private String q;

    private String filter;

    private int pageSize;

    private int offset;

    private String fields;

    private String sort;

    private boolean includeRelated;

    private boolean expandRelated;

    private boolean includeReferenced;

    private boolean expandReferenced;

    private int relatedLevels;

    /**
     * Stores the arguments without validation, so any int, including a negative page size or
     * offset, is kept as given.
     */
    public RecipesRequestParam(String q, String filter, int pageSize, int offset, String fields, String sort, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels) {
        super();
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

    // Each set bit in mask replaces the matching argument with its default value.
    public RecipesRequestParam(String q, String filter, int pageSize, int offset, String fields, String sort, boolean includeRelated, boolean expandRelated, boolean includeReferenced, boolean expandReferenced, int relatedLevels, int mask, DefaultConstructorMarker marker) {
        // The bits run from 1 for q up to 1024 for relatedLevels. For example, mask 12 sets
        // pageSize 5 and offset 0 and keeps the rest, and mask 2047 yields all defaults. The
        // marker is not read.
        this((mask & 1) != 0 ? (String) null : q, (mask & 2) != 0 ? (String) null : filter, (mask & 4) != 0 ? 5 : pageSize, (mask & 8) != 0 ? 0 : offset, (mask & 16) != 0 ? (String) null : fields, (mask & 32) != 0 ? (String) null : sort, (mask & 64) != 0 ? true : includeRelated, (mask & 128) != 0 ? true : expandRelated, (mask & 256) != 0 ? false : includeReferenced, (mask & 512) != 0 ? false : expandReferenced, (mask & 1024) != 0 ? 2 : relatedLevels);
    }

    public final String getFields() {
        return this.fields;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getQ() {
        return this.q;
    }

    public final String getSort() {
        return this.sort;
    }

    /**
     * Strings are compared with Intrinsics.areEqual, so null matches only null, and ints and
     * booleans with ==. Any single difference, such as offset 0 against 5, makes the whole result
     * false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecipesRequestParam)) {
            return false;
        } else {
            fieldsMatch:
            {
                RecipesRequestParam that = (RecipesRequestParam) other;
                if (Intrinsics.areEqual(this.q, that.q)) {
                    if (Intrinsics.areEqual(this.filter, that.filter)) {
                        if (this.pageSize == that.pageSize) {
                            if (this.offset == that.offset) {
                                if (Intrinsics.areEqual(this.fields, that.fields)) {
                                    if (Intrinsics.areEqual(this.sort, that.sort)) {
                                        if (this.includeRelated == that.includeRelated) {
                                            if (this.expandRelated == that.expandRelated) {
                                                if (this.includeReferenced == that.includeReferenced) {
                                                    if (this.expandReferenced == that.expandReferenced) {
                                                        if (this.relatedLevels == that.relatedLevels) {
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
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Null strings count as 0, ints hash to themselves through Integer.hashCode, and booleans hash
     * to 1231 or 1237. The terms fold as h * 31 + next in the same field order as equals.
     */
    @Override
    public int hashCode() {
        String str = this.q;
        int sortHash = 0;
        int qHash;
        if (str == null) {
            qHash = 0;
        } else {
            qHash = str.hashCode();
        }

        str = this.filter;
        int filterHash;
        if (str == null) {
            filterHash = 0;
        } else {
            filterHash = str.hashCode();
        }

        int pageSizeHash = Integer.hashCode(this.pageSize);
        int offsetHash = Integer.hashCode(this.offset);
        str = this.fields;
        int fieldsHash;
        if (str == null) {
            fieldsHash = 0;
        } else {
            fieldsHash = str.hashCode();
        }

        str = this.sort;
        if (str != null) {
            sortHash = str.hashCode();
        }

        // With q and filter null and pageSize 5, the fold starts (0 * 31 + 0) * 31 + 5 = 5, then
        // becomes 5 * 31 + 0 = 155 after offset 0.
        return (((((((((qHash * 31 + filterHash) * 31 + pageSizeHash) * 31 + offsetHash) * 31 + fieldsHash) * 31 + sortHash) * 31 + Boolean.hashCode(this.includeRelated)) * 31 + Boolean.hashCode(this.expandRelated)) * 31 + Boolean.hashCode(this.includeReferenced)) * 31 + Boolean.hashCode(this.expandReferenced)) * 31 + Integer.hashCode(this.relatedLevels);
    }

    /**
     * Prints every field, including the flags and relatedLevels, in declaration order; null
     * strings appear as null.
     */
    @Override
    public String toString() {
        String q = this.q;
        String filter = this.filter;
        int pageSize = this.pageSize;
        int offset = this.offset;
        String fields = this.fields;
        String sort = this.sort;
        boolean includeRelated = this.includeRelated;
        boolean expandRelated = this.expandRelated;
        boolean includeReferenced = this.includeReferenced;
        boolean expandReferenced = this.expandReferenced;
        int relatedLevels = this.relatedLevels;
        return "RecipesRequestParam(q=" + q + ", filter=" + filter + ", pageSize=" + pageSize + ", offset=" + offset + ", fields=" + fields + ", sort=" + sort + ", includeRelated=" + includeRelated + ", expandRelated=" + expandRelated + ", includeReferenced=" + includeReferenced + ", expandReferenced=" + expandReferenced + ", relatedLevels=" + relatedLevels + ")";
    }
}

/*
 * Gson-mapped model of a followed facet, holding device, dates, URL, domain, ids, layout, name,
 * order and type; the JSON key "order" fills the nullable _order field. Identity is the facet id
 * with one leading slash removed, and both equals and hashCode go through getFacetId, so they
 * agree in hash-based collections. Getters return stored values unchanged except two: getFacetId
 * normalises the id, and getOrder turns a missing order into 0.
 */
package com.news.c3po.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

public final class Facet {

    /**
     * GraphQL selection set naming the same fields this class carries, one per line inside braces,
     * for use as query text.
     */
    public static final String GRAPHQL_STRUCT = "{\nid\nfacetId\ndevice\nfollowedDate\nfollowedFacetUrl\nfollowedFromDomain\nlayoutId\nname\norder\ntype\n}\n";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String device;
    private String facetId;
    private final String followedDate;
    private final String followedFacetUrl;
    private final String followedFromDomain;
    private final String id;
    private final String layoutId;
    private final String name;
    @SerializedName("order")
    private final Integer _order;
    private final String type;

    /**
     * Every string argument except layoutId is checked, and a null one throws NullPointerException
     * before any field is set; layoutId and order may be null.
     */
    public Facet(String device, String _facetId, String followedDate, String followedFacetUrl, String followedFromDomain, String id, String layoutId, String name, Integer order, String type) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(_facetId, "_facetId");
        Intrinsics.checkNotNullParameter(followedDate, "followedDate");
        Intrinsics.checkNotNullParameter(followedFacetUrl, "followedFacetUrl");
        Intrinsics.checkNotNullParameter(followedFromDomain, "followedFromDomain");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.device = device;
        this.followedDate = followedDate;
        this.followedFacetUrl = followedFacetUrl;
        this.followedFromDomain = followedFromDomain;
        this.id = id;
        this.layoutId = layoutId;
        this.name = name;
        this._order = order;
        this.type = type;
        this.facetId = _facetId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two facets match when their normalised ids match, so ids "/news" and "news" are equal; a
        // non-Facet argument falls back to Object.equals.
        return obj instanceof Facet ? Intrinsics.areEqual(getFacetId(), ((Facet) obj).getFacetId()) : super.equals(obj);
    }

    public final String getDevice() {
        return this.device;
    }

    /**
     * Strips at most one leading slash: "/topic/a" gives "topic/a", "//a" gives "/a", and an id
     * without a leading slash is returned unchanged.
     */
    public final String getFacetId() {
        return StringsKt.startsWith$default(this.facetId, '/', false, 2, (Object) null) ? kotlin.text.StringsKt.removePrefix(this.facetId, "/") : this.facetId;
    }

    public final String getFollowedDate() {
        return this.followedDate;
    }

    public final String getFollowedFacetUrl() {
        return this.followedFacetUrl;
    }

    public final String getFollowedFromDomain() {
        return this.followedFromDomain;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLayoutId() {
        return this.layoutId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * A null order, for example one absent from the JSON, reads as 0, so callers cannot tell it
     * apart from an explicit 0.
     */
    public final int getOrder() {
        Integer num = this._order;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Hashes the normalised id to match equals, so "/a" and "a" get the same hash.
        return getFacetId().hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

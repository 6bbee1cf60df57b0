/*
 * Describes a facet to follow, and toString renders it as a GraphQL input object literal that can
 * be inlined into query text.
 */
package com.news.c3po.models

data class UserFacetInput(val facetId: String,
                          val type: FacetType,
                          val name: String,
                          val followedFromDomain: String,
                          val order: Int,

                          var layoutId: String? = null,
                          val device: String = DEVICE_TYPE_MOBILE,
                          val followedFacetUrl: String? = null) {

    companion object {
        const val DEVICE_TYPE_MOBILE = "mobile"
    }

    // Rendered as a GraphQL input object literal
    override fun toString(): String {
        // String fields are quoted, while type and order appear bare. layoutId is added only when
        // it is non-null: order 2 with no layoutId ends "order: 2}", and with layoutId "x" it ends
        // "order: 2, layoutId: "x"}".
        return """{facetId: "$facetId", type: $type, name: "$name", followedFromDomain: "$followedFromDomain", order: $order${if (layoutId != null) ", layoutId: \"$layoutId\"}" else "}"}"""
    }
}

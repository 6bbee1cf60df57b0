/*
 * Holds one news item's fields, plus a GraphQL selection set that asks for exactly those fields.
 * The constant lists the same seventeen names as the constructor, in a different order. The five
 * nullable properties are byline, kicker, calviNex, subtype and thumbnail16x9.
 */
package com.news.c3po

data class News(val accessType: String, val byline: String?, val canonicalLink: String, val commentsShown: Boolean,
                val customDate: String, val domainLink: String, val headline: String, val id: String,
                val kicker: String?, val calviNex: String?, val liveDate: String, val standfirst: String,
                val subtype: String?, val thumbnail16x9: String?, val thumbnail4x3: String, val type: String,
                val updatedDate: String) {
    companion object {
        /**
         * The braces and newline-separated names form a selection set that can follow a field
         * name, as NewsByFacet does. Adding a constructor property needs a matching line here.
         */
        const val GRAPHQL_STRUCT = "{\n" +
                "id\n" +
                "updatedDate\n" +
                "type\n" +
                "thumbnail4x3\n" +
                "thumbnail16x9\n" +
                "subtype\n" +
                "standfirst\n" +
                "liveDate\n" +
                "calviNex\n" +
                "kicker\n" +
                "headline\n" +
                "domainLink\n" +
                "customDate\n" +
                "commentsShown\n" +
                "canonicalLink\n" +
                "byline\n" +
                "accessType\n" +
                "}\n" }
}

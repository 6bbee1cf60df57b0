/*
 * Holds a facet's metadata and its latest News items, along with the GraphQL selection set for the
 * facet.
 */
package com.news.c3po

data class NewsByFacet(val createdDate: String, val domains: List<String>, val id: String, val latestContent: List<News>,
                       val latestContentDate: String, val name: String, val route: String,
                       val type: String, val updatedDate: String) {
    companion object {
        /**
         * This can be const because it joins only literals and another const. Nesting
         * News.GRAPHQL_STRUCT after latestContent makes each listed item select every News field.
         */
        const val GRAPHQL_STRUCT = "{\n" +
                "id\n" +
                "createdDate\n" +
                "domains\n" +
                "latestContentDate\n" +
                "name\n" +
                "route\n" +
                "type\n" +
                "updatedDate\n" +
                "latestContent \n${News.GRAPHQL_STRUCT}" +
                "}\n" }
}

/*
 * Lists the facet kinds, whose constants are written in lowercase.
 */
package com.news.c3po

enum class FacetType {
    author, topic, route
}

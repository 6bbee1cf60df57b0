/*
 * A single property and value pair used in a modifier's filter list.
 */
package com.news.screens.repository.repositories

data class FilterItem(
        val property: String,
        val value: String
)

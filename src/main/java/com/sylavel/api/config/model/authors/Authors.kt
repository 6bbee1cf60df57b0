/*
 * Wraps the Author list, which defaults to null rather than empty.
 */
package com.sylavel.api.config.model.authors

data class Authors(
    val authors: List<Author>? = null
)

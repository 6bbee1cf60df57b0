package com.sylavel.handset.utils

import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.authors.Authors

/**
 * Finds an author's page among the configured authors (each author is also a Section).
 */
object AuthorSections {
    /** The author whose slug is [slug], or null when none is. */
    fun findSection(authors: Authors, slug: String?): Section? = authors.authors?.firstOrNull { it.slug == slug }
}

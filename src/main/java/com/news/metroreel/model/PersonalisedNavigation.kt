/*
 * Serializable pairing of an optional facet id with an optional MENavigation value.
 */
package com.news.metroreel.model

import com.news.metroreel.frame.menu.MENavigation
import java.io.Serializable

data class PersonalisedNavigation(
    val facetId: String?,
    val navigation: MENavigation?
) : Serializable

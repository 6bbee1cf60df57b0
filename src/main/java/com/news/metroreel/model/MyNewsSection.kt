/*
 * Serializable grouping of an optional main Section and an optional list of sub-sections.
 */
package com.news.metroreel.model

import java.io.Serializable

data class MyNewsSection(
    val mainSection: Section?,
    val subSections: List<Section>?
) : Serializable

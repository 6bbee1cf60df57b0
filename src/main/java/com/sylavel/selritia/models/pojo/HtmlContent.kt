/*
 * Carries a raw HTML string as one kind of ItemizedContent.
 */
package com.sylavel.selritia.models.pojo

data class HtmlContent (
    val html: String ?= null
) : ItemizedContent()

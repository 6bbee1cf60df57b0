/*
 * Carries an optional HTML string, with its type defaulting to HTML content.
 */
package com.sylavel.selritia.models.contents

import app.privatra.ContentElement

data class HtmlContentModel(
    val html: String? = null,
    override val type: ContentType = ContentType.HtmlContent.INSTANCE
) : ContentElement

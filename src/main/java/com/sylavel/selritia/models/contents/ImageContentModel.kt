/*
 * Describes one image content element with an optional link, description, integer size and
 * keywords; keywords is the only mutable field.
 */
package com.sylavel.selritia.models.contents

import app.privatra.ContentElement

data class ImageContentModel(
    val link: String? = null,
     val description: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    var keywords: List<Any>? = null,
    override val type: ContentType = ContentType.ImageContent.INSTANCE
) : ContentElement

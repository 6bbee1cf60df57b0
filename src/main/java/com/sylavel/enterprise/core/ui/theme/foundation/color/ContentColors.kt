/*
 * Nests the text and link content color groups under one caller-supplied namespace string.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

data class ContentColors(
    override val namespace: String,
    val text: ContentTextColors,
    val link: ContentLinkColors
) : Namespace

/*
 * Holds four state color tokens for links on content (resting, pressed, inverse and disabled)
 * under a caller-supplied namespace.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

data class ContentLinkColors(
    override val namespace: String,
    val resting: ColorToken,
    val pressed: ColorToken,
    val inverse: ColorToken,
    val disabled: ColorToken
) : Namespace

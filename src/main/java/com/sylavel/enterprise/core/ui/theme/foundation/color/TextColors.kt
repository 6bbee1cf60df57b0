/*
 * Groups the four text color tokens under the namespace string that the Namespace interface
 * requires.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

data class TextColors(
    override val namespace: String,
    val default: ColorToken,
    val subtle: ColorToken,
    val contrast: ColorToken,
    val disabled: ColorToken,
) : Namespace

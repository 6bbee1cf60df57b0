package com.sylavel.enterprise.core.ui.theme.foundation.color

import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

/**
 * A brand colour in its resting and pressed states.
 */
data class DefaultColorSet(
    override val namespace: String,
    val resting: ColorToken,
    val pressed: ColorToken,
) : Namespace

/**
 * Link colours: one token for each link state.
 */
data class LinkColors(
    override val namespace: String,
    val resting: ColorToken,
    val pressed: ColorToken,
    val inverse: ColorToken,
    val disabled: ColorToken,
) : Namespace

/**
 * One colour for each status message kind (ColorNamespaces.COLOR_STATUS_*).
 */
data class StatusColors(
    override val namespace: String,
    val error: ColorToken,
    val success: ColorToken,
    val warning: ColorToken,
    val info: ColorToken,
    val breaking: ColorToken,
) : Namespace

/**
 * Surface colours (ColorNamespaces.COLOR_SURFACE_*).
 */
data class SurfaceColors(
    override val namespace: String,
    val background: ColorToken,
    val overlay: ColorToken,
    val skeleton: ColorToken,
) : Namespace

/**
 * Text colours of content, like TextColors.
 */
data class ContentTextColors(
    override val namespace: String,
    val default: ColorToken,
    val subtle: ColorToken,
    val contrast: ColorToken,
    val disabled: ColorToken,
) : Namespace

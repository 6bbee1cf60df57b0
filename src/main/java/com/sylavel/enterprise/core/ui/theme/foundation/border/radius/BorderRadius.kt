package com.sylavel.enterprise.core.ui.theme.foundation.border.radius

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.defaultSizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.borderradius.BorderRadiusToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

/**
 * Corner radius tokens; each borderRadiusN takes the sizing step of the same number, default is
 * the 4dp step and pill the largest one, which rounds the ends of any control fully.
 */
open class BorderRadius(sizing: Sizing = defaultSizing) : Namespace {
    override val namespace: String = "borderRadius"

    val borderRadius05 = BorderRadiusToken("$namespace.05", sizing.sizing05)
    val borderRadius30 = BorderRadiusToken("$namespace.30", sizing.sizing30)
    val borderRadius60 = BorderRadiusToken("$namespace.60", sizing.sizing60)
    val default = BorderRadiusToken("$namespace.default", sizing.sizing10)
    val pill = BorderRadiusToken("$namespace.pill", sizing.sizing130)
}

val LocalBorderRadius: ProvidableCompositionLocal<BorderRadius> = staticCompositionLocalOf { BorderRadius() }

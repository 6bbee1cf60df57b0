/*
 * Defines the border width token namespace and a composition local that supplies it to the theme
 * tree.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.border.width

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.defaultSizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.borderwidth.BorderWidthToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

/**
 * Border width tokens; borderWidth10 takes the sizing step of the same number.
 */
open class BorderWidth(sizing: Sizing = defaultSizing) : Namespace {
    /**
     * Prefix for each token name here.
     */
    override val namespace: String = "borderWidth"

    /**
     * Named "borderWidth.10", with the sizing10 step of whatever sizing was passed in.
     */
    val borderWidth10 = BorderWidthToken("$namespace.10", sizing.sizing10)
}

/**
 * Reads with no provider above them get a BorderWidth built on defaultSizing.
 */
val LocalBorderWidth: ProvidableCompositionLocal<BorderWidth> = staticCompositionLocalOf { BorderWidth() }

package com.sylavel.enterprise.core.ui.theme.foundation.space

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import com.sylavel.enterprise.core.ui.theme.primitive.size.Sizing
import com.sylavel.enterprise.core.ui.theme.primitive.size.defaultSizing
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.space.SpaceToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.token.Namespace

/**
 * Spacing tokens; each spaceN takes the sizing step of the same number.
 */
open class Space(sizing: Sizing = defaultSizing) : Namespace {
    override val namespace: String = "space"

    val space10 = SpaceToken("$namespace.10", sizing.sizing10)
    val space20 = SpaceToken("$namespace.20", sizing.sizing20)
    val space40 = SpaceToken("$namespace.40", sizing.sizing40)
}

/**
 * Reads with no provider above them get the default spacing.
 */
val LocalSpaces: ProvidableCompositionLocal<Space> = staticCompositionLocalOf { Space() }

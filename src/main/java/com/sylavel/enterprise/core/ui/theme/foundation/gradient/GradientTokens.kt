/*
 * Holds a theme's gradients, each an explicit list of colors. create builds a full set from a
 * palette. The constructor defaults copy the shared default set, so a caller can name only the
 * gradients it wants to change.
 */
package com.sylavel.enterprise.core.ui.theme.foundation.gradient

import com.sylavel.enterprise.core.ui.theme.foundation.gradient.api.GradientColorSource
import com.sylavel.enterprise.core.ui.theme.primitive.palette.Palette

public data class GradientTokens(
    val heavy: GradientColorSource.Explicit = defaultGradientTokens.heavy,
    val medium: GradientColorSource.Explicit = defaultGradientTokens.medium,
    val light: GradientColorSource.Explicit = defaultGradientTokens.light,
    val skeleton: GradientColorSource.Explicit = defaultGradientTokens.skeleton,
    val g01: GradientColorSource.Explicit = defaultGradientTokens.g01,
) {
    public companion object {
        /**
         * Takes two palette colors for each gradient and three for g01, in the order listed. Every
         * argument is passed explicitly. This matters because the constructor defaults read
         * defaultGradientTokens, which is itself produced by calling create with the default
         * palette.
         */
        public fun create(palette: Palette): GradientTokens =
            GradientTokens(
                heavy =
                    GradientColorSource.Explicit(
                        listOf(
                            palette.indigo0.value,
                            palette.indigo90.value,
                        ),
                    ),
                medium =
                    GradientColorSource.Explicit(
                        listOf(
                            palette.blackTint0.value,
                            palette.blackTint30.value,
                        ),
                    ),
                light =
                    GradientColorSource.Explicit(
                        listOf(
                            palette.blackTint10.value,
                            palette.blackTint0.value,
                        ),
                    ),
                skeleton =
                    GradientColorSource.Explicit(
                        listOf(
                            palette.blackTint0.value,
                            palette.blackTint30.value,
                        ),
                    ),
                g01 = GradientColorSource.Explicit(
                    listOf(
                        palette.blackTint0.value,
                        palette.blackTint60.value,
                        palette.blackTint80.value,
                    ),
                ),
            )
    }
}

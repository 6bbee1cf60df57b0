/*
 * Compose previews that show how theme shadow tokens can be overridden, compared across light and
 * dark modes, and resolved by name with a fallback. Each preview builds `Shadow` values from
 * `ShadowToken`s wrapping `ShadowLayerSet`s. It passes them to `Theme` as
 * `lightShadow`/`darkShadow`, then reads `Theme.shadow` inside that `Theme` block, so the values
 * seen depend on which `Theme` scope the read happens in. Every sample is drawn by the private
 * `Shadow` composable, which is told apart from the `Shadow` constructor only by its named
 * `modifier` and `shadowLayerSet` arguments.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.sylavel.enterprise.core.ui.theme.foundation.shadow.Shadow
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayer
import com.sylavel.enterprise.core.ui.theme.foundation.shadow.ShadowLayerSet
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ShadowToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.height
import com.sylavel.enterprise.core.ui.theme.restriction.extension.padding
import com.sylavel.enterprise.core.ui.theme.restriction.extension.size
import com.sylavel.enterprise.core.ui.theme.restriction.extension.spacedBy
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import com.sylavel.enterprise.core.ui.theme.theme.ThemeMode
import com.sylavel.enterprise.core.ui.theme.utils.customShadow

/**
 * Gives both modes the same `low` token, a one-layer `red100` set, so light and dark render alike
 * here. `Theme.palette.red100` is an argument, so it is read from the enclosing theme before this
 * `Theme` composes.
 */
@LightDarkPreviewV2
@Composable
internal fun Custom_Shadow_Preview() {
    Theme(
        lightShadow = Shadow(
            low = ShadowToken(
                namespace = "shadow.low",
                value = createLayerSet(Theme.palette.red100)
            )
        ),
        darkShadow = Shadow(
            low = ShadowToken(
                namespace = "shadow.low",
                value = createLayerSet(Theme.palette.red100)
            )
        )
    ) {
        // The nested preview reads `Theme.shadow.medium` for its fallback at its top level, so
        // that token comes from this `Theme`; its inner `Theme` blocks then replace both shadows.
        Shadow_CustomToken_Resolution_and_Fallback_Preview()
    }
}

@LightDarkPreviewV2
@Composable
internal fun Custom_Shadow_Comparison_Preview() {
    // Draws default medium shadows for each mode, then custom medium shadows for each mode, side
    // by side.
    Column(
        modifier = Modifier.padding(Theme.space.space20),
        verticalArrangement = Arrangement.spacedBy(Theme.space.space20),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Default Shadows")
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.space.space40)
        ) {
            // No shadow arguments, so `Theme.shadow` inside each block is that mode's default set.
            Theme(themeMode = ThemeMode.Light) {
                Shadow(modifier = Modifier, shadowLayerSet = Theme.shadow.medium.value)
            }
            Theme(themeMode = ThemeMode.Dark) {
                Shadow(modifier = Modifier, shadowLayerSet = Theme.shadow.medium.value)
            }
        }

        // Custom shadows preview.
        Spacer(modifier = Modifier.height(Theme.space.space20))
        Text("Custom Shadows")
        // The two custom sets share geometry and differ only in palette tones (50/30 here, 40/20
        // below). Only `medium` is drawn below, so the `low` and `high` layers never appear in
        // this preview.
        val smallShadow = Shadow(
            low = ShadowToken(
                "shadow.low",
                ShadowLayerSet(
                    listOf(ShadowLayer(y = Dp(1f), blurRadius = Dp(2f), color = Theme.palette.red50))
                )
            ),
            medium = ShadowToken(
                "shadow.medium",
                ShadowLayerSet(
                    listOf(ShadowLayer(y = Dp(2f), blurRadius = Dp(6f), color = Theme.palette.blue50))
                )
            ),
            high = ShadowToken(
                "shadow.high",
                ShadowLayerSet(
                    listOf(
                        ShadowLayer(y = Dp(6f), blurRadius = Dp(16f), color = Theme.palette.green50),
                        ShadowLayer(y = Dp(3f), blurRadius = Dp(8f), color = Theme.palette.yellow30),
                    )
                )
            ),
        )
        val largeShadow = Shadow(
            low = ShadowToken(
                "shadow.low",
                ShadowLayerSet(
                    listOf(ShadowLayer(y = Dp(1f), blurRadius = Dp(2f), color = Theme.palette.red40))
                )
            ),
            medium = ShadowToken(
                "shadow.medium",
                ShadowLayerSet(
                    listOf(ShadowLayer(y = Dp(2f), blurRadius = Dp(6f), color = Theme.palette.blue40))
                )
            ),
            high = ShadowToken(
                "shadow.high",
                ShadowLayerSet(
                    listOf(
                        ShadowLayer(y = Dp(6f), blurRadius = Dp(16f), color = Theme.palette.green40),
                        ShadowLayer(y = Dp(3f), blurRadius = Dp(8f), color = Theme.palette.yellow20),
                    )
                )
            ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.space.space40)
        ) {
            // Both blocks receive the same pair, and `themeMode` picks one. Light resolves
            // `medium` to `smallShadow` (y 2dp, blur 6dp, `blue50`), and dark resolves it to
            // `largeShadow` (`blue40`).
            Theme(
                themeMode = ThemeMode.Light,
                lightShadow = smallShadow,
                darkShadow = largeShadow
            ) {
                Shadow(modifier = Modifier, shadowLayerSet = Theme.shadow.medium.value)
            }
            Theme(
                themeMode = ThemeMode.Dark,
                lightShadow = smallShadow,
                darkShadow = largeShadow
            ) {
                Shadow(modifier = Modifier, shadowLayerSet = Theme.shadow.medium.value)
            }
        }
    }
}

/**
 * Builds a single-layer set with a 1dp vertical offset and 2dp blur, the same geometry as the
 * `low` tokens in the comparison preview; only the colour varies.
 */
private fun createLayerSet(colorToken: PaletteToken): ShadowLayerSet =
    ShadowLayerSet(
        listOf(
            ShadowLayer(
                y = Dp(1f),
                blurRadius = Dp(2f),
                color = colorToken,
            )
        )
    )

@Composable
@LightDarkPreviewV2
internal fun Shadow_CustomToken_Resolution_and_Fallback_Preview() {
    // The namespace matches both the map key and `customShadowToken`. The row label prints the
    // resolved token's namespace, so it shows whether the custom token or the fallback was picked.
    val customToken = ShadowToken(
        "shadow.low10", ShadowLayerSet(
            listOf(
                ShadowLayer(
                    y = Dp(10f),
                    blurRadius = Dp(8f),
                    color = Theme.palette.purple50
                )
            )
        )
    )
    val customShadow = Shadow(
        customTokens = mapOf("shadow.low10" to customToken)
    )
    // Built with no arguments and so without `customTokens`; the same lookup name then has no
    // entry here.
    val defaultShadow = Shadow()
    val customShadowToken = "shadow.low10"
    // Read outside both inner `Theme` blocks, so the fallback is the caller's medium token rather
    // than anything from `customShadow` or `defaultShadow`.
    val fallbackShadowToken = Theme.shadow.medium

    Column(
        modifier = Modifier.padding(Theme.space.space20),
        verticalArrangement = Arrangement.spacedBy(Theme.space.space20),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The custom token is registered, so it resolves to itself.
        Theme(
            lightShadow = customShadow,
            darkShadow = customShadow,
        ) {
            // Both blocks call `resolve` with identical arguments, so any difference in output
            // comes only from which `Shadow` the surrounding `Theme` holds.
            val resolvedMediumCustom = Theme.shadow.resolve(
                tokenName = customShadowToken,
                default = fallbackShadowToken
            )

            Text("Resolved Shadow", style = Theme.typography.body01Value.value)
            ShadowRow(
                label = resolvedMediumCustom.namespace,
                shadowToken = resolvedMediumCustom
            )
        }

        // No custom token is registered, so the fallback is used.
        Theme(
            lightShadow = defaultShadow,
            darkShadow = defaultShadow,
        ) {
            val resolvedLargeFallBack = Theme.shadow.resolve(
                tokenName = customShadowToken,
                default = fallbackShadowToken
            )

            Text("Fallback Shadow", style = Theme.typography.body01Value.value)
            ShadowRow(
                label = resolvedLargeFallBack.namespace,
                shadowToken = resolvedLargeFallBack
            )
        }
    }
}

/**
 * Stacks a caption over one sample box, taking the layers from the token's `value`.
 */
@Composable
private fun ShadowRow(
    label: String,
    shadowToken: ShadowToken
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label)
        Shadow(modifier = Modifier, shadowLayerSet = shadowToken.value)
    }
}

/**
 * Fixes every sample to `sizing80` with a `whiteTint100` fill, so boxes differ only in the layers
 * passed to `customShadow`.
 */
@Composable
private fun Shadow(
    modifier: Modifier,
    shadowLayerSet: ShadowLayerSet
) {
    Box(
        modifier = modifier
            .size(Theme.sizing.sizing80)
            .customShadow(shadowLayerSet)
            .background(Theme.palette.whiteTint100.value)
    )
}

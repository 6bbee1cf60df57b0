package com.sylavel.enterprise.core.ui.theme.restriction.sample

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.graphics.Color.Companion.Green
import androidx.compose.ui.graphics.Color.Companion.Red
import androidx.compose.ui.graphics.Color.Companion.Yellow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.foundation.color.lightColorTokens
import com.sylavel.enterprise.core.ui.theme.primitive.palette.getDefaultPalette
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.theme.Theme

/**
 * Sample composables showing how theme tokens can be:
 * 1. Extended (adding custom tokens).
 * 2. Overridden (replacing a default token via copy).
 * 3. Restricted (a conflicting token is rejected with an IllegalArgumentException).
 */
class TokenRestrictionSample {

    /**
     * Use Case: Extensibility
     * Creating a new custom color token that is not part of the standard system tokens.
     */
    @Preview
    @Composable
    fun Extended_ColorToken_Sample() {
        // 1. Define Retained Default Tokens (The "Base")
        val defaultColors = lightColorTokens()

        // 2. Define New Custom Token (Extensibility)
        val sunTokens = SunTokens

        // 3. Add the custom token to the default tokens, keyed by its namespace
        val sunExtendedColors = defaultColors.copy(
            customTokens = mapOf(sunTokens.colorToken.namespace to sunTokens.colorToken)
        )

        Theme(lightColors = sunExtendedColors) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = AnnotatedString("Hello World")
                )
            }
        }
    }

    /**
     * Use Case: Extensibility
     * Adding a custom palette token to the default palette.
     */
    @Preview
    @Composable
    fun Extended_Palette_Sample() {
        // 1. Define Retained Default Tokens (The "Base")
        val palette = getDefaultPalette()
        // Only the palette token of SunTokens is used here; its colour token is not added.
        val sunTokens = SunTokens
        // 2. Add the custom palette token to the default palette, keyed by its namespace
        val sunExtendedPalette = palette.copy(
            extendedTokens = mapOf(sunTokens.yellowPaletteToken.namespace to sunTokens.yellowPaletteToken)
        )

        Theme(palette = sunExtendedPalette) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = AnnotatedString(text = "Extended Palette Theme")
                )
            }
        }
    }

    /**
     * Use Case: Override
     * Replacing the palette token behind a default color token via copy.
     */
    @Preview
    @Composable
    fun Override_System_Token_Sample() {
        // Partial replacement via copy: the primary resting token now points to a red palette token.
        val defaultColors = lightColorTokens()
        // Nested copies change only primary.resting.paletteToken; every other role and state keeps
        // its value from defaultColors.
        val overriddenColors = defaultColors.copy(
            primary = defaultColors.primary.copy(
                resting = defaultColors.primary.resting.copy(
                    paletteToken = PaletteToken("palette.override.red", Red)
                )
            )
        )

        Theme(lightColors = overriddenColors) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Global Overridden Token"
                )

            }
        }

    }

    /**
     * Use Case: Restriction
     *
     * Registers a custom token under the key of an existing system token ("color.primary.resting").
     * The conflict is expected to be rejected with an IllegalArgumentException; the outcome is shown on screen.
     */
    @Preview
    @Composable
    fun Restriction_Violation_Sample() {
        // These values are replaced in both outcomes: Red if copy returns, Green if it throws
        // IllegalArgumentException.
        var violationMessage = "FAILED: Restriction did not trigger!"
        var violationColor = Gray

        // Only IllegalArgumentException is caught; any other exception thrown by copy propagates
        // out of this composable. The copied result is discarded, since the call is made only to
        // see whether it throws. The check runs again on every recomposition.
        try {
            // Register a custom token under the key of the system primary token
            lightColorTokens().copy(
                customTokens = mapOf("color.primary.resting" to SunTokens.colorToken)
            )
            // Reached only when copy accepted the conflicting key, so the message keeps its
            // failure text.
            violationColor = Red
        } catch (e: IllegalArgumentException) {
            // If the exception has no message, the template prints the text "null".
            violationMessage = "SUCCESS: Restriction caught violation:\n${e.message}"
            violationColor = Green
        }

        // Display the result of the check
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Restriction Enforcement Check:")
            Spacer(modifier = Modifier.height(8.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = violationColor.copy(alpha = 0.2f))
                    .padding(16.dp)
            ) {
                Text(
                    text = violationMessage,
                    color = Black
                )
            }
        }
    }

    // Custom tokens used by the samples above.
    object SunTokens {
        /**
         * These namespaces double as extendedTokens map keys, so each custom token needs its own;
         * a repeated key keeps only the last entry.
         */
        const val SUN_PALETTE_YELLOW = "palette.sun.yellow"
        val yellowPaletteToken = PaletteToken(SUN_PALETTE_YELLOW, Yellow)

        const val SUN_COLOR_PURPLE = "color.sun.purple"
        /**
         * This must stay below yellowPaletteToken: object properties initialise top to bottom, and
         * reading it earlier would pass null.
         */
        val colorToken = ColorToken(SUN_COLOR_PURPLE, yellowPaletteToken)
    }
}

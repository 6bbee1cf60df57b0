/*
 * Renders a Compose preview that registers one custom color token in a copied light token set,
 * installs that set through Theme, and then asks Theme.colorTokens.resolve for two names, one that
 * is in the custom map and one that is not. Each result fills a labelled box. The token set has to
 * be built before Theme is entered, because resolve reads Theme.colorTokens from inside that
 * scope.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sylavel.enterprise.core.ui.theme.foundation.color.lightColorTokens
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.ColorToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.PaletteToken
import com.sylavel.enterprise.core.ui.theme.restriction.extension.background
import com.sylavel.enterprise.core.ui.theme.theme.Theme

@Preview
@Composable
fun Color_CustomToken_Resolution_and_Fallback_Preview() {
    val customToken = PaletteToken(name = "palette.custom.alert_green", value = Color.Green)
    // validTokenName is the only key put into customTokens, and missingTokenName is kept out of
    // the map.
    val validTokenName = "color.custom1"
    val missingTokenName = "color.custom2"
    val colorWithExtensions = ColorToken(
        tokenName = validTokenName,
        paletteToken = customToken,
    )
    // Only customTokens is replaced, so copy keeps the other light token values, including the
    // primary and text colors used as defaults below.
    val customTheme = lightColorTokens().copy(
        customTokens = mapOf(
            validTokenName to colorWithExtensions
        )
    )

    // Passing customTheme as lightColors is what gives the Theme.colorTokens calls in this block
    // access to the custom map.
    Theme(lightColors = customTheme) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This name is in the map, so the box below is meant to show the palette color rather
            // than the primary resting default.
            val customColor = Theme.colorTokens.resolve(
                tokenName = validTokenName,
                default = Theme.colorTokens.primary.resting
            )

            Text(
                text = "1. Valid Extension Token ($validTokenName)",
                style = Theme.typography.label01Value.value
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.background(customColor).padding(10.dp)
            ) {
                Text("Success Color", color = Color.Black)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // This default is the text default color, which differs from the default passed for
            // the first lookup.
            val fallbackColor = Theme.colorTokens.resolve(
                tokenName = missingTokenName,
                default = Theme.colorTokens.text.default
            )

            Text(
                text = "2. Missing Token (Uses Text Default Fallback)",
                style = Theme.typography.label01Value.value
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.background(fallbackColor).padding(10.dp)
            ) {
                Text("Fallback Color", color = Color.White)
            }
        }
    }
}

/*
 * Two Compose previews exercise the theme's font-family tokens. The first builds custom weights
 * and families and derives a Typography from them. It overrides the font of two headings, then
 * renders the same heading sample under that typography and under the default Theme so the two can
 * be compared. The second builds a FontFamily from a map of custom tokens. It resolves one name
 * present in the map and one absent from it, passing primary as the fallback argument each time,
 * and shows text in each resolved family.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.typography

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.R
import com.sylavel.enterprise.core.ui.theme.foundation.Typography
import com.sylavel.enterprise.core.ui.theme.foundation.defaultTypography
import com.sylavel.enterprise.core.ui.theme.primitive.font.family.FontFamily
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.FontWeight
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.family.FontFamilyToken
import com.sylavel.enterprise.core.ui.theme.theme.Theme

@Composable
@Preview(showBackground = true)
fun Typography_Custom_Font_Family_Preview() {
    // Weights 40 and 70 are bound to Normal and Bold here; the family below reads them back
    // through fontWeight40 and fontWeight70, so the Font entries carry the same weights the
    // typography requests.
    val fontWeight = FontWeight(
        fontWeight40Value = ComposeFontWeight.Normal,
        fontWeight70Value = ComposeFontWeight.Bold
    )
    // Each resource Font in the secondary family is tagged with a weight, so text asking for
    // Normal draws from the regular file and text asking for Bold from the bold file.
    val fontFamily = FontFamily(
        fontWeight = fontWeight,
        primaryValue = ComposeFontFamily.SansSerif,
        secondaryValue = ComposeFontFamily(
            Font(
                R.font.source_sans_pro_regular,
                fontWeight.fontWeight40.value
            ),
            Font(
                R.font.source_sans_pro_bold,
                fontWeight.fontWeight70.value
            )
        )
    )

    // The overrides start from defaultTypography's heading entries, not from the ones create
    // returned, and change only fontFamily: heading01 gets the primary family and heading02 the
    // secondary one.
    val typography = Typography.create(
        fontFamily = fontFamily,
        fontWeight = fontWeight
    ).copy(
        heading01Value = defaultTypography.heading01Value.copy(
            value = defaultTypography.heading01Value.value.copy(
                fontFamily = fontFamily.primary.value
            )
        ),
        heading02Value = defaultTypography.heading02Value.copy(
            value = defaultTypography.heading02Value.value.copy(
                fontFamily = fontFamily.secondary.value
            )
        )
    )

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The custom theme renders first and a default Theme follows in the same column, so the
        // same sample appears twice, one above the other.
        Theme(typography = typography) {
            Heading02_Sample()
        }
        Theme {
            Heading02_Sample(
                "System fallback on linux but should be sans serif on ios, android, & windows"
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun Typography_Custom_Font_Family_Restriction_Test_Preview() {
    // 1. Create a map with our custom "fancy" token
    val fancyFontFamilyToken = FontFamilyToken(
        name = "custom.fontFamily.fancy",
        value = ComposeFontFamily.Cursive
    )
    // The map key repeats the token's name string, because resolve looks tokens up by name.
    val fontFamilyTokens = mapOf("custom.fontFamily.fancy" to fancyFontFamilyToken)

    // 2. Create a FontFamily instance with this restricted map
    val fontFamily = FontFamily(
        customTokens = fontFamilyTokens,
        fontWeight = FontWeight(
            fontWeight40Value = ComposeFontWeight.Normal,
            fontWeight70Value = ComposeFontWeight.Bold
        )
    )
    // The first name matches the map key; the second matches no entry in the map.
    val validTokenName = "custom.fontFamily.fancy"
    val missingTokenName = "custom.fontFamily.missing"

    Theme {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // 3. Test using a VALID key from our token map
            val validToken = fontFamily.resolve(validTokenName, fontFamily.primary)
            Text(
                text = "1. Valid Custom Font Family Token",
                style = Theme.typography.label01Value.value
            )
            // Only fontFamily is set on this text, so the resolved token's family is the one
            // property that changes it from default text.
            Text(
                text = "This text should use the Cursive font family.",
                fontFamily = validToken.value
            )
            Spacer(modifier = Modifier.height(24.dp))

            // 4. Test using a MISSING key (not in our token map)
            // This should fall back to the primary token
            val missingToken = fontFamily.resolve(missingTokenName, fontFamily.primary)
            Text(
                text = "2. Missing Custom Font Family Token",
                style = Theme.typography.label01Value.value
            )
            Text(
                text = "This text should use the default (Inter) font family.",
                fontFamily = missingToken.value
            )
        }
    }
}

/*
 * Compose previews that build custom typography sets and render sample Text under Theme to show
 * how the sets come out. Each preview starts from a primitive scale (FontSize, LineHeight,
 * FontWeight, FontFamily) or from defaultTypography. It makes a Typography with Typography.create
 * or copy, replaces chosen slots with TypographyToken values that wrap a TextStyle, and hands the
 * result to Theme. The sample Text inside then reads its style from Theme.typography. No state is
 * shared between the previews, because each function builds its own values from scratch.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.enterprise.core.ui.theme.foundation.Typography
import com.sylavel.enterprise.core.ui.theme.foundation.defaultTypography
import com.sylavel.enterprise.core.ui.theme.primitive.font.family.FontFamily
import com.sylavel.enterprise.core.ui.theme.primitive.font.lineHeight.LineHeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.size.FontSize
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.FontWeight
import com.sylavel.enterprise.core.ui.theme.primitive.font.weight.defaultFontWeight
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.font.TypographyToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.family.FontFamilyToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.lineHeight.LineHeightToken
import com.sylavel.enterprise.core.ui.theme.restriction.api.primitive.font.size.FontSizeToken
import com.sylavel.enterprise.core.ui.theme.theme.Theme

/**
 * Builds a base typography in which only the 20 and 10 size and line-height steps are given, then
 * copies it with new display01 and display02 tokens. display01 traces to 10.sp text on a 10.sp
 * line, display02 to 20.sp on 20.sp, and both use serif at weight 40.
 */
@Preview
@Composable
fun Typography_Partial_Customization_Preview() {
    // Partially customized typography theme
    // Demonstrates that only specified properties are overridden
    val customFontSize = FontSize(
        fontSize20Value = 20.sp,
        fontSize10Value = 10.sp,
    )
    // The line-height values equal the font-size values at each step, so a style built from one
    // step has no extra leading beyond its text size.
    val customLineHeight = LineHeight(
        lineHeight20Value = 20.sp,
        lineHeight10Value = 10.sp,
    )
    // Only the two scales are passed, so every other create parameter takes its declared default.
    val baseTypography = Typography.create(
        fontSize = customFontSize,
        lineHeight = customLineHeight,
    )

    // Taken from customFontSize rather than a default scale, so this carries the 10.sp set above.
    val customFontSize10 = customFontSize.fontSize10
    val customSerifFontFamily1 = FontFamilyToken(
        name = "custom.fontFamily1",
        value = ComposeFontFamily.Serif,
    )
    // This preview defines no weight scale, so the weight comes from defaultFontWeight.
    val customFontWeight1 = defaultFontWeight.fontWeight40
    val customLineHeight10 = customLineHeight.lineHeight10

    // TextStyle properties not named here, such as letter spacing, stay unspecified in this style.
    val customTextStyle = TextStyle(
        fontFamily = customSerifFontFamily1.value,
        fontSize = customFontSize10.value,
        fontWeight = customFontWeight1.value,
        lineHeight = customLineHeight10.value,
    )

    // The name string only labels the token; the style travels in value.
    val customToken1 = TypographyToken(
        name = "custom.display01",
        value = customTextStyle,
    )

    val customFontSize20 = customFontSize.fontSize20
    val customSerifFontFamily2 = FontFamilyToken(
        name = "custom.fontFamily2",
        value = ComposeFontFamily.Serif,
    )
    val customFontWeight2 = defaultFontWeight.fontWeight40
    val customLineHeight20 = customLineHeight.lineHeight20

    // Mirrors customToken1 but uses the 20 step, giving 20.sp text on a 20.sp line, with the
    // TextStyle built inline.
    val customToken2 = TypographyToken(
        name = "custom.display02",
        value = TextStyle(
            fontFamily = customSerifFontFamily2.value,
            fontSize = customFontSize20.value,
            fontWeight = customFontWeight2.value,
            lineHeight = customLineHeight20.value,
        ),
    )

    // The copy, not baseTypography, is what reaches Theme, so the two replaced display slots are
    // visible only through customTypography.
    val customTypography = baseTypography.copy(
        display01Value = customToken1,
        display02Value = customToken2,
    )

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Text in this lambda reads Theme.typography, so it picks up customTypography rather than
        // the typography of any outer theme.
        Theme(
            typography = customTypography,
        ) {
            // Only display01 and display02 are overridden
            Text(
                text = "Display 01 - Custom (only fontSize and family changed)",
                style = Theme.typography.display01Value.value
            )
            Text(
                text = "Display 02 - Custom (only fontSize and family changed)",
                style = Theme.typography.display02Value.value
            )
            // display03 is not named in the copy, so its style is whatever create produced for the
            // base.
            Text(
                text = "Display 03 - Default (base typography preserved)",
                style = Theme.typography.display03Value.value
            )
            Text(
                text = "Label 01 - Default (base typography preserved)",
                style = Theme.typography.label01Value.value
            )
        }
    }

}

/**
 * Supplies every step of the size and line-height scales, two weights and a serif/sans-serif
 * family pair to create, then swaps in serif display01 and display02 tokens. These resolve to
 * 10.sp on 10.sp and 20.sp on 20.sp at Medium weight.
 */
@Preview
@Composable
fun Typography_Custom_Preview() {
    // Fully customized typography primitives
    val customFontSize = FontSize(
        fontSize130Value = 100.sp,
        fontSize120Value = 80.sp,
        fontSize110Value = 64.sp,
        fontSize100Value = 48.sp,
        fontSize90Value = 40.sp,
        fontSize80Value = 32.sp,
        fontSize70Value = 28.sp,
        fontSize60Value = 24.sp,
        fontSize50Value = 20.sp,
        fontSize40Value = 18.sp,
        fontSize30Value = 16.sp,
        fontSize20Value = 20.sp,
        fontSize10Value = 10.sp,
    )

    // Each step pairs with the size step of the same number; for example, step 130 puts 100.sp
    // text on a 124.sp line and step 10 puts 10.sp on 10.sp.
    val customLineHeight = LineHeight(
        lineHeight130Value = 124.sp,
        lineHeight120Value = 108.sp,
        lineHeight110Value = 92.sp,
        lineHeight100Value = 80.sp,
        lineHeight90Value = 56.sp,
        lineHeight80Value = 52.sp,
        lineHeight70Value = 44.sp,
        lineHeight60Value = 36.sp,
        lineHeight50Value = 32.sp,
        lineHeight40Value = 28.sp,
        lineHeight30Value = 24.sp,
        lineHeight20Value = 20.sp,
        lineHeight10Value = 10.sp,
    )

    // Only steps 40 and 70 are given, so the other weight steps take their defaults. The same
    // instance goes to both FontFamily and create.
    val customFontWeight = FontWeight(
        fontWeight40Value = ComposeFontWeight.Medium,
        fontWeight70Value = ComposeFontWeight.Bold,
    )

    // Create the customized typography from the custom primitives
    val customTypography = Typography.create(
        fontSize = customFontSize,
        lineHeight = customLineHeight,
        fontFamily = FontFamily(
            fontWeight = customFontWeight,
            primaryValue = ComposeFontFamily.Serif,
            secondaryValue = ComposeFontFamily.SansSerif,
        ),
        fontWeight = customFontWeight,
    )

    // The second argument is passed by position as the family value.
    val customSerifFontFamily1 = FontFamilyToken(
        name = "custom.fontFamily1",
        ComposeFontFamily.Serif,
    )
    // Resolves to ComposeFontWeight.Medium through the custom scale set above.
    val customFontWeight1 = customFontWeight.fontWeight40

    val customToken1 = TypographyToken(
        name = "custom.display01",
        value = TextStyle(
            fontFamily = customSerifFontFamily1.value,
            fontSize = customFontSize.fontSize10.value,
            fontWeight = customFontWeight1.value,
            lineHeight = customLineHeight.lineHeight10.value,
        ),
    )

    val customSerifFontFamily2 = FontFamilyToken(
        name = "custom.fontFamily2",
        ComposeFontFamily.Serif,
    )
    val customFontWeight2 = customFontWeight.fontWeight40

    val customToken2 = TypographyToken(
        name = "custom.display02",
        value = TextStyle(
            fontFamily = customSerifFontFamily2.value,
            fontSize = customFontSize.fontSize20.value,
            fontWeight = customFontWeight2.value,
            lineHeight = customLineHeight.lineHeight20.value,
        ),
    )

    // Copying inline means Theme gets the custom-primitive typography with just the two display
    // slots replaced.
    Theme(
        typography = customTypography.copy(
            display01Value = customToken1,
            display02Value = customToken2,
        ),
    ) {
        // The Column has no modifier, so it wraps its two Text children.
        Column {
            Text(
                text = "Display 01 - Custom",
                style = Theme.typography.display01Value.value,
            )
            Text(
                text = "Display 02 - Custom",
                style = Theme.typography.display02Value.value,
            )
        }
    }
}

/**
 * Registers one named token in customTokens, then calls resolve twice. The first call uses the
 * registered name and the second uses a name with no entry, with body01Value as the default both
 * times.
 */
@Preview
@Composable
fun Typography_CustomToken_Resolution_and_Fallback_Preview() {
    // Custom typography token with explicit resolution and fallback example
    val customFontSize = FontSizeToken("custom.fontSize", 22.sp).value
    val customFontFamily = FontFamilyToken("custom.fontFamily", ComposeFontFamily.SansSerif).value
    val customFontWeight = defaultFontWeight.fontWeight70.value // Bold
    // 36.sp line height over 22.sp text leaves 14.sp of leading.
    val customLineHeight = LineHeightToken("custom.lineHeight", 36.sp).value

    // The map key below matches this token's name, and that match is what lets resolve find it by
    // the same string.
    val customToken = TypographyToken(
        name = "custom.typography",
        value = TextStyle(
            fontSize = customFontSize,
            fontFamily = customFontFamily,
            fontWeight = customFontWeight,
            lineHeight = customLineHeight
        )
    )
    // Register the custom token by name so it can be resolved later
    val customTypography = defaultTypography.copy(
        customTokens = mapOf("custom.typography" to customToken)
    )

    Theme(
        typography = customTypography,
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Resolve a valid custom typography token
            val customResolved = customTypography.resolve(
                tokenName = "custom.typography",
                default = customTypography.body01Value
            )
            // The heading and the body line share the single resolved style, so both render at
            // 22.sp sans-serif bold.
            Text(
                text = "1. Valid Custom Typography Token",
                style = customResolved.value
            )
            Text(
                text = "This text uses the custom typography token.",
                style = customResolved.value
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Resolve a missing token, fallback to default (body01)
            val fallbackResolved = customTypography.resolve(
                tokenName = "custom.typography2",
                default = customTypography.body01Value
            )

            Text(
                text = "2. Missing Custom Typography Token",
                style = fallbackResolved.value
            )
            Text(
                text = "This text uses the default (body01) typography.",
                style = fallbackResolved.value
            )
        }
    }
}

/**
 * Overrides a single slot by passing a raw TextStyle for label01 to create, instead of building a
 * TypographyToken.
 */
@Preview
@Composable
fun Typography_PerToken_Override_Preview() {
    // The typography is built inline, and the Text inside reads label01 back from
    // Theme.typography.
    Theme(
        typography = Typography.create(
            label01 = TextStyle(
                fontFamily = ComposeFontFamily.Serif,
                fontSize = 12.sp,
                fontWeight = ComposeFontWeight.Normal,
                lineHeight = 16.sp
            ),
        )
    ) {
        Text(
            text = "label01 — custom (serif)",
            style = Theme.typography.label01Value.value
        )
    }
}

@Preview
@Composable
fun Typography_PerToken_Override_Comparison_Preview() {
    // The same 12.sp serif label01 style as the previous preview, built once and reused for the
    // scoped comparison.
    val customTypography = Typography.create(
        label01 = TextStyle(
            fontFamily = ComposeFontFamily.Serif,
            fontSize = 12.sp,
            fontWeight = ComposeFontWeight.Normal,
            lineHeight = 16.sp
        ),
    )

    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // Only the first Text sits inside this Theme, so only that Text sees customTypography.
        Theme(
            typography = customTypography
        ) {
            Text(
                text = "label01 — custom (serif)",
                style = Theme.typography.label01Value.value
            )
        }

        // An 8.dp gap separates the themed sample from the one rendered outside the nested Theme.
        Spacer(modifier = Modifier.height(8.dp))

        // Outside the overriding Theme, label01 uses the default typography
        Text(
            text = "label01 — default (Inter)",
            style = Theme.typography.label01Value.value
        )
    }
}

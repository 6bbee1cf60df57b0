/*
 * Builds the one default color palette of seventeen named ranges, each with eleven steps from p0
 * to p100, and exposes it to Compose through a composition local. The top-level defaultPalette
 * calls defaultPaletteColors once. Each range goes through the local range11 helper, which creates
 * a PaletteTokenBuilder for the range name and runs the block with that builder as receiver, so
 * rangeNamespace and the colorNN calls inside each block resolve against that builder.
 * LocalPalette hands out defaultPalette to any composition that reads it with no provider above.
 */
package com.sylavel.enterprise.core.ui.theme.primitive.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Computed once when the top-level properties are initialized, so every reader of this val shares
 * one Palette instance instead of rebuilding all seventeen ranges.
 */
val defaultPalette: Palette = defaultPaletteColors()
/**
 * staticCompositionLocalOf does not track individual reads, so providing a different Palette
 * recomposes the whole content under that provider. The default lambda is only used when
 * LocalPalette is read without a provider, and it returns the shared defaultPalette rather than
 * building a new one.
 */
val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { defaultPalette }

/**
 * The suppression keeps this as a single long listing in which every range is written out inline.
 */
@Suppress("LongMethod")
private fun defaultPaletteColors(): Palette {
    // Builds one 11-step color range whose tokens are namespaced under the given range name.
    fun range11(name: String, block: PaletteTokenBuilder.() -> ColorRange11) =
        block(PaletteTokenBuilder(name))

    // Each range11 call passes the same string as the Palette parameter it fills, for example
    // "lightBlue" for lightBlue, so a range's builder name matches the property it ends up in.
    return Palette(
        blue = range11("blue") {
            // All ranges share this layout: rangeNamespace from the builder first, then p0 to p100
            // in ascending order through the matching colorNN function. In blue, p0 and p10 both
            // use 0xFFEFF3FF, but p0 also passes 0f as a second argument while p10 to p100 omit
            // it. The hex values move from 0xFFEFF3FF at p10 down to 0xFF142452 at p100.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFEFF3FF, 0f),
                p10 = color10(0xFFEFF3FF),
                p20 = color20(0xFFDEE3F0),
                p30 = color30(0xFFC0CBEB),
                p40 = color40(0xFF9EB2EA),
                p50 = color50(0xFF7695EF),
                p60 = color60(0xFF4A77F8),
                p70 = color70(0xFF3B62D0),
                p80 = color80(0xFF2D4DA8),
                p90 = color90(0xFF20387D),
                p100 = color100(0xFF142452),
            )
        },
        green = range11("green") {
            // As in blue, p0 copies p10's hex 0xFFFAF7F7 and adds 0f. From p60 to p100 every
            // channel byte falls at each step, for example 0xFF56CC8A to 0xFF46AB72.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFAF7F7, 0f),
                p10 = color10(0xFFFAF7F7),
                p20 = color20(0xFFDDE9E2),
                p30 = color30(0xFFC0DDCD),
                p40 = color40(0xFFA0D4B7),
                p50 = color50(0xFF7DCEA1),
                p60 = color60(0xFF56CC8A),
                p70 = color70(0xFF46AB72),
                p80 = color80(0xFF36895B),
                p90 = color90(0xFF276743),
                p100 = color100(0xFF19442C),
            )
        },
        red = range11("red") {
            // The red byte stays at FF from p10 through p60 and only drops from p70 onward,
            // reaching 0x52 in 0xFF521314 at p100.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFFF5F5, 0f),
                p10 = color10(0xFFFFF5F5),
                p20 = color20(0xFFFFEBEB),
                p30 = color30(0xFFFFDEDE),
                p40 = color40(0xFFFFB0B1),
                p50 = color50(0xFFFF7B7D),
                p60 = color60(0xFFFF494B),
                p70 = color70(0xFFD43A3C),
                p80 = color80(0xFFA82C2D),
                p90 = color90(0xFF7D1F20),
                p100 = color100(0xFF521314),
            )
        },
        purple = range11("purple") {
            // p0 and p10 share 0xFFFAF9FC. Only p0 passes the extra 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFAF9FC, 0f),
                p10 = color10(0xFFFAF9FC),
                p20 = color20(0xFFEAE7F5),
                p30 = color30(0xFFD7D1F2),
                p40 = color40(0xFFC3B8F2),
                p50 = color50(0xFFAEA1E5),
                p60 = color60(0xFF9379FF),
                p70 = color70(0xFF7963D4),
                p80 = color80(0xFF5F4DA8),
                p90 = color90(0xFF46387D),
                p100 = color100(0xFF2D2452),
            )
        },
        grey = range11("grey") {
            // In every step except p100, the red, green and blue bytes are equal, for example
            // 0xFFA0A0A0 at p50. p100 is 0xFF1D1D1B, and teal reuses that exact value at its own
            // p100.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFFFFFF, 0f),
                p10 = color10(0xFFFFFFFF),
                p20 = color20(0xFFF3F3F3),
                p30 = color30(0xFFE3E3E3),
                p40 = color40(0xFFB8B8B8),
                p50 = color50(0xFFA0A0A0),
                p60 = color60(0xFF878787),
                p70 = color70(0xFF6C6C6C),
                p80 = color80(0xFF4D4D4D),
                p90 = color90(0xFF313131),
                p100 = color100(0xFF1D1D1B),
            )
        },
        yellow = range11("yellow") {
            // The steps stay light enough that even p100 is 0xFF806E24. p0 repeats p10's
            // 0xFFFFFCEC with 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFFFCEC, 0f),
                p10 = color10(0xFFFFFCEC),
                p20 = color20(0xFFFFF6CB),
                p30 = color30(0xFFFFEFAC),
                p40 = color40(0xFFFFE78D),
                p50 = color50(0xFFFDDF70),
                p60 = color60(0xFFF9D654),
                p70 = color70(0xFFDCBD47),
                p80 = color80(0xFFBFA33B),
                p90 = color90(0xFF9F892F),
                p100 = color100(0xFF806E24),
            )
        },
        amber = range11("amber") {
            // p0 and p10 both hold 0xFFEEE4DB. p0 adds the 0f second argument.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFEEE4DB, 0f),
                p10 = color10(0xFFEEE4DB),
                p20 = color20(0xFFE4CEBA),
                p30 = color30(0xFFDFB794),
                p40 = color40(0xFFDFA169),
                p50 = color50(0xFFE38A3C),
                p60 = color60(0xFFE67E23),
                p70 = color70(0xFFC76E1D),
                p80 = color80(0xFFA85C19),
                p90 = color90(0xFF894B15),
                p100 = color100(0xFF693A10),
            )
        },
        cyan = range11("cyan") {
            // p0 and p10 share 0xFFE0F2F1. Only p0 adds 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFE0F2F1, 0f),
                p10 = color10(0xFFE0F2F1),
                p20 = color20(0xFFB2DFDB),
                p30 = color30(0xFF80CBC4),
                p40 = color40(0xFF4DB6AC),
                p50 = color50(0xFF26A69A),
                p60 = color60(0xFF009688),
                p70 = color70(0xFF00897B),
                p80 = color80(0xFF00796B),
                p90 = color90(0xFF00695C),
                p100 = color100(0xFF004D40),
            )
        },
        pink = range11("pink") {
            // p0 and p10 share 0xFFFFF0F6, and the blue byte drops to 0x5E by p60 in 0xFFEA005E.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFFF0F6, 0f),
                p10 = color10(0xFFFFF0F6),
                p20 = color20(0xFFFFD0E3),
                p30 = color30(0xFFFFA3C8),
                p40 = color40(0xFFFF79AF),
                p50 = color50(0xFFFF418D),
                p60 = color60(0xFFEA005E),
                p70 = color70(0xFFB30047),
                p80 = color80(0xFF820034),
                p90 = color90(0xFF660029),
                p100 = color100(0xFF3B0018),
            )
        },
        mauve = range11("mauve") {
            // p0 and p10 share 0xFFF9F2F5. Only p0 adds 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFF9F2F5, 0f),
                p10 = color10(0xFFF9F2F5),
                p20 = color20(0xFFECD7E1),
                p30 = color30(0xFFDBB3C6),
                p40 = color40(0xFFCD96AF),
                p50 = color50(0xFFBF7998),
                p60 = color60(0xFFB65680),
                p70 = color70(0xFF913B61),
                p80 = color80(0xFF672A46),
                p90 = color90(0xFF4F2035),
                p100 = color100(0xFF2A111C),
            )
        },
        indigo = range11("indigo") {
            // Unlike the other ranges, p0 reuses p90's hex 0xFF2C3354 rather than p10's
            // 0xFFF1F3FB. The 0f argument is still passed with it. p100 0xFF20273B is the same hex
            // that blackTint uses at every step.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFF2C3354, 0f),
                p10 = color10(0xFFF1F3FB),
                p20 = color20(0xFFD7DCF3),
                p30 = color30(0xFFB3BDEA),
                p40 = color40(0xFF95A3E2),
                p50 = color50(0xFF7789DA),
                p60 = color60(0xFF5B6FD3),
                p70 = color70(0xFF3F52A9),
                p80 = color80(0xFF2C3A77),
                p90 = color90(0xFF2C3354),
                p100 = color100(0xFF20273B),
            )
        },
        teal = range11("teal") {
            // p100 is 0xFF1D1D1B, identical to grey's p100, so changing one of them does not
            // change the other.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFECF5F7, 0f),
                p10 = color10(0xFFECF5F7),
                p20 = color20(0xFFC7E2E6),
                p30 = color30(0xFF95C7D0),
                p40 = color40(0xFF69B1BD),
                p50 = color50(0xFF3F9AAA),
                p60 = color60(0xFF258191),
                p70 = color70(0xFF22616C),
                p80 = color80(0xFF19444D),
                p90 = color90(0xFF13343B),
                p100 = color100(0xFF1D1D1B),
            )
        },
        lightPurple = range11("lightPurple") {
            // p0 and p10 share 0xFFFCEFFF. Only p0 adds 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFCEFFF, 0f),
                p10 = color10(0xFFFCEFFF),
                p20 = color20(0xFFF5CDFF),
                p30 = color30(0xFFE7A9F6),
                p40 = color40(0xFFDD84EF),
                p50 = color50(0xFFC454D9),
                p60 = color60(0xFFB840CC),
                p70 = color70(0xFF8C2A9C),
                p80 = color80(0xFF661E72),
                p90 = color90(0xFF2B0631),
                p100 = color100(0xFF210026),
            )
        },
        lightBlue = range11("lightBlue") {
            // p0 and p10 share 0xFFF1F3F8. Only p0 adds 0f.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFF1F3F8, 0f),
                p10 = color10(0xFFF1F3F8),
                p20 = color20(0xFFD3DEEB),
                p30 = color30(0xFFAEC1DA),
                p40 = color40(0xFF8EA8CB),
                p50 = color50(0xFF7790B0),
                p60 = color60(0xFF627895),
                p70 = color70(0xFF4A596E),
                p80 = color80(0xFF343F4F),
                p90 = color90(0xFF29303B),
                p100 = color100(0xFF161A20),
            )
        },
        lightGreen = range11("lightGreen") {
            // p0 and p10 share 0xFFC9FEF4. From p30 onward the red byte is 00, for example
            // 0xFF00D6C0.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFC9FEF4, 0f),
                p10 = color10(0xFFC9FEF4),
                p20 = color20(0xFF5CF3DD),
                p30 = color30(0xFF00D6C0),
                p40 = color40(0xFF00BAA7),
                p50 = color50(0xFF00A08F),
                p60 = color60(0xFF008577),
                p70 = color70(0xFF006559),
                p80 = color80(0xFF00473F),
                p90 = color90(0xFF003730),
                p100 = color100(0xFF001D19),
            )
        },
        blackTint = range11("blackTint") {
            // Every step uses the single hex 0xFF20273B and varies only the second argument in
            // tenths, from 0f at p0 to 1f at p100. For example, p40 passes 0.4f. Unlike the hue
            // ranges, every step here passes that second argument explicitly.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFF20273B, 0f),
                p10 = color10(0xFF20273B, 0.1f),
                p20 = color20(0xFF20273B, 0.2f),
                p30 = color30(0xFF20273B, 0.3f),
                p40 = color40(0xFF20273B, 0.4f),
                p50 = color50(0xFF20273B, 0.5f),
                p60 = color60(0xFF20273B, 0.6f),
                p70 = color70(0xFF20273B, 0.7f),
                p80 = color80(0xFF20273B, 0.8f),
                p90 = color90(0xFF20273B, 0.9f),
                p100 = color100(0xFF20273B, 1f),
            )
        },
        whiteTint = range11("whiteTint") {
            // Mirrors blackTint with 0xFFFFFFFF and the same 0f to 1f tenths. Its p0, 0xFFFFFFFF
            // with 0f, is the same call that grey makes for its p0.
            ColorRange11(
                rangeNamespace,
                p0 = color0(0xFFFFFFFF, 0f),
                p10 = color10(0xFFFFFFFF, 0.1f),
                p20 = color20(0xFFFFFFFF, 0.2f),
                p30 = color30(0xFFFFFFFF, 0.3f),
                p40 = color40(0xFFFFFFFF, 0.4f),
                p50 = color50(0xFFFFFFFF, 0.5f),
                p60 = color60(0xFFFFFFFF, 0.6f),
                p70 = color70(0xFFFFFFFF, 0.7f),
                p80 = color80(0xFFFFFFFF, 0.8f),
                p90 = color90(0xFFFFFFFF, 0.9f),
                p100 = color100(0xFFFFFFFF, 1f),
            )
        },
    )
}

package com.sylavel.enterprise.core.ui.theme.primitive.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Built once, when this file's class is initialized, and shared by every composition that has no
 * LocalPalette provider above it.
 */
val defaultPalette: Palette = defaultPaletteColors()
/**
 * A static local: providing a different Palette recomposes everything under the provider instead
 * of tracking individual reads, which suits a value that is rarely swapped. Reads with no provider
 * above them get defaultPalette, the same instance every time.
 */
val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { defaultPalette }

/**
 * One Palette call lists all seventeen ranges inline, which exceeds the long-method threshold.
 */
@Suppress("LongMethod")
private fun defaultPaletteColors(): Palette {
    // Builds one 11-step color range whose tokens are namespaced under the given range name.
    fun range11(name: String, block: PaletteTokenBuilder.() -> ColorRange11) =
        block(PaletteTokenBuilder(name))

    // Arguments are named, so their order here need not follow Palette's parameter order.
    return Palette(
        blue = range11("blue") {
            // rangeNamespace is the name passed to range11 above, supplied by the
            // PaletteTokenBuilder receiver. Each colored range follows one pattern: c0 repeats
            // c10's hex with 0f as the second argument, while c10 to c100 omit that argument and
            // leave it to color10 through color100.
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFEFF3FF, 0f),
                c10 = color10(0xFFEFF3FF),
                c20 = color20(0xFFDEE3F0),
                c30 = color30(0xFFC0CBEB),
                c40 = color40(0xFF9EB2EA),
                c50 = color50(0xFF7695EF),
                c60 = color60(0xFF4A77F8),
                c70 = color70(0xFF3B62D0),
                c80 = color80(0xFF2D4DA8),
                c90 = color90(0xFF20387D),
                c100 = color100(0xFF142452),
            )
        },
        green = range11("green") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFAF7F7, 0f),
                c10 = color10(0xFFFAF7F7),
                c20 = color20(0xFFDDE9E2),
                c30 = color30(0xFFC0DDCD),
                c40 = color40(0xFFA0D4B7),
                c50 = color50(0xFF7DCEA1),
                c60 = color60(0xFF56CC8A),
                c70 = color70(0xFF46AB72),
                c80 = color80(0xFF36895B),
                c90 = color90(0xFF276743),
                c100 = color100(0xFF19442C),
            )
        },
        red = range11("red") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFFF5F5, 0f),
                c10 = color10(0xFFFFF5F5),
                c20 = color20(0xFFFFEBEB),
                c30 = color30(0xFFFFDEDE),
                c40 = color40(0xFFFFB0B1),
                c50 = color50(0xFFFF7B7D),
                c60 = color60(0xFFFF494B),
                c70 = color70(0xFFD43A3C),
                c80 = color80(0xFFA82C2D),
                c90 = color90(0xFF7D1F20),
                c100 = color100(0xFF521314),
            )
        },
        purple = range11("purple") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFAF9FC, 0f),
                c10 = color10(0xFFFAF9FC),
                c20 = color20(0xFFEAE7F5),
                c30 = color30(0xFFD7D1F2),
                c40 = color40(0xFFC3B8F2),
                c50 = color50(0xFFAEA1E5),
                c60 = color60(0xFF9379FF),
                c70 = color70(0xFF7963D4),
                c80 = color80(0xFF5F4DA8),
                c90 = color90(0xFF46387D),
                c100 = color100(0xFF2D2452),
            )
        },
        grey = range11("grey") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFFFFFF, 0f),
                c10 = color10(0xFFFFFFFF),
                c20 = color20(0xFFF3F3F3),
                c30 = color30(0xFFE3E3E3),
                c40 = color40(0xFFB8B8B8),
                c50 = color50(0xFFA0A0A0),
                c60 = color60(0xFF878787),
                c70 = color70(0xFF6C6C6C),
                c80 = color80(0xFF4D4D4D),
                c90 = color90(0xFF313131),
                c100 = color100(0xFF1D1D1B),
            )
        },
        yellow = range11("yellow") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFFFCEC, 0f),
                c10 = color10(0xFFFFFCEC),
                c20 = color20(0xFFFFF6CB),
                c30 = color30(0xFFFFEFAC),
                c40 = color40(0xFFFFE78D),
                c50 = color50(0xFFFDDF70),
                c60 = color60(0xFFF9D654),
                c70 = color70(0xFFDCBD47),
                c80 = color80(0xFFBFA33B),
                c90 = color90(0xFF9F892F),
                c100 = color100(0xFF806E24),
            )
        },
        amber = range11("amber") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFEEE4DB, 0f),
                c10 = color10(0xFFEEE4DB),
                c20 = color20(0xFFE4CEBA),
                c30 = color30(0xFFDFB794),
                c40 = color40(0xFFDFA169),
                c50 = color50(0xFFE38A3C),
                c60 = color60(0xFFE67E23),
                c70 = color70(0xFFC76E1D),
                c80 = color80(0xFFA85C19),
                c90 = color90(0xFF894B15),
                c100 = color100(0xFF693A10),
            )
        },
        cyan = range11("cyan") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFE0F2F1, 0f),
                c10 = color10(0xFFE0F2F1),
                c20 = color20(0xFFB2DFDB),
                c30 = color30(0xFF80CBC4),
                c40 = color40(0xFF4DB6AC),
                c50 = color50(0xFF26A69A),
                c60 = color60(0xFF009688),
                c70 = color70(0xFF00897B),
                c80 = color80(0xFF00796B),
                c90 = color90(0xFF00695C),
                c100 = color100(0xFF004D40),
            )
        },
        pink = range11("pink") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFFF0F6, 0f),
                c10 = color10(0xFFFFF0F6),
                c20 = color20(0xFFFFD0E3),
                c30 = color30(0xFFFFA3C8),
                c40 = color40(0xFFFF79AF),
                c50 = color50(0xFFFF418D),
                c60 = color60(0xFFEA005E),
                c70 = color70(0xFFB30047),
                c80 = color80(0xFF820034),
                c90 = color90(0xFF660029),
                c100 = color100(0xFF3B0018),
            )
        },
        mauve = range11("mauve") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFF9F2F5, 0f),
                c10 = color10(0xFFF9F2F5),
                c20 = color20(0xFFECD7E1),
                c30 = color30(0xFFDBB3C6),
                c40 = color40(0xFFCD96AF),
                c50 = color50(0xFFBF7998),
                c60 = color60(0xFFB65680),
                c70 = color70(0xFF913B61),
                c80 = color80(0xFF672A46),
                c90 = color90(0xFF4F2035),
                c100 = color100(0xFF2A111C),
            )
        },
        indigo = range11("indigo") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFF2C3354, 0f),
                c10 = color10(0xFFF1F3FB),
                c20 = color20(0xFFD7DCF3),
                c30 = color30(0xFFB3BDEA),
                c40 = color40(0xFF95A3E2),
                c50 = color50(0xFF7789DA),
                c60 = color60(0xFF5B6FD3),
                c70 = color70(0xFF3F52A9),
                c80 = color80(0xFF2C3A77),
                c90 = color90(0xFF2C3354),
                c100 = color100(0xFF20273B),
            )
        },
        teal = range11("teal") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFECF5F7, 0f),
                c10 = color10(0xFFECF5F7),
                c20 = color20(0xFFC7E2E6),
                c30 = color30(0xFF95C7D0),
                c40 = color40(0xFF69B1BD),
                c50 = color50(0xFF3F9AAA),
                c60 = color60(0xFF258191),
                c70 = color70(0xFF22616C),
                c80 = color80(0xFF19444D),
                c90 = color90(0xFF13343B),
                c100 = color100(0xFF1D1D1B),
            )
        },
        lightPurple = range11("lightPurple") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFCEFFF, 0f),
                c10 = color10(0xFFFCEFFF),
                c20 = color20(0xFFF5CDFF),
                c30 = color30(0xFFE7A9F6),
                c40 = color40(0xFFDD84EF),
                c50 = color50(0xFFC454D9),
                c60 = color60(0xFFB840CC),
                c70 = color70(0xFF8C2A9C),
                c80 = color80(0xFF661E72),
                c90 = color90(0xFF2B0631),
                c100 = color100(0xFF210026),
            )
        },
        lightBlue = range11("lightBlue") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFF1F3F8, 0f),
                c10 = color10(0xFFF1F3F8),
                c20 = color20(0xFFD3DEEB),
                c30 = color30(0xFFAEC1DA),
                c40 = color40(0xFF8EA8CB),
                c50 = color50(0xFF7790B0),
                c60 = color60(0xFF627895),
                c70 = color70(0xFF4A596E),
                c80 = color80(0xFF343F4F),
                c90 = color90(0xFF29303B),
                c100 = color100(0xFF161A20),
            )
        },
        lightGreen = range11("lightGreen") {
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFC9FEF4, 0f),
                c10 = color10(0xFFC9FEF4),
                c20 = color20(0xFF5CF3DD),
                c30 = color30(0xFF00D6C0),
                c40 = color40(0xFF00BAA7),
                c50 = color50(0xFF00A08F),
                c60 = color60(0xFF008577),
                c70 = color70(0xFF006559),
                c80 = color80(0xFF00473F),
                c90 = color90(0xFF003730),
                c100 = color100(0xFF001D19),
            )
        },
        blackTint = range11("blackTint") {
            // Every step reuses one base hex and only the second argument changes, rising by 0.1f
            // per step from 0f at c0 to 1f at c100. The base matches indigo's c100 literal, but
            // the two are separate literals, so editing one leaves the other unchanged.
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFF20273B, 0f),
                c10 = color10(0xFF20273B, 0.1f),
                c20 = color20(0xFF20273B, 0.2f),
                c30 = color30(0xFF20273B, 0.3f),
                c40 = color40(0xFF20273B, 0.4f),
                c50 = color50(0xFF20273B, 0.5f),
                c60 = color60(0xFF20273B, 0.6f),
                c70 = color70(0xFF20273B, 0.7f),
                c80 = color80(0xFF20273B, 0.8f),
                c90 = color90(0xFF20273B, 0.9f),
                c100 = color100(0xFF20273B, 1f),
            )
        },
        whiteTint = range11("whiteTint") {
            // Same scheme as blackTint on a white base: one hex for all eleven steps, with the
            // second argument stepping from 0f to 1f in tenths.
            ColorRange11(
                rangeNamespace,
                c0 = color0(0xFFFFFFFF, 0f),
                c10 = color10(0xFFFFFFFF, 0.1f),
                c20 = color20(0xFFFFFFFF, 0.2f),
                c30 = color30(0xFFFFFFFF, 0.3f),
                c40 = color40(0xFFFFFFFF, 0.4f),
                c50 = color50(0xFFFFFFFF, 0.5f),
                c60 = color60(0xFFFFFFFF, 0.6f),
                c70 = color70(0xFFFFFFFF, 0.7f),
                c80 = color80(0xFFFFFFFF, 0.8f),
                c90 = color90(0xFFFFFFFF, 0.9f),
                c100 = color100(0xFFFFFFFF, 1f),
            )
        },
    )
}

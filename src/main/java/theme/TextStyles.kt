package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import k2.o0_2

/**
 * The app's named text styles that the onboarding and feature screens start from; each screen
 * copies one and sets its own colour, so the styles carry size, weight and line height only.
 */
object TextStyles {
    private fun style(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal): o0_2 =
        k2.TextStyle.of(TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight))

    /** Screen title on phones. */
    @JvmStatic fun phoneTitle(): o0_2 = style(28, 34, FontWeight.Bold)

    /** Screen title on tablets, a step larger than on phones. */
    @JvmStatic fun tabletTitle(): o0_2 = style(34, 40, FontWeight.Bold)

    /** A feature's title in a list. */
    @JvmStatic fun title(): o0_2 = style(18, 24, FontWeight.Bold)

    /** A feature's title on tablets. */
    @JvmStatic fun titleLarge(): o0_2 = style(22, 28, FontWeight.Bold)

    /** Running text under a title. */
    @JvmStatic fun body(): o0_2 = style(16, 22)

    /** The "skip" link of a top bar. */
    @JvmStatic fun skipLabel(): o0_2 = style(16, 20, FontWeight.Medium)

    /** Label of a filled or outlined button. */
    @JvmStatic fun buttonText(): o0_2 = style(16, 20, FontWeight.Bold)

    @JvmStatic val headline: o0_2 get() = style(26, 32, FontWeight.Bold)

    @JvmStatic val body: o0_2 get() = body()

    @JvmStatic val label: o0_2 get() = style(14, 18, FontWeight.Medium)
}

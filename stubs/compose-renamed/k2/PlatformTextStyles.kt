// Stands for androidx.compose.ui.text.PlatformTextStyle under the renamed name k2.z_2: PlatformTextStyle(
// includeFontPadding) is Android's form; the desktop text engine has no font padding to turn off, so the style
// holds no platform part (real = null) and the text lays out as without it.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package k2

import androidx.compose.ui.text.PlatformTextStyle

class z_2(includeFontPadding: Boolean) {
    @JvmField val real: PlatformTextStyle? = null
}

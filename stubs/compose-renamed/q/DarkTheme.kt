// Stands for androidx.compose.foundation's isSystemInDarkTheme() under the renamed name q.m_2 (a): dark when the
// configuration's night mode is on.
@file:Suppress("ClassName")
package q

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

object m_2 {
    @JvmStatic @Composable @ReadOnlyComposable
    fun a(): Boolean =
        LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The same, for Kotlin written in the compiled form (`q.m_2.a(composer, 0)`): reads the composer's configuration. */
    @JvmStatic @JvmName("aOfComposer") @OptIn(InternalComposeApi::class)
    fun a(composer: Composer, changed: Int): Boolean =
        composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

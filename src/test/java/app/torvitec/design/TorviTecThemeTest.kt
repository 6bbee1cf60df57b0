package app.torvitec.design

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import l1.ColorConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import s0.l_2

@RunWith(RobolectricTestRunner::class)
class TorviTecThemeTest {
    private val primary = ColorConverter.fromArgb(0xFF_112233L)
    private val primaryDark = ColorConverter.fromArgb(0xFF_445566L)
    private val surface = ColorConverter.fromArgb(0xFF_778899L)

    /** A token with its own primary, dark primary and surface colours; every other argument defaulted. */
    private val token = TorviTecDesignToken(0, 0, 0, 0, null, null, null, null, 0, primary, primaryDark, 0L, 0L, surface,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, (512 or 1024 or 8192).inv(), null)

    /** Draws the theme's primary colour (left) and surface colour (right) under TorviTecTheme with the screen's token. */
    private fun drawTheme(dark: Boolean): android.graphics.Bitmap {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: @Composable () -> Unit = {
            Row {
                Box(Modifier.width(50.dp).fillMaxHeight().background(MaterialTheme.colorScheme.primary))
                Box(Modifier.width(50.dp).fillMaxHeight().background(MaterialTheme.colorScheme.surface))
            }
        }
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(AppThemeLocals.LocalDesignToken provides token) {
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                TorviTecTheme.Content(dark, false, content as Function2<Any?, Any?, Any?>, l_2.of(currentComposer), 0, 0)
            }
        }
        activity.setContentView(view)
        return view.renderToBitmap(100, 20)!!
    }

    /** In light mode the scheme takes the provided token's primary and surface colours. */
    @Test
    fun lightThemeUsesTheTokensColours() {
        val drawn = drawTheme(dark = false)
        assertEquals(0xFF_112233L.toInt(), drawn.getPixel(5, 10))
        assertEquals(0xFF_778899L.toInt(), drawn.getPixel(95, 10))
    }

    /** In dark mode primary is the token's dark primary and the surface the fixed pitch colour. */
    @Test
    fun darkThemeUsesTheDarkPrimaryAndPitch() {
        val drawn = drawTheme(dark = true)
        assertEquals(0xFF_445566L.toInt(), drawn.getPixel(5, 10))
        assertEquals(0xFF_202223L.toInt(), drawn.getPixel(95, 10))
    }
}

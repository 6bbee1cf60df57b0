/*
 * Renders a full-size Box carrying collectAsModifier(info) in a 200 by 200 ImageComposeScene and
 * sends two press-release pairs at different points. The scene is rendered after each pair so the
 * input is handled before the next one. The recorded timings must be exactly one Tick per press,
 * at the press position and in order. The scene is closed in finally so it is released even when
 * the assertion fails.
 */
package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** collectAsModifier: each press of the primary button is recorded once, as a Tick where it went down. */
@RunWith(RobolectricTestRunner::class)
class FlowBinderTest {

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun eachPressIsRecordedAsATickAtItsPosition() {
        val info = FeedbackInfo()
        val scene = ImageComposeScene(200, 200)
        try {
            scene.setContent { Box(Modifier.fillMaxSize().collectAsModifier(info)) }
            // Rendering once before any input lays out the Box, so the pointer events land on it.
            scene.render()
            for (at in listOf(Offset(40f, 60f), Offset(150f, 20f))) {
                scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true))
                // The release carries empty PointerButtons, so the primary button is up; only the
                // press should add a Tick.
                scene.sendPointerEvent(PointerEventType.Release, at, buttons = PointerButtons())
                scene.render()
            }
            assertEquals(
                listOf(FeedbackInfo.Timing.Tick(Offset(40f, 60f)), FeedbackInfo.Timing.Tick(Offset(150f, 20f))),
                info.timings
            )
        } finally {
            scene.close()
        }
    }
}

package qp

import android.animation.ValueAnimator
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Shows [content]; when [disable] is set and the app runs under a test host (Robolectric), the
 * animators' duration scale is 0 while the content is shown, so animations jump to their end.
 */
@Composable
fun DisableAnimationsWhenTest(disable: Boolean, content: @Composable () -> Unit) {
    if (disable && Build.FINGERPRINT == "robolectric") {
        DisposableEffect(Unit) {
            val scale = ValueAnimator.getDurationScale()
            ValueAnimator.setDurationScale(0f)
            onDispose { ValueAnimator.setDurationScale(scale) }
        }
    }
    content()
}

/*
 * Composable body that draws the share button of a post inside a post line container. It takes the
 * button text and share link from the UIModel. It wires PostShareButton's link callback to a new
 * SharePostLinkHandler, which hands the link and the held launcher to sharePostLinkClicked.
 */
package selritia.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.ui.component.PostShareButtonKt.PostShareButton

/**
 * Renders the share post button.
 *
 * @property uiModel The share button data
 * @property launcher Activity result launcher for share actions
 */
internal class SharePostButtonContent(
    private val uiModel: UIModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(postLineContainer: BoxScope, composer: Composer, int: Int) {
        // Recomposition is skipped when the changed flags match and the composer can skip, which
        // leaves the previous button in place.
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -190749268,
                    int,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:808)",
                )
            }
            // uiModel must be a SelriTiaPostShareButtonUiModel, or both casts throw. A new
            // SharePostLinkHandler wrapping the same launcher is created on each run of this body.
            PostShareButton(
                (uiModel as SelriTiaPostShareButtonUiModel).buttonText,
                (uiModel as SelriTiaPostShareButtonUiModel).shareLink,
                SharePostLinkHandler(launcher),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

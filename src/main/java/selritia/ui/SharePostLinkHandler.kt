package selritia.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * Handles sharing of post links.
 *
 * @property launcher Activity result launcher for share actions
 */
internal class SharePostLinkHandler(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        // The launcher is passed on, so the share result comes back through the launcher the
        // screen registered.
        sharePostLinkClicked(launcher, link)
    }
}

package com.sylavel.newscomau.app.extensions

import android.app.Activity
import android.os.Bundle

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.Util
import com.sylavel.newskit.ui.RouterImpl

import timber.log.Timber

/**
 * Launches a screen, starting the activity for a result.
 *
 * @param context current activity
 * @param screenIds list of primary navigation screen ids
 * @param screenId destination screen id
 * @param colorStyles global color styles
 * @param theaterId destination screen theater id
 * @param type destination type
 * @param title title
 * @param extras includes things like args, etc
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun RouterImpl.goToScreenStartActivityForResult(
    context: Activity,
    screenIds: List<String>,
    screenId: String,
    colorStyles: Map<String, ColorStyle>,
    theaterId: String,
    type: String,
    title: String?,
    extras: Bundle?
): Boolean {
    // An active theater gets the first chance to handle the route in place; if it does, no new
    // activity is started.
    if (context is TheaterActivity && context.handleScreenRoute(screenId, theaterId)) {
        return true
    }

    // Only ids in the primary navigation list are launched here; any other id returns false so the
    // caller can fall back to other routing.
    if (screenIds.contains(screenId)) {
        val intent = intentHelper.createScreenIntent(
            type = type,
            screenIds = screenIds,
            colorStyles = colorStyles,
            screenId = screenId,
            theaterId = theaterId,
            title = title,
            extras = extras
        )
        if (intent != null) {
            if (Util.isIntentSafe(intent, context)) {
                // The result comes back to onActivityResult with request code 1006, so the
                // receiving code must match this value.
                context.startActivityForResult(intent, 1006)
                return true
            } else {
                // A missing handler is logged and the function falls through to return false
                // rather than throwing.
                Timber.e("No activity available to handle this intent")
            }
        }
    }
    return false
}

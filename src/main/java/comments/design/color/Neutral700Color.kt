@file:JvmName("Neutral700Color")

package comments.design.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The palette's composable getter (CommentColors.getNeutral700WhenDarkElseNeutral500, Java) in the form the Kotlin
 * comment rows call: neutral 700 in the system's dark theme, neutral 500 otherwise.
 */
@Composable
fun getNeutral700WhenDarkElseNeutral500(): Color =
    Color(CommentColors.getNeutral700WhenDarkElseNeutral500(currentComposer, 0).toULong())

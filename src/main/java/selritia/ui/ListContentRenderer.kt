/*
 * Composable body that draws the sport icons row for one entry inside a post line container,
 * passing the held list and the current composer to SportIconsRow. It keeps no state of its own,
 * so each call renders the list it was built with.
 */
package selritia.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.selritia.ui.uimodels.SportIconMetadata
import selritia.ui.component.SportIconsRowKt

/**
 * Renders the given list of entries inside a post line container.
 *
 * @property entries The sport icons of the entry
 */
internal class ListContentRenderer(private val entries: List<SportIconMetadata>) :
    Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(postLineContainer: BoxScope, composer: Composer, int: Int) {
        // When the changed flags match this pattern and the composer may skip, the row is not
        // drawn again.
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    541456233,
                    int,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:700)",
                )
            }
            SportIconsRowKt.SportIconsRow(entries, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

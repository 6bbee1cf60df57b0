/*
 * Composable body that renders an HTML entry's paragraph inside a post line container. It reads
 * the HTML string from its UIModel and passes the stored link callback to the paragraph row
 * through renamedCallback. The render is wrapped in trace events when tracing is on.
 */
package selritia.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.ui.component.HtmlParagraphRowKt.HtmlParagraph as HtmlParagraphRow

/**
 * Renders the HTML content of an entry.
 *
 * @property uiModel The HTML entry data
 * @property content The paragraph's link callback (title, url), passed on to the HTML row
 */
internal class HtmlEntryContent(
    private val uiModel: UIModel,
    private val content: (String, String) -> Unit,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(postLineContainer: BoxScope, composer: Composer, int: Int) {
        // The whole body is skipped when the changed flags match this pattern and the composer
        // reports that it may skip, so the paragraph is not emitted again.
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -390503505,
                    int,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:863)",
                )
            }
            // uiModel must be a SelriTiaEntryHtmlUiModel, or the cast throws. A null
            // entryHtmlContent is rendered as an empty string rather than skipped.
            HtmlParagraphRow(
                (uiModel as SelriTiaEntryHtmlUiModel).entryHtmlContent ?: "",
                null,
                null,
                4f,
                0f,
                renamedCallback(content),
                s0.l_2.of(composer),
                27648,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

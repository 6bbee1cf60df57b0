/*
 * Composable body for the text inside the read more/less button of an HTML entry. The label comes
 * from the entry's showReadMoreParagraphButtonStatus. The color comes from the current theme,
 * chosen by isReadMoreExpanded applied to the held MutableState. The Text call is handed to
 * callComposable together with the composer, and the body is bracketed by trace events when
 * tracing is on.
 */
package selritia.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import app.selritia.theme.SelriTiaTheme
import app.selritia.theme.LocalSelriTiaTheme

/**
 * Renders the read more/less button for HTML entries.
 *
 * @property uiModel The HTML entry data
 * @property dialogState State whose value selects the button color
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class ReadMoreButtonContent(
    private val uiModel: UIModel,
    private val dialogState: MutableState<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(textButtonScope: RowScope, composer: Composer, int: Int) {
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1326740411,
                    int,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:889)",
                )
            }
            selritia.ui.component.callComposable({
            // A true showReadMoreParagraphButtonStatus shows "Read more" and false shows "Read
            // less". uiModel must be a SelriTiaEntryHtmlUiModel, or the cast throws.
            Text(
                text = if ((uiModel as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus) {
                    "Read more"
                } else {
                    "Read less"
                },
                fontSize = 14.sp,
                fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).bodyFontFamily(),
                color = if (isReadMoreExpanded(dialogState)) {
                    // Each color branch sits in its own replaceable group with its own key, so
                    // when isReadMoreExpanded flips, the composer swaps one group for the other
                    // instead of mismatching their theme reads.
                    composer.startReplaceableGroup(1352087135)
                    val highlightColor =
                        (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).readMoreHighlightColor()
                    composer.endReplaceableGroup()
                    highlightColor
                } else {
                    composer.startReplaceableGroup(1352088769)
                    val textColor =
                        (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).readMoreTextColor()
                    // The group is closed before the color is returned, so start and end stay
                    // paired on this path as well.
                    composer.endReplaceableGroup()
                    textColor
                },
                fontWeight = FontWeight.Normal,
            )
            }, composer)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

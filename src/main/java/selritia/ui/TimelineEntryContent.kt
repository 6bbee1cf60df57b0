/*
 * Composable body that draws the headline and byline of a timeline post inside a post line
 * container. The isCommentaryPost flag of the SelriTiaEntryTimeLineUiModel picks one of two
 * branches, each in its own replaceable group. Commentary posts get three text styles plus an
 * avatar and go to EntryPostCommentaryHeadlineAndBylineRow. Other posts get two styles and go to
 * EntryPostHeadlineAndBylineRow. Colors and font families come from LocalSelriTiaTheme and font
 * sizes from LocalSelriTiaFontSizes, read through the composer on each run.
 */
package selritia.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import app.selritia.theme.SelriTiaFontSizes
import app.selritia.theme.SelriTiaTheme
import app.selritia.theme.LocalSelriTiaFontSizes
import app.selritia.theme.LocalSelriTiaTheme
import selritia.ui.component.EntryPostCommentaryHeadlineAndBylineRowKt.EntryPostCommentaryHeadlineAndBylineRow
import selritia.ui.component.EntryPostHeadlineAndBylineRowKt.EntryPostHeadlineAndBylineRow

/**
 * Renders timeline post content (headline, author, etc.).
 *
 * @property uiModel The timeline post data
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class TimelineEntryContent(private val uiModel: UIModel) :
    Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(postLineContainer: BoxScope, composer: Composer, int: Int) {
        // When the changed flags match and the composer can skip, neither row is emitted again.
        if ((int and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    99491878,
                    int,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:746)",
                )
            }
            // uiModel must be a SelriTiaEntryTimeLineUiModel, or this cast and the ones below
            // throw.
            if ((uiModel as SelriTiaEntryTimeLineUiModel).isCommentaryPost) {
                // The two branches use distinct group keys, which lets the composer replace one
                // row with the other when isCommentaryPost changes between compositions.
                composer.startReplaceableGroup(-1039380279)
                // A missing headline or author becomes an empty string, so the row still renders,
                // with blank text.
                val headline = (uiModel as SelriTiaEntryTimeLineUiModel).headline ?: ""
                val author = (uiModel as SelriTiaEntryTimeLineUiModel).author ?: ""
                // Headline style: commentary text color, header font size, normal weight and the
                // headline font family.
                val textStyle = TextStyle(
                    color = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).commentaryPostTextColor(composer, 0),
                    fontSize = x2.unpacked((composer.consume(LocalSelriTiaFontSizes) as SelriTiaFontSizes).headerLivePostFontSize),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).headlineFontFamily(),
                )
                // Byline style: the same commentary text color as the headline, but the smaller
                // byline size and the body font family, at normal weight.
                val postLineTextStyle = TextStyle(
                    color = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).commentaryPostTextColor(composer, 0),
                    fontSize = x2.unpacked((composer.consume(LocalSelriTiaFontSizes) as SelriTiaFontSizes).headerLivePostBylineFontSize),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).bodyFontFamily(),
                )
                // This third style exists only in the commentary branch. It uses the commentary
                // line color at byline size in bold, which sets it apart from the normal-weight
                // byline above.
                val commentaryPostLineTextStyle = TextStyle(
                    color = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).commentaryPostLineColor(composer, 0),
                    fontSize = x2.unpacked((composer.consume(LocalSelriTiaFontSizes) as SelriTiaFontSizes).headerLivePostBylineFontSize),
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).bodyFontFamily(),
                )
                // A null avatar is passed on as an empty string.
                val avatar = (uiModel as SelriTiaEntryTimeLineUiModel).avatar ?: ""
                EntryPostCommentaryHeadlineAndBylineRow(
                    headline,
                    author,
                    avatar,
                    textStyle,
                    postLineTextStyle,
                    commentaryPostLineTextStyle,
                    composer,
                    0,
                    0,
                )
                // This closes the commentary group before leaving the branch, so the start and end
                // calls stay paired and later groups stay aligned.
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1037229189)
                val headline = (uiModel as SelriTiaEntryTimeLineUiModel).headline ?: ""
                val author = (uiModel as SelriTiaEntryTimeLineUiModel).author ?: ""
                // Non-commentary posts use postTextColor for both styles, so here the headline and
                // byline differ only in size, font family and the bold byline weight.
                val textStyle = TextStyle(
                    color = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).postTextColor(composer, 0),
                    fontSize = x2.unpacked((composer.consume(LocalSelriTiaFontSizes) as SelriTiaFontSizes).headerLivePostFontSize),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).headlineFontFamily(),
                )
                val postLineTextStyle = TextStyle(
                    color = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).postTextColor(composer, 0),
                    fontSize = x2.unpacked((composer.consume(LocalSelriTiaFontSizes) as SelriTiaFontSizes).headerLivePostBylineFontSize),
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = (composer.consume(LocalSelriTiaTheme) as SelriTiaTheme).bodyFontFamily(),
                )
                // This row takes no avatar and no third style.
                EntryPostHeadlineAndBylineRow(
                    headline,
                    author,
                    textStyle,
                    postLineTextStyle,
                    composer,
                    0,
                    0,
                )
                composer.endReplaceableGroup()
            }
            // The trace section ends after either branch, so one trace event covers whichever row
            // was drawn.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

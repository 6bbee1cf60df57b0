/*
 * Draws one reply comment as a rounded card in three stacked parts: a header, a selectable body
 * and a footer. The header shows the author or moderation label, the timestamp, a flag marker and,
 * for unapproved replies, a warning icon that opens a tooltip. The footer shows an edit action,
 * the like count, a reply label and the nested reply count. The label from ApprovalStatusHelper is
 * computed once and drives the header text, its colour through getCommentStatusColor, and the
 * tooltip. viewModel.isOwnComment decides the name, the colour and whether editing is offered.
 */
package comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import comments.design.LocalCommentColors as CommentColorsLocal
import comments.design.color.getNeutral700WhenDarkElseNeutral500
import app.approval.ApprovalStatusHelper
import com.sylavel.coraltalk.model.Comment
import androidx.compose.runtime.currentComposer
import scorecard.ScalableText
import kotlinx.coroutines.launch
import sort.DateFormatter

/**
 * The caller's modifier is applied to the inner Column and is also reused on the date text and the
 * body text, so any padding it carries is added again at each of those places. onEditClick is not
 * called directly; it is wrapped with the reply and index into CommentSubmitAction, which becomes
 * the click handler of the edit row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun ReplyCommentItem(
    replyComment: Comment,
    onEditClick: (String, String, String, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    viewModel: MyActivityViewModel
) {
    // The clip comes before the padding, so the rounded 16dp corners cover the whole box,
    // including the top padding area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Column(
            modifier = modifier.padding(start = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label is computed once and compared against the literals "NOT APPROVED" and
                // "APPROVED" here and in getCommentStatusColor. The helper's output must match
                // those strings exactly, or the tooltip and the status colours never appear.
                val approvalLabel = ApprovalStatusHelper.approvalLabel(replyComment.status)

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Own replies show their moderation status in place of the author's name
                    val replyUserName = if (viewModel.isOwnComment(replyComment.user.id))
                        approvalLabel
                    else
                        replyComment.user.username

                    // This uses the same ownership test as the name. An own reply gets a colour
                    // matched to its status label. Anyone else's name uses the theme's comment
                    // surface colour, converted through toULong into a Color.
                    val approvalTextColor = if (viewModel.isOwnComment(replyComment.user.id))
                        getCommentStatusColor(approvalLabel)
                    else
                        Color(CommentColorsLocal.current.commentOnSurface().toULong())

                    ScalableText(
                        text = replyUserName,
                        color = approvalTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // The timestamp is formatted with DateFormatter's default pattern and is shown
                    // even on own replies, where the name slot holds the status label instead.
                    ScalableText(
                        text = DateFormatter.format(
                            replyComment.createdAt,
                            DateFormatter.defaultPattern()
                        ),
                        modifier = modifier.padding(start = 8.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // find returns the first summary with this typename. A null actionSummaries list
                // or no match yields null, and the safe call below then hides the icon.
                val flagSummary = replyComment.actionSummaries?.find {
                    it.typename == "FlagActionSummary"
                }

                // Shown when the viewer has flagged this reply
                if (flagSummary?.currentUser != null) {
                    // This icon is decorative and has no content description, so screen readers
                    // skip it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_report_rounded_filled),
                        contentDescription = null
                    )
                }

                // The tooltip state and coroutine scope are remembered before the status check.
                // This keeps the same remembered slots whether or not the label is "NOT APPROVED"
                // on a given recomposition.
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()
                // Only an unapproved reply gets the warning icon. Any other label, including
                // "APPROVED", renders nothing in this slot.
                if (approvalLabel == "NOT APPROVED") {
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            PlainTooltip { }
                        },
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp)
                    ) {
                        // The icon sits centred in this box, which is placed inside the tooltip
                        // anchor.
                        Box(
                            modifier = Modifier.size(200.dp, 200.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_error_info),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // show() is a suspend function, so a tap launches it in the
                                    // composition-bound scope. That scope is cancelled when this
                                    // item leaves the composition.
                                    scope.launch { tooltipState.show() }
                                },
                                tint = Color(CommentColorsLocal.current.warningTextColor(s0.Composer.of(currentComposer), 0).toULong())
                            )
                        }
                    }
                }
            }

            // Wrapping the body lets the user select and copy the reply text.
            SelectionContainer {
                // A null body becomes an empty string before mention styling, so a reply without
                // text renders as blank rather than failing.
                ScalableText(
                    text = CommentItemKt.buildMentionStyledText(replyComment.body ?: "", s0.Composer.of(currentComposer), 0).real,
                    modifier = modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                    lineHeight = 1.33.em,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Row {
                // With no editing data the remaining time falls back to 0L, which fails the > 0
                // check below, so an own reply with no edit deadline shows no edit action.
                val remainingEditTime = replyComment.editing?.editableUntil?.let {
                    DateFormatter.remainingMillis(it)
                } ?: 0L
                // Both conditions must hold: a positive remaining time and authorship by the
                // viewer. Someone else's reply never gets the edit action, however much time is
                // left.
                val canEdit = remainingEditTime > 0L && viewModel.isOwnComment(replyComment.user.id)

                // canEdit is only re-evaluated when this function recomposes. The edit action
                // therefore does not disappear by itself the moment the deadline passes. It fades
                // out on the next recomposition once remainingMillis is no longer positive.
                AnimatedVisibility(visible = canEdit) {
                    // Tapping anywhere in this wrapped row fires CommentSubmitAction, which
                    // carries onEditClick, this reply and its index back to the caller.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable(onClick = CommentSubmitAction(onEditClick, replyComment, index)),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // editAction supplies the visible edit content inside the clickable row.
                        CommentEditActions.editAction(replyComment, s0.Composer.of(currentComposer), 8)
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The count comes from the first summary typed as a like. For example, a like
                    // summary with count 3 shows "3". A missing summary list, a missing like
                    // summary or a null count each fall back to 0, so "0" is shown instead of
                    // nothing.
                    val likeCount = replyComment.actionSummaries?.find {
                        it.typename == "LikeActionSummary"
                    }?.count ?: 0

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The like icon and its count share the neutral tint, which switches on
                        // the dark theme through getNeutral700WhenDarkElseNeutral500.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_thumbs_up),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = getNeutral700WhenDarkElseNeutral500()
                        )

                        ScalableText(
                            text = likeCount.toString(),
                            modifier = Modifier.padding(start = 8.dp),
                            color = getNeutral700WhenDarkElseNeutral500(),
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // Unlike the other icons here, the reply icon carries a content
                        // description, so it is announced by accessibility services.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_reply_comment),
                            contentDescription = "reply comment",
                            modifier = Modifier.padding(start = 16.dp),
                            tint = getNeutral700WhenDarkElseNeutral500()
                        )

                        ScalableText(
                            text = stringResource(id = R.string.text_reply),
                            modifier = Modifier.padding(start = 8.dp),
                            color = getNeutral700WhenDarkElseNeutral500(),
                            fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // The nested count is shown only when the reply page and its comment list
                        // exist and hold at least one item. An empty list shows nothing, and a
                        // list of 2 shows "2". It counts the comments in the loaded page, not a
                        // server-side total.
                        replyComment.replyPage?.comments?.size?.let { replyCount ->
                            if (replyCount > 0) {
                                ScalableText(
                                    text = replyCount.toString(),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = getNeutral700WhenDarkElseNeutral500(),
                                    fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a moderation label to a text colour. "APPROVED" gets the comment accent colour, "NOT
 * APPROVED" gets the warning colour, and any other label falls back to the theme's onSurface. It
 * must be called from composition because it reads the comment colour local and MaterialTheme.
 */
@Composable
fun getCommentStatusColor(commentStatus: String): Color {
    return when (commentStatus) {
        "APPROVED" -> Color(CommentColorsLocal.current.commentAccentColor().toULong())
        "NOT APPROVED" -> Color(CommentColorsLocal.current.warningTextColor(s0.Composer.of(currentComposer), 0).toULong())
        else -> MaterialTheme.colorScheme.onSurface
    }
}

/*
 * Renders one entry of an indexed comment list. For the comment at the given index it draws a
 * bordered box whose border color depends on whether the page or discussion view model reports the
 * comment as visited. Inside the box is a column with CommentItem and, when there are several
 * replies and the entry is expanded, a divider and a clickable label. Three holders are created
 * per entry: an expanded flag, a visible reply count and the label text. The label's click writes
 * to both the Comment and these holders, and CommentItem receives the reply count holder itself.
 */
package comments.ui

import androidx.compose.foundation.layout.t_2
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import commentdata.Comment
import comments.component.CommentItem
import comments.component.DiscussionMode
import app.comment.CommentScreenEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import s0.g3_2
import s0.l_2
import s0.q1_2
import comments.design.CommentColors
import comments.design.LocalCommentColors
import w.c_2
import scorecard.ScalableText

/** Item content of the indexed comment list: the comment itself and, when it has
 * more than one reply and is expanded, a toggle to show more or fewer replies. */
class CommentItemContent(
    private val comments: List<Comment>,
    private val model: CommentsPageViewModel?,
    private val discussionModel: CommentsViewDiscussionViewModel?,
    private val mode: DiscussionMode,
    private val lazyItemContent: Function3<c_2, l_2, Int, Unit>,
    private val onCommentClick: Function5<*, *, *, *, *, Unit>,
    private val onReplyClick: Function1<Comment, Unit>,
    private val onLikeClick: Function2<Comment, Int, Unit>,
    private val onFlagClick: Function5<*, *, *, *, *, Unit>,
) : Function4<c_2, Int, l_2, Int, Unit> {
    /**
     * Takes the item scope, the index into comments, the composer and the caller's change flags;
     * all output goes through composer.
     */
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: l_2,
        changed: Int,
    ) {
        var changed = changed
        // When the caller left these bits at zero, the two low flag bits are set from
        // composer.V(itemScope); the next block does the same for index with 0x10 or 0x20.
        // Example: changed 0 with V true and d false becomes 0x4, then 0x14.
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.V(itemScope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.d(index)) 0x20 else 0x10
        }
        // The early return happens only when the masked flags equal exactly 0x92 and composer.k()
        // is true; for 0x14 the mask gives 0x10, so the body runs.
        if ((changed and 0x93) == 0x92) {
            if (composer.k()) {
                composer.M()
                return
            }
        }
        // Q(...) is called only when s0.o_2.H() is true, and the P() at the end runs under the
        // same check.
        if (s0.o_2.H()) {
            s0.o_2.Q(
                -1091073711,
                changed,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)",
            )
        }
        // Indexing throws if index lies outside comments, so the caller's item count has to match
        // this list's size.
        val comment: Comment = comments[index]
        // Keeps only the bits under 0xE and 0x70, for itemScope and index; for 0x14 the result
        // stays 0x14.
        val highlightOuter = changed and 0xE or (changed and 0x70)
        // These two W calls are matched by the two composer.Q() calls after the visibility branch,
        // which run whether or not the comment is visible.
        composer.W(-1746324075)
        composer.W(774950958)
        // An invisible comment draws nothing; only the paired W/Q calls and the trailing check
        // run.
        if (comment.isVisible()) {
            // Prefers model, falls back to discussionModel, and is null when both are null.
            val isReadByUser: Boolean? =
                if (model != null) {
                    model.isCommentVisited(comment.details().id())
                } else {
                    if (discussionModel != null) {
                        discussionModel.isCommentVisited(comment.details().id())
                    } else {
                        null
                    }
                }
            val baseModifier = androidx.compose.ui.e_2.a_5
            val padded =
                androidx.compose.foundation.layout.q_2.l(
                    t_2.f(baseModifier, 0.0f, 1, null),
                    x2.h_2.h(16.0f),
                    x2.h_2.h(8.0f),
                    x2.h_2.h(16.0f),
                    x2.h_2.h(8.0f),
                )
            // Only a result of true picks the accent color; false and null both use the plain
            // border color. Each branch opens its own W key, and the single Q() below closes it.
            val borderColor: Long =
                if (isReadByUser == true) {
                    composer.W(774962153)
                    (composer.X(LocalCommentColors) as CommentColors).accentColor(composer, 8)
                } else {
                    composer.W(774963945)
                    (composer.X(LocalCommentColors) as CommentColors).borderColor()
                }
            composer.Q()
            // The outline around the whole entry uses the color chosen above, so read and unread
            // comments are told apart by it.
            val outerModifier =
                q.e_2.f(
                    padded,
                    x2.h_2.h(1.0f),
                    borderColor,
                    a0.g_2.c(x2.h_2.h(4.0f)),
                )
            // Outer bordered Box.
            val boxAlignment = e1.c_2.a.o()
            // The box is built in a fixed order. First the policy, key hash and local map are
            // taken. Next the node is entered with l(boxInit3) or s(), depending on composer.h().
            // Last, the updater writes the policy, the local map and the node. The column below
            // repeats this with its own policy and node but the same boxMappers.
            val boxPolicy = androidx.compose.foundation.layout.f_2.h(boxAlignment, false)
            val boxKeyHash = s0.j_2.a(composer, 0)
            val boxLocalMap = composer.r()
            val boxNode = androidx.compose.ui.c_2.e(composer, outerModifier)
            val boxMappers = d2.g_2.i3
            val boxInit3 = boxMappers.a()
            if (composer.n() !is s0.f_2) {
                s0.j_2.c()
            }
            composer.J()
            if (composer.h()) {
                composer.l(boxInit3)
            } else {
                composer.s()
            }
            val boxUpdater = s0.w3_2.a(composer)
            s0.w3_2.c(boxUpdater, boxPolicy, boxMappers.e())
            s0.w3_2.c(boxUpdater, boxLocalMap, boxMappers.g())
            val boxSetN = boxMappers.b()
            // The key hash is written only when the updater reports h() or its stored B() differs
            // from boxKeyHash, so an unchanged key skips t and P.
            if (boxUpdater.h() || boxUpdater.B() != boxKeyHash) {
                boxUpdater.t(boxKeyHash)
                boxUpdater.P(boxKeyHash, boxSetN)
            }
            s0.w3_2.c(boxUpdater, boxNode, boxMappers.f())

            // The initial expanded flag is comment.isExpanded() when mode.name is "ALLCOMMENTS",
            // otherwise false, so in any other mode the reply toggle starts hidden.
            val expanded =
                b1.b_2.c(
                    arrayOf<Any>(),
                    null,
                    null,
                    {
                        g3_2.i(
                            if (mode.name == "ALLCOMMENTS") comment.isExpanded() else false,
                            null,
                            2,
                            null,
                        )
                    },
                    composer,
                    8,
                    6,
                ) as q1_2<Boolean>
            // The initial visible reply count in "ALLCOMMENTS" mode is the comment's own
            // visibleReplyCount(). In other modes it is the full number of replies, or 1 when
            // replyDetail() or replies() is null. Example: five replies give 5, a missing detail
            // gives 1 and an empty list gives 0.
            val replyCount =
                b1.b_2.c(
                    arrayOf<Any>(),
                    null,
                    null,
                    {
                        val replyCountValue =
                            if (mode.name == "ALLCOMMENTS") {
                                comment.visibleReplyCount()
                            } else {
                                val replyDetail = comment.replyDetail()
                                if (replyDetail != null) {
                                    val replies = replyDetail.replies()
                                    replies?.size ?: 1
                                } else {
                                    1
                                }
                            }
                        g3_2.i(replyCountValue, null, 2, null)
                    },
                    composer,
                    8,
                    6,
                ) as q1_2<Int>
            // The label starts as "View more replies" from ViewMoreRepliesState; the click handler
            // switches it between that and "View less replies".
            val label =
                b1.b_2.c(
                    arrayOf<Any>(),
                    null,
                    null,
                    ViewMoreRepliesState,
                    composer,
                    3080,
                    6,
                ) as q1_2<String>

            // Column holding the comment and the replies toggle.
            val columnArrangement = v.b_2.a.h()
            val columnAlignment = e1.c_2.a.k()
            val columnPolicy = v.g_2.a(columnArrangement, columnAlignment, composer, 0)
            val colKeyHash = s0.j_2.a(composer, 0)
            val colLocalMap = composer.r()
            val colNode = androidx.compose.ui.c_2.e(composer, baseModifier)
            val colInit3 = boxMappers.a()
            if (composer.n() !is s0.f_2) {
                s0.j_2.c()
            }
            composer.J()
            if (composer.h()) {
                composer.l(colInit3)
            } else {
                composer.s()
            }
            val colUpdater = s0.w3_2.a(composer)
            s0.w3_2.c(colUpdater, columnPolicy, boxMappers.e())
            s0.w3_2.c(colUpdater, colLocalMap, boxMappers.g())
            val colSetN = boxMappers.b()
            if (colUpdater.h() || colUpdater.B() != colKeyHash) {
                colUpdater.t(colKeyHash)
                colUpdater.P(colKeyHash, colSetN)
            }
            s0.w3_2.c(colUpdater, colNode, boxMappers.f())

            // CommentItem gets the replyCount holder, not its value, so a click that sets
            // replyCount.value reaches it. The flag argument keeps the bits of highlightOuter
            // shifted by 18 under mask 0x1C00000 and ORs in 8. For 0x14: shifted it is 0x500000,
            // masked 0x400000, final 0x400008.
            CommentItem(
                comment,
                lazyItemContent,
                onCommentClick,
                onReplyClick,
                onLikeClick,
                onFlagClick,
                null,
                index,
                replyCount,
                mode,
                model,
                discussionModel,
                composer,
                (highlightOuter shl 18 and 0x1C00000) or 8,
                72,
                64,
            )

            // This group is closed by the composer.Q() after the toggle block, whether or not the
            // toggle is drawn.
            composer.W(729094973)
            val detail = comment.replyDetail()
            if (detail != null) {
                val replies = detail.replies()
                // The toggle needs at least two replies and a true expanded flag. With one reply,
                // or a collapsed entry, neither the divider nor the label is drawn.
                if (replies != null && !replies.isEmpty()) {
                    val replySize: Int? = comment.replyDetail()?.replies()?.size
                    if (replySize!! > 1 && expanded.value) {
                        val dividerColor = g2.b_2.a(R.color.divider_background, composer, 0)
                        o0.f0_2.a(
                            androidx.compose.foundation.layout.q_2.m(
                                baseModifier,
                                0.0f,
                                0.0f,
                                0.0f,
                                x2.h_2.h(8.0f),
                                7,
                                null,
                            ),
                            x2.h_2.h(1.0f),
                            dividerColor,
                            composer,
                            54,
                            0,
                        )
                        // The label value is read here for the text, and read again below to pick
                        // its color.
                        val labelValue = label.value
                        val rowModifier =
                            androidx.compose.foundation.d_2.d(
                                t_2.h(
                                    androidx.compose.foundation.layout.q_2.m(
                                        baseModifier,
                                        0.0f,
                                        x2.h_2.h(8.0f),
                                        x2.h_2.h(16.0f),
                                        x2.h_2.h(16.0f),
                                        1,
                                        null,
                                    ),
                                    0.0f,
                                    1,
                                    null,
                                ),
                                false,
                                null,
                                null,
                                {
                                    // Shows two more replies, or collapses back to one once all are shown.
                                    val toggleDetail = comment.replyDetail()
                                    if (toggleDetail != null) {
                                        val toggleReplies = toggleDetail.replies()
                                        if (toggleReplies != null) {
                                            // Worked cycle for five replies with one visible: a
                                            // click raises the count to 3 with "View more
                                            // replies". The next click raises it to 5 with "View
                                            // less replies". The click after that, since 5 >= 5,
                                            // resets it to 1 with "View more replies". Each branch
                                            // sets expanded to true, so the toggle stays shown.
                                            if (comment.visibleReplyCount() >= toggleReplies.size) {
                                                comment.setExpanded(true)
                                                comment.setVisibleReplyCount(1)
                                                label.value = "View more replies"
                                            } else {
                                                comment.setExpanded(true)
                                                comment.setVisibleReplyCount(comment.visibleReplyCount() + 2)
                                                val resolved =
                                                    if (comment.visibleReplyCount() >= toggleReplies.size) {
                                                        comment.setExpanded(true)
                                                        "View less replies"
                                                    } else {
                                                        "View more replies"
                                                    }
                                                label.value = resolved
                                            }
                                            // Copies the Comment's new values into the holders
                                            // read by this entry and by CommentItem; without this
                                            // step only the Comment would change.
                                            expanded.value = comment.isExpanded()
                                            replyCount.value = comment.visibleReplyCount()
                                        }
                                    }
                                    // The event is sent on every click when model is non-null,
                                    // even when replyDetail() or replies() is null and nothing
                                    // changed. An entry with only discussionModel sends nothing.
                                    if (model != null) {
                                        model.emitEvent(CommentScreenEvent.ViewMoreRepliesClicked)
                                    }
                                },
                                7,
                                null,
                            )
                        val textAlign = v2.j_2.b.a()
                        // The color follows the label by exact string match with the text set in
                        // the click handler, so both strings must change together. "View less
                        // replies" gets the secondary text color; anything else gets the accent
                        // color.
                        val labelColor: Long =
                            if (label.value == "View less replies") {
                                composer.W(729185602)
                                (composer.X(LocalCommentColors) as CommentColors).secondaryTextColor()
                            } else {
                                composer.W(729187239)
                                (composer.X(LocalCommentColors) as CommentColors).accentColor(composer, 8)
                            }
                        // Closes whichever of the two color W keys ran.
                        composer.Q()
                        val resolvedFontFamily =
                            (composer.X(LocalCommentColors) as CommentColors).fontFamily()
                        val fontWeight = p2.a0_2.e.d()
                        // The clickable rowModifier is applied to the text itself, so the label's
                        // own area takes the click.
                        ScalableText(
                            labelValue,
                            rowModifier,
                            labelColor,
                            x2.w_2.g(14),
                            null,
                            fontWeight,
                            resolvedFontFamily,
                            0L,
                            null,
                            v2.j_2.h(textAlign),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            199680,
                            0,
                            130448,
                        )
                    }
                }
            }
            composer.Q()
            // Close the column, then the box.
            composer.v()
            composer.v()
        }
        // These close the two groups opened before the visibility check, on both the visible and
        // the invisible path.
        composer.Q()
        composer.Q()
        // P() runs under the same H() check as the Q(...) call at the start.
        if (s0.o_2.H()) {
            s0.o_2.P()
        }
    }
}

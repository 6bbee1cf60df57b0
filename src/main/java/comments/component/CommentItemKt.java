/*
 * Renders one comment and, recursively, its replies as composable UI. CommentItem picks a
 * background and paddings from the comment's status and level, and decides edit rights through
 * whichever view model is supplied. It then lays out the author detail, the body text, an edit
 * action and the action row. The body text goes through buildMentionStyledText, which accents
 * every @word. Replies come from the comment's reply page, and each is rendered by calling
 * CommentItem again with the same callbacks, depth, reply-count holder and view models, so one
 * holder is passed down the whole tree.
 */
package comments.component;

import b2.f0_2;

import com.sylavel.comments.CommentsPageViewModel;
import com.sylavel.comments.CommentsViewDiscussionViewModel;
import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import java.util.Iterator;
import java.util.List;

import k2.o0_2;

import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.Editing;
import com.sylavel.coraltalk.model.CommentsPage;

import com.sylavel.api.content.comments.type.CommentStatus;

import o0.s0_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;

import scorecard.ScalableTextKt;

import sort.DateFormatter;

import v.v0_2;

import kotlin.Unit;

/**
 * Abstract holder of static functions; nothing here creates an instance.
 */
public abstract class CommentItemKt {

    /**
     * The callbacks are passed untouched to the child composables and to every reply. defaults is
     * a bitmask of which optional arguments to replace: 64 is modifier, 128 depth, 256 the
     * reply-count holder, and 1024 and 2048 the two view models. A null required argument fails
     * the checks below before anything is drawn.
     */
    public static final void CommentItem(final Comment item,
                                         final kotlin.jvm.functions.Function3 onReplyClick,
                                         final kotlin.jvm.functions.Function5 onEditClick,
                                         final kotlin.jvm.functions.Function1 onLikeClick,
                                         final kotlin.jvm.functions.Function2 onUnlikeClick,
                                         final kotlin.jvm.functions.Function5 reportComment,
                                         androidx.compose.ui.e_2 modifier,
                                         int depth,
                                         q1_2 dialog,
                                         final DiscussionMode fromScreen,
                                         CommentsPageViewModel commentsPageViewModel,
                                         CommentsViewDiscussionViewModel discussionViewModel,
                                         s0.l_2 composer,
                                         final int changed,
                                         final int changed1,
                                         final int defaults) {
        int flags;
        final int actualDepth;
        final CommentsPageViewModel pageViewModel;
        final CommentsViewDiscussionViewModel viewDiscussionViewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportComment, "reportComment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        s0.l_2 current = composer.j(670482868);
        // Example: the recursive call below passes defaults 64, so modifier is replaced while
        // depth, the holder and both view models arrive as given.
        final androidx.compose.ui.e_2 actualModifier = (defaults & 64) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if ((defaults & 128) != 0) {
            flags = changed;
            actualDepth = 0;
        } else {
            flags = changed;
            actualDepth = depth;
        }
        final q1_2 replyCountState;
        if ((defaults & 256) != 0) {
            // With bit 256 set, a new holder built from 0 is used, so a top-level comment shows no
            // replies until that value changes.
            replyCountState = g3_2.i(0, null, 2, null);
            // The mask clears bits 25 to 27 of flags; because the dialog argument was replaced,
            // whatever those bits said about the passed value no longer applies.
            flags &= -234881025;
        } else {
            replyCountState = dialog;
        }
        if ((defaults & 1024) != 0) {
            pageViewModel = null;
        } else {
            pageViewModel = commentsPageViewModel;
        }
        if ((defaults & 2048) != 0) {
            viewDiscussionViewModel = null;
        } else {
            viewDiscussionViewModel = discussionViewModel;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(670482868, flags, changed1, "com.sylavel.comments.component.CommentItem (CommentItem.kt:64)");
        }
        long background;
        // PREMOD comments get a different theme colour from other comments. The same status also
        // adds 8 to the outer modifier and forces the column's end padding to 16.
        if (item.getStatus() == CommentStatus.PREMOD) {
            current.W(1327231156);
            background = s0_2.a.a(current, s0_2.b).z();
            current.Q();
        } else {
            current.W(1327232725);
            background = s0_2.a.a(current, s0_2.b).a();
            current.Q();
        }
        // Start padding is 16 for levels 0 to 3 and 0 from level 4 on; end padding is 16 only at
        // level 0. Example: level 2 gives 16 and 0, and level 5 gives 0 and 0.
        float startPadding = item.getLevel() < 4 ? x2.h_2.h(16) : x2.h_2.h(0);
        float endPadding = x2.h_2.h(item.getLevel() == 0 ? 16 : 0);
        // Only the author of a comment may edit it
        final Boolean canEdit = pageViewModel != null ? Boolean.valueOf(pageViewModel.isCurrentUser(item.getUser().getId())) : viewDiscussionViewModel != null ? Boolean.valueOf(viewDiscussionViewModel.isCurrentUser(item.getUser().getId())) : null;
        // canEdit above prefers the page view model, falls back to the discussion view model, and
        // stays null when neither is given.
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        // Modifier chain for the outer node: a shape built from 16, the PREMOD-dependent 8 or 0,
        // then the background colour chosen above.
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.t_2.h(i1.e_2.a(companion, a0.g_2.c(x2.h_2.h(16))), 0.0f, 1, null), item.getStatus() == CommentStatus.PREMOD ? x2.h_2.h(8) : x2.h_2.h(0)), background, null, 2, null);
        e1.c_2.a_2 alignment = e1.c_2.a;
        f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
        int boxHash = s0.j_2.a(current, 0);
        s0.x_2 boxLocals = current.r();
        androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(current, boxModifier);
        d2.g_2.a_2 composeNode = d2.g_2.i3;
        kotlin.jvm.functions.Function0 boxFactory = composeNode.a();
        // Three nodes are opened this same way (here, at the column and at the row), and three v()
        // calls follow later: one after the action row and two at the end.
        if (!(current.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        current.J();
        if (current.h()) {
            current.l(boxFactory);
        } else {
            current.s();
        }
        s0.l_2 boxUpdater = w3_2.a(current);
        w3_2.c(boxUpdater, boxPolicy, composeNode.e());
        w3_2.c(boxUpdater, boxLocals, composeNode.g());
        kotlin.jvm.functions.Function2 boxSetHash = composeNode.b();
        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxHash))) {
            boxUpdater.t(Integer.valueOf(boxHash));
            boxUpdater.P(Integer.valueOf(boxHash), boxSetHash);
        }
        w3_2.c(boxUpdater, boxMaterialized, composeNode.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // Column insets: start from the level rule, top 16, end 16 for PREMOD or else the level
        // rule, and bottom left at its default.
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.q_2.m(actualModifier, startPadding, x2.h_2.h(16), item.getStatus() == CommentStatus.PREMOD ? x2.h_2.h(16) : endPadding, 0.0f, 8, null);
        v.b_2 arrangement = v.b_2.a;
        f0_2 columnPolicy = v.g_2.a(arrangement.h(), alignment.k(), current, 0);
        int columnHash = s0.j_2.a(current, 0);
        s0.x_2 columnLocals = current.r();
        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(current, columnModifier);
        kotlin.jvm.functions.Function0 columnFactory = composeNode.a();
        if (!(current.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        current.J();
        if (current.h()) {
            current.l(columnFactory);
        } else {
            current.s();
        }
        s0.l_2 columnUpdater = w3_2.a(current);
        w3_2.c(columnUpdater, columnPolicy, composeNode.e());
        w3_2.c(columnUpdater, columnLocals, composeNode.g());
        kotlin.jvm.functions.Function2 columnSetHash = composeNode.b();
        if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnHash))) {
            columnUpdater.t(Integer.valueOf(columnHash));
            columnUpdater.P(Integer.valueOf(columnHash), columnSetHash);
        }
        w3_2.c(columnUpdater, columnMaterialized, composeNode.f());
        v.j_2 columnScope = v.j_2.a;
        // The author detail receives the same canEdit that gates the edit action, so both agree.
        CommentAuthorDetailKt.CommentAuthorDetail(item, reportComment, null, canEdit, current, ((flags >> 12) & 112) | 8, 4);
        h0.x_2.b(null, a1.c_2.e(1051163155, true, new kotlin.jvm.functions.Function2() {
            public final void content(s0.l_2 composer2, int changed2) {
                if ((changed2 & 11) == 2 && composer2.k()) {
                    composer2.M();
                    return;
                }
                if (s0.o_2.H()) {
                    s0.o_2.Q(1051163155, changed2, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:90)");
                }
                // A missing body becomes an empty string, which yields empty styled text instead
                // of failing the non-null check in buildMentionStyledText.
                String text = item.getBody();
                k2.d_2 styledText = CommentItemKt.buildMentionStyledText(text == null ? "" : text, composer2, 0);
                s0_2 theme = s0_2.a;
                int themeKey = s0_2.b;
                long textColor = theme.a(composer2, themeKey).s();
                // The body text reuses the caller's modifier and adds 16 above and 8 below.
                androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.m(actualModifier, 0.0f, x2.h_2.h(16), 0.0f, x2.h_2.h(8), 5, null);
                o0_2 textStyle = theme.c(composer2, themeKey).b();
                p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer2.X(CommentColorsLocal.getLocalCommentColors())).fontFamilySecondary());
                // Line height 1.33 and the secondary font family from CommentColors apply to the
                // whole body; mention spans add only their own colour and weight.
                ScalableTextKt.ScalableTextWithMap(styledText, textModifier, textColor, 0L, null, p2.a0_2.e.d(), fontFamily, 0L, null, null, x2.w_2.d(1.33d), 0, false, 0, 0, null, null, textStyle, composer2, 196608, 6, 129944);
                if (s0.o_2.H()) {
                    s0.o_2.P();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((s0.l_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }, current, 54), current, 48, 1);
        f0_2 rowPolicy = v.s0_2.b(arrangement.f(), alignment.l(), current, 6);
        int rowHash = s0.j_2.a(current, 0);
        s0.x_2 rowLocals = current.r();
        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(current, companion);
        kotlin.jvm.functions.Function0 rowFactory = composeNode.a();
        if (!(current.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        current.J();
        if (current.h()) {
            current.l(rowFactory);
        } else {
            current.s();
        }
        s0.l_2 rowUpdater = w3_2.a(current);
        w3_2.c(rowUpdater, rowPolicy, composeNode.e());
        w3_2.c(rowUpdater, rowLocals, composeNode.g());
        kotlin.jvm.functions.Function2 rowSetHash = composeNode.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowHash))) {
            rowUpdater.t(Integer.valueOf(rowHash));
            rowUpdater.P(Integer.valueOf(rowHash), rowSetHash);
        }
        w3_2.c(rowUpdater, rowMaterialized, composeNode.f());
        v0_2 rowScope = v0_2.a;
        // With no editing data or no deadline, remaining stays 0 and the edit action still shows
        // for the author. A parsed deadline gives whatever DateFormatter.formatDate returns, and
        // only a negative result hides the action.
        Editing commentStatus = item.getEditing();
        long remaining = 0;
        if (commentStatus != null) {
            String time = commentStatus.getEditableUntil();
            if (time != null) {
                remaining = DateFormatter.INSTANCE.formatDate(DateFormatter.INSTANCE.parseDate(time));
            }
        }
        // Visibility requires canEdit to be exactly TRUE; null, from missing view models, counts
        // as false.
        o.d_2.f(rowScope, kotlin.jvm.internal.Intrinsics.areEqual(canEdit, Boolean.TRUE) && remaining >= 0, null, null, null, null, a1.c_2.e(-1898844692, true, new kotlin.jvm.functions.Function3() {
            public final void content(o.e_2 animatedVisibility, s0.l_2 composer2, int changed2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                if (s0.o_2.H()) {
                    s0.o_2.Q(-1898844692, changed2, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:106)");
                }
                // The edit action gets the depth handed to this call. Replies receive that depth
                // unchanged, so it does not grow with nesting.
                CommentEditActions.commentEditAction(item, onEditClick, actualDepth, composer2, 8);
                if (s0.o_2.H()) {
                    s0.o_2.P();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                content((o.e_2) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }, current, 54), current, 1572870, 30);
        // The last argument is built from flags by fixed shifts and masks tied to parameter
        // positions, so it must change if either method's parameter order changes.
        CommentAction.ActionRow(item, onReplyClick, onLikeClick, onUnlikeClick, actualDepth, current, (flags & 112) | 8 | ((flags >> 3) & 896) | ((flags >> 3) & 7168) | ((flags >> 9) & 57344));
        current.v();
        // Top-level comments show as many replies as the state holds, nested ones show all of theirs
        Integer replyCount;
        // Example: a top-level comment whose holder reads 2 and whose reply page holds 5 comments
        // shows the first 2. A level-1 comment with 5 replies shows all 5. A nested comment with
        // no reply page or list gets null and renders no reply block.
        if (item.getLevel() == 0) {
            replyCount = (Integer) replyCountState.getValue();
        } else {
            replyCount = null;
            CommentsPage thread = item.getReplyPage();
            if (thread != null) {
                List threadComments = thread.getComments();
                if (threadComments != null) {
                    replyCount = Integer.valueOf(threadComments.size());
                }
            }
        }
        // W and Q calls pair up here: the outer pair with key 1241926211 always runs, and the
        // inner pair only when there is a count.
        current.W(1241926211);
        if (replyCount != null) {
            int intValue = replyCount.intValue();
            current.W(1241927964);
            CommentsPage thread = item.getReplyPage();
            List threadComments;
            final List<Comment> shownReplies;
            if (thread != null && (threadComments = thread.getComments()) != null) {
                // take keeps at most intValue leading replies; a count above the list size returns
                // them all, and a negative count makes take throw IllegalArgumentException.
                shownReplies = kotlin.collections.CollectionsKt.take((Iterable) threadComments, intValue);
            } else {
                // With a count but no reply list, the block is still emitted but stays empty.
                shownReplies = null;
            }
            v.v_2.a(null, null, null, 0, 0, null, a1.c_2.e(-465152145, true, new kotlin.jvm.functions.Function3() {
                public final void content(v.r_2 flowColumn, s0.l_2 composer2, int changed2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowColumn, "$this$FlowColumn");
                    if ((changed2 & 81) == 16 && composer2.k()) {
                        composer2.M();
                        return;
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.Q(-465152145, changed2, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:124)");
                    }
                    List<Comment> list = shownReplies;
                    if (list != null) {
                        for (Comment reply : list) {
                            // The colour is resolved per reply from the reply_divider_background
                            // resource and passed with a size of 1 to the call made before each
                            // reply.
                            long dividerColor = g2.b_2.a(R.color.reply_divider_background, composer2, 0);
                            o0.f0_2.a(null, x2.h_2.h(1), dividerColor, composer2, 48, 1);
                            // The modifier is left to its default (defaults 64), so a reply does
                            // not inherit the parent's modifier, while depth, the shared holder
                            // and the view models pass straight through. The recursion stops at
                            // comments whose reply count is null.
                            CommentItemKt.CommentItem(reply, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, null, actualDepth, replyCountState, fromScreen, pageViewModel, viewDiscussionViewModel, composer2, 8, 72, 64);
                        }
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((v.r_2) obj, (s0.l_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, current, 54), current, 1572864, 63);
            kotlin.Unit unit = Unit.INSTANCE;
            current.Q();
        }
        current.Q();
        current.v();
        current.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // The registered lambda calls CommentItem again with the resolved arguments and the
        // original defaults mask, so defaulted slots are recomputed on each rerun; changed gets
        // its low bit set.
        t2_2 restartScope = current.o();
        if (restartScope != null) {
            restartScope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((s0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 composer2, int changed2) {
                    CommentItemKt.CommentItem(item, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, actualModifier, actualDepth, replyCountState, fromScreen, pageViewModel, viewDiscussionViewModel, composer2, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }
            });
        }
    }

    public static final k2.d_2 buildMentionStyledText(String text, s0.l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        composer.W(649057261);
        if (s0.o_2.H()) {
            s0.o_2.Q(649057261, changed, -1, "com.sylavel.comments.component.buildMentionStyledText (CommentItem.kt:198)");
        }
        v20.k_2 mentionRegex = new v20.k_2("@\\w+");
        int position = 0;
        k2.d_2.a_2 builder = new k2.d_2.a_2(0, 1, null);
        composer.W(839371092);
        for (Iterator iterator = v20.k_2.d(mentionRegex, text, 0, 2, null).iterator(); iterator.hasNext();) {
            kotlin.text.MatchResult match = (kotlin.text.MatchResult) iterator.next();
            int start = match.getRange().getFirst();
            // getLast is inclusive, hence the +1 to get an exclusive end that substring accepts.
            int end = match.getRange().getLast() + 1;
            String substring = text.substring(position, start);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            builder.g(substring);
            // The colour is read from the composition for each match, so it follows the current
            // CommentColors.
            int styleIndex = builder.m(new k2.b0_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).commentAccentColor(), 0L, p2.a0_2.e.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
            // finally pops the style even if appending fails, which keeps pushes and pops
            // balanced.
            try {
                String mention = text.substring(start, end);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mention, "substring(...)");
                builder.g(mention);
                kotlin.Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(styleIndex);
            }
            position = end;
        }
        composer.Q();
        // Only the text after the last mention remains here; when the text ends with a mention,
        // position equals its length and nothing is appended.
        if (position < text.length()) {
            String rest = text.substring(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            builder.g(rest);
        }
        k2.d_2 result = builder.n();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        composer.Q();
        return result;
    }
}

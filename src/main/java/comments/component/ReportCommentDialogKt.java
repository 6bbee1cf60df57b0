/*
 * Renders a dialog for reporting either a comment or a user name. ReportCommentDialog wraps
 * ReportDialogContent in a rounded surface, and its dismiss handler writes false into the caller's
 * MutableState. SelectionView chooses between two lists of reason rows based on the CommentReport
 * value. Each row stores its FlagReason in a shared MutableState and calls commentSubmitEnable
 * with true. headerView draws a title and a close icon that also writes false into a dialog state.
 * Every composable here follows one pattern: it merges the caller's changed bits with
 * per-parameter checks into dirty, then either renders or skips, and finally registers a lambda
 * that calls the same function again with the same arguments.
 */
package comments.component;

import b2.MeasurePolicy;

import com.sylavel.comments.R;

import k2.TextStyle;

import o0.c2_2;
import o0.q0_2;

import s0.h2_2;
import s0.MutableState;
import s0.t2_2;
import s0.w3_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import s0.Composer;
import s0.ComposerKt;

import scorecard.ScalableTextKt;

import report.CommentReport;
import report.FlagReason;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

public abstract class ReportCommentDialogKt {

    /**
     * The dialog's dismiss handler only ever writes false into currentDialogState.
     * selectedFlagActionItemType and postFlagAction are not read here; they reach
     * ReportDialogContent unchanged.
     */
    public static final void ReportCommentDialog(
            final CommentReport selectedFlagActionItemType,
            final MutableState currentDialogState,
            final Function2 postFlagAction,
            Composer composer,
            final int changed
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(currentDialogState, "currentDialogState");
        Intrinsics.checkNotNullParameter(postFlagAction, "postFlagAction");
        Composer restarted = composer.j(4187543);
        // Each parameter owns a bit field of changed: mask 14 for the first, 112 for the second
        // and 896 for the third. When a field is zero, it is filled from restarted.V or
        // restarted.D with 4 or 2, 32 or 16, or 256 or 128 respectively.
        if ((changed & 14) == 0) {
            dirty = (restarted.V(selectedFlagActionItemType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.V(currentDialogState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.D(postFlagAction) ? 256 : 128;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and the body is skipped only when these bits
        // equal 146 (2+16+128) and restarted.k() is true. Example: with changed 0 and all three
        // checks false, dirty is 146 and the body may skip. If the first check is true, dirty
        // becomes 148, which masks to 144, so the body runs.
        if ((dirty & 731) != 146 || !restarted.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(4187543, dirty, -1, "com.sylavel.comments.component.ReportCommentDialog (ReportCommentDialog.kt:48)");
            }
            restarted.W(-1649681712);
            // The dismiss lambda is rebuilt when the second field of dirty is 32, so it captures
            // the current state object. Otherwise the value from restarted.B() is reused, unless
            // that value equals Composer.a.a().
            boolean dialogDismiss = (dirty & 112) == 32;
            Object remembered = restarted.B();
            if (dialogDismiss || remembered == Composer.a.a()) {
                remembered = (Function0) () -> {
                    currentDialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                restarted.t(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            restarted.Q();
            // The content lambda closes over all three parameters, so they reach the surface and
            // ReportDialogContent without being passed as arguments.
            androidx.compose.ui.window.a_2.a(onDismiss, null, a1.c_2.e(-3749664, true, (Function2) (dialogComposer, dialogChanged) -> {
                Composer content = (Composer) dialogComposer;
                int contentChanged = ((Number) dialogChanged).intValue();
                // Inside the content lambda, mask 11 equal to 2 together with content.k() takes
                // the M branch and builds no surface; any other value rebuilds it.
                if ((contentChanged & 11) == 2 && content.k()) {
                    content.M();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-3749664, contentChanged, -1,
                                "com.sylavel.comments.component.ReportCommentDialog.<anonymous> (ReportCommentDialog.kt:51)");
                    }
                    // Rounded surface holding the dialog body
                    c2_2.a(null, a0.g_2.c(x2.h_2.h(16)), o0.s0_2.a.a(content, o0.s0_2.b).a(), 0L, 0.0F, 0.0F, null,
                            a1.c_2.e(375432869, true, new ReportDialogContent(currentDialogState, selectedFlagActionItemType, postFlagAction), content, 54),
                            content, 12582912, 121);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
                return Unit.INSTANCE;
            }, restarted, 54), restarted, 384, 2);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.M();
        }
        t2_2 scopeUpdate = restarted.o();
        // restarted.o() may return null, in which case no re-run lambda is registered.
        if (scopeUpdate != null) {
            // Re-run this composable on recomposition
            scopeUpdate.a((Function2) (nextComposer, ignored) -> {
                // Each re-run passes the originally captured parameters together with changed | 1
                // (bit 0 set) through h2_2.a.
                ReportCommentDialog(selectedFlagActionItemType, currentDialogState, postFlagAction, (Composer) nextComposer, h2_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws four reason rows for a comment: offensive, spam, disagree and other. A row is marked
     * selected when selectedReason currently holds its FlagReason. Clicking a row stores that
     * reason and invokes commentSubmitEnable with true. No row ever passes false, so these rows
     * only enable the submit action and never disable it.
     */
    public static final void ReportCommentOptionView(final MutableState selectedReason, final Function1 commentSubmitEnable, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Composer restarted = composer.j(927545729);
        if ((changed & 14) == 0) {
            dirty = (restarted.V(selectedReason) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.D(commentSubmitEnable) ? 32 : 16;
        }
        // With two parameters, the mask is 91 (bits 0, 1, 3, 4, 6) and the skip value is 18
        // (2+16).
        if ((dirty & 91) != 18 || !restarted.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(927545729, dirty, -1, "com.sylavel.comments.component.ReportCommentOptionView (ReportCommentDialog.kt:237)");
            }
            String offensiveText = g2.i_2.a(R.string.report_offensive, restarted, 0);
            // Selection is an identity check against an enum constant, so a null or username-type
            // reason leaves all four rows unselected.
            boolean offensiveSelected = selectedReason.getValue() == FlagReason.COMMENT_OFFENSIVE;
            restarted.W(-127119501);
            // reasonChanged and callbackChanged are computed once and shared by all four cached
            // handlers. A new selectedReason or a new commentSubmitEnable therefore rebuilds every
            // handler in the same pass, so no handler keeps writing into an old state.
            boolean reasonChanged = (dirty & 14) == 4;
            boolean callbackChanged = (dirty & 112) == 32;
            Object offensiveAction = restarted.B();
            // A handler is also rebuilt when the cached slot holds the Composer.a.a() value, as
            // happens the first time this code runs.
            if ((reasonChanged | callbackChanged) || offensiveAction == Composer.a.a()) {
                offensiveAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.COMMENT_OFFENSIVE);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(offensiveAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(offensiveText, offensiveSelected, (Function0) offensiveAction, restarted, 0);
            // The report_spam label is shared with ReportUserNameOptionView, but here it stores
            // COMMENT_SPAM.
            String spamText = g2.i_2.a(R.string.report_spam, restarted, 0);
            boolean spamSelected = selectedReason.getValue() == FlagReason.COMMENT_SPAM;
            restarted.W(-127110578);
            Object spamAction = restarted.B();
            if ((reasonChanged | callbackChanged) || spamAction == Composer.a.a()) {
                spamAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.COMMENT_SPAM);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(spamAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(spamText, spamSelected, (Function0) spamAction, restarted, 0);
            String disagreeText = g2.i_2.a(R.string.report_disagree, restarted, 0);
            boolean disagreeSelected = selectedReason.getValue() == FlagReason.COMMENT_DO_NOT_AGREE;
            restarted.W(-127101386);
            Object disagreeAction = restarted.B();
            if ((reasonChanged | callbackChanged) || disagreeAction == Composer.a.a()) {
                disagreeAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.COMMENT_DO_NOT_AGREE);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(disagreeAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(disagreeText, disagreeSelected, (Function0) disagreeAction, restarted, 0);
            // The report_other label is also shared; in this list it maps to COMMENT_OTHER.
            String otherText = g2.i_2.a(R.string.report_other, restarted, 0);
            boolean otherSelected = selectedReason.getValue() == FlagReason.COMMENT_OTHER;
            restarted.W(-127092273);
            Object otherAction = restarted.B();
            if ((reasonChanged | callbackChanged) || otherAction == Composer.a.a()) {
                otherAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.COMMENT_OTHER);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(otherAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(otherText, otherSelected, (Function0) otherAction, restarted, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.M();
        }
        t2_2 scopeUpdate = restarted.o();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) (nextComposer, ignored) -> {
                // Re-runs keep the captured selectedReason and commentSubmitEnable and set bit 0
                // of changed.
                ReportCommentOptionView(selectedReason, commentSubmitEnable, (Composer) nextComposer, h2_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Follows the same pattern as ReportCommentOptionView, but with five rows stored as USERNAME_
     * reasons: offensive, the report_username_disagree label for USERNAME_NOLIKE, impersonating,
     * spam and other. It uses the same two-parameter bit layout and skip test (91 and 18).
     */
    public static final void ReportUserNameOptionView(final MutableState selectedReason, final Function1 commentSubmitEnable, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Composer restarted = composer.j(144339740);
        if ((changed & 14) == 0) {
            dirty = (restarted.V(selectedReason) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.D(commentSubmitEnable) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !restarted.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(144339740, dirty, -1, "com.sylavel.comments.component.ReportUserNameOptionView (ReportCommentDialog.kt:197)");
            }
            String offensiveText = g2.i_2.a(R.string.report_username_offensive, restarted, 0);
            boolean offensiveSelected = selectedReason.getValue() == FlagReason.USERNAME_OFFENSIVE;
            restarted.W(1922023745);
            // These two flags gate all five cached handlers, so a change to either parameter
            // replaces every row's click action together.
            boolean reasonChanged = (dirty & 14) == 4;
            boolean callbackChanged = (dirty & 112) == 32;
            Object offensiveAction = restarted.B();
            if ((reasonChanged | callbackChanged) || offensiveAction == Composer.a.a()) {
                offensiveAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.USERNAME_OFFENSIVE);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(offensiveAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(offensiveText, offensiveSelected, (Function0) offensiveAction, restarted, 0);
            String noLikeText = g2.i_2.a(R.string.report_username_disagree, restarted, 0);
            // This row's label key says disagree while the value it stores is USERNAME_NOLIKE.
            // Changing either side alters what this row submits.
            boolean noLikeSelected = selectedReason.getValue() == FlagReason.USERNAME_NOLIKE;
            restarted.W(1922033214);
            Object noLikeAction = restarted.B();
            if ((reasonChanged | callbackChanged) || noLikeAction == Composer.a.a()) {
                noLikeAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.USERNAME_NOLIKE);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(noLikeAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(noLikeText, noLikeSelected, (Function0) noLikeAction, restarted, 0);
            String impersonatingText = g2.i_2.a(R.string.report_username_impersonating, restarted, 0);
            boolean impersonatingSelected = selectedReason.getValue() == FlagReason.USERNAME_IMPERSONATING;
            restarted.W(1922043013);
            Object impersonatingAction = restarted.B();
            if ((reasonChanged | callbackChanged) || impersonatingAction == Composer.a.a()) {
                impersonatingAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.USERNAME_IMPERSONATING);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(impersonatingAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(impersonatingText, impersonatingSelected, (Function0) impersonatingAction, restarted, 0);
            // The report_spam label is reused from the comment list, but here it stores
            // USERNAME_SPAM. Selection also compares against USERNAME_SPAM, so a COMMENT_SPAM
            // value left in the state shows no row as selected.
            String spamText = g2.i_2.a(R.string.report_spam, restarted, 0);
            boolean spamSelected = selectedReason.getValue() == FlagReason.USERNAME_SPAM;
            restarted.W(1922052156);
            Object spamAction = restarted.B();
            if ((reasonChanged | callbackChanged) || spamAction == Composer.a.a()) {
                spamAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.USERNAME_SPAM);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(spamAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(spamText, spamSelected, (Function0) spamAction, restarted, 0);
            // report_other is likewise shared; this row stores USERNAME_OTHER.
            String otherText = g2.i_2.a(R.string.report_other, restarted, 0);
            boolean otherSelected = selectedReason.getValue() == FlagReason.USERNAME_OTHER;
            restarted.W(1922061085);
            Object otherAction = restarted.B();
            if ((reasonChanged | callbackChanged) || otherAction == Composer.a.a()) {
                otherAction = (Function0) () -> {
                    selectedReason.setValue(FlagReason.USERNAME_OTHER);
                    commentSubmitEnable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                restarted.t(otherAction);
            }
            restarted.Q();
            ReportIssueDialogKt.issueChooserRow(otherText, otherSelected, (Function0) otherAction, restarted, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.M();
        }
        t2_2 scopeUpdate = restarted.o();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) (nextComposer, ignored) -> {
                // Re-runs reuse the captured state and callback, with bit 0 of changed set.
                ReportUserNameOptionView(selectedReason, commentSubmitEnable, (Composer) nextComposer, h2_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a single layout node and fills it with the username rows when
     * selectedFlagActionItemType is REPORT_USER_NAME, or with the comment rows for any other
     * CommentReport value. The chosen list receives selectedFlagReason and commentSubmitEnable.
     */
    public static final void SelectionView(
            final CommentReport selectedFlagActionItemType,
            final Function1 commentSubmitEnable,
            final MutableState selectedFlagReason,
            Composer composer,
            final int changed
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Intrinsics.checkNotNullParameter(selectedFlagReason, "selectedFlagReason");
        Composer restarted = composer.j(549273620);
        // Uses the same three bit fields as ReportCommentDialog (14, 112, 896). Here the second
        // field is checked with D and the other two with V.
        if ((changed & 14) == 0) {
            dirty = (restarted.V(selectedFlagActionItemType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.D(commentSubmitEnable) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.V(selectedFlagReason) ? 256 : 128;
        }
        // Uses the same skip test as ReportCommentDialog: mask 731 must equal 146 and
        // restarted.k() must hold.
        if ((dirty & 731) != 146 || !restarted.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(549273620, dirty, -1, "com.sylavel.comments.component.SelectionView (ReportCommentDialog.kt:178)");
            }
            androidx.compose.ui.e_2 columnModifier = z.a_2.a(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null));
            MeasurePolicy innerBoxMeasurePolicy = v.g_2.a(v.b_2.a.f(), e1.c_2.a.k(), restarted, 6);
            int compositeKeyHash = s0.j_2.a(restarted, 0);
            s0.x_2 localMap = restarted.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restarted, columnModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 factory = nodeCompanion.a();
            // s0.j_2.c() is called when restarted.n() is not an s0.f_2, before the node is set up.
            if (!(restarted.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restarted.J();
            // When restarted.h() is true, factory from the node companion is handed to l;
            // otherwise s is called.
            if (restarted.h()) {
                restarted.l(factory);
            } else {
                restarted.s();
            }
            Composer updater = w3_2.a(restarted);
            w3_2.c(updater, innerBoxMeasurePolicy, nodeCompanion.e());
            w3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.h() is true or when the value from
            // updater.B() differs from compositeKeyHash. This avoids a repeat write when nothing
            // changed.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materialized, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            // Any CommentReport other than REPORT_USER_NAME falls to the comment rows, including
            // values added later.
            if (selectedFlagActionItemType == CommentReport.REPORT_USER_NAME) {
                restarted.W(420396928);
                // dirty >> 6 & 14 moves selectedFlagReason's field (128 or 256) into the child's
                // first slot (2 or 4), and dirty & 112 keeps commentSubmitEnable's field in the
                // second slot. Example: dirty 292 (4+32+256) gives 4 | 32 = 36. This matches the
                // child's parameter order of reason then callback.
                ReportUserNameOptionView(selectedFlagReason, commentSubmitEnable, restarted, dirty >> 6 & 14 | dirty & 112);
                restarted.Q();
            } else {
                restarted.W(420491137);
                ReportCommentOptionView(selectedFlagReason, commentSubmitEnable, restarted, dirty >> 6 & 14 | dirty & 112);
                restarted.Q();
            }
            restarted.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.M();
        }
        t2_2 scopeUpdate = restarted.o();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) (nextComposer, ignored) -> {
                // Re-runs keep all three captured arguments and set bit 0 of changed.
                SelectionView(selectedFlagActionItemType, commentSubmitEnable, selectedFlagReason, (Composer) nextComposer, h2_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one row holding the text_help_us_understand title at size 18, in the primary font
     * family from CommentColors, and a close icon. The icon's click handler writes false into
     * dialogState.
     */
    private static final void headerView(final MutableState dialogState, Composer composer, final int changed) {
        int dirty = changed;
        Composer composer2;
        Composer restarted = composer.j(1611508599);
        // There is only one parameter, so dirty uses mask 14, and the skip test below compares
        // mask 11 against 2.
        if ((changed & 14) == 0) {
            dirty = (restarted.V(dialogState) ? 4 : 2) | changed;
        }
        if ((dirty & 11) != 2 || !restarted.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1611508599, dirty, -1, "com.sylavel.comments.component.HeaderView (ReportCommentDialog.kt:269)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
            MeasurePolicy rowMeasurePolicy = s0_2.b(v.b_2.a.e(), e1.c_2.a.i(), restarted, 54);
            int compositeKeyHash = s0.j_2.a(restarted, 0);
            s0.x_2 localMap = restarted.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restarted, rowModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 factory = nodeCompanion.a();
            if (!(restarted.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            restarted.J();
            if (restarted.h()) {
                restarted.l(factory);
            } else {
                restarted.s();
            }
            Composer updater = w3_2.a(restarted);
            w3_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
            w3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materialized, nodeCompanion.f());
            v0_2 rowScope = v0_2.a;
            String title = g2.i_2.a(R.string.text_help_us_understand, restarted, 0);
            long fontSize = x2.w_2.g(18);
            // The font family is read from the CommentColors object obtained with
            // restarted.X(CommentColorsLocal.getLocalCommentColors()), so the title follows
            // whichever colors object that lookup returns.
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) restarted.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            p2.a0_2 fontWeight = p2.a0_2.e.a();
            ScalableTextKt.ScalableText(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new k2.o0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777177, null), restarted, 0, 0, 65534);
            androidx.compose.ui.graphics.vector.ImageVector closeIcon = k0.b_2.a(j0.a_2.a_3.a);
            long tint = o0.s0_2.a.a(restarted, o0.s0_2.b).s();
            // The same iconSize feeds both t_2.v and t_2.i, so changing it resizes both calls
            // together.
            float iconSize = 16;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion,
                    x2.h_2.h(iconSize)), x2.h_2.h(iconSize));
            restarted.W(1600706076);
            // The click handler is rebuilt when dialogState's field is 4; otherwise the cached one
            // is reused, unless it equals Composer.a.a().
            boolean dismissIcon = (dirty & 14) == 4;
            Object remembered = restarted.B();
            if (dismissIcon || remembered == Composer.a.a()) {
                remembered = (Function0) () -> {
                    dialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                restarted.t(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            restarted.Q();
            // Close icon that dismisses the dialog when clicked
            q0_2.b(closeIcon, null, androidx.compose.foundation.d_2.d(iconModifier, false, null, null, onDismiss, 7, null), tint, restarted, 48, 0);
            restarted.v();
            if (ComposerKt.H()) {
                // composer2 is always restarted; it exists only so the scope lookup below has one
                // variable on every path.
                composer2 = restarted;
                ComposerKt.P();
            } else {
                composer2 = restarted;
            }
        } else {
            restarted.M();
            composer2 = restarted;
        }
        t2_2 scopeUpdate = composer2.o();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) (nextComposer, ignored) -> {
                // Re-runs go through showHeader, which forwards straight back to headerView with
                // the same arguments, so a restart re-enters this body.
                showHeader(dialogState, (Composer) nextComposer, h2_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public entry point for the private headerView. changed is forwarded untouched, so callers
     * must use the same layout, with dialogState's field in mask 14.
     */
    public static final void showHeader(
            final MutableState dialogState,
            final Composer composer,
            final int changed
    ) {
        headerView(dialogState, composer, changed);
    }
}

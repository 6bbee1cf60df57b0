/*
 * Draws the header row of one comment: the author name, a "you" label on the viewer's own comment,
 * the creation time and an edited label on one side, and on the other either a pending-approval
 * text for PREMOD comments or a report action. CommentAuthorDetail owns the report flow state. A
 * first dialog receives SelectReport, which stores the chosen CommentReport and opens a reason
 * dialog. Submitting that dialog calls the caller's five-argument handler and sets a submitted
 * flag. ReportComment receives that flag and a dialog opener, checks the comment's flag action
 * summaries, and shows either a clickable three-dots icon or a filled report icon. All of this
 * state lives in the composition, so the callbacks only change state and the next recomposition
 * redraws the dialogs and icons.
 */
package comments.component;

import compose.foundation.ClickableKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b1.b_2;

import b2.MeasurePolicy;

import com.sylavel.comments.R;
import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;
import com.sylavel.coraltalk.model.Comment;
import com.sylavel.coraltalk.model.ActionSummary;
import com.sylavel.coraltalk.model.Editing;
import com.sylavel.coraltalk.model.CurrentUser;
import com.sylavel.api.content.comments.type.CommentStatus;
import sort.DateFormatter;
import report.CommentReport;
import report.FlagReason;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;
import g2.StringResources_androidKt;

import java.util.List;

import k2.TextStyle;

import l1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;

import p2.FontFamily;
import p2.FontWeight;

import q.ImageKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import scorecard.ScalableTextKt;

import o0.MaterialTheme;

import v.Arrangement;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

/**
 * Holds the two composable functions as static methods and declares no fields of its own.
 */
public abstract class CommentAuthorDetailKt {
    /**
     * Renders the header for one comment. In defaultFlags, bit 4 resets modifier to
     * Modifier.Companion and bit 8 resets isCurrentUser to false, so defaultFlags 12 defaults
     * both. isCurrentUser is only compared for equality with TRUE or FALSE. An explicit null
     * therefore gets the non-false name color, no "you" label and no report action.
     */
    public static final void CommentAuthorDetail(final Comment comment, final Function5 reportCommentHandler, Modifier modifier, Boolean isCurrentUser, Composer composer, final int changedFlags, final int defaultFlags) {
        Intrinsics.checkNotNullParameter(comment, "item");
        Intrinsics.checkNotNullParameter(reportCommentHandler, "reportComment");
        s0.l_2 startRestartGroup = composer.startRestartGroup(-1866094344);
        if ((defaultFlags & 4) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaultFlags & 8) != 0) {
            isCurrentUser = Boolean.FALSE;
        }
        final Modifier resolvedModifier = modifier;
        final Boolean resolvedIsCurrentUser = isCurrentUser;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1866094344, changedFlags, -1, "com.sylavel.comments.component.CommentAuthorDetail (CommentAuthorDetail.kt:45)");
        }
        // Both dialog flags start false, built by the ReportDialogState and ReportSubmittedState
        // factories. showReportDialog drives the first dialog and showReasonDialog drives the
        // second.
        final MutableState showReportDialog = (MutableState) b_2.c(new Object[0], null, null, ReportDialogState.INSTANCE, startRestartGroup, 3080, 6);
        final MutableState showReasonDialog = (MutableState) b_2.c(new Object[0], null, null, ReportSubmittedState.INSTANCE, startRestartGroup, 3080, 6);
        startRestartGroup.startReplaceableGroup(-1231649993);
        // Created once for this slot. The chosen report type starts at UNKNOWN, which keeps the
        // reason dialog hidden until a type is picked.
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Empty companion = Composer.Companion;
        if (rememberedValue == companion.a()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(CommentReport.UNKNOWN, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState selectedReport = (MutableState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-1231646718);
        // Set true by SubmitReport and passed to ReportComment, so after a submission the report
        // icon switches to its filled form without waiting for the comment's action summaries to
        // change.
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == companion.a()) {
            rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        final MutableState reportSubmitted = (MutableState) rememberedValue2;
        startRestartGroup.endReplaceableGroup();
        // Callback for the reason dialog. It passes the author's id, the comment id, the typed
        // message, the flag reason and the stored report type to the caller's handler, in that
        // order, then records the submission. It is built anew on each composition and reads
        // selectedReport when called, so it sends the type chosen most recently.
        final class SubmitReport extends Lambda implements Function2 {
            SubmitReport() {
                super(2);
            }

            public final void invoke(String message, FlagReason flagReason) {
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(flagReason, "flagReason");
                reportCommentHandler.invoke(comment.getUser().getId(), comment.getId(), message, flagReason, selectedReport.getValue());
                reportSubmitted.setValue(Boolean.TRUE);
            }

            @Override
            public Object invoke(Object first, Object second) {
                invoke((String) first, (FlagReason) second);
                return Unit.INSTANCE;
            }
        }
        SubmitReport onSubmitReport = new SubmitReport();
        // The selection callback is cached and is rebuilt only when the composer reports
        // showReasonDialog as changed or nothing is stored yet.
        startRestartGroup.startReplaceableGroup(-1231633417);
        boolean changed = startRestartGroup.changed(showReasonDialog);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (changed || rememberedValue3 == companion.a()) {
            final class SelectReport extends Lambda implements Function1 {
                SelectReport() {
                    super(1);
                }

                /**
                 * The type is stored before the reason flag is set. When that flag flips, the
                 * check further down already sees a non-UNKNOWN report.
                 */
                public final void invoke(CommentReport commentReport) {
                    Intrinsics.checkNotNullParameter(commentReport, "it");
                    selectedReport.setValue(commentReport);
                    showReasonDialog.setValue(Boolean.TRUE);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((CommentReport) value);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue3 = new SelectReport();
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        Function1 function1 = (Function1) rememberedValue3;
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-1231630045);
        // The first dialog is shown only while its flag is true. It receives that flag's state
        // object and the selection callback.
        if (((Boolean) showReportDialog.getValue()).booleanValue()) {
            ReportIssueDialogKt.reportIssueDialog(showReportDialog, function1, startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-1231626143);
        // Both conditions are needed. If showReasonDialog is true but the report is still UNKNOWN,
        // nothing is shown.
        if (((Boolean) showReasonDialog.getValue()).booleanValue() && selectedReport.getValue() != CommentReport.UNKNOWN) {
            ReportCommentDialogKt.ReportCommentDialog((CommentReport) selectedReport.getValue(), showReasonDialog, onSubmitReport, startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        // Outer row: author details on one side, pending label or report action on the other.
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.f_2 horizontalArrangement = arrangement.e();
        Modifier.Companion companion2 = Modifier.Companion;
        // The outer row fills the available width. The caller's modifier is not applied to either
        // row; it is applied to the labels inside.
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null);
        Alignment.a_2 companion3 = Alignment.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, companion3.l(), startRestartGroup, 6);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth$default);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // The composer's applier must be of the expected type. When inserting, a new layout node
        // is created; otherwise the existing node at this position is reused.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor2 = Updater.a(startRestartGroup);
        Updater.c(constructor2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(constructor2, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only on first insertion or when it differs from the
        // stored value, so an unchanged hash is not re-applied on every recomposition.
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(constructor2, materializedModifier, nodeCompanion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Inner row: name, "you" label, time and edited label.
        MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), companion3.l(), startRestartGroup, 0);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, companion2);
        // Same node sequence as the outer row. This inner node stays open until the endNode after
        // the edited label, so every label emitted in between is placed inside it.
        Function0 constructor3 = nodeCompanion.getConstructor();
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor4 = Updater.a(startRestartGroup);
        Updater.c(constructor4, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(constructor4, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        Updater.c(constructor4, materializedModifier2, nodeCompanion.getSetModifier());
        // A missing username shows as an empty string instead of failing.
        String authorName = comment.getUser().getUsername();
        if (authorName == null) {
            authorName = "";
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.b;
        // getSp(14) gives the 14 sp size used for the name, time and edited text.
        k2.o0_2 nameStyle = TextStyle.c(materialTheme.c(startRestartGroup, stable).n(), 0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
        Boolean falseValue = Boolean.FALSE;
        long nameColor;
        // An explicit false takes a theme color. True or null takes actionColorPrimary from the
        // local CommentColors.
        if (Intrinsics.areEqual(resolvedIsCurrentUser, falseValue)) {
            startRestartGroup.startReplaceableGroup(1709699134);
            nameColor = materialTheme.a(startRestartGroup, stable).s();
        } else {
            startRestartGroup.startReplaceableGroup(1709700740);
            nameColor = ((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(startRestartGroup, 8);
        }
        startRestartGroup.endReplaceableGroup();
        // Every text in this header uses fontFamilyPrimary from the CommentColors read through
        // CommentColorsLocal.
        p2.k_2 fontFamily = new p2.k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
        ScalableTextKt.ScalableText(authorName, null, nameColor, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, startRestartGroup, 0, 0, 65466);
        startRestartGroup.startReplaceableGroup(1709705319);
        Boolean trueValue = Boolean.TRUE;
        if (Intrinsics.areEqual(resolvedIsCurrentUser, trueValue)) {
            // The 4 dp padding is built on the caller's modifier. A caller-supplied modifier
            // therefore ends up on this label and on the time and edited labels, not on the rows.
            Modifier youModifier = PaddingKt.m(resolvedModifier, Dp.h(4), 0.0f, 0.0f, 0.0f, 14, null);
            String stringResource = g2.i_2.a(R.string.you_label, startRestartGroup, 0);
            k2.o0_2 youStyle = materialTheme.c(startRestartGroup, stable).n();
            long primaryTextColor = ((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(startRestartGroup, 8);
            p2.k_2 boldFontFamily = new p2.k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            ScalableTextKt.ScalableText(stringResource, youModifier, primaryTextColor, 0L, null, FontWeight.Companion.d(), boldFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, youStyle, startRestartGroup, 196608, 0, 65432);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(1709722392);
        CommentStatus moderationState = comment.getStatus();
        CommentStatus premod = CommentStatus.PREMOD;
        // PREMOD comments show neither the time nor the edited label. For them the outer row shows
        // the pending-approval text instead of the report action.
        if (moderationState != premod) {
            Modifier timeModifier = PaddingKt.m(resolvedModifier, Dp.h(8), 0.0f, 0.0f, 0.0f, 14, null);
            DateFormatter sortOrder = DateFormatter.INSTANCE;
            // The creation time is formatted with the formatter's default pattern.
            String timeText = sortOrder.format(comment.getCreatedAt(), sortOrder.defaultPattern());
            k2.o0_2 timeStyle = TextStyle.c(materialTheme.c(startRestartGroup, stable).n(), 0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            p2.k_2 timeFontFamily = new p2.k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            FontWeight.a_2 fontWeightCompanion = FontWeight.Companion;
            p2.a0_2 timeFontWeight = fontWeightCompanion.d();
            ScalableTextKt.ScalableText(timeText, timeModifier, materialTheme.a(startRestartGroup, stable).x(), 0L, null, timeFontWeight, timeFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, startRestartGroup, 196608, 0, 65432);
            Editing status = comment.getEditing();
            // The edited label needs a non-null Editing whose edited value equals TRUE. A null
            // Editing, or an edited value that is null or false, hides it.
            if (status != null && Intrinsics.areEqual(trueValue, status.getEdited())) {
                Modifier editedModifier = PaddingKt.m(resolvedModifier, Dp.h(4), 0.0f, 0.0f, 0.0f, 14, null);
                String editedText = g2.i_2.a(R.string.edited_label, startRestartGroup, 0);
                k2.o0_2 editedStyle = TextStyle.c(materialTheme.c(startRestartGroup, stable).n(), 0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                p2.k_2 editedFontFamily = new p2.k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
                p2.a0_2 editedFontWeight = fontWeightCompanion.d();
                ScalableTextKt.ScalableText(editedText, editedModifier, materialTheme.a(startRestartGroup, stable).x(), 0L, null, editedFontWeight, editedFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, editedStyle, startRestartGroup, 196608, 0, 65432);
            }
        }
        startRestartGroup.endReplaceableGroup();
        // Closes the inner row; everything emitted from here on belongs to the outer row.
        startRestartGroup.endNode();
        if (comment.getStatus() == premod) {
            startRestartGroup.startReplaceableGroup(335733273);
            String pendingText = g2.i_2.a(R.string.text_pending_approval, startRestartGroup, 0);
            k2.o0_2 pendingStyle = materialTheme.c(startRestartGroup, stable).b();
            long pendingColor = materialTheme.a(startRestartGroup, stable).F();
            p2.k_2 pendingFontFamily = new p2.k_2(((CommentColors) startRestartGroup.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            ScalableTextKt.ScalableText(pendingText, null, pendingColor, 0L, null, FontWeight.Companion.d(), pendingFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, pendingStyle, startRestartGroup, 196608, 0, 65434);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(336104963);
            // Only an explicit false shows the report action. The viewer's own comment cannot be
            // reported, and a null isCurrentUser shows nothing here.
            if (Intrinsics.areEqual(resolvedIsCurrentUser, falseValue)) {
                startRestartGroup.startReplaceableGroup(-543344002);
                // The opener is cached and rebuilt only when showReportDialog is reported as
                // changed. It ignores the id it receives and just opens the first dialog.
                boolean changed2 = startRestartGroup.changed(showReportDialog);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue4 == companion.a()) {
                    final class OpenReportDialog extends Lambda implements Function1 {
                        OpenReportDialog() {
                            super(1);
                        }

                        public final void invoke(String commentId) {
                            Intrinsics.checkNotNullParameter(commentId, "it");
                            showReportDialog.setValue(Boolean.TRUE);
                        }

                        @Override
                        public Object invoke(Object value) {
                            invoke((String) value);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue4 = new OpenReportDialog();
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                Function1 function12 = (Function1) rememberedValue4;
                startRestartGroup.endReplaceableGroup();
                // Receives reportSubmitted, so a completed submission in this header disables
                // further reporting.
                ReportComment(comment, reportSubmitted, function12, startRestartGroup, 56);
            }
            startRestartGroup.endReplaceableGroup();
        }
        // Closes the outer row.
        startRestartGroup.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope exists, recomposition calls this function again with the resolved
        // modifier and isCurrentUser and the same defaultFlags. The lowest bit of changedFlags is
        // set before the flags are updated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    CommentAuthorDetailKt.CommentAuthorDetail(comment, reportCommentHandler, resolvedModifier, resolvedIsCurrentUser, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }

    /**
     * Decides whether the viewer may still report the comment and draws the matching icon.
     * isCommentReportSubmitted is only read here. reportComment receives the comment id when the
     * clickable icon is tapped while reporting is allowed.
     */
    public static final void ReportComment(final Comment comment, final MutableState isCommentReportSubmitted, final Function1 reportComment, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(isCommentReportSubmitted, "isCommentReportSubmitted");
        Intrinsics.checkNotNullParameter(reportComment, "reportComment");
        s0.l_2 startRestartGroup = composer.startRestartGroup(1736455666);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1736455666, changedFlags, -1, "com.sylavel.comments.component.ReportComment (CommentAuthorDetail.kt:143)");
        }
        // Both flags are reassigned further down on every pass, so their starting value of false
        // from ReportMenuState and ReportActionState lasts only until that assignment.
        MutableState isReported = (MutableState) b_2.c(new Object[0], null, null, ReportMenuState.INSTANCE, startRestartGroup, 3080, 6);
        MutableState isFlagged = (MutableState) b_2.c(new Object[0], null, null, ReportActionState.INSTANCE, startRestartGroup, 3080, 6);
        // First flag summary on the author and on the comment, if any.
        ActionSummary authorFlag = null;
        // Finds the first entry of getActionSummaries whose typename is FlagActionSummary. The
        // result is null when the list is null or has no such entry.
        List authorActions = comment.getActionSummaries();
        if (authorActions != null) {
            for (Object next : authorActions) {
                if (Intrinsics.areEqual(((ActionSummary) next).getTypename(), "FlagActionSummary")) {
                    authorFlag = (ActionSummary) next;
                    break;
                }
            }
        }
        ActionSummary commentFlag = null;
        // Scans the same getActionSummaries list with the same test, so commentFlag is the same
        // entry as authorFlag, or null along with it.
        List commentActions = comment.getActionSummaries();
        if (commentActions != null) {
            for (Object next2 : commentActions) {
                if (Intrinsics.areEqual(((ActionSummary) next2).getTypename(), "FlagActionSummary")) {
                    commentFlag = (ActionSummary) next2;
                    break;
                }
            }
        }
        // Computed once and kept for this slot, so later changes to the comment's summaries do not
        // update it. The value is true only when neither flag entry has a non-null getCurrentUser.
        // Example: a comment with no FlagActionSummary gives two nulls and true, while a flag
        // entry with a current user gives false.
        startRestartGroup.startReplaceableGroup(757245250);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.a()) {
            CurrentUser commentUser;
            CurrentUser userFlag;
            if (commentFlag != null && (commentUser = commentFlag.getCurrentUser()) != null) {
                userFlag = commentUser;
            } else {
                userFlag = null;
            }
            rememberedValue = SnapshotStateKt.mutableStateOf$default(userFlag == null && (authorFlag != null ? authorFlag.getCurrentUser() : null) == null, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState canReport = (MutableState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        CurrentUser commentUser;
        CurrentUser userFlag;
        if (commentFlag != null && (commentUser = commentFlag.getCurrentUser()) != null) {
            userFlag = commentUser;
        } else {
            userFlag = null;
        }
        boolean z2 = true;
        // Both flags are reassigned on each composition. A current-user value on the flag entry,
        // or a submitted report, sets them. Example: no flag entry and isCommentReportSubmitted
        // false give false; once SubmitReport sets that state true, both become true.
        isReported.setValue(userFlag != null || ((Boolean) isCommentReportSubmitted.getValue()).booleanValue());
        isFlagged.setValue((authorFlag != null ? authorFlag.getCurrentUser() : null) != null || ((Boolean) isCommentReportSubmitted.getValue()).booleanValue());
        // The clickable three-dots icon appears only when both flags are false. If either is true,
        // the filled report icon is shown instead.
        if (((Boolean) isReported.getValue()).booleanValue() || ((Boolean) isFlagged.getValue()).booleanValue()) {
            z2 = false;
        }
        if (z2) {
            startRestartGroup.startReplaceableGroup(2000343864);
            final class ClickReport extends Lambda implements Function0 {
                ClickReport() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Starts the report flow only while canReport holds. Otherwise the tap does
                 * nothing, even though the three-dots icon is shown.
                 */
                public final void onClick() {
                    if (((Boolean) canReport.getValue()).booleanValue()) {
                        reportComment.invoke(comment.getId());
                    }
                }
            }
            // ClickReport is attached to the three-dots image through this modifier.
            Modifier clickModifier = ClickableKt.d(Modifier.Companion, false, null, null, new ClickReport(), 7, null);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_three_dots, startRestartGroup, 0), null, clickModifier, null, null, 0.0f, t1_2.a_2.b(t1_2.b, MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.b).s(), 0, 2, null), startRestartGroup, 56, 56);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(2000172775);
            // The filled icon is given no modifier, so no click handler is attached to it.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_report_rounded_filled, startRestartGroup, 0), null, null, null, null, 0.0f, null, startRestartGroup, 56, 124);
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope exists, recomposition calls ReportComment again with the same
        // comment, submitted state and callback. The lowest bit of changedFlags is set first.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeReport extends Lambda implements Function2 {
                RecomposeReport() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    CommentAuthorDetailKt.ReportComment(comment, isCommentReportSubmitted, reportComment, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeReport());
        }
    }
}

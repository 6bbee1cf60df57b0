/*
 * Renders the body of the comment report dialog: a box holding a column with the header, a
 * selection list, a reason label, a bordered text box and a row with the submit button. Three
 * pieces of state are made once and kept across passes: a checked flag starting false, an empty
 * comment text and a flag reason starting at FlagReason.UNKNOWN. SelectionView receives the
 * checked-flag setter and the reason state, the text box content receives the text state, and
 * SubmitReportAction reads all three plus the outer dialog state and onSubmit when the button is
 * clicked. The button's colours switch with the checked flag.
 */
package comments.component;

import b2.f0_2;

import com.sylavel.comments.R;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q2.TextFieldValue;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;
import s0.Updater;
import s0.g3_2;

import v.s0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Unit;
import x2.Dp;

import report.CommentReport;
import report.FlagReason;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import scorecard.FilledButtonDefaults;
import scorecard.FilledButtonKt;
import scorecard.ScalableTextKt;

final class ReportDialogContent extends Lambda implements Function2 {
    /**
     * Outer state holding a Boolean: passed to showHeader and set to false by SubmitReportAction
     * when a report is sent.
     */
    final MutableState state;
    final CommentReport report;
    /**
     * Receives the comment text and the chosen flag reason, and is called only when the button is
     * clicked while the checked flag is true.
     */
    final Function2 onSubmit;

    ReportDialogContent(MutableState state, CommentReport report, Function2 onSubmit) {
        // The 2 is the arity, matching invoke(composer, changed).
        super(2);
        this.state = state;
        this.report = report;
        this.onSubmit = onSubmit;
    }

    // Accessors for the comment text state, used by the nested lambdas
    public static final TextFieldValue getCommentText(MutableState state) {
        return readCommentText(state);
    }

    public static final void setCommentText(MutableState state, TextFieldValue value) {
        writeCommentText(state, value);
    }

    /**
     * The cast is unchecked, so the state passed in must hold a TextFieldValue; commentText below
     * starts with one, and setCommentText accepts only that type.
     */
    private static final TextFieldValue readCommentText(MutableState state) {
        return (TextFieldValue) state.getValue();
    }

    private static final void writeCommentText(MutableState state, TextFieldValue value) {
        state.setValue(value);
    }

    public final void renderDialog(Composer composer, int changed) {
        // When the bits of changed under mask 0xb equal 2 and composer.k() is true, only
        // composer.M() runs and no content is emitted on this pass.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
        } else {
            // This ComposerKt.Q call is matched by the ComposerKt.P call at the end under the same
            // H() check.
            if (ComposerKt.H()) {
                ComposerKt.Q(375432869, changed, -1,
                        "com.sylavel.comments.component.ReportCommentDialog.<anonymous>.<anonymous> (ReportCommentDialog.kt:55)");
            }
            // Each remembered value sits in its own W(key)/Q() pair: a new object is built only
            // when composer.B() returns composerCompanion.a(), then handed to composer.t;
            // otherwise the earlier object is cast and reused.
            composer.W(465718956);
            Object isCheckedRemembered = composer.B();
            Composer.Empty composerCompanion = Composer.a;
            if (isCheckedRemembered == composerCompanion.a()) {
                // Starts unchecked, so until the flag becomes true the submit action does nothing
                // and the button uses the disabled colour.
                isCheckedRemembered = g3_2.i(Boolean.FALSE, null, 2, null);
                composer.t(isCheckedRemembered);
            }
            MutableState isChecked = (MutableState) isCheckedRemembered;
            composer.Q();
            composer.W(465721209);
            Object commentTextRemembered = composer.B();
            if (commentTextRemembered == composerCompanion.a()) {
                // Starts with an empty string.
                commentTextRemembered = g3_2.i(new TextFieldValue("", 0L, null, 6, null), null, 2, null);
                composer.t(commentTextRemembered);
            }
            MutableState commentText = (MutableState) commentTextRemembered;
            composer.Q();
            composer.W(465723933);
            Object flagReasonRemembered = composer.B();
            if (flagReasonRemembered == composerCompanion.a()) {
                // If the reason is never changed, UNKNOWN is what reaches onSubmit.
                flagReasonRemembered = g3_2.i(FlagReason.UNKNOWN, null, 2, null);
                composer.t(flagReasonRemembered);
            }
            MutableState flagReason = (MutableState) flagReasonRemembered;
            composer.Q();
            e1.c_2.a_2 alignments = e1.c_2.a;
            e1.c_2 contentAlignment = alignments.e();
            MutableState dialogState = state;
            CommentReport report = this.report;
            Function2 onSubmit = this.onSubmit;
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(contentAlignment, false);
            int compositeKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 compositionLocals = composer.r();
            androidx.compose.ui.e_2 composedModifier = androidx.compose.ui.c_2.e(composer, baseModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 constructor = nodeCompanion.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            // Each of the three node blocks opened with composer.J() (box, column, row) is closed
            // by one of the three composer.v() calls at the end of the method.
            composer.J();
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, boxPolicy, nodeCompanion.e());
            Updater.c(updater, compositionLocals, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when composer.h() is true or the stored value differs,
            // so an unchanged hash is not applied again.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, composedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The value 16 is used as dp for the box padding, the gap under the header, the label
            // and text box margins, and the button's top margin.
            float padding = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.i(baseModifier,
                    Dp.h(padding)), 0.0F, 1, null);
            v.b_2 arrangements = v.b_2.a;
            f0_2 columnPolicy = v.g_2.a(arrangements.h(), alignments.k(), composer, 0);
            int columnHash = s0.j_2.a(composer, 0);
            s0.x_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, paddedModifier);
            Function0 columnConstructor = nodeCompanion.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(columnConstructor);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            Updater.c(columnUpdater, columnModifier, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            // The header gets the outer dialog state, not any of the three local states.
            ReportCommentDialogKt.showHeader(dialogState, composer, 0);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(baseModifier, Dp.h(padding)), composer, 6);
            composer.W(308538174);
            Object checkedSetterRemembered = composer.B();
            if (checkedSetterRemembered == composerCompanion.a()) {
                // The setter captures isChecked and is built only once, so SelectionView receives
                // the same function object on later passes.
                checkedSetterRemembered = new ReportCheckedStateSetter(isChecked);
                composer.t(checkedSetterRemembered);
            }
            Function1 checkedSetter = (Function1) checkedSetterRemembered;
            composer.Q();
            // SelectionView receives the flagReason state object itself, not its current value.
            ReportCommentDialogKt.SelectionView(report, checkedSetter, flagReason, composer, 432);
            String reasonText = g2.i_2.a(R.string.reason_for_reporting, composer, 0);
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            int fontStyle = p2.v_2.b.b();
            p2.a0_2 fontWeight = p2.a0_2.e.d();
            long fontSize = x2.w_2.g(16);
            float topPadding = Dp.h(padding);
            float startPadding = Dp.h(padding);
            float endPadding = Dp.h(padding);
            float smallPadding = 8;
            // Label text comes from R.string.reason_for_reporting, with 16 dp start, top and end
            // padding and 8 dp below, in the primary font family from the local CommentColors.
            ScalableTextKt.ScalableText(reasonText, androidx.compose.foundation.layout.q_2.l(baseModifier, startPadding, topPadding, endPadding, Dp.h(smallPadding)), 0L, fontSize, p2.v_2.c(fontStyle),
                    fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130948);
            float elevation = Dp.h(0);
            // One-dp border in the editBoxBorderColor of the local CommentColors.
            androidx.compose.foundation.BorderStroke borderStroke = q.h_2.a(Dp.h(1), ((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).editBoxBorderColor());
            MutableState textState;
            // commentText is bound to textState here, so the text field content and
            // SubmitReportAction share one state object: what the field writes is what submit
            // reads.
            i0.m_2.a(androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(baseModifier,
                    Dp.h(padding), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null), Dp.h(100), 0.0F, 2, null),
                    a0.g_2.c(Dp.h(smallPadding)), 0L, 0L, borderStroke, elevation,
                    a1.c_2.e(2030096644, true, new ReportTextFieldContent(textState = commentText), composer, 54), composer, 1769478, 12);
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.h(baseModifier, 0.0F, 1, null);
            f0_2 rowPolicy = s0_2.b(arrangements.c(), alignments.l(), composer, 6);
            int rowHash = s0.j_2.a(composer, 0);
            s0.x_2 rowLocals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer, fillModifier);
            Function0 rowConstructor = nodeCompanion.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(rowConstructor);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            Updater.c(rowUpdater, rowModifier, nodeCompanion.f());
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.D(baseModifier,
                    null, false, 3, null), null, false, 3, null), 0.0F, Dp.h(padding), 0.0F, 0.0F, 13, null);
            // Button colours follow the checked state
            o0.h_2 buttonColors;
            // Both branches pass s1_2.b.i() as the second colour, and only the first one differs:
            // actionColorPrimary when checked, actionDisabledColor otherwise. Each branch sits in
            // its own W/Q pair.
            if ((Boolean) isChecked.getValue()) {
                composer.W(1423095952);
                buttonColors = FilledButtonDefaults.INSTANCE.filledButtonColors(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(Composer.of(composer), 8), s1_2.b.i(), 0L, 0L, composer, FilledButtonDefaults.$stable << 12 | 0x30, 12);
                composer.Q();
            } else {
                composer.W(1423367636);
                buttonColors = FilledButtonDefaults.INSTANCE.filledButtonColors(((CommentColors) composer.X(CommentColorsLocal.getLocalCommentColors())).actionDisabledColor(), s1_2.b.i(), 0L, 0L, composer, FilledButtonDefaults.$stable << 12 | 0x30, 12);
                composer.Q();
            }
            composer.W(1154304465);
            // Uses | rather than ||, so both composer.V calls run on every pass; the action is
            // rebuilt when either call returns true or nothing is stored yet. isChecked,
            // flagReason and textState are not checked because they are the objects built once
            // above.
            boolean shouldUpdate = composer.V(dialogState) | composer.V(onSubmit);
            Object submitRemembered = composer.B();
            if (shouldUpdate || submitRemembered == composerCompanion.a()) {
                SubmitReportAction submitAction = new SubmitReportAction(isChecked, dialogState, onSubmit, flagReason, textState);
                composer.t(submitAction);
                submitRemembered = submitAction;
            }
            Function0 onClick = (Function0) submitRemembered;
            composer.Q();
            // Here the unchecked case shows only in the colours; the check itself is made in
            // SubmitReportAction.
            FilledButtonKt.FilledButton(buttonModifier, onClick, false, 40, buttonColors, ReportCommentDialogLambdas.INSTANCE.getReportButtonContent(), composer, 199686, 4);
            // Closes the row, then the column, then the box.
            composer.v();
            composer.v();
            composer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed bits; an argument that is not a Number fails the cast.
        renderDialog((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws the content inside the dialog's bordered text box: a row with a themed background that
 * fills the width, sized with 100 dp, holding one text field. The field's value is read from the
 * shared comment state on each pass through ReportDialogContent.getCommentText. Its change
 * callback is a ReportTextChangeHandler built once with that same state, so typed text goes into
 * the state and comes back as the next value shown.
 */
package comments.component;

import b2.f0_2;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.i2_2;
import o0.j2_2;
import o0.k2_2;
import o0.s0_2;

import q2.TextFieldValue;

import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;
import s0.Updater;

import v.v0_2;

import kotlin.Unit;
import x2.Dp;

final class ReportTextFieldContent extends Lambda implements Function2 {
    final MutableState state;

    ReportTextFieldContent(MutableState state) {
        super(2);
        this.state = state;
    }

    public final void renderTextField(Composer composer, int changed) {
        // Same skip rule as the dialog body: mask 0xb equal to 2 with composer.k() true runs only
        // composer.M().
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(2030096644, changed, -1,
                        "com.sylavel.comments.component.ReportCommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReportCommentDialog.kt:95)");
            }
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(baseModifier,
                    0.0F, 1, null), Dp.h(100));
            s0_2 theme = s0_2.a;
            int themeIndex = s0_2.b;
            // The background is theme.a(...).a(), the same colour passed into four of the field's
            // colour slots below, so those parts of the field match the row.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.b_2.d(fieldModifier, theme.a(composer, themeIndex).a(), null, 2, null);
            v.b_2.f_2 verticalArrangement = v.b_2.a.e();
            MutableState state = this.state;
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 measurePolicy = v.s0_2.b(verticalArrangement, alignment.l(), composer, 6);
            int compositeKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 compositionLocals = composer.r();
            androidx.compose.ui.e_2 composedModifier = androidx.compose.ui.c_2.e(composer, backgroundModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 constructor = nodeCompanion.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, compositionLocals, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only when composer.h() is true or the stored value differs.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, composedModifier, nodeCompanion.f());
            androidx.compose.ui.e_2 alignedModifier = v0_2.a.c(androidx.compose.foundation.layout.t_2.z(baseModifier, null, false, 3, null),
                    alignment.a());
            // Read on every pass, so the field shows the latest value written by the handler.
            TextFieldValue textValue = ReportDialogContent.getCommentText(state);
            i2_2 colors = j2_2.a.d(0L, 0L, 0L, 0L, theme.a(composer, themeIndex).a(), theme.a(composer, themeIndex).a(), theme.a(composer, themeIndex).a(), 0L, 0L, 0L, null,
                    theme.a(composer, themeIndex).a(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 0, 3072, 2147481487, 4095);
            // The text colour comes from the theme's s() value; the weight p2.a0_2.e.d() matches
            // the dialog's reason label.
            TextStyle textStyle = new TextStyle(theme.a(composer, themeIndex).s(), 0L, p2.a0_2.e.d(), null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
            int keyboardType = q2.y_2.b.h();
            int imeAction = q2.r_2.b.b();
            int capitalization = q2.x_2.b.c();
            b0.y_2 keyboardOptions = new b0.y_2(capitalization, null, keyboardType, imeAction, null, null, null, 114, null);
            composer.W(1757343250);
            Object remembered = composer.B();
            // Built once and reused; the handler keeps the state object captured at creation,
            // which is the commentText object ReportDialogContent made once.
            if (remembered == Composer.a.a()) {
                remembered = new ReportTextChangeHandler(state);
                composer.t(remembered);
            }
            Function1 onTextChange = (Function1) remembered;
            composer.Q();
            k2_2.a(textValue, onTextChange, alignedModifier, false, false, textStyle, null, null, null, null, null, null, null, false, null, keyboardOptions, null,
                    false, 0, 0, null, null, colors, composer, 48, 0, 0, 4161496);
            // Closes the row node opened with composer.J() above.
            composer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderTextField((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

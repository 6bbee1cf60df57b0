/*
 * Shows an error view in which a box fills the space given by the modifier, and a column inside it
 * holds the message text followed by a text button that runs onRetryClicked. Each parameter whose
 * bit is set in defaults is replaced by a string resource or by a text style read from s0_2. A
 * dirty mask, built from changed and from the composer's V and D checks, decides whether the body
 * runs or is skipped. On either path, the function then registers a call to itself, with the
 * values it used, on the scope returned by endComposer.o().
 */
package app.ui.error;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import com.sylavel.designtoken.R;

import d2.g_2;

import e1.c_2;

import g2.i_2;

import k2.o0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o0.k_2;
import o0.m2_2;
import o0.s0_2;

import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.b_2;
import v.u0_2;

import kotlin.Unit;

public abstract class GenericErrorScreenKt {

    /**
     * The bits of defaults mark omitted arguments: 1 for modifier, 2 for message, 4 for
     * buttonLabel, 8 for errorTextStyle and 16 for onRetryClicked. In changed and dirty, each
     * parameter owns a three-bit field: 14, 112, 896, 7168 and 57344, in the same order.
     */
    public static final void GenericErrorScreen(Modifier modifier, String message, String buttonLabel, o0_2 errorTextStyle, final Function0 onRetryClicked, l_2 composer, int changed, int defaults) {
        int dirty;
        int messageFlag;
        Modifier actualModifier;
        String actualMessage;
        String actualButtonLabel;
        l_2 endComposer;
        o0_2 actualTextStyle;
        final Modifier capturedModifier;
        final String capturedMessage;
        final String capturedButtonLabel;
        final o0_2 capturedTextStyle;
        // onRetryClicked has no usable default here: a null value throws before composer.j is
        // called, so no group is left open.
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        // Every later step uses startedComposer, the value composer.j returns for this function's
        // key, and not the composer argument.
        l_2 startedComposer = composer.j(-530666808);
        int modifierDefault = defaults & 1;
        // Collect which parameters changed so the whole group can be skipped when nothing did.
        if (modifierDefault != 0) {
            // An omitted modifier sets 6 in its field. Otherwise, only when the caller left field
            // 14 empty does V(modifier) choose 4 for true or 2 for false.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.V(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted message, or a false V, sets 16. The value 32 is set only for an explicit
            // message for which V returns true.
            if ((defaults & 2) == 0 && startedComposer.V(message)) {
                messageFlag = 32;
            } else {
                messageFlag = 16;
            }
            dirty |= messageFlag;
        }
        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0 && startedComposer.V(buttonLabel)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0 && startedComposer.V(errorTextStyle)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // The lambda is checked with D rather than V. If it is defaulted, its whole field, 24576,
        // is set.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.D(onRetryClicked) ? 16384 : 8192;
        }
        // 46811 keeps bit 1 plus the two outer bits of each field, and 9362 is 2 + 16 + 128 + 1024
        // + 8192. For example, changed = 0 with every V and D false gives dirty = 9362, and so
        // does an omitted modifier, because 6 & 46811 is 2. In either case a true k() takes the
        // skip path, which captures the raw arguments.
        if ((46811 & dirty) == 9362 && startedComposer.k()) {
            startedComposer.M();
            endComposer = startedComposer;
            capturedModifier = modifier;
            capturedMessage = message;
            capturedButtonLabel = buttonLabel;
            capturedTextStyle = errorTextStyle;
        } else {
            startedComposer.H();
            // Defaults are filled from resources only when bit 1 of changed is clear or O()
            // returns true. Otherwise M() is called and the arguments are used exactly as passed.
            if ((changed & 1) == 0 || startedComposer.O()) {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    actualMessage = i_2.a(R.string.unable_to_load_web_content, startedComposer, 0);
                    // -113 is the bitwise complement of 112, so this clears the message field.
                    // After that, (dirty >> 3) & 14 in the m2_2.b call below yields 0. The values
                    // -897 and -7169 clear the buttonLabel and style fields in the same way.
                    dirty &= -113;
                } else {
                    actualMessage = message;
                }
                if ((defaults & 4) != 0) {
                    actualButtonLabel = i_2.a(R.string.tap_to_try_again, startedComposer, 0);
                    dirty &= -897;
                } else {
                    actualButtonLabel = buttonLabel;
                }
                if ((defaults & 8) != 0) {
                    actualTextStyle = s0_2.a.c(startedComposer, s0_2.b).b();
                    dirty &= -7169;
                } else {
                    actualTextStyle = errorTextStyle;
                }
            } else {
                // This path clears the same fields for defaulted parameters, so dirty has the same
                // shape as in the resolving branch, even though the incoming values are kept.
                startedComposer.M();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                actualButtonLabel = buttonLabel;
                actualTextStyle = errorTextStyle;
                actualModifier = modifier;
                actualMessage = message;
            }
            // w() closes the group opened by H() above; both branches must reach it before the
            // layout nodes start.
            startedComposer.w();
            if (o_2.H()) {
                o_2.Q(-530666808, dirty, -1, "com.sylavel.designsystem.core.commonui.error.GenericErrorScreen (GenericErrorScreen.kt:23)");
            }
            // Fills the available space. The column and both children start from a plain
            // Modifier rather than actualModifier.
            Modifier fillModifier = androidx.compose.foundation.layout.t_2.f(actualModifier, 0.0f, 1, null);
            c_2.a_2 alignment = c_2.a;
            f0_2 boxPolicy = f_2.h(alignment.o(), false);
            int boxHash = j_2.a(startedComposer, 0);
            x_2 boxLocals = startedComposer.r();
            Modifier boxModifier = androidx.compose.ui.c_2.e(startedComposer, fillModifier);
            g_2.a_2 uiNode = g_2.i3;
            Function0 boxConstructor = uiNode.a();
            // If startedComposer.n() is not an s0.f_2, j_2.c() is called before the box node is
            // started.
            if (!(startedComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startedComposer.J();
            // After J(), a true h() creates the node through l(boxConstructor); otherwise s() is
            // called instead.
            if (startedComposer.h()) {
                startedComposer.l(boxConstructor);
            } else {
                startedComposer.s();
            }
            l_2 boxUpdater = w3_2.a(startedComposer);
            w3_2.c(boxUpdater, boxPolicy, uiNode.e());
            w3_2.c(boxUpdater, boxLocals, uiNode.g());
            Function2 setBoxHash = uiNode.b();
            // The hash is stored with t and applied through P with setBoxHash only when h() is
            // true or B() holds a different value, so an unchanged hash causes no call.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.P(boxHash, setBoxHash);
            }
            w3_2.c(boxUpdater, boxModifier, uiNode.f());
            Modifier alignedModifier = h_2.a.a(Modifier.Companion, alignment.e());
            // The column's policy comes from v.g_2.a using b_2.a.h() and alignment.k(), and it is
            // built the same way as the box: hash, locals, modifier, then the three w3_2.c writes.
            f0_2 columnPolicy = v.g_2.a(b_2.a.h(), alignment.k(), startedComposer, 0);
            int columnHash = j_2.a(startedComposer, 0);
            x_2 columnLocals = startedComposer.r();
            Modifier columnModifier = androidx.compose.ui.c_2.e(startedComposer, alignedModifier);
            Function0 columnConstructor = uiNode.a();
            if (!(startedComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(columnConstructor);
            } else {
                startedComposer.s();
            }
            l_2 columnUpdater = w3_2.a(startedComposer);
            w3_2.c(columnUpdater, columnPolicy, uiNode.e());
            w3_2.c(columnUpdater, columnLocals, uiNode.g());
            Function2 setColumnHash = uiNode.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, setColumnHash);
            }
            w3_2.c(columnUpdater, columnModifier, uiNode.f());
            v.i_2 columnScope = v.j_2.a;
            // (dirty >> 3) & 14 moves the message field, 112, into the lowest field for m2_2.b.
            // (dirty << 9) & 3670016 moves the style field up: 7168 << 9 is exactly 3670016.
            m2_2.b(actualMessage, columnScope.c(androidx.compose.foundation.layout.t_2.D(Modifier.Companion, null, false, 3, null), alignment.g()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actualTextStyle, startedComposer, (dirty >> 3) & 14, (dirty << 9) & 3670016, 65532);
            endComposer = startedComposer;
            // The captured values hold the resolved values, including resource strings and the
            // theme style, and the restart below reuses them together with the unchanged defaults.
            capturedModifier = actualModifier;
            capturedMessage = actualMessage;
            capturedButtonLabel = actualButtonLabel;
            capturedTextStyle = actualTextStyle;
            // (dirty >> 12) & 14 maps the onRetryClicked field, 57344, onto the first field of
            // k_2.d. The constant 805306368 is ORed in alongside it.
            k_2.d(onRetryClicked, columnScope.c(androidx.compose.foundation.layout.t_2.D(Modifier.Companion, null, false, 3, null), alignment.g()), false, null, null, null, null, null, null, a1.c_2.e(-519427839, true, new Function3() {
                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    invoke((u0_2) scopeObject, (l_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                // The button text reads actualButtonLabel from the enclosing call. The style is
                // read again on each run through buttonComposer and s0_2, via k().
                public final void invoke(u0_2 TextButton, l_2 buttonComposer, int buttonChanged) {
                    Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                    if ((buttonChanged & 81) == 16 && buttonComposer.k()) {
                        buttonComposer.M();
                        return;
                    }
                    if (o_2.H()) {
                        o_2.Q(-519427839, buttonChanged, -1, "com.sylavel.designsystem.core.commonui.error.GenericErrorScreen.<anonymous>.<anonymous>.<anonymous> (GenericErrorScreen.kt:39)");
                    }
                    m2_2.b(actualButtonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.a.c(buttonComposer, s0_2.b).k(), buttonComposer, 0, 0, 65534);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }
            }, startedComposer, 54), startedComposer, ((dirty >> 12) & 14) | 805306368, 508);
            // The two v() calls match the two J() calls, one for the column and one for the box,
            // so removing either leaves a node open.
            startedComposer.v();
            startedComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // o() can return null, and in that case no restart lambda is registered.
        t2_2 scope = endComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((l_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 scopeComposer, int scopeChanged) {
                    // changed | 1 goes through h2_2.a and defaults is passed as received, so the
                    // next run sees the same omitted-argument bits alongside the captured values.
                    GenericErrorScreenKt.GenericErrorScreen(capturedModifier, capturedMessage, capturedButtonLabel, capturedTextStyle, onRetryClicked, scopeComposer, h2_2.a(changed | 1), defaults);
                }
            });
        }
    }
}

/*
 * Builds a text input from a column node holding a row node. The row holds an optional
 * leadingIcon, a Dp.h(8) spacer and a box node containing the hint and a call to b0.c_2.a with
 * value's text. RoundedTextField first packs three bits per parameter into dirty and skips
 * everything when all nine slots read 2 or 6 and k() returns true. Otherwise it fills in defaults
 * and emits each node through the same sequence of group, node and updater calls. The hint goes to
 * ScalableText only while value.h() has length zero. Edits reach onValueChange through a lambda
 * that is rebuilt only when needed. A RestartLambda with the resolved arguments is registered when
 * o() returns non-null.
 */
package carousel.news;

import a0.RoundedCornerShapeKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;


import b2.LayoutKt;
import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q2.TextFieldValue;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;

import kotlin.Unit;
import x2.Dp;

public abstract class RoundedTextFieldKt {

    // Runs the composable again with the same arguments when its scope is invalidated.
    static final class RestartLambda extends Lambda implements Function2 {
        private final TextFieldValue value;
        private final Modifier modifier;
        private final long backgroundColor;
        private final String hint;
        private final TextStyle textStyle;
        private final TextStyle hintTextStyle;
        private final Function2 leadingIcon;
        private final long cursorColor;
        private final Function1 onValueChange;
        private final int changed;
        private final int defaults;

        RestartLambda(TextFieldValue value, Modifier modifier, long backgroundColor, String hint, TextStyle textStyle, TextStyle hintTextStyle, Function2 leadingIcon, long cursorColor, Function1 onValueChange, int changed, int defaults) {
            super(2);
            this.value = value;
            this.modifier = modifier;
            this.backgroundColor = backgroundColor;
            this.hint = hint;
            this.textStyle = textStyle;
            this.hintTextStyle = hintTextStyle;
            this.leadingIcon = leadingIcon;
            this.cursorColor = cursorColor;
            this.onValueChange = onValueChange;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int changedFlags) {
            RoundedTextFieldKt.RoundedTextField(this.value, this.modifier, this.backgroundColor, this.hint, this.textStyle, this.hintTextStyle, this.leadingIcon, this.cursorColor, this.onValueChange, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final void RoundedTextField(TextFieldValue value, Modifier modifier, long backgroundColor, String hint, TextStyle textStyle, TextStyle hintTextStyle, Function2 leadingIcon, long cursorColor, Function1 onValueChange, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer startedComposer = composer.j(757435358);
        // Slots: value bits 1-3, modifier 4-6, backgroundColor 7-9, hint 10-12, textStyle 13-15,
        // hintTextStyle 16-18, leadingIcon 19-21, cursorColor 22-24 and onValueChange 26-28
        // (234881024). A defaulted argument gets 6. A slot the caller left at 0 gets 4 or 2 from
        // V, e or D.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.V(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        }
        // Defaults bits 4 and 8 only set the backgroundColor and hint slots to 6; the body never
        // substitutes a value for them, so the caller's arguments are used as passed.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.e(backgroundColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.V(hint) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 16;
        if (textStyleDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.V(textStyle) ? 16384 : 8192;
        }
        int hintTextStyleDefault = defaults & 32;
        if (hintTextStyleDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.V(hintTextStyle) ? 131072 : 65536;
        }
        int leadingIconDefault = defaults & 64;
        if (leadingIconDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.D(leadingIcon) ? 1048576 : 524288;
        }
        int cursorColorDefault = defaults & 128;
        if (cursorColorDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.e(cursorColor) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startedComposer.D(onValueChange) ? 67108864 : 33554432;
        }
        // 38347922 is 2 in each of the nine slots
        // (2·(1+8+64+512+4096+32768+262144+2097152+16777216)). With the mask 191739611, the test
        // passes only when every slot reads 2 or 6, bit 0 is clear and k() returns true.
        if ((191739611 & dirty) == 38347922 && startedComposer.k()) {
            startedComposer.M();
        } else {
            // Defaults are replaced every time the body runs; unlike the skip test, nothing here
            // depends on bit 0 of changed.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (textStyleDefault != 0) {
                textStyle = TextStyle.d.a();
            }
            if (hintTextStyleDefault != 0) {
                hintTextStyle = TextStyle.d.a();
            }
            if (leadingIconDefault != 0) {
                leadingIcon = null;
            }
            if (cursorColorDefault != 0) {
                cursorColor = Color.b.a();
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(757435358, dirty, -1, "com.example.commonui.composables.RoundedTextField (RoundedTextField.kt:28)");
            }
            int modifierFlags = (dirty >> 3) & 14;
            // The caller's modifier is applied only to this column node, through
            // LayoutKt.d(modifier); the row, spacer, box and text field all start from
            // androidx.compose.ui.e_2.a_5.
            startedComposer.A(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical vertical = arrangement.h();
            Alignment.a_2 companion = Alignment.a;
            int columnFlags = modifierFlags >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, companion.k(), startedComposer, (columnFlags & 14) | (columnFlags & 112));
            startedComposer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.i3;
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnMaterializer = LayoutKt.d(modifier);
            int columnLayoutFlags = ((((modifierFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(startedComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            // J() comes before a choice, made by h(), between l(columnFactory) and s(); the row
            // and box below repeat this same sequence with their own factories and updaters.
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(columnFactory);
            } else {
                startedComposer.s();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 setColumnKeyHash = nodeCompanion.b();
            // The key hash from ComposablesKt.a is written with t() and P() only when h() returns
            // true or B() holds a different Integer, so an unchanged hash does not run
            // setColumnKeyHash again.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.P(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, Integer.valueOf((columnLayoutFlags >> 3) & 112));
            startedComposer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The row's modifier starts from androidx.compose.ui.e_2.a_5. It goes through
            // BackgroundKt.c with backgroundColor and RoundedCornerShapeKt.a(50), then through
            // PaddingKt.k with Dp.h(16), 0.0f and mask 2.
            Modifier rowModifier = PaddingKt.k(BackgroundKt.c(androidx.compose.ui.e_2.a_5, backgroundColor, RoundedCornerShapeKt.a(50)), Dp.h(16), 0.0f, 2, null);
            Alignment.Vertical rowAlignment = companion.i();
            startedComposer.A(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.g(), rowAlignment, startedComposer, 48);
            startedComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.r();
            Function0 rowFactory = nodeCompanion.a();
            Function3 rowMaterializer = LayoutKt.d(rowModifier);
            if (!(startedComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(rowFactory);
            } else {
                startedComposer.s();
            }
            Composer rowUpdater = Updater.a(startedComposer);
            Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.P(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            startedComposer.A(48291417);
            if (leadingIcon != null) {
                // (dirty >> 18) & 14 moves the leadingIcon slot from bits 19-21 into bits 1-3; for
                // example, a slot holding 4 (1048576) arrives as 4.
                leadingIcon.invoke(startedComposer, (dirty >> 18) & 14);
            }
            startedComposer.U();
            // The spacer is emitted even when leadingIcon is null, so the box keeps the same
            // offset whether or not an icon is present.
            SpacerKt.a(SizeKt.v(androidx.compose.ui.e_2.a_5, Dp.h(8)), startedComposer, 6);
            Alignment boxAlignment = companion.h();
            startedComposer.A(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.j(boxAlignment, false, startedComposer, 6);
            startedComposer.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap boxLocalMap = startedComposer.r();
            Function0 boxFactory = nodeCompanion.a();
            Function3 boxMaterializer = LayoutKt.d(androidx.compose.ui.e_2.a_5);
            if (!(startedComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(boxFactory);
            } else {
                startedComposer.s();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.t(Integer.valueOf(boxKeyHash));
                boxUpdater.P(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            startedComposer.A(62660354);
            // The hint is shown only while the field is empty.
            if (value.h().length() == 0) {
                // (dirty >> 9) & 14 moves the hint slot into bits 1-3 (index 0). dirty & 458752
                // keeps hintTextStyle at bits 16-18, which is slot 5 of the second flags int and
                // so argument index 15. 32766 sets defaults bits 1-14, covering every argument
                // between those two.
                ScalableTextKt.ScalableText(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, hintTextStyle, startedComposer, (dirty >> 9) & 14, dirty & 458752, 32766);
            }
            startedComposer.U();
            String text = value.h();
            startedComposer.A(62667397);
            // The onValueChange slot equals 67108864 only when it holds 4, meaning
            // D(onValueChange) returned true or the caller passed 4 in that slot.
            boolean onValueChangeChanged = (234881024 & dirty) == 67108864;
            Object remembered = startedComposer.B();
            // A new ValueChangeLambda is built and stored with t() when that holds or when B()
            // returns Composer.a.a(); otherwise the object from B() is reused as onTextChange.
            if (onValueChangeChanged || remembered == Composer.a.a()) {
                final class ValueChangeLambda extends Lambda implements Function1 {
                    ValueChangeLambda() {
                        super(1);
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The null check on it throws before onValueChange is reached; any
                        // non-null string is forwarded unchanged.
                        onValueChange.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ValueChangeLambda();
                startedComposer.t(remembered);
            }
            Function1 onTextChange = (Function1) remembered;
            startedComposer.U();
            // (dirty << 3) & 458752 moves textStyle from bits 13-15 to 16-18, slot 5, its position
            // in this call. 384 puts 6 in slot 2 for the fixed modifier. 49112 sets every defaults
            // bit except 0, 1, 2, 5 and 14: the positions of text, onTextChange, the modifier,
            // textStyle and the l1.e3_2 built from cursorColor.
            b0.c_2.a(text, onTextChange, SizeKt.h(PaddingKt.k(androidx.compose.ui.e_2.a_5, 0.0f, Dp.h(12), 1, null), 0.0f, 1, null), false, false, textStyle, null, null, false, 0, 0, null, null, null, new l1.e3_2(cursorColor, null), null, startedComposer, ((dirty << 3) & 458752) | 384, 0, 49112);
            // These twelve calls unwind in reverse order of opening. First come the box's
            // A(2058660585), J(), A(-1323940314) and A(733328855), then the row's four, then the
            // column's four. Each v() lines up with a J() and each U() with an A(...).
            startedComposer.U();
            startedComposer.v();
            startedComposer.U();
            startedComposer.U();
            startedComposer.U();
            startedComposer.v();
            startedComposer.U();
            startedComposer.U();
            startedComposer.U();
            startedComposer.v();
            startedComposer.U();
            startedComposer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope restartScope = startedComposer.o();
        if (restartScope != null) {
            // Captures the resolved textStyle, hintTextStyle, leadingIcon and cursorColor with the
            // original defaults mask, so a rerun replaces those values again in the body.
            restartScope.a(new RestartLambda(value, modifier, backgroundColor, hint, textStyle, hintTextStyle, leadingIcon, cursorColor, onValueChange, changed, defaults));
        }
    }
}

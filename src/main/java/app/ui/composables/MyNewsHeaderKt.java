/*
 * Draws a header row holding a title string looked up from the current Android Context. When
 * showEdit is true, a second resource string is added whose click runs onEditClick if that
 * callback is non-null. The three parameters' change states are packed into dirty, which decides
 * whether the body is skipped. After the body, a restart lambda is registered that calls
 * MyNewsHeader again with the resolved modifier and callback.
 */
package app.ui.composables;

import android.content.Context;

import compose.foundation.ClickableKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.MeasurePolicy;

import com.sylavel.thedailytelegraph.R;

import e1.Alignment;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import o0.MaterialTheme;
import o0.TextKt;

import theme.TextStyles;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import v.Arrangement;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.Unit;
import d2.ComposeUiNode;

public abstract class MyNewsHeaderKt {
    /**
     * If bit 2 of defaults is set, onEditClick resolves to null. The edit text still appears when
     * showEdit is true, but clicking it does nothing.
     */
    public static final void MyNewsHeader(Modifier modifier, Function0<Unit> onEditClick, final boolean showEdit, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Function0<Unit> actualOnEditClick;
        Composer startRestartGroup = composer.startRestartGroup(-2068076786);
        int defaultModifier = defaults & 1;
        // Each parameter owns a 3-bit slot: modifier in bits 1-3, onEditClick in 4-6 and showEdit
        // in 7-9. 6, 48 or 384 marks a defaulted slot; otherwise changed() picks the higher value
        // for 'different'.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else {
            dirty = changed;
            actualModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= startRestartGroup.changed(actualModifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            actualOnEditClick = onEditClick;
        } else if ((changed & 112) == 0) {
            actualOnEditClick = onEditClick;
            dirty |= startRestartGroup.changedInstance(actualOnEditClick) ? 32 : 16;
        } else {
            actualOnEditClick = onEditClick;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(showEdit) ? 256 : 128;
        }
        // 2 + 16 + 128 = 146 is the 'same' value in all three slots. The mask 731 also covers bit
        // 0, so a set bit 0 forces the body to run.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only here: Modifier.Companion for the modifier and null for
            // the callback.
            Modifier headerModifier = defaultModifier != 0 ? Modifier.Companion : actualModifier;
            Function0<Unit> editClick = (defaults & 2) != 0 ? null : actualOnEditClick;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2068076786, dirty, -1, "com.example.handset.ui.composables.MyNewsHeader (MyNewsHeader.kt:23)");
            }
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), Alignment.Companion.i(), startRestartGroup, (((dirty & 14) | 432) >> 3) & 126);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.e(startRestartGroup, headerModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowComposer = Updater.a(startRestartGroup);
            Updater.c(rowComposer, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.c(rowComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                rowComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                rowComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(rowComposer, materialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The title is looked up on every pass from the Context provided by LocalContext, and
            // the following check throws if getString returns null.
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.b;
            TextKt.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(startRestartGroup, themeStable).i(), startRestartGroup, 0, 0, 65534);
            startRestartGroup.W(-1617300179);
            if (showEdit) {
                String string2 = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.edit);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Modifier.Companion companion3 = Modifier.Companion;
                startRestartGroup.W(-1617295801);
                // This is true only when the callback's slot reads 'changed' (32). Otherwise the
                // remembered click lambda, which captured an earlier editClick, is reused.
                boolean callbackChanged = (dirty & 112) == 32;
                Object rememberedValue = startRestartGroup.rememberedValue();
                // A fresh lambda is also built when the slot holds the empty marker, as on first
                // composition.
                if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (editClick != null) {
                                editClick.invoke();
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 clickAction = (Function0) rememberedValue;
                startRestartGroup.Q();
                // The edit label style is merged with a TextStyle whose first argument comes from
                // the theme, so the values set there override the label style.
                TextKt.b(string2, ClickableKt.d(companion3, false, null, null, clickAction, 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getEditLabel().merge(new TextStyle(materialTheme.a(startRestartGroup, themeStable).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), startRestartGroup, 0, 0, 65532);
            }
            startRestartGroup.Q();
            // Closes the row; its only children are the title and, when showEdit is true, the edit
            // text.
            startRestartGroup.endNode();
            // On this path the restart lambda receives the resolved defaults rather than the raw
            // arguments.
            actualOnEditClick = editClick;
            actualModifier = headerModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = actualModifier;
            final Function0<Unit> restartOnEditClick = actualOnEditClick;
            endRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Re-enters with the same showEdit and defaults, and with changed plus bit 0
                    // passed through updateChangedFlags.
                    MyNewsHeaderKt.MyNewsHeader(restartModifier, restartOnEditClick, showEdit, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}

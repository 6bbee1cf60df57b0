/*
 * Draws a live-status label: a horizontal row whose background uses colour j and a value built
 * from f, holding a BlinkingDot tinted with j2 and then the text in textStyle. LiveKicker first
 * folds each argument's change state into i3 and skips its body when nothing has changed.
 * Otherwise it resolves defaults for any argument whose bit is set in i2, then emits the row node
 * and its two children inside nested groups. After the groups close, it registers a restart lambda
 * that calls LiveKicker again with the resolved arguments, so a later recomposition can rerun it
 * on its own.
 */
package carousel.news;

import compose.foundation.BackgroundKt;
import v.Arrangement;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;
import e1.Alignment;
import androidx.compose.ui.Modifier;
import l1.Color;
import b2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import x2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LiveKickerKt {

    /**
     * i carries three change bits per parameter from bit 1 upward plus a force bit 0, while i2 has
     * one bit per omitted argument (1 text, 2 modifier, 4 j, 8 j2, 16 textStyle, 32 f).
     */
    public static final void LiveKicker(final String text, Modifier modifier, long j, long j2, TextStyle textStyle, float f, Composer composer, final int i, final int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(1116230905);
        // Each block fills one 3-bit slot of i3: an omitted argument gets both low bits (6 shifted
        // into place); otherwise, unless the caller already filled the slot, 4 marks a changed
        // value and 2 an unchanged one.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(text) ? 4 : 2);
        }
        Modifier modifier3 = modifier;
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(modifier3) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(j) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changed(j2) ? 2048 : 1024;
        }
        TextStyle textStyle2 = textStyle;
        // textStyle is checked even when omitted: an omitted style is written as unchanged (8192)
        // here and cleared again once its default has been read from the composition.
        if ((57344 & i) == 0) {
            i3 |= ((i2 & 16) == 0 && startRestartGroup.changed(textStyle2)) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((458752 & i) == 0) {
            i3 |= startRestartGroup.changed(f) ? 131072 : 65536;
        }
        // The mask 374491 keeps bit 0 and the outer two bits of each slot, so only values marked
        // unchanged or omitted match 74898; for example, with only text given and unchanged, i3 =
        // 207986 and 207986 & 374491 = 74898, so the body can be skipped.
        if ((374491 & i3) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 of i is set when the call comes from the restart lambda; if the defaults group
            // is still valid, the stored defaults are kept and only the textStyle slot is cleared,
            // because its value came from the composition.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                if ((i2 & 2) != 0) {
                    modifier3 = Modifier.Companion;
                }
                // Both colours default to Color.Companion.h(), and f defaults to Dp.h(4) further
                // down.
                j = (i2 & 4) != 0 ? Color.Companion.h() : j;
                j2 = (i2 & 8) != 0 ? Color.Companion.h() : j2;
                if ((i2 & 16) != 0) {
                    // An omitted textStyle is read from the composition local held by o0.m2_2.d(),
                    // and its slot is zeroed (57344 covers bits 13–15) so later checks treat it as
                    // unknown rather than unchanged.
                    textStyle2 = (TextStyle) startRestartGroup.consume(((s0.MappedLocal) o0.m2_2.d()).real);
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    f = Dp.h(4);
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1116230905, i3, -1, "com.sylavel.commonui.composables.LiveKicker (LiveKicker.kt:29)");
            }
            // The background chain is built from modifier3, colour j and a value derived from f,
            // and becomes the row's modifier through the materializer below.
            Modifier background = BackgroundKt.c(modifier3, j, a0.g_2.c(f));
            Alignment.Vertical vertical = Alignment.Companion.i();
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.b();
            // The four ends further down must mirror these starts in reverse order: 2058660585,
            // then the node, then -1323940314 and 693286680.
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.d(background);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // A new layout node is created on first insertion; on later passes the existing node
            // is reused and only the updates below run.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the node's slot and pushed to the node only
            // on insertion or when it differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            float f2 = 8;
            float h1 = Dp.h(f2);
            Modifier.Companion companion2 = Modifier.Companion;
            // The dot gets size Dp.h(8), Dp.h(4) padding and colour j2; 54 sets both low bits in
            // the first two slots, and i3 & 7168 forwards j2's own slot, which sits at the same
            // bit position as the dot's fourth parameter.
            BlinkingDot.BlinkingDot(h1, PaddingKt.k(companion2, Dp.h(4), 0.0f, 2, null), 0, j2, s0.Composer.of(startRestartGroup), 54 | (i3 & 7168), 4);
            // (i3 & 14) | 48 forwards text's slot and marks the padding modifier; (i3 << 6) &
            // 3670016 moves textStyle's slot from bits 13–15 to bits 19–21 of the second flag
            // word, for example 16384 << 6 = 1048576.
            o0.m2_2.b(text, PaddingKt.m(companion2, 0.0f, 0.0f, Dp.h(f2), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, (i3 & 14) | 48, (i3 << 6) & 3670016, 65532);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope is only updated when endRestartGroup returns one.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved arguments, so a restart passes the values chosen this time,
            // defaults included, while i2 still marks which arguments were omitted.
            final Modifier modifier7 = modifier3;
            final long j5 = j;
            final long j6 = j2;
            final TextStyle textStyle4 = textStyle2;
            final float f5 = f;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    // i | 1 sets the force bit so the rerun does not skip and reuses the defaults
                    // recorded in the group.
                    LiveKickerKt.LiveKicker(text, modifier7, j5, j6, textStyle4, f5, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}

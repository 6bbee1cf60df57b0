/*
 * Shows a column with the headline above the byline, styled by a title style and a subhead style
 * that fall back to s0_2.a.c(...).h() and .k() when defaulted. Both texts are emitted even when a
 * string is empty, and no window-size logic or image is involved. Defaults are resolved once in
 * the defaults group, and the resolved styles are captured by the restart lambda for later
 * recompositions.
 */
package selritia.ui.component;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.s0_2;

import s0.w3_2;

public abstract class EntryPostHeadlineAndBylineRowKt {
    public static final void EntryPostHeadlineAndBylineRow(String headline, String byline, TextStyle selriTiaTitleStyle, TextStyle selriTiaSubheadStyle, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(byline, "byline");
        Composer startRestartGroup = composer.startRestartGroup(1602166259);
        // Slots: headline 14, byline 112, selriTiaTitleStyle 896, selriTiaSubheadStyle 7168. A
        // defaulted string is treated as static.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(headline) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(byline) ? 32 : 16;
        }
        TextStyle titleTextStyle = selriTiaTitleStyle;
        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0) {
                dirty |= startRestartGroup.changed(selriTiaTitleStyle) ? 256 : 128;
            } else {
                dirty |= 128;
            }
        }
        TextStyle subheadTextStyle = selriTiaSubheadStyle;
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0) {
                dirty |= startRestartGroup.changed(selriTiaSubheadStyle) ? 2048 : 1024;
            } else {
                dirty |= 1024;
            }
        }
        // The mask covers the force bit plus the same-bit and stability bit of four slots: 1 +
        // 10×(1+8+64+512) = 5851. Four unchanged slots give 2×585 = 1170. Any changed argument or
        // a forced restart runs the body.
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // On a fresh call or with invalid defaults, defaulted styles are resolved and their
            // slots cleared (-897 is ~896, -7169 is ~7168). On a restart with valid defaults, the
            // defaults group is skipped and the captured styles are kept.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    titleTextStyle = s0_2.a.c(startRestartGroup, s0_2.b).h().real;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    subheadTextStyle = s0_2.a.c(startRestartGroup, s0_2.b).k().real;
                    dirty &= -7169;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1602166259, dirty, -1, "com.example.selritia.ui.component.EntryPostHeadlineAndBylineRow (EntryPostHeadlineAndByline.kt:15)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column node follows the create-or-reuse sequence. The single endNode after the
            // two texts closes it.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(v.b_2.a.h(), e1.c_2.a.k(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c_2.e(startRestartGroup, companion);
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
            Composer updater = w3_2.a(startRestartGroup);
            w3_2.c(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            w3_2.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The modifier argument is null here. headline's slot is forwarded as-is, and (dirty
            // << 12) & 3670016 moves selriTiaTitleStyle's slot from bits 7-9 to bits 19-21.
            m2_2.b(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, startRestartGroup, dirty & 14, (dirty << 12) & 3670016, 65534);
            // byline's slot (bits 4-6) shifted right by 3 becomes slot 0, and (dirty << 9) moves
            // the subhead style from bits 10-12 to bits 19-21.
            m2_2.b(byline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadTextStyle, startRestartGroup, (dirty >> 3) & 14, (dirty << 9) & 3670016, 65534);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Capturing the resolved styles and passing changed | 1 lets a restart skip
            // re-resolving the defaults.
            TextStyle resolvedTitleStyle = titleTextStyle;
            TextStyle resolvedSubheadStyle = subheadTextStyle;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    EntryPostHeadlineAndBylineRowKt.EntryPostHeadlineAndBylineRow(headline, byline, resolvedTitleStyle, resolvedSubheadStyle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}

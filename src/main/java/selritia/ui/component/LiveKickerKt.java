/*
 * Draws a live kicker: a top-aligned outer row that holds a rounded badge and, when a subtitle has
 * text, a subtitle text beside it. The badge is an inner centered row with a BlinkingDot followed
 * by the uppercased kicker text. Before drawing, the method works out which arguments changed and
 * may skip the whole body. Defaulted arguments are filled in, some of them from theme composition
 * locals. A restart lambda is registered at the end so a later recomposition calls the method
 * again with the values it resolved this time.
 */
package selritia.ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import a0.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import s0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


import o0.m2_2;

/**
 * Holds only the static LiveKicker entry point and has no state of its own.
 */
public abstract class LiveKickerKt {

    /**
     * Bit i of defaultFlags marks argument i as defaulted, from 1 for text through 64 for
     * fontSize. changed packs a 3-bit slot per argument, starting at bit 1, with bit 0 used as a
     * force flag.
     */
    public static final void LiveKicker(String text, String subtitle, Modifier modifier, long backgroundColor,
                                        long subtitleColor, FontWeight fontWeight, long fontSize, Composer composer,
                                        int changed, int defaultFlags) {
        // Each slot of dirty ends up holding 4 when its argument changed and 2 when it is the
        // same. Example: a changed text gives dirty = changed | 4.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(998087748);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument fills its whole slot, here 384 for the modifier, so the change
            // test never looks at the placeholder value.
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(backgroundColor) ? 2048 : 1024;
        }
        // If subtitleColor is defaulted, the slot gets the "same" value 8192 even without a
        // comparison, because the value passed in is replaced below.
        if ((57344 & changed) == 0) {
            int subtitleColorFlag;
            if ((defaultFlags & 16) == 0 && composer2.changed(subtitleColor)) {
                subtitleColorFlag = 16384;
            } else {
                subtitleColorFlag = 8192;
            }
            dirty |= subtitleColorFlag;
        }
        int fontWeightDefault = defaultFlags & 32;
        FontWeight fontWeight2;
        if (fontWeightDefault != 0) {
            dirty |= 196608;
            fontWeight2 = fontWeight;
        } else if ((changed & 458752) == 0) {
            fontWeight2 = fontWeight;
            dirty |= composer2.changed(fontWeight) ? 131072 : 65536;
        } else {
            fontWeight2 = fontWeight;
        }
        if ((changed & 3670016) == 0) {
            dirty |= (defaultFlags & 64) == 0 && composer2.changed(fontSize) ? 1048576 : 524288;
        }
        // The mask 2995931 takes bit 0 plus two bits of every slot, and 599186 is 2 in each of the
        // seven slots. The body is skipped only when no argument changed, no force bit is set and
        // the composer allows skipping.
        if ((2995931 & dirty) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // A restart sets bit 0, and its captured values were already resolved, so the defaults
            // group is skipped rather than recomputed. The theme-derived slots are still cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultFlags & 16) != 0) {
                    // -57345 is the complement of 57344, so this clears only the subtitleColor
                    // slot, whose value came from a composition local and has no known stability.
                    dirty &= -57345;
                }
                if ((defaultFlags & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                // An omitted modifier becomes the empty Modifier.Companion.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaultFlags & 16) != 0) {
                    // Default subtitle color comes from the current SelriTiaStyle, so it follows
                    // theme changes.
                    subtitleColor = ((app.selritia.theme.SelriTiaDesignToken) composer2.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(composer2), 0);
                    dirty &= -57345;
                }
                // A defaulted fontWeight is taken from FontWeight.Companion. The weight given here
                // styles only the subtitle and never the kicker.
                fontWeight2 = fontWeightDefault != 0 ? FontWeight.Companion.a() : fontWeight2;
                if ((defaultFlags & 64) != 0) {
                    // Default font size comes from SelriTiaDimens; the same size is used for both
                    // kicker and subtitle text.
                    fontSize = ((app.selritia.theme.SelriTiaFontSizes) composer2.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getKickerFontSize();
                    // Clears the fontSize slot, for the same reason subtitleColor's slot is
                    // cleared when it is defaulted.
                    dirty &= -3670017;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the restart group key, so trace events line up with this
                // group.
                ComposerKt.traceEventStart(998087748, dirty, -1,
                        "com.example.selritia.ui.component.CalviNexLargeValsaRaLiveKicker (CalviNexLargeValsaRaLiveKicker.kt:31)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignmentCompanion = Alignment.Companion;

            // Outer row holding the kicker badge and the optional subtitle
            MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(start, alignmentCompanion.getTop(), composer2, 0);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
            // The outer row gets a bare modifier. The caller's modifier is applied to the badge
            // below, not to the whole component.
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeCompanion.getConstructor();
            // Node creation needs the UI applier, and any other applier fails here before a node
            // is made.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates a new layout node on first composition and reuses the existing one
            // afterwards. Both paths then set the same policy, locals and modifier.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(outerConstructor);
            } else {
                composer2.useNode();
            }
            Composer outerUpdater = Updater.a(composer2);
            Updater.c(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant writes.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerSetKeyHash);
            }
            Updater.c(outerUpdater, outerModifier, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            float spacing4 = 4;

            // Inner row: rounded badge with the blinking dot and the kicker text
            Modifier badgeModifier = compose.foundation.BackgroundKt.d(modifier2, backgroundColor, RoundedCornerShapeKt.c(Dp.h(spacing4)), 0, null);
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            // The badge centers its children both horizontally and vertically, so the dot and the
            // text share one center line.
            MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerVertically, composer2, 54);
            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap badgeLocals = composer2.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer2, badgeModifier);
            Function0 badgeConstructor = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(badgeConstructor);
            } else {
                composer2.useNode();
            }
            Composer badgeUpdater = Updater.a(composer2);
            Updater.c(badgeUpdater, badgePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(badgeUpdater, badgeLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 badgeSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                badgeUpdater.updateRememberedValue(badgeKeyHash);
                badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
            }
            Updater.c(badgeUpdater, badgeMaterialized, nodeCompanion.getSetModifier());
            float spacing8 = 8;
            // Passes 8 dp and a modifier built by PaddingKt from 4 dp. The dot is always emitted
            // first, before the text.
            LiveKickerRowKt.BlinkingDot(Dp.h(spacing8), PaddingKt.k(companion, Dp.h(spacing4), 0.0F, 2, null), 0, 0L,
                    s0.Composer.of(composer2), 54, 12);
            float endPadding = Dp.h(spacing8);
            float spacing2 = 2;
            // Adds 2 dp above and below and 8 dp at the end, so the text does not touch the
            // badge's rounded edge.
            Modifier kickerModifier = PaddingKt.m(companion, 0.0F, Dp.h(spacing2), endPadding, Dp.h(spacing2), 1, null);
            // Locale.ROOT keeps the uppercasing independent of the device locale, so "live" always
            // becomes "LIVE".
            String upperText = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
            // The kicker always uses the theme's secondary font family and primary text color.
            // backgroundColor is the only kicker color the caller controls.
            FontFamily kickerFontFamily = ((app.selritia.theme.SelriTiaDesignToken) composer2.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
            FontWeight kickerFontWeight = FontWeight.Companion.a();
            FontStyle.a_2 fontStyleCompanion = FontStyle.Companion;
            int kickerStyle = fontStyleCompanion.b();
            long textColor = ((app.selritia.theme.SelriTiaDesignToken) composer2.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(composer2), 0);
            FontStyle kickerFontStyle = FontStyle.c(kickerStyle);
            // Moves the fontSize slot from bit 19 down to bit 10, which is the fourth argument's
            // slot in the call below. Example: a changed fontSize gives 4 << 19 = 2097152, which
            // becomes 4096.
            int fontSizeFlags = dirty >> 9 & 7168;
            m2_2.b(upperText, kickerModifier, textColor, fontSize, kickerFontStyle, kickerFontWeight, kickerFontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, fontSizeFlags | 196608, 0, 130944);
            // Closes the badge node before the subtitle is emitted, so the subtitle becomes a
            // sibling of the badge inside the outer row.
            composer2.endNode();
            // The conditional subtitle sits in its own replace group, so showing or hiding it
            // between recompositions keeps the slot layout consistent.
            composer2.startReplaceGroup(1158785927);
            // A null, empty or whitespace-only subtitle, for example "  ", draws nothing, and the
            // badge stands alone.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                // The subtitle is centered vertically within the top-aligned outer row, which
                // lines it up with the badge's middle.
                Modifier subtitleModifier = rowScope.align(SizeKt.z(SizeKt.D(companion, null, false, 3, null), null, false,
                        3, null), alignmentCompanion.getCenterVertically());
                FontFamily subtitleFontFamily = ((app.selritia.theme.SelriTiaDesignToken) composer2.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                int subtitleStyle = fontStyleCompanion.b();
                int subtitleAlign = TextAlign.Companion.a();
                // The flags remap subtitle from bit 4 to 1, subtitleColor from 13 to 7 and
                // fontSize from 19 to 10, while fontWeight stays at 16, matching each value's
                // position in the call.
                m2_2.b(subtitle, subtitleModifier, subtitleColor, fontSize, FontStyle.c(subtitleStyle), fontWeight2,
                        subtitleFontFamily, 0L, null, TextAlign.h(subtitleAlign), 0L, 0, false, 0, 0, null, null,
                        composer2, dirty >> 3 & 14 | dirty >> 6 & 896 | fontSizeFlags | dirty & 458752, 0, 130432);
            }
            composer2.endReplaceGroup();
            // Closes the outer row, and the groups end in the reverse order they were opened.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A scope is returned only when recomposition may need this call again, and the lambda is
        // registered only then.
        if (scope != null) {
            // The reassigned locals are copied into effectively final variables for the local
            // class to capture. This carries the resolved defaults into the next call.
            Modifier modifier3 = modifier2;
            long subtitleColor2 = subtitleColor;
            FontWeight fontWeight3 = fontWeight2;
            long fontSize2 = fontSize;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int ignored) {
                    // changed | 1 sets the force bit, so the defaults block is skipped and the
                    // captured values are used as they are. defaultFlags is passed through
                    // unchanged.
                    LiveKickerKt.LiveKicker(text, subtitle, modifier3, backgroundColor, subtitleColor2, fontWeight3,
                            fontSize2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Adapts the generic Function2 call by casting the composer and unboxing the
                    // flags, then returns Unit.
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}

/*
 * Draws a "live" kicker label with Compose: a pulsing dot and uppercase text on a rounded coloured
 * box, optionally followed by a lowercase last-updated note. LiveKicker builds an outer row
 * holding an inner coloured row, and calls BlinkingDot inside that inner row for the dot.
 * BlinkingDot drives size and alpha from one infinite transition and reads them through the two
 * private helpers. Both composables follow the same protocol: per-parameter change flags plus a
 * defaults bitmask, a skip when every argument reports unchanged, and a restart lambda that
 * replays the call with the resolved values. Theme colours, fonts and the default font size come
 * from composition locals.
 */
package selritia.ui.component;

import a0.RoundedCornerShapeKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import com.sylavel.selritia.R;

import d2.ComposeUiNode;

import e1.Alignment;


import logging.AppLogger;


import java.util.Locale;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import o0.TextKt;


import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;

import s0.Applier;
import s0.RecomposeScopeImplKt;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.ScopeUpdateScope;
import s0.State;
import s0.Updater;

import v.Arrangement;
import v.RowKt;
import v.RowScope;
import v.RowScopeInstance;

import v2.TextAlign;

import kotlin.text.StringsKt;

import kotlin.Unit;
import x2.Dp;

import app.selritia.theme.SelriTiaFontSizes;

/**
 * Holds only static composables and helpers; nothing in this class creates an instance of it.
 */
public abstract class LiveKickerRowKt {

    /**
     * Each parameter owns a 3-bit slot in changed and flags, starting at bit 1: dotSize uses mask
     * 14, modifier 112, durationMillis 896 and color 7168. A set bit in defaults means the caller
     * omitted that argument. When the caller's slot is empty, the composer compares the argument
     * with its last value and writes 4 (changed) or 2 (same) into the slot, shifted to that slot's
     * position.
     */
    public static final void BlinkingDot(final float dotSize, Modifier modifier, int durationMillis, long color, Composer composer, final int changed, final int defaults) {
        int flags = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-911441250);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(dotSize) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            flags |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            flags |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultDuration = defaults & 4;
        if (defaultDuration != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= composerStartRestartGroup.changed(durationMillis) ? 256 : 128;
        }
        int defaultColor = defaults & 8;
        if (defaultColor != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerStartRestartGroup.changed(color) ? 2048 : 1024;
        }
        // Skipping requires the masked flags to equal exactly 1170, which is 2 + 16 + 128 + 1024:
        // the "same" mark for all four slots. A "changed" mark leaves that slot's "same" bit
        // clear, so the comparison fails and the body runs.
        if ((flags & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this non-skipping path, so a skipped call never needs
            // them.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultDuration != 0) {
                // An omitted duration becomes 1300 ms per pulse.
                durationMillis = 1300;
            }
            color = defaultColor != 0 ? Color.Companion.i() : color;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-911441250, flags, -1, "com.sylavel.selritia.ui.component.BlinkingDot (LiveKickerRow.kt:96)");
            }
            // Both animated values below are created from this one transition with the same
            // duration and the Restart mode, so growth and fade stay in step.
            p.u0_2 infiniteTransition = p.v0_2.c(null, composerStartRestartGroup, 0, 1);
            Object dpBoxImpl = Dp.d(Dp.constructorImpl(0));
            Object dpBoxImpl2 = Dp.d(dotSize);
            p.x1_2 vectorConverter = p.z1_2.g(androidx.compose.ui.unit.Dp.Companion);
            Object tweenSpec = p.j_2.l(durationMillis, 0, null, 6, null);
            p.g1_2 restart = p.g1_2.Restart;
            p.t0_2 infiniteRepeatableSpec = p.j_2.e(tweenSpec, restart, 0L, 4, null);
            int transitionStable = p.u0_2.f;
            int specStable = p.t0_2.d;
            // The dot grows from zero to its full size while fading slightly, then restarts.
            State stateAnimateValue = p.v0_2.b(infiniteTransition, dpBoxImpl, dpBoxImpl2, vectorConverter, infiniteRepeatableSpec, null, composerStartRestartGroup, flags << 6 & 896 | (transitionStable | 4144) | specStable << 12, 16);
            // Alpha runs from 1.0 down to 0.7 over durationMillis, then jumps back to 1.0 when the
            // cycle restarts.
            State stateAnimateFloat = p.v0_2.a(infiniteTransition, 1.0f, 0.7f, p.j_2.e(p.j_2.l(durationMillis, 0, null, 6, null), restart, 0L, 4, null), null, composerStartRestartGroup,
                    transitionStable | 432 | specStable << 9, 8);
            // The outer box is fixed at dotSize, so the inner circle can grow from 0 without
            // changing the space the dot takes in the row.
            Modifier modifierSize = SizeKt.q(modifier2, dotSize);
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Standard layout-node emission: check the applier, then create a node on first
            // insertion or reuse the existing one. After that the code sets the measure policy,
            // locals, key hash and modifier through the updater. startNode must be matched by the
            // endNode below.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor, measurePolicyBox, companion.getSetMeasurePolicy());
            Updater.c(composerConstructor, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> block = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids re-applying an identical value every recomposition.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), block);
            }
            Updater.c(composerConstructor, modifierMaterializeModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The inner circle applies alpha first, then fills with color using 100 percent
            // rounded corners, and takes the animated size. For dotSize 8 dp it grows from 0 to 8
            // dp each cycle.
            BoxKt.a(SizeKt.q(BackgroundKt.d(i1.a_2.a(Modifier.Companion,
                    alpha(stateAnimateFloat)), color, RoundedCornerShapeKt.RoundedCornerShape(100), 0, null), dotSize(stateAnimateValue)), composerStartRestartGroup, 0);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup yields null when there is no recompose scope to update; in that case no
        // replay lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final int durationMillis2 = durationMillis;
            final long color2 = color;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    // Setting bit 0 of changed marks this as a replay, and the captured modifier,
                    // duration and colour are the already-resolved values.
                    LiveKickerRowKt.BlinkingDot(dotSize, modifier3, durationMillis2, color2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Reading the State value during composition ties this composable to every animation frame;
     * the State is expected to hold a Dp.
     */
    private static final float dotSize(State state) {
        return ((androidx.compose.ui.unit.Dp) state.getValue()).getValue();
    }

    /**
     * Same pattern as dotSize, for the Float alpha state.
     */
    private static final float alpha(State state) {
        return ((Float) state.getValue()).floatValue();
    }

    /**
     * text must be non-null; lastUpdated may be null or blank, and then the trailing label is
     * skipped. Slots: text mask 14, lastUpdated 112, modifier 896, backgroundColor 7168,
     * lastUpdatedColor 57344, fontWeight 458752, fontSize 3670016. defaults bits 16 and 64 pull
     * lastUpdatedColor and fontSize from the theme.
     */
    public static final void LiveKicker(final String text, final String lastUpdated, Modifier modifier, final long backgroundColor, long lastUpdatedColor, FontWeight fontWeight, long fontSize,
            Composer composer, final int changed, final int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2103227062);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerStartRestartGroup.changed(lastUpdated) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            flags |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            flags |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerStartRestartGroup.changed(backgroundColor) ? 2048 : 1024;
        }
        // With a theme default, the slot is marked 8192 without comparing, because the real colour
        // is not known until it is read from the composition local below. The same applies to
        // fontSize at the next check.
        if ((57344 & changed) == 0) {
            flags |= (defaults & 16) == 0 && composerStartRestartGroup.changed(lastUpdatedColor) ? 16384 : 8192;
        }
        int defaultFontWeight = defaults & 32;
        FontWeight fontWeight2;
        if (defaultFontWeight != 0) {
            flags |= 196608;
            fontWeight2 = fontWeight;
        } else if ((458752 & changed) == 0) {
            fontWeight2 = fontWeight;
            flags |= composerStartRestartGroup.changed(fontWeight) ? 131072 : 65536;
        } else {
            fontWeight2 = fontWeight;
        }
        if ((3670016 & changed) == 0) {
            flags |= (defaults & 64) == 0 && composerStartRestartGroup.changed(fontSize) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the "same" mark in all seven
        // slots.
        if ((2995931 & flags) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // A fresh call (bit 0 clear) or invalid stored defaults recomputes every omitted
            // argument. A replay from the restart lambda keeps the values it already carries.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                if (defaultModifier != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 16) != 0) {
                    lastUpdatedColor = ((app.selritia.theme.SelriTiaDesignToken) composerStartRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(composerStartRestartGroup), 0);
                    // -57345 is ~57344. It clears the lastUpdatedColor slot so the Text receiving
                    // the theme colour compares it itself instead of trusting a "same" mark.
                    flags &= -57345;
                }
                if (defaultFontWeight != 0) {
                    fontWeight2 = FontWeight.Companion.a();
                }
                if ((defaults & 64) != 0) {
                    fontSize = ((SelriTiaFontSizes) composerStartRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getKickerFontSize();
                    // -3670017 is ~3670016, clearing the fontSize slot for the same reason.
                    flags &= -3670017;
                }
            } else {
                // On a replay the defaults group is skipped, but the slots for theme-derived
                // values are still cleared so the flags passed down match the fresh-call case.
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    flags &= -57345;
                }
                if ((defaults & 64) != 0) {
                    flags &= -3670017;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103227062, flags, -1, "com.sylavel.selritia.ui.component.LiveKicker (LiveKickerRow.kt:47)");
            }
            // The outer row gets a plain modifier; the caller's modifier goes to the inner
            // coloured box instead (see modifierBackground).
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.e_2 start = arrangement.g();
            Alignment.a_2 alignmentCompanion = Alignment.Companion;
            // Outer row: the kicker box followed by the optional last-updated label.
            MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(start, alignmentCompanion.l(), composerStartRestartGroup, 0);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor, measurePolicyRow, companion.getSetMeasurePolicy());
            Updater.c(composerConstructor, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> block = companion.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), block);
            }
            Updater.c(composerConstructor, modifierMaterializeModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float spacingSmall = 4;
            // 4 dp serves as both the background corner radius and the dot's padding.
            Modifier modifierBackground = BackgroundKt.d(modifier2, backgroundColor, RoundedCornerShapeKt.c(Dp.constructorImpl(spacingSmall)), 0, null);
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            // Inner row: blinking dot and kicker text on the coloured background.
            MeasurePolicy measurePolicyKickerRow = RowKt.rowMeasurePolicy(arrangement.b(), verticalAlignment, composerStartRestartGroup, 54);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = Updater.a(composerStartRestartGroup);
            Updater.c(composerConstructor2, measurePolicyKickerRow, companion.getSetMeasurePolicy());
            Updater.c(composerConstructor2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> block2 = companion.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), block2);
            }
            Updater.c(composerConstructor2, modifierMaterializeModifier2, companion.getSetModifier());
            float spacingLarge = 8;
            // An 8 dp dot. defaults 12 = 4 | 8 leaves duration at 1300 ms and uses the default
            // colour. changed 54 = 6 | 48 fills the dotSize and modifier slots, so BlinkingDot
            // never compares them.
            BlinkingDot(Dp.constructorImpl(spacingLarge), PaddingKt.k(modifierCompanion, Dp.constructorImpl(spacingSmall), 0.0f, 2, null), 0, 0L, composerStartRestartGroup, 54,
                    12);
            float endPadding = Dp.constructorImpl(spacingLarge);
            float spacingTiny = 2;
            // The 2 dp and 8 dp paddings keep the text away from the coloured box's edge next to
            // the dot.
            Modifier modifierPadding = PaddingKt.m(modifierCompanion, 0.0f, Dp.constructorImpl(spacingTiny), endPadding,
                    Dp.constructorImpl(spacingTiny), 1, null);
            Locale locale = Locale.ROOT;
            // Locale.ROOT gives locale-independent case mapping, so "live" always becomes "LIVE"
            // whatever the device language.
            String strUpperCase = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            FontFamily kickerFontFamily = ((app.selritia.theme.SelriTiaDesignToken) composerStartRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
            // The kicker text always uses this fixed weight and the secondary font family; the
            // fontWeight argument only reaches the last-updated label.
            FontWeight kickerFontWeight = FontWeight.Companion.a();
            FontStyle.a_2 fontStyleCompanion = FontStyle.Companion;
            int kickerFontStyle = fontStyleCompanion.b();
            long kickerTextColor = ((app.selritia.theme.SelriTiaDesignToken) composerStartRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(composerStartRestartGroup), 0);
            FontStyle fontStyleBoxImpl = FontStyle.c(kickerFontStyle);
            // Shifting right by 9 moves fontSize's slot (3670016) onto mask 7168, which is the
            // slot of Text's fourth argument, its font size.
            int fontSizeFlags = flags >> 9 & 7168;
            // 196608 marks Text's weight slot the same way an omitted default is marked here,
            // since the weight is a constant.
            TextKt.b(strUpperCase, modifierPadding, kickerTextColor, fontSize, fontStyleBoxImpl, kickerFontWeight, kickerFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, fontSizeFlags | 196608, 0,
                    130944);
            composerStartRestartGroup.endNode();
            // The optional label sits in its own replaceable group, so the composer can insert or
            // drop it when lastUpdated switches between blank and non-blank.
            composerStartRestartGroup.startReplaceableGroup(-1029899751);
            if (lastUpdated != null && !StringsKt.isBlank(lastUpdated)) {
                // Logged on every composition in which the label is shown.
                AppLogger.INSTANCE.d("lastUpdateAt: " + lastUpdated);
                Modifier modifierAlign = rowScope.align(SizeKt.z(SizeKt.D(modifierCompanion,
                        null, false, 3, null), null, false, 3, null), alignmentCompanion.i());
                String strStringResource = g2.i_2.a(com.sylavel.selritia.R$string.last_updated, composerStartRestartGroup, 0);
                String strToLowerCase = lastUpdated.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                // For example, lastUpdated "2 MIN AGO" becomes "2 min ago", appended after the
                // last_updated string resource and one space.
                String lastUpdatedText = strStringResource + " " + strToLowerCase;
                FontFamily lastUpdatedFontFamily = ((app.selritia.theme.SelriTiaDesignToken) composerStartRestartGroup.consume(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                int lastUpdatedFontStyle = fontStyleCompanion.b();
                int textAlign = TextAlign.Companion.a();
                // flags >> 6 & 896 moves lastUpdatedColor's slot (57344) onto Text's colour slot.
                // fontWeight's slot (458752) already lines up with Text's weight argument, so it
                // passes through unchanged.
                TextKt.b(lastUpdatedText, modifierAlign, lastUpdatedColor, fontSize, FontStyle.c(lastUpdatedFontStyle), fontWeight2, lastUpdatedFontFamily, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null,
                        composerStartRestartGroup, flags >> 6 & 896 | fontSizeFlags | flags & 458752, 0, 130432);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the outer row; the inner row was closed before the optional group so the
            // label becomes its sibling, not a child of the coloured box.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope exists, the lambda captures the theme-resolved colour and size and the
        // resolved modifier and weight, so a replay does not need to resolve them again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final long lastUpdatedColor2 = lastUpdatedColor;
            final FontWeight fontWeight3 = fontWeight2;
            final long fontSize2 = fontSize;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            scopeUpdateScopeEndRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Passing changed | 1 routes the replay through the branch that keeps these
                    // captured values rather than recomputing defaults.
                    LiveKickerRowKt.LiveKicker(text, lastUpdated, modifier3, backgroundColor, lastUpdatedColor2, fontWeight3, fontSize2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}

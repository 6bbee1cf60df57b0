/*
 * Lays out one weather line as a row. The row holds an optional icon with an 8 dp gap, the current
 * temperature, a minimum group with a down arrow, a maximum group with an up arrow, and the date,
 * with 8 dp spacers between the last four. Change tracking uses three bits per parameter plus a
 * defaults bitmask that marks parameters as defaulted; only a defaulted modifier is replaced, by
 * the Modifier companion. A restart lambda calls the function again with the captured arguments
 * and the same defaults.
 */
package app.ui.composables;

import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;

import carousel.news.ScalableTextKt;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.ColorResources_androidKt;
import g2.PainterResources_androidKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;

import q.ImageKt;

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
import v.SpacerKt;

import kotlin.Unit;
import x2.Dp;

public abstract class WeatherBlockItemKt {
    /**
     * Slots are modifier bits 1-3, temperature 4-6, minTemp 7-9, maxTemp 10-12, date 13-15 and
     * iconRes 16-18; the defaults bits 1, 2, 4, 8, 0x10 and 0x20 belong to them in the same order.
     */
    public static final void WeatherBlockItem(Modifier modifier, String temperature, String minTemp, String maxTemp,
            String date, int iconRes, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // A null string throws here; modifier and iconRes are not checked.
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        Intrinsics.checkNotNullParameter(minTemp, "minTemp");
        Intrinsics.checkNotNullParameter(maxTemp, "maxTemp");
        Intrinsics.checkNotNullParameter(date, "date");
        Composer restartComposer = composer.j(1327597641);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // A defaulted modifier marks its slot with 6 and keeps the passed value until the
        // non-skipping branch swaps in the companion.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // The modifier and the strings are checked with V, while iconRes, an int, uses d; each
            // check stores 4 or 2 in its slot, as in 32 or 16 for temperature.
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // A defaulted parameter marks its slot with 6 shifted into place: 0x30 is 6 << 3,
            // 0x180 is 6 << 6, and so on.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(temperature) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(minTemp) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.V(maxTemp) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.V(date) ? 16384 : 8192;
        }
        int iconFlags;
        if ((defaults & 0x20) != 0) {
            // 196608 is 6 << 15, 131072 is 4 << 15 and 65536 is 2 << 15.
            iconFlags = 196608;
            dirty |= iconFlags;
        } else if ((0x70000 & changed) == 0) {
            iconFlags = restartComposer.d(iconRes) ? 131072 : 65536;
            dirty |= iconFlags;
        }
        // Nothing changed and skipping is allowed: reuse the previous output
        if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
            // Mask 0x5b6db keeps bit 0 and the outer bits of all six slots, so the test above
            // passes only when every slot reads 2: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
            restartComposer.M();
        } else {
            if (modifierDefaulted != 0) {
                // The companion replaces the modifier only in this branch, so after a skipped pass
                // currentModifier still holds the value passed in.
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1327597641, dirty, -1,
                        "com.sylavel.handset.ui.composables.WeatherBlockItem (WeatherBlockItem.kt:33)");
            }
            Alignment.a_2 alignment = Alignment.a;
            Alignment.Vertical centerVertically = alignment.i();
            Arrangement arrangement = Arrangement.a;
            Arrangement.f_2 rowArrangement = arrangement.b();
            // The modifier slot's bits are shifted out, so rowFlags is 0x36 for any slot value;
            // for example, slot value 4 gives (4 | 0x1b0) >> 3 = 0x36, and the two masks pass 0x30
            // | 0x6 = 54 to RowKt.b.
            int rowFlags = (dirty & 0xe | 0x1b0) >> 3;
            MeasurePolicy rowPolicy = RowKt.b(rowArrangement, centerVertically, restartComposer,
                    rowFlags & 0x70 | rowFlags & 0xe);
            int rowKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.r();
            Modifier rowModifier = ComposedModifierKt.e(restartComposer, currentModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0 rowFactory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.s();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, uiNode.e());
            Updater.c(rowUpdater, rowLocals, uiNode.g());
            Function2 rowSetKeyHash = uiNode.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowModifier, uiNode.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            restartComposer.W(-676405258);
            // The weather icon is only shown when a drawable is given
            if (iconRes != 0) {
                // dirty >> 15 & 0xe moves the iconRes slot into bits 1-3 for c; for example,
                // 131072 becomes 4.
                ImageKt.Image(PainterResources_androidKt.c(iconRes, restartComposer, dirty >> 15 & 0xe), "Weather", null,
                        null, null, 0.0F, null, restartComposer, 56, 124);
                // The 8 dp gap belongs to the icon, so an item without an icon starts directly
                // with the temperature.
                SpacerKt.a(SizeKt.v(androidx.compose.ui.e_2.a_5, Dp.h(8)), restartComposer, 6);
            }
            restartComposer.Q();
            // The temperature has its own style in natural_700; dirty >> 3 & 0xe passes on its
            // slot, so 32 becomes 4.
            ScalableTextKt.ScalableText(temperature, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null,
                    TextStyle.c(TextStyles.temperature(),
                            ColorResources_androidKt.a(R.color.natural_700, restartComposer, 6), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null),
                    restartComposer, dirty >> 3 & 0xe, 0, 32766);
            Modifier companion = androidx.compose.ui.e_2.a_5;
            // One 8 dp value serves the three spacers between the temperature, the two groups and
            // the date.
            float spacing = 8;
            SpacerKt.a(SizeKt.v(companion, Dp.h(spacing)), restartComposer, 6);

            // Minimum temperature with a down arrow
            Alignment.Vertical minAlignment = alignment.i();
            // Each min and max group is a nested row that holds the value text followed by its
            // arrow.
            MeasurePolicy minPolicy = RowKt.b(arrangement.g(), minAlignment, restartComposer, 48);
            int minKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap minLocals = restartComposer.r();
            Modifier minModifier = ComposedModifierKt.e(restartComposer, companion);
            Function0 minFactory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(minFactory);
            } else {
                restartComposer.s();
            }
            Composer minUpdater = Updater.a(restartComposer);
            Updater.c(minUpdater, minPolicy, uiNode.e());
            Updater.c(minUpdater, minLocals, uiNode.g());
            Function2 minSetKeyHash = uiNode.b();
            if (minUpdater.h() || !Intrinsics.areEqual(minUpdater.B(), minKeyHash)) {
                minUpdater.t(minKeyHash);
                minUpdater.P(minKeyHash, minSetKeyHash);
            }
            Updater.c(minUpdater, minModifier, uiNode.f());
            // minTemp's slot reaches ScalableText through dirty >> 6 & 0xe, so 256 becomes 4.
            ScalableTextKt.ScalableText(minTemp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.c(TextStyles.weatherDetail(),
                            ColorResources_androidKt.a(R.color.natural_900, restartComposer, 6), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null),
                    restartComposer, dirty >> 6 & 0xe, 0, 32766);
            // The arrow is tinted natural_900 to match the minimum text.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_weather_arrow_down_white, restartComposer, 6),
                    "Weather", null, ColorResources_androidKt.a(R.color.natural_900, restartComposer, 6),
                    restartComposer, 56, 4);
            // Ends the minimum row, so the following spacer and the maximum group return to the
            // outer row.
            restartComposer.v();
            SpacerKt.a(SizeKt.v(companion, Dp.h(spacing)), restartComposer, 6);

            // Maximum temperature with an up arrow
            Alignment.Vertical maxAlignment = alignment.i();
            MeasurePolicy maxPolicy = RowKt.b(arrangement.g(), maxAlignment, restartComposer, 48);
            int maxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap maxLocals = restartComposer.r();
            Modifier maxModifier = ComposedModifierKt.e(restartComposer, companion);
            Function0 maxFactory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(maxFactory);
            } else {
                restartComposer.s();
            }
            Composer maxUpdater = Updater.a(restartComposer);
            Updater.c(maxUpdater, maxPolicy, uiNode.e());
            Updater.c(maxUpdater, maxLocals, uiNode.g());
            Function2 maxSetKeyHash = uiNode.b();
            if (maxUpdater.h() || !Intrinsics.areEqual(maxUpdater.B(), maxKeyHash)) {
                maxUpdater.t(maxKeyHash);
                maxUpdater.P(maxKeyHash, maxSetKeyHash);
            }
            Updater.c(maxUpdater, maxModifier, uiNode.f());
            // maxTemp's slot arrives through dirty >> 9 & 0xe, so 2048 becomes 4.
            ScalableTextKt.ScalableText(maxTemp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.c(TextStyles.weatherDetail(),
                            ColorResources_androidKt.a(R.color.natural_900, restartComposer, 6), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null),
                    restartComposer, dirty >> 9 & 0xe, 0, 32766);
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_weather_arrow_up_white, restartComposer, 6),
                    "Weather", null, ColorResources_androidKt.a(R.color.natural_900, restartComposer, 6),
                    restartComposer, 56, 4);
            restartComposer.v();
            SpacerKt.a(SizeKt.v(companion, Dp.h(spacing)), restartComposer, 6);
            // The date uses the weatherDetail style but in natural_700, like the temperature; its
            // slot comes from dirty >> 12 & 0xe, so 16384 becomes 4.
            ScalableTextKt.ScalableText(date, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyle.c(TextStyles.weatherDetail(),
                            ColorResources_androidKt.a(R.color.natural_700, restartComposer, 6), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                            null, 16777214, null),
                    restartComposer, dirty >> 12 & 0xe, 0, 32766);
            // This last v() closes the outer row opened at the start.
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // Captures the modifier as it stands after the branch above, which is still the passed
            // value if the pass was skipped.
            Modifier finalModifier = currentModifier;
            // Recomposes this item with the same arguments
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // defaults is forwarded unchanged, so a defaulted modifier is again replaced
                    // by the companion on restart.
                    WeatherBlockItemKt.WeatherBlockItem(finalModifier, temperature, minTemp, maxTemp, date, iconRes,
                            nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartGroup());
        }
    }
}

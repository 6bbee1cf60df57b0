/*
 * Renders one news cell of the CarousalNews lazy row for the index the row passes in. It reads
 * that item from the captured list, places a CarousalNewsItem between two 8 dp spacers and hands
 * it a TagLabelContent lambda for the kicker. The styles, the click handler, showLabel and
 * isDarkMode are fixed when CarousalNews builds the object and are shared by every cell.
 */
package carousel.news;

import java.util.List;

import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import a1.ComposableLambdaKt;
import app.model.CarousalNewsItemData;
import k2.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import v.SpacerKt;
import w.LazyItemScope;
import kotlin.Unit;
import x2.Dp;

public final class ItemSlotContent extends Lambda implements Function4 {
    final List $items;
    final TextStyle $kickerStyle;
    final TextStyle $labelStyle;
    final TextStyle $standFirstStyle;
    final Function1 $onClick;
    final boolean $showLabel;
    final boolean $isDarkMode;
    final TextStyle $tagStyle;

    public ItemSlotContent(List items, TextStyle kickerStyle, TextStyle labelStyle, TextStyle standFirstStyle, Function1 onClick, boolean showLabel, boolean isDarkMode, TextStyle tagStyle) {
        super(4);
        this.$items = items;
        this.$kickerStyle = kickerStyle;
        this.$labelStyle = labelStyle;
        this.$standFirstStyle = standFirstStyle;
        this.$onClick = onClick;
        this.$showLabel = showLabel;
        this.$isDarkMode = isDarkMode;
        this.$tagStyle = tagStyle;
    }

    public final void content(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        int $dirty;
        // When the caller has no change info for the scope (mask 14, bits 1 to 3, all zero), the
        // composer is asked: 4 if it changed, 2 if not. The index gets the same treatment in bits
        // 4 to 6, with 32 or 16.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(it) ? 32 : 16;
        }

        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9; 146 = 2 + 16 + 128 means the first three slots
        // are reported unchanged with the force bit clear, so a skipping composer reuses the cell.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }

            // The index is in range because the row's item count is the size of this same list.
            CarousalNewsItemData item = (CarousalNewsItemData) this.$items.get(it);
            $composer.startReplaceableGroup(1363083386);
            Modifier.Companion modifier = Modifier.Companion;
            float spacing = 8;
            SpacerKt.Spacer(SizeKt.v(modifier, Dp.h(spacing)), $composer, 6);
            CharSequence title = item.getKickerText();
            // The kicker row is requested only for kicker text that is neither null nor empty; for
            // example, "" gives false.
            boolean showLabelRow = !(title == null || title.length() == 0);
            CarousalNewsItemKt.CarousalNewsItem(null, item, 0.0F, 0.0F, false, 0, 0, 0.0F, 0.0F, (k2.o0_2) this.$kickerStyle, null, (k2.o0_2) this.$labelStyle, (k2.o0_2) this.$standFirstStyle, null, 0, 0L, 0L, showLabelRow,
                    ComposableLambdaKt.b($composer, -1140847252, true, new TagLabelContent(item, this.$tagStyle)), null, this.$onClick, null, 0.0F, null, this.$showLabel, null,
                    null, this.$isDarkMode, s0.Composer.of($composer), 64, 100663296, 0, 115992061);
            SpacerKt.Spacer(SizeKt.v(modifier, Dp.h(spacing)), $composer, 6);
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.content((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}

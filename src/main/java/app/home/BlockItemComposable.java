/*
 * Renders one block of the home lazy column. renderItem fetches the HomeView.UiBlock at the index
 * from the captured list and draws it with TabletHomeScreenKt.ToUiBlock at HomeBlockDimens' large
 * scale. HomeLazyColumnContent wraps it under key -632812321, which this file's trace event
 * repeats. invoke wraps the runtime composer with Composer.of before delegating.
 */
package app.home;

import w.c_2;
import s0.Composer;
import androidx.compose.runtime.ComposerKt;

import com.sylavel.handset.ui.states.HomeView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

/** Item content that renders one home UI block of the lazy column. */
@SuppressWarnings({"all"})
public final class BlockItemComposable extends Lambda implements Function4 {
    final List blocks;

    public BlockItemComposable(List blocks) {
        super(4);
        this.blocks = blocks;
    }

    public final void renderItem(c_2 $this$items, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 0x6) == 0) {
            $dirty |= $composer.V($this$items) ? 0x4 : 0x2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 0x20 : 0x10;
        }
        // The skip test is the same as CarouselItemContent's: the block is drawn unless $dirty &
        // 0x93 is exactly 0x92 while the composer is skipping.
        if (($dirty & 0x93) != 0x92 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -632812321,
                        $dirty,
                        -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            HomeView.UiBlock block = (HomeView.UiBlock) blocks.get(index);
            $composer.W(-1272834007);
            TabletHomeScreenKt.ToUiBlock(
                    block,
                    HomeBlockDimens.INSTANCE.getScaleLarge(),
                    $composer,
                    (($dirty & 0xe) >> 3) & 0xe,
                    0);
            $composer.Q();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        renderItem(
                (c_2) obj, ((Number) obj1).intValue(), Composer.of((androidx.compose.runtime.Composer) obj2), ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders one entry of the tablet carousel's lazy list. renderItem looks up the Section2 at the
 * given index in the shared list and draws it with LozengesKt.Lozenges, passing the shared
 * selection state and a CarouselItemClickHandler for that section and index. renderCarousel wraps
 * an instance in composableLambdaInstance under key -1091073711, the same key this file's trace
 * event uses. The generic four-argument invoke unboxes the index and change flags before
 * delegating.
 */
package app.fennotia;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import ui.component.LozengesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.recipe.model.Section2;

/** Item content for carousel items: renders a lozenge per section. */
@SuppressWarnings({"all"})
public final class CarouselItemContent extends Lambda implements Function4 {

    final List items;
    // Created once by rememberSaveable in renderCarousel, so every item's Lozenges call receives
    // the same state object.
    final MutableState selectedIndexState;
    final Function5 itemClickCallback;

    public CarouselItemContent(List items, MutableState selectedIndexState, Function5 itemClickCallback) {
        super(4);
        this.items = items;
        this.selectedIndexState = selectedIndexState;
        this.itemClickCallback = itemClickCallback;
    }

    public final void renderItem(LazyItemScope $this$itemsIndexed, int index, Composer realComposer, int $changed) {
        // The renamed members (V/W/Q) are read through the renamed composer that wraps the runtime's.
        s0.Composer $composer = s0.Composer.of(realComposer);
        int $dirty = $changed;
        // A change slot left at zero is filled in from the composer. The scope gets 0x4 when V
        // returns true for it and 0x2 otherwise; the index gets 0x20 or 0x10 in the same way from
        // changed.
        if (($changed & 0x6) == 0) {
            $dirty |= $composer.V($this$itemsIndexed) ? 0x4 : 0x2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 0x20 : 0x10;
        }
        // Drawing is skipped only when $dirty & 0x93 is exactly 0x92 and the composer is skipping.
        // For example, a changed index sets 0x20 instead of 0x10, so the masked value loses 0x10,
        // no longer equals 0x92, and the lozenge is drawn again.
        if (($dirty & 0x93) != 0x92 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1091073711,
                        $dirty,
                        -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            // get throws when the index is outside the list, so the count given to items must
            // equal this list's size. renderCarousel takes both from the same list.
            Section2 sectionItem = (Section2) items.get(index);
            $composer.W(1368348346);
            String title = sectionItem.getTitle() != null ? sectionItem.getTitle() : "";
            LozengesKt.Lozenges(title, index, selectedIndexState,
                    new CarouselItemClickHandler(itemClickCallback, sectionItem, index), $composer,
                    ($dirty & 0x70 | $dirty & 0xe) & 0x70);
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
                (LazyItemScope) obj, ((Number) obj1).intValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws one carousel entry for a lazy list: given an item scope, an index, a composer and change
 * flags, it looks up the utility at that index and hands it, with the shared click handler, to
 * UtilityCarouselContentKt.utilityItem. The four-argument Object form unboxes its arguments and
 * forwards them to the typed form, which does the work.
 */
package app.carousel;

import com.sylavel.api.config.model.Utility;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import w.LazyItemScope;

import kotlin.Unit;
public final class CarouselItemRenderer extends Lambda implements Function4 {
    /**
     * Read by index on every call, so it must hold an entry for each index the list asks for.
     */
    final List<Utility> utilities;
    /**
     * Passed unchanged to every item; it may be null, in which case utilityItem ignores taps.
     */
    final Function1<Utility, Unit> onClick;

    /**
     * The 4 given to super is the lambda's arity, matching the four arguments of invoke.
     */
    public CarouselItemRenderer(List list, Function1 function1) {
        super(4);
        this.utilities = list;
        this.onClick = function1;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        // When the caller has not already reported whether the scope changed, the composer is
        // asked and the answer is merged into the flags.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        // The index gets the same treatment, so a new index marks the item as changed.
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // When the merged flags report nothing changed and the composer allows skipping, the
        // item's previous output is kept and no lookup is done.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // An index outside the list throws here, so the item count given to the list has to equal
        // utilities.size().
        Utility utility = this.utilities.get(i);
        composer.W(-701862074);
        UtilityCarouselContentKt.utilityItem(utility, this.onClick, composer, 8);
        composer.Q();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Erased entry point: each argument is cast or unboxed to its typed form, and Unit is
        // returned because the typed form returns nothing.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}

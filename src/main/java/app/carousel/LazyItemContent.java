/*
 * Draws one entry of a lazy row. It reads the CarouselItem at the given index and passes its image
 * and title to c8.t_2.c, along with a 48 by 48 modifier chain and a click action, then makes a
 * 12-unit w0_2.a call. The list and callback are the ones LazyRowBuilder supplied when it built
 * this lambda. The click action is an ItemClickAction kept in the composer.
 */
package app.carousel;

import androidx.compose.foundation.layout.t_2;

import java.util.List;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import v.w0_2;

import kotlin.Unit;
public final class LazyItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onItemClicked;

    public LazyItemContent(List items, Function1 onItemClicked) {
        super(4);
        this.items = items;
        this.onItemClicked = onItemClicked;
    }

    /**
     * Bits 0x6 of dirty record the itemScope check (4 or 2) and bits 0x30 the index check (32 or
     * 16), but only when the caller left those bits at zero.
     */
    public final void itemContent(w.c_2 itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and bits 0x2, 0x10 and 0x80 are set; for
        // example, changed = 0x80 with both checks false builds 0x82 | 16 = 0x92, which passes if
        // composer.k() is true.
        if ((dirty & 0x93) == 146 && composer.k()) {
            composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            // The list must hold CarouselItem entries; other types cause a class cast failure
            // here.
            carousel.CarouselItem item = (carousel.CarouselItem) this.items.get(index);
            composer.W(-1171894024);
            String imageUrl = item.getImage();
            String name = item.getTitle();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            float size = 48;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.b_2.d(i1.e_2.a(
                    t_2.v(t_2.i(modifierCompanion, x2.h_2.h(size)), x2.h_2.h(size)), a0.g_2.f()), s1_2.b.e(), null,
                    2, null);
            // Remembered click handler, recreated when the callback or item changes
            composer.W(100756265);
            // The non-short-circuit | evaluates both V calls every time, and either reporting true
            // rebuilds the ItemClickAction.
            boolean invalid = composer.V(this.onItemClicked) | composer.V(item);
            Object remembered = composer.B();
            if (invalid || remembered == Composer.a.a()) {
                remembered = new ItemClickAction(this.onItemClicked, item);
                composer.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.Q();
            c8.t_2.c(imageUrl, name, androidx.compose.foundation.d_2.d(imageModifier, false, null, null, onClick, 7,
                    null), null, null, null, null, 0.0F, null, 0, false, null, composer, 0, 0, 4088);
            w0_2.a(t_2.v(modifierCompanion, x2.h_2.h(12)), composer, 6);
            // Pairs with composer.W(-1171894024) above; the W(100756265) and Q() pair for the
            // click handler sits inside it.
            composer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        itemContent((w.c_2) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the trailing lazy-row tile. It builds a modifier from the fixed values 160 and 4 plus
 * itemHeight, wraps onSeeMoreClicked in a cached SeeMoreClickAction, and passes both to
 * VideoCarouselItemKt.SeeMoreItem. The cached action is rebuilt only when callbackChanged is true
 * or the stored value equals Composer.Companion.a().
 */
package app.carousel;

import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;

import w.LazyItemScope;

import kotlin.Unit;
import x2.Dp;

final class CarouselItemContent extends Lambda implements Function3 {
    final float itemHeight;
    final Function0 onSeeMoreClicked;

    CarouselItemContent(float itemHeight, Function0 onSeeMoreClicked) {
        super(3);
        this.itemHeight = itemHeight;
        this.onSeeMoreClicked = onSeeMoreClicked;
    }

    public final void render(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // 81 is 64+16+1, so this test holds only when bit 16 is set and bits 1 and 64 are clear
        // (for example changed = 16 or 18), and k() is also true.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1204113074, changed, -1, "com.sylavel.api.article.ui.composables.VideoCarouselItems.<anonymous>.<anonymous>.<anonymous> (VideoCarouselItem.kt:77)");
            }
            Modifier itemModifier = SizeKt.i(PaddingKt.k(SizeKt.v(Modifier.Companion, Dp.h(160)), Dp.h(4), 0.0F, 2, null), this.itemHeight);
            composer.W(691419025);
            boolean callbackChanged = composer.V(this.onSeeMoreClicked);
            Function0 seeMoreClicked = this.onSeeMoreClicked;
            Object remembered = composer.B();
            // Reusing the stored action keeps SeeMoreItem's click argument the same instance
            // between passes while the callback is unchanged.
            if (callbackChanged || remembered == Composer.Companion.a()) {
                remembered = new SeeMoreClickAction(seeMoreClicked);
                composer.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.Q();
            VideoCarouselItemKt.SeeMoreItem(itemModifier, onClick, composer, 0, 0);

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the trailing carousel cell that CarousalNews adds after its news items: an 8 dp spacer,
 * a CarousalMoreItem built from the carousel's more title, message and callback data, then a 16 dp
 * spacer. It is wrapped with key -926399748 and runs whenever that cell composes.
 */
package carousel.news;

import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.model.CarousalNewsData;
import k2.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.Composer;
import s0.ComposerKt;
import v.SpacerKt;
import w.LazyItemScope;
import kotlin.Unit;
import x2.Dp;

final class ItemContent extends Lambda implements Function3 {
    final CarousalNewsData $carousalData;
    final TextStyle $commentsStyle;
    final TextStyle $videoStyle;
    final Function1 $onMoreClick;

    ItemContent(CarousalNewsData carousalData, TextStyle commentsStyle, TextStyle videoStyle, Function1 onMoreClick) {
        super(3);
        this.$carousalData = carousalData;
        this.$commentsStyle = commentsStyle;
        this.$videoStyle = videoStyle;
        this.$onMoreClick = onMoreClick;
    }

    public final void content(LazyItemScope $this$item, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // 81 keeps bits 0, 4 and 6; only the value 16 (bit 4 alone, force bit 0 clear) lets a
        // skipping composer keep the earlier output.
        if ((it & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-926399748, it, -1, "com.sylavel.commonui.composables.CarousalNews.<anonymous>.<anonymous>.<anonymous> (CarousalNews.kt:137)");
            }

            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.v(modifier, Dp.h(8)), $composer, 6);
            String moreTitle = $carousalData.getMoreItemTitle();
            String moreMessage = $carousalData.getMoreItemMessage();
            Object callbackData = $carousalData.getMoreItemCallbackData();
            // 3056 sets bits 4 to 9 and 11, so the zero, null and false placeholders take
            // CarousalMoreItem's defaults; callbackData and onMoreClick, which is null when
            // CarousalNews got none, are passed through as given.
            CarousalMoreKt.CarousalMoreItem(moreTitle, moreMessage, (k2.o0_2) $commentsStyle, (k2.o0_2) $videoStyle, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, callbackData, false, $onMoreClick, s0.Composer.of($composer), 0, 8, 3056);
            // The closing spacer is 16 dp, against 8 dp before the item.
            SpacerKt.Spacer(SizeKt.v(modifier, Dp.h(16)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Compose content block for a lazy-list item that shows a feedback banner with a localized prompt,
 * the stored padding and the click callback. The list calls invoke with the item scope, composer
 * and change flags; invoke casts them and hands them to renderFeedbackPrompt, which either emits
 * the banner or skips.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import s0.l_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.sylavel.thedailytelegraph.R;

import app.ui.composables.FeedBackBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WatchFeedbackContent extends Lambda implements Function3 {
    final float padding;
    final Function0 onClick;

    WatchFeedbackContent(float padding, Function0 onClick) {
        super(3);
        this.padding = padding;
        this.onClick = onClick;
    }

    public final void renderFeedbackPrompt(LazyItemScope item, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when the flags mark inputs unchanged and the composer allows skipping;
        // skipToGroupEnd then keeps the composition's groups aligned.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-235485571, changed, -1,
                        "com.sylavel.handset.ui.screens.WatchScreen.<anonymous>.<anonymous>.<anonymous> (WatchScreen.kt:210)");
            }
            FeedBackBannerKt.feedBackBanner(StringResources_androidKt.stringResource(R.string.let_us_know_what_you_think_about_dttv, composer, 6), this.padding, this.onClick::invoke, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderFeedbackPrompt((LazyItemScope) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Compose content for the A/B testing variant screen, bound to one AbTestingVariantActivity.
 * renderContent fills the available size and remembers a CloseActivityAction for the activity. It
 * hands both to ViewAbTestingVariantScreen, so the screen's close callback finishes the activity.
 */
package com.sylavel.handset.ui.settings;

import compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import abtesting.variants.ViewAbTestingVariantScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class VariantScreenContent extends Lambda implements Function2 {

    /**
     * The activity whose finish() the close action calls; it is also the key that decides whether
     * the remembered action is rebuilt.
     */
    final AbTestingVariantActivity activity;

    VariantScreenContent(AbTestingVariantActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the composer and the changed argument from the Kotlin function call.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // Same skip test as the outer theme lambda: when the argument masked with 0xb is 2 and the
        // composer is skipping, the group ends without rendering.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1612239768,
                    i,
                    -1,
                    "com.sylavel.handset.ui.settings.AbTestingVariantActivity"
                        + ".onCreate.<anonymous>.<anonymous>"
                        + " "
                        + "(AbTestingVariantActivity.kt:20)");
        }

        androidx.compose.ui.e_2 modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
        // Reuse the close action across recompositions unless the activity instance changed
        composer.startReplaceGroup(-318664118);
        // changedInstance reports whether a different activity object is passed than at the last
        // composition.
        boolean changed = composer.changedInstance(activity);
        AbTestingVariantActivity capturedActivity = activity;
        Object remembered = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that was never written, which is the case on
        // first composition; either that or a changed activity builds a new action.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new CloseActivityAction(capturedActivity);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClose = (Function0) remembered;
        // Closes the replace group opened above; the start and end calls must stay paired or the
        // composer's group structure breaks.
        composer.endReplaceGroup();
        ViewAbTestingVariantScreenKt.ViewAbTestingVariantScreen(modifier, onClose, null,
                s0.Composer.of(composer), 6, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

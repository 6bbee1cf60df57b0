/*
 * Shows the A/B testing variant screen as Compose content. onCreate sets the content to a
 * ThemedContent lambda, which wraps the app theme around a VariantScreenContent lambda bound to
 * this activity. That inner lambda renders the screen and wires its close action to finish the
 * activity.
 */
package com.sylavel.handset.ui.settings;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

public final class AbTestingVariantActivity extends SettingsBaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, as Android requires of onCreate overrides, before any content
        // is set.
        super.onCreate(savedInstanceState);
        // Two-argument lambda that Compose calls with the composer and the changed argument;
        // invoke unboxes both and delegates to renderContent.
        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            public final void renderContent(Composer composer, int i) {
                // Skips only when the changed argument masked with 0xb equals 2 and the composer
                // allows skipping. For example, 2 gives 2 & 0xb = 2 and may skip, while 3 gives 3
                // and always renders.
                if ((i & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                // Trace events are emitted only while a composition trace is running, and the
                // start and end calls must stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -706545532,
                            i,
                            -1,
                            "com.sylavel.handset.ui.settings.AbTestingVariantActivity"
                                    + ".onCreate.<anonymous>"
                                    + " "
                                    + "(AbTestingVariantActivity.kt:19)");
                }
                // Renders AppTheme with false as its first argument and the VariantScreenContent
                // lambda as its content; the composer remembers that lambda, so recompositions
                // reuse it.
                AppThemeKt.AppTheme(
                        false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(
                                -1612239768,
                                true,
                                new VariantScreenContent(
                                        AbTestingVariantActivity.this),
                                composer,
                                54),
                        composer,
                        48,
                        1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Passes null as the parent composition and a lambda instance keyed with the same integer
        // as the trace start above.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-706545532, true, new ThemedContent()));
    }
}

/*
 * Holds one shared composable lambda for the back-arrow icon. backArrowLambda wraps
 * BackIconComposable.INSTANCE under a fixed key, and invoke unpacks the composer and change flags
 * before calling renderBackIcon.
 */
package com.app.singlewebview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.app.singlewebview.R$drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l1.s1_2;

import o0.q0_2;

public final class WebViewComposables {

    public static final WebViewComposables INSTANCE = new WebViewComposables();

    /**
     * Built once at class load with key -244854039, which also tags the trace events in
     * renderBackIcon.
     */
    public static Function2 backArrowLambda = ComposableLambdaKt.composableLambdaInstance(-244854039, false, BackIconComposable.INSTANCE);

    public final Function2 getBackArrowLambda() {
        return backArrowLambda;
    }

    // Composable body that draws the back arrow icon.
    static final class BackIconComposable extends Lambda implements Function2 {

        public static final BackIconComposable INSTANCE = new BackIconComposable();

        BackIconComposable() {
            // Arity 2 matches Function2: a Composer and an int of change flags.
            super(2);
        }

        public final void renderBackIcon(Composer p1, int p2) {
            // When the masked change flags equal 2 and the composer is skipping, the body is not
            // run and skipToGroupEnd moves past this group instead.
            if (((p2 & 11) != 2 || !p1.getSkipping())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-244854039, p2, -1, "com.app.singlewebview.ui.ComposableSingletons$WebViewActivityKt.lambda-1.<anonymous> (WebViewActivity.kt:41)");
                }
                int drawableId = R$drawable.baseline_arrow_back_24;
                Painter painter = PainterResources_androidKt.painterResource(drawableId, p1, 0);
                long iconColor = s1_2.b.i();
                q0_2.a(painter, "Back", null, iconColor, p1, 3128, 4);
                // traceEventEnd runs only if tracing is still in progress at the end, pairing it
                // with the start event.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            p1.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The change flags arrive boxed, so they are read through Number before being passed
            // on.
            renderBackIcon((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

    }

}

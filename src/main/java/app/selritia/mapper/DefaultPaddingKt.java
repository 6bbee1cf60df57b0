package app.selritia.mapper;

import android.content.Context;

import compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import compose.material3.windowsizeclass.WindowSizeClass;
import compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.android.util.UiUtils;

/**
 * Computes a horizontal padding value from the current window's width size class: 16 for compact,
 * 32 for medium and 128 for any other class. windowSizeClass takes the composition's LocalContext,
 * resolves it to an activity through UiUtils.findActivity, and sizes that activity's window.
 * defaultHorizontalPadding builds on windowSizeClass. Both are composable helpers that wrap their
 * work in a replace group with optional trace events, so they must be called during composition
 * with a live Composer.
 */
public abstract class DefaultPaddingKt {
    public static final float defaultHorizontalPadding(Composer composer, int changed) {
        // Each start group call must be matched by endReplaceGroup before returning. The fixed key
        // gives this group a stable identity across recompositions.
        composer.startReplaceGroup(-196004712);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-196004712, changed, -1, "com.sylavel.selritia.util.getDefaultHorizontalPadding (DefaultPadding.kt:25)");
        }
        int widthSizeClass = windowSizeClass(composer, 0).getWidthSizeClass();
        WindowWidthSizeClass.Companion companion = WindowWidthSizeClass.Companion;
        // Expanded widths, and any class that is neither compact nor medium, fall through to 128.
        float padding = WindowWidthSizeClass.equalsImpl0(widthSizeClass, companion.getCompact()) ? 16f : WindowWidthSizeClass.equalsImpl0(widthSizeClass, companion.getMedium()) ? 32f : 128f;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return padding;
    }

    public static final WindowSizeClass windowSizeClass(Composer composer, int changed) {
        composer.startReplaceGroup(-201338588);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-201338588, changed, -1, "com.sylavel.selritia.util.windowSizeClass (DefaultPadding.kt:13)");
        }
        // The size class is recomputed for the resolved activity's window on each call during
        // composition.
        WindowSizeClass sizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(UiUtils.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return sizeClass;
    }
}

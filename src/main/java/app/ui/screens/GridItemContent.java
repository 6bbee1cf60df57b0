/*
 * Supplies the content for each grid cell. The grid calls the four-argument invoke with a box
 * scope, a video item, a composer and a changed-flags int. Each call renders one
 * SubIndexVideoGridItem for that item, using the stored window size class and click handler.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.sylavel.handset.ui.states.VideoItem;

import app.ui.composables.SubIndexVideoGridItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

final class GridItemContent extends Lambda implements Function4 {
    final compose.material3.windowsizeclass.WindowSizeClass windowSizeClass;
    final Function1 clickHandler;

    GridItemContent(compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, Function1 clickHandler) {
        super(4);
        this.windowSizeClass = windowSizeClass;
        this.clickHandler = clickHandler;
    }

    public final void renderGridItem(androidx.compose.foundation.layout.BoxScope gridItems, VideoItem videoItem, s0.l_2 composer, int i) {
        // Trace start and end are each guarded by the same check, so no trace event is emitted
        // when tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2116854053, i, -1, "com.sylavel.handset.ui.screens.SeeMoreItemScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SeeMoreItemScreen.kt:125)");
        }
        SubIndexVideoGridItemKt.SubIndexVideoGridItem(videoItem, windowSizeClass, clickHandler, composer, 8, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed through Number, and the call always returns Unit.
        renderGridItem((androidx.compose.foundation.layout.BoxScope) obj, (VideoItem) obj2, (s0.l_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}

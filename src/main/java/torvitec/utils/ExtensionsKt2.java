/*
 * Gathers Compose and Android helpers: a brush mask modifier, an Activity lookup through wrapped
 * contexts, width and orientation checks, a list-end visibility check and a lifecycle-event state.
 * The size-class helpers reach the Activity through findActivity on the composition's local
 * context, so they throw when no Activity backs that context. rememberLifecycleEvent keeps a
 * remembered MutableState and registers an observer inside a DisposableEffect keyed on the owner.
 * The effect returns a LifecycleObserverHandle, so the observer is removed when the effect leaves
 * composition or the owner changes; the observer writes each event through updateLifecycleEvent.
 */
package torvitec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import compose.material3.windowsizeclass.WindowSizeClass;
import compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import s0.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Brush;
import compose.ui.graphics.CompositingStrategy;
import compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ExtensionsKt2 {

    /**
     * Public entry used by the observer lambda in rememberLifecycleEvent to reach the private
     * setter.
     */
    public static final void updateLifecycleEvent(MutableState state, Lifecycle.Event event) {
        setLifecycleEvent(state, event);
    }

    // Draws the content into an offscreen layer and blends the brush over it.
    public static final Modifier drawWithBrush(Modifier modifier, Brush brush) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(brush, "brush");
        final class DrawWithBrushBlock extends Lambda implements Function1 {
            DrawWithBrushBlock() {
                super(1);
            }

            /**
             * Draws the children first, then paints the brush as a rectangle in DstIn mode, which
             * keeps existing pixels only in proportion to the brush's alpha, so a gradient brush
             * fades the content out.
             */
            public final void draw(ContentDrawScope drawScope) {
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                drawScope.drawContent();
                DrawScope.drawRect(drawScope, brush, 0L, 0L, 0.0F, null, null, BlendMode.Companion.getDstIn(), 62, null);
            }

            @Override
            public Object invoke(Object o) {
                draw((ContentDrawScope) o);
                return Unit.INSTANCE;
            }
        }

        // The offscreen compositing strategy gives the content its own layer; without it the DstIn
        // blend would also cut into whatever was drawn behind this node instead of only this
        // content.
        return DrawModifierKt.drawWithContent(GraphicsLayerModifierKt.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, CompositingStrategy.Companion.getOffscreen(), 65535, null), new DrawWithBrushBlock());
    }

    // Walks the wrapped contexts until an Activity is found.
    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Each wrapper is tested for Activity before it is unwrapped, so an Activity returns at
        // once even though it is itself a ContextWrapper; reaching a context that is not a wrapper
        // ends the loop and the method throws rather than returning null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        }
        throw new IllegalStateException("no activity");
    }

    /**
     * Must run during composition; it recomputes the size class for the Activity behind the local
     * context, and the replace group it opens is closed before returning.
     */
    public static final WindowSizeClass getWidthSizeClass(Composer composer, int changed) {
        composer.startReplaceGroup(-597135948);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-597135948, changed, -1, "com.sylavel.torvitec.utils.getWidthSizeClass (Extensions.kt:54)");
        }
        WindowSizeClass sizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return sizeClass;
    }

    /**
     * Threshold on a raw long: 15 and above count as expanded. Since isMediumWidth accepts 7 and
     * above, every value that passes here also passes there.
     */
    public static final boolean isExpandedWidth(long j) {
        return j > 14L;
    }

    public static final boolean isLandscapeMode(Configuration configuration, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        composer.startReplaceGroup(-1990964608);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1990964608, changed, -1, "com.sylavel.torvitec.utils.isLandscapeMode (Extensions.kt:50)");
        }
        // 2 is the platform's landscape orientation value; portrait, undefined and any other value
        // yield false.
        boolean landscape = configuration.orientation == 2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return landscape;
    }

    public static final boolean isMediumWidth(long j) {
        // Inclusive bound: 7 returns true, 6 returns false.
        return j >= 7L;
    }

    /**
     * Treats both medium and expanded width classes as tablet, so only a compact width yields
     * false; like getWidthSizeClass, it throws when the local context does not lead to an
     * Activity.
     */
    public static final boolean isTablet(Composer composer, int changed) {
        composer.startReplaceGroup(-1050550064);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1050550064, changed, -1, "com.sylavel.torvitec.utils.isTablet (Extensions.kt:40)");
        }
        int widthClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 8).getWidthSizeClass();
        WindowWidthSizeClass.Companion companion = WindowWidthSizeClass.Companion;
        boolean tablet = WindowWidthSizeClass.equalsImpl0(widthClass, companion.getExpanded()) ? true : WindowWidthSizeClass.equalsImpl0(widthClass, companion.getMedium());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return tablet;
    }

    /**
     * True when the last visible item's index equals total count minus i; false when nothing is
     * visible or the last visible item is index 0.
     */
    public static final boolean isLastItemVisible(LazyListState lazyListState, int i) {
        Intrinsics.checkNotNullParameter(lazyListState, "<this>");
        LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
        // Example: with 10 items and i = 1 the result is true only when item 9 is the last one
        // laid out. With one item and i = 1 the target index is 0, which the first clause rejects,
        // so a one-item list never reports true.
        return (lazyListItemInfo == null || lazyListItemInfo.getIndex() != 0) && lazyListItemInfo != null && lazyListItemInfo.getIndex() == lazyListState.getLayoutInfo().getTotalItemsCount() - i;
    }

    public static boolean isLastItemVisible$default(LazyListState state, int i, int i2, Object obj) {
        // When bit 0 of i2 is set, i is replaced by 1 before delegating; obj is not read.
        if ((i2 & 1) != 0) {
            i = 1;
        }
        return isLastItemVisible(state, i);
    }

    // Keeps the latest lifecycle event of the owner while it is in composition.
    public static final Lifecycle.Event rememberLifecycleEvent(LifecycleOwner lifecycleOwner, Composer composer, int changed, int defaults) {
        // Every start of a group here has a matching end on all paths, trace branches included;
        // unbalanced groups would put the composer's slot table out of step.
        composer.startReplaceGroup(1947256542);
        // When bit 0 of defaults is set, the passed owner is replaced by the composition's local
        // lifecycle owner.
        if ((defaults & 1) != 0) {
            lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1947256542, changed, -1, "com.sylavel.torvitec.utils.rememberLifecycleEvent (Extensions.kt:73)");
        }
        composer.startReplaceGroup(-53834700);
        Object remembered = composer.rememberedValue();
        // The state is created once, seeded with ON_ANY, which callers see until the first event
        // arrives, and the same object is reused on every recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf$default(Lifecycle.Event.ON_ANY, null, 2, null);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        composer.endReplaceGroup();
        LifecycleOwner owner = lifecycleOwner;
        final class ObserveLifecycle extends Lambda implements Function1 {
            ObserveLifecycle() {
                super(1);
            }

            private static final void onEvent(MutableState $state$delegate, LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter($state$delegate, "$state$delegate");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                ExtensionsKt2.updateLifecycleEvent($state$delegate, event);
            }

            public final DisposableEffectResult observe(DisposableEffectScope $this$DisposableEffect) {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // Each event is written into the remembered state, so composables that read it
                // recompose when it changes.
                LifecycleEventObserver observer = (source, event) -> onEvent(state, source, event);
                // A newly added observer is sent the events needed to catch up to the lifecycle's
                // current state, so the value leaves ON_ANY right after registration.
                owner.getLifecycle().addObserver(observer);
                LifecycleOwner observedOwner = owner;
                // The handle removes this exact observer from this exact owner when the effect is
                // disposed.
                return new LifecycleObserverHandle(observedOwner, observer);
            }

            @Override
            public Object invoke(Object o) {
                return observe((DisposableEffectScope) o);
            }
        }
        // Keyed on lifecycleOwner: a new owner disposes the old observer and registers a fresh
        // one, while the state is not reset and keeps the old owner's last event until the
        // catch-up events arrive.
        EffectsKt.DisposableEffect(lifecycleOwner, new ObserveLifecycle(), composer, 8);
        // Reading the state during composition subscribes this call site to later changes.
        Lifecycle.Event lifecycleEvent = getLifecycleEvent(state);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return lifecycleEvent;
    }

    private static final Lifecycle.Event getLifecycleEvent(MutableState state) {
        return (Lifecycle.Event) state.getValue();
    }

    private static final void setLifecycleEvent(MutableState state, Lifecycle.Event value) {
        state.setValue(value);
    }

}

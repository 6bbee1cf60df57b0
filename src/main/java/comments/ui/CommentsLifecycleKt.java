/*
 * Composable helper that forwards every lifecycle event of an owner to onEvent, along with the
 * event's source, while the call stays in composition. A DisposableEffect keyed on the owner adds
 * a LifecycleEventObserver when it starts. It returns an ObserverDisposable that removes the
 * observer when the owner changes or the call leaves composition. If the owner is omitted, the
 * current LocalLifecycleOwner is read, and a restart lambda lets Compose re-run the call with the
 * resolved owner.
 */
package comments.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CommentsLifecycleKt {
    public static final void commentsLifecycle(LifecycleOwner lifecycleOwner, final Function2 onEvent, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composer = $composer2.startRestartGroup(-1287139099);
        int defaultMask = $default & 1;
        int $dirty;
        // Bit 1 of $default means the caller left out lifecycleOwner, and that case sets bit 2 in
        // the dirty flags.
        if (defaultMask != 0) {
            $dirty = $changed | 2;
        } else {
            $dirty = $changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }

        // The body is skipped only when the owner was defaulted, the masked flags equal 18 and the
        // composer allows skipping; otherwise the body runs again.
        if (defaultMask == 1 && ($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart the low bit of $changed is set, and if the defaults are still valid,
            // the owner passed in (already resolved on the first pass) is kept.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (defaultMask != 0) {
                    $dirty &= -15;
                }
            } else if (defaultMask != 0) {
                lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                $dirty &= -15;
            }

            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1287139099, $dirty, -1, "com.sylavel.comments.ui.CommentsComposableLifecycle (CommentScreenLifeCycle.kt:13)");
            }

            final LifecycleOwner owner = lifecycleOwner;
            final class ObserverEffect extends Lambda implements Function1 {
                ObserverEffect() {
                    super(1);
                }

                private static final void invoke$lambda$0(Function2 callback, LifecycleOwner source, Lifecycle.Event event) {
                    Intrinsics.checkNotNullParameter(callback, "$onEvent");
                    Intrinsics.checkNotNullParameter(source, "source");
                    Intrinsics.checkNotNullParameter(event, "event");
                    callback.invoke(source, event);
                }

                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    LifecycleEventObserver observer = (source, event) -> {
                        invoke$lambda$0(onEvent, source, event);
                    };
                    owner.getLifecycle().addObserver(observer);
                    LifecycleOwner observedOwner = owner;
                    return new ObserverDisposable(observedOwner, observer);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((DisposableEffectScope) o);
                }
            }

            // Only the owner is the key. A new owner disposes the old observer and adds a fresh
            // one, while a new onEvent with the same owner keeps the observer built around the
            // earlier onEvent.
            EffectsKt.DisposableEffect(lifecycleOwner, new ObserverEffect(), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final LifecycleOwner currentOwner = lifecycleOwner;
            final class ContentBlock extends Lambda implements Function2 {
                ContentBlock() {
                    super(2);
                }

                public final void invoke(Composer $composer, int recomposeFlags) {
                    // ORing 1 into the flags marks this as a restart, which sends the defaults
                    // block down the path that keeps the owner.
                    CommentsLifecycleKt.commentsLifecycle(currentOwner, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.updateScope(new ContentBlock());
        }

    }
}

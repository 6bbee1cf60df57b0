/*
 * Shows an ExoPlayer inside a composable and ties its playback to the screen lifecycle.
 * videoSnippetBlock registers a lifecycle observer through a DisposableEffect that turns lifecycle
 * events into named commands for handleEvent (prepare, pause, release) and, when a player is
 * supplied, calls videoSnippetPlayer to draw it. videoSnippetPlayer keeps a remembered readiness
 * flag that a player listener clears, and it hosts a PlayerView inside an aspect-ratio frame
 * through AndroidView. Both functions register a restart lambda so Compose can call them again
 * with the same arguments.
 */
package app.zenbenix;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import b2.MeasurePolicy;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import d2.ComposeUiNode;

import e1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import kotlin.Unit;
public abstract class VideoSnippetBlock {
    public static final void videoSnippetBlock(final String idOrUrl, final String key, final ExoPlayer exoPlayer, final float aspectRatio, final Function3 handleEvent, Composer composer, final int i, final int i2) {
        float f;
        Composer startRestartGroup = composer.startRestartGroup(-1822657400);
        // Bit 8 of i2 marks aspectRatio as omitted, in which case the passed value is ignored; f
        // carries the chosen ratio on to the player and to the restart lambda.
        if ((i2 & 8) != 0) {
            // 16:9 by default
            f = 1.7777778f;
        } else {
            f = aspectRatio;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1822657400, i, -1, "com.example.handset.ui.composables.dalreza.animation.VideoSnippetBlock (VideoSnippetBlock.kt:34)");
        }
        // The lifecycle owner is read from the composition, so the block follows whichever owner
        // hosts it; it is also an effect key below, so a new owner moves the observer.
        Object consume = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) consume;
        // Forwards lifecycle events of the owner to the body player handler while in composition.
        final class LifecycleEffect extends Lambda implements Function1 {
            LifecycleEffect() {
                super(1);
            }

            /**
             * ON_CREATE, ON_RESUME and ON_ANY fall to the default branch and send nothing;
             * ON_PAUSE and ON_STOP both pause, so a pause followed by a stop sends PauseBodyPlayer
             * twice.
             */
            private static final void invoke$handleLifecycleEvent(Function3 handleEvent2, String key2, String idOrUrl2, LifecycleOwner lifecycleOwner2, Lifecycle.Event event) {
                switch (event) {
                    case ON_START:
                        handleEvent2.invoke("PrepareOrChangeBodyMediaItem", key2, idOrUrl2);
                        return;
                    case ON_STOP:
                    case ON_PAUSE:
                        handleEvent2.invoke("PauseBodyPlayer", key2, idOrUrl2);
                        return;
                    case ON_DESTROY:
                        handleEvent2.invoke("ReleaseBodyPlayer", key2, idOrUrl2);
                        return;
                    default:
                        return;
                }
            }

            /**
             * Runs when the effect enters the composition or its keys change. A newly added
             * observer is brought up to the owner's current state, so if the owner is already
             * started, ON_START arrives at once and PrepareOrChangeBodyMediaItem is sent without
             * waiting for a real lifecycle change.
             */
            public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
                    @Override
                    public final void onStateChanged(LifecycleOwner lifecycleOwner2, Lifecycle.Event event) {
                        invoke$handleLifecycleEvent(handleEvent, key, idOrUrl, lifecycleOwner2, event);
                    }
                };
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
                // The disposable receives this same observer instance, the only handle that can
                // unregister it.
                return new LifecycleEffectDisposable(handleEvent, key, idOrUrl, lifecycleOwner, lifecycleEventObserver);
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((DisposableEffectScope) obj);
            }
        }
        // Keyed only on key and lifecycleOwner. Changing key disposes the old effect, which sends
        // ReleaseBodyPlayer for the old key and id, and then registers afresh. A change of idOrUrl
        // or handleEvent alone does not re-run it, so the observer keeps sending the values it
        // captured.
        EffectsKt.DisposableEffect(key, lifecycleOwner, new LifecycleEffect(), startRestartGroup, ((i >> 3) & 14) | 64);
        // With no player, nothing is drawn, but the lifecycle commands above are still sent
        // through handleEvent.
        if (exoPlayer != null) {
            // Passes the already resolved ratio with a default mask of 0, so the player never
            // applies its own default here.
            videoSnippetPlayer(exoPlayer, f, startRestartGroup, ((i >> 6) & 112) | 8, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when Compose has no scope to restart; otherwise the lambda
        // re-invokes this function with the captured arguments, the resolved ratio f2 and the
        // original i2.
        if (endRestartGroup != null) {
            final float f2 = f;
            final class BlockRestart extends Lambda implements Function2 {
                BlockRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    VideoSnippetBlock.videoSnippetBlock(idOrUrl, key, exoPlayer, f2, handleEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new BlockRestart());
        }
    }

    public static final void videoSnippetPlayer(final ExoPlayer exoPlayer, float f, Composer composer, int i, int i2) {
        float f2;
        Composer startRestartGroup = composer.startRestartGroup(-956214237);
        if ((i2 & 2) != 0) {
            // 16:9 by default
            f2 = 1.7777778f;
        } else {
            f2 = f;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-956214237, i, -1, "com.example.handset.ui.composables.dalreza.animation.VideoSnippetPlayer (VideoSnippetBlock.kt:63)");
        }
        startRestartGroup.W(-1560072284);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Empty companion = Composer.Companion;
        // On first composition the slot holds the empty marker, so a new state starting at true is
        // created and stored; later recompositions at this call site reuse it and keep any false
        // already written.
        if (rememberedValue == companion.a()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState<Boolean> mutableState = (MutableState<Boolean>) rememberedValue;
        startRestartGroup.Q();
        // Clears the state once the player is ready and set to play. The listener is attached
        // while this call site is in the composition and removed when it leaves.
        final Player.Listener readyListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3 is Player.STATE_READY; both checks are needed, so a player that is ready but
                // not set to play leaves the flag unchanged.
                if (state == 3 && exoPlayer.getPlayWhenReady()) {
                    VideoSnippetBlock.setReadyState(mutableState, false);
                }
            }
        };
        // Keyed on the player instance: passing a different ExoPlayer removes the listener from
        // the old player and adds it to the new one, so the old player stops writing into this
        // state.
        EffectsKt.DisposableEffect(exoPlayer, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
            exoPlayer.addListener(readyListener);
            return () -> exoPlayer.removeListener(readyListener);
        }, startRestartGroup, 0);
        Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.o(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.e(startRestartGroup, boxModifier);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.a(startRestartGroup);
        Updater.c(updater, measurePolicy, companion2.getSetMeasurePolicy());
        Updater.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when it differs from the one
        // remembered in the node, so an unchanged hash costs nothing on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(updater, materializedModifier, companion2.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier viewModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        final float f3 = f2;
        final class PlayerViewFactory extends Lambda implements Function1 {
            PlayerViewFactory() {
                super(1);
            }

            /**
             * Runs when AndroidView creates the view; with no update lambda passed, a later change
             * of ratio or player is not applied to a view that already exists. The -1 and -2
             * layout values are MATCH_PARENT and WRAP_CONTENT.
             */
            public final FrameLayout invoke(Context context) {
                FrameLayout frameLayout = new FrameLayout(context);
                float f4 = f3;
                ExoPlayer exoPlayer2 = exoPlayer;
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(exoPlayer2);
                // Hides the on-screen playback controls, so the view itself offers no play or
                // pause.
                playerView.setUseController(false);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                AspectRatioFrameLayout aspectRatioFrameLayout = new AspectRatioFrameLayout(context);
                aspectRatioFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                // Resize mode 1 fixes the width and derives the height from the ratio: a frame 360
                // px wide at 1.7777778 becomes about 202 px tall.
                aspectRatioFrameLayout.setResizeMode(1);
                aspectRatioFrameLayout.setAspectRatio(f4);
                aspectRatioFrameLayout.addView(playerView);
                frameLayout.addView(aspectRatioFrameLayout);
                return frameLayout;
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((Context) obj);
            }
        }
        AndroidView_androidKt.AndroidView(new PlayerViewFactory(), viewModifier, null, startRestartGroup, 48, 4);
        startRestartGroup.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final float f4 = f2;
            final class PlayerRestart extends Lambda implements Function2 {
                PlayerRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    VideoSnippetBlock.videoSnippetPlayer(exoPlayer, f4, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new PlayerRestart());
        }
    }

    private static final void setReadyValue(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Public entry used by the ready listener; it delegates to the private setter, which writes
     * the value into the remembered state so that readers of the state recompose.
     */
    public static final void setReadyState(MutableState<Boolean> mutableState, boolean z) {
        setReadyValue(mutableState, z);
    }
}

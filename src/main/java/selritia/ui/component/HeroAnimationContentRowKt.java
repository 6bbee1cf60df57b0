/*
 * Lays out a full-width column holding a video, an optional title line and a one-dp divider.
 * HeroAnimationContentRow builds the column and hands the video to VideoPlayerScreen.
 * VideoPlayerScreen keeps one ExoPlayer per call site across recompositions, shows it through a
 * PlayerView inside an embedded Android view, and returns a PlayerReleaseHandle from an effect so
 * that disposing the handle releases the player. Both functions open a restart group, decide from
 * their argument flags whether to run or skip, and register a lambda that calls them again with
 * the same arguments.
 */
package selritia.ui.component;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.DividerKt;
import o0.TextKt;

import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import v2.TextOverflow;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;


public final class HeroAnimationContentRowKt {
    /**
     * The dirty flags are built argument by argument. A defaulted argument gets a fixed flag, and
     * an argument already flagged in changed is left as given. Any other argument is passed to
     * restartGroup.V, which picks the higher or lower value of that argument's bit group. Caption
     * gets no bit group here.
     */
    public static final void HeroAnimationContentRow(Modifier modifier, final String videoUrl, final String title, final Integer caption, final Integer height, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer restartGroup = Composer.of(composer).j(1304861240);
        int useDefaultModifier = defaults & 1;
        Modifier currentModifier = modifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartGroup.V(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.V(videoUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.V(title) ? 256 : 128;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartGroup.V(height) ? 16384 : 8192;
        }
        // The body runs unless the tracked flags match the single pattern 8338 and
        // restartGroup.k() also holds. When both are met, the else branch calls restartGroup.M()
        // and no child is emitted on this pass.
        if ((41691 & dirty) != 8338 || !restartGroup.k()) {
            if (useDefaultModifier != 0) {
                // The substitution happens only when bit 1 of defaults is set, so an explicit
                // modifier argument is never overwritten.
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1304861240, dirty, -1, "com.sylavel.selritia.ui.component.HeroAnimationContentRow (HeroAnimationContentRow.kt:48)");
            }
            // The chain starts from currentModifier, so whatever modifier the caller passed stays
            // part of the column's modifier.
            Modifier paddedModifier = PaddingKt.m(SizeKt.z(SizeKt.h(currentModifier, 0.0f, 1, null), null, false, 3, null), 0.0f, 0.0f, 0.0f, Dp.h(20), 7, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartGroup, 0);
            int compositeKeyHash = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.r();
            Modifier materialized = ComposedModifierKt.e(restartGroup, paddedModifier);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.i3;
            Function0 factory = nodeCompanion.a();
            // The column node is built through factory only when restartGroup.h() is true.
            // Otherwise restartGroup.s() is called and the factory does not run.
            if (!(restartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.J();
            if (restartGroup.h()) {
                restartGroup.l(factory);
            } else {
                restartGroup.s();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is stored and pushed to the node only when h() is true or the
            // remembered value differs, so a pass with the same hash does not apply it again.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Moves the videoUrl and height flags into the first and second groups of the child's
            // changed. For example, a videoUrl flag of 32 becomes 32 >> 3 = 4, and a height flag
            // of 16384 becomes 16384 >> 9 = 32.
            VideoPlayerScreen(videoUrl, height, restartGroup, ((dirty >> 3) & 14) | ((dirty >> 9) & 112));
            // Together with the Q() call after the if block, this brackets the optional title so
            // its content sits in its own group whether or not title is null.
            restartGroup.W(-90168801);
            // A null title emits no text at all, and the divider follows the video directly.
            if (title != null) {
                Modifier captionModifier = PaddingKt.j(androidx.compose.ui.e_2.a_5, Dp.h(26), Dp.h(8));
                // Both the font family and the text colour come from the design token read through
                // the composition local, so a different token higher in the tree restyles the
                // title.
                FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) restartGroup.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                FontWeight fontWeight = FontWeight.e.a();
                int fontStyle = FontStyle.b.b();
                long fontSize = TextUnitKt.g(14);
                long letterSpacing = TextUnitKt.e(0.75d);
                long lineHeight = TextUnitKt.g(14);
                long textColor = ((app.selritia.theme.SelriTiaDesignToken) restartGroup.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(restartGroup), 0);
                int overflow = TextOverflow.a.b();
                TextKt.b(title, captionModifier, textColor, fontSize, FontStyle.c(fontStyle), fontWeight, fontFamily, letterSpacing, null, null, lineHeight, overflow, false, 2, 0, null, null, restartGroup, 12782640, 3126, 119552);
            }
            restartGroup.Q();
            // The divider fills the width, is one dp tall, and uses the same 26 dp inset value as
            // the title's padding.
            DividerKt.a(BackgroundKt.d(PaddingKt.k(SizeKt.i(SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), Dp.h(1)), Dp.h(26), 0.0f, 2, null), Color.b.d(), null, 2, null), 0.0f, 0L, restartGroup, 6, 6);
            restartGroup.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartGroup.M();
        }
        // The restart lambda passes changed | 1 through RecomposeScopeImplKt.a and captures
        // currentModifier, which already holds the substituted default when bit 1 of defaults was
        // set.
        ScopeUpdateScope scope = restartGroup.o();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class RestartHeroAnimationContentRow extends Lambda implements Function2 {
                RestartHeroAnimationContentRow() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    HeroAnimationContentRowKt.HeroAnimationContentRow(restartModifier, videoUrl, title, caption, height, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartHeroAnimationContentRow());
        }
    }

    /**
     * Only two bit groups are tracked: str in the first and num in the second, matching the
     * shifted flags that HeroAnimationContentRow forwards.
     */
    public static final void VideoPlayerScreen(final String str, final Integer num, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty;
        Composer restartGroup = Composer.of(composer).j(1473141042);
        if ((changed & 14) == 0) {
            dirty = changed | (restartGroup.V(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartGroup.V(num) ? 32 : 16;
        }
        // As in HeroAnimationContentRow, the body is skipped only when the flags equal 18 and
        // restartGroup.k() holds.
        if ((dirty & 91) != 18 || !restartGroup.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1473141042, dirty, -1, "com.sylavel.selritia.ui.component.VideoPlayerScreen (HeroAnimationContentRow.kt:87)");
            }
            Context context = (Context) restartGroup.X(AndroidCompositionLocals_androidKt.g());
            restartGroup.W(-2139000998);
            // The play flag is created once, set to true, and then read back from the same slot on
            // later passes.
            Object playState = restartGroup.B();
            if (playState == Composer.a.a()) {
                playState = SnapshotStateKt.i(Boolean.TRUE, null, 2, null);
                restartGroup.t(playState);
            }
            MutableState playWhenReadyState = (MutableState) playState;
            restartGroup.Q();
            restartGroup.W(-2138998954);
            // urlChanged is read before the player slot, but it matters only when a player already
            // exists. On the first pass the new player is built with the current url, and no
            // second prepare runs.
            boolean urlChanged = restartGroup.V(str);
            Object rememberedPlayer = restartGroup.B();
            // Both remembered values survive recomposition. A later change of str swaps the
            // player's media instead of rebuilding the player.
            if (rememberedPlayer == Composer.a.a()) {
                // Muted, looping player that starts as soon as it is prepared.
                ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
                newPlayer.setMediaItem(MediaItem.fromUri(str == null ? "" : str));
                newPlayer.setVolume(0.0f);
                newPlayer.setRepeatMode(2);
                newPlayer.setPlayWhenReady(shouldPlay(playWhenReadyState));
                newPlayer.prepare();
                newPlayer.play();
                restartGroup.t(newPlayer);
                rememberedPlayer = newPlayer;
            } else if (urlChanged) {
                ExoPlayer reusedPlayer = (ExoPlayer) rememberedPlayer;
                reusedPlayer.setMediaItem(MediaItem.fromUri(str == null ? "" : str));
                // A reused player receives only new media and a prepare call, so the volume,
                // repeat mode and play-when-ready values set when it was built carry over.
                reusedPlayer.prepare();
            }
            final ExoPlayer player = (ExoPlayer) rememberedPlayer;
            restartGroup.Q();
            // Throws if the remembered slot holds null instead of a player.
            Intrinsics.checkNotNull(player);
            Modifier sizeModifier;
            // A null or zero height falls back to 900 as the second size bound, and 250 is always
            // the first. For example, height 400 gives bounds 250 and 400, and height 0 gives 250
            // and 900.
            if (num == null || num.intValue() == 0) {
                sizeModifier = SizeKt.j(androidx.compose.ui.e_2.a_5, Dp.h((float) 250), Dp.h((float) 900));
            } else {
                sizeModifier = SizeKt.j(androidx.compose.ui.e_2.a_5, Dp.h((float) 250), Dp.h((float) num.intValue()));
            }
            // Full width is applied before the size bounds.
            Modifier boxModifier = SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null).f(sizeModifier);
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.o(), false);
            int compositeKeyHash = ComposablesKt.a(restartGroup, 0);
            CompositionLocalMap localMap = restartGroup.r();
            Modifier materialized = ComposedModifierKt.e(restartGroup, boxModifier);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.i3;
            Function0 factory = nodeCompanion.a();
            if (!(restartGroup.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartGroup.J();
            if (restartGroup.h()) {
                restartGroup.l(factory);
            } else {
                restartGroup.s();
            }
            Composer updater = Updater.a(restartGroup);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier viewModifier = SizeKt.z(SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, false, 3, null);
            // The factory wraps a PlayerView in a FrameLayout sized with dpToPx. It attaches the
            // remembered player, so a later url change reaches the screen through that same player
            // object rather than through a new view.
            final class PlayerViewFactory extends Lambda implements Function1 {
                PlayerViewFactory() {
                    super(1);
                }

                public final FrameLayout invoke(Context viewContext) {
                    FrameLayout frame = new FrameLayout(viewContext);
                    ExoPlayer framePlayer = player;
                    float frameHeight = HeroAnimationContentRowKt.dpToPx(Dp.h(250), viewContext);
                    // Width -1 fills the parent. The -2 height is overwritten right away with the
                    // pixel value, truncated by the int cast; for example, 250 dp at density 2.75
                    // gives 687.5, which becomes 687.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
                    params.height = (int) frameHeight;
                    frame.setLayoutParams(params);
                    PlayerView view = new PlayerView(viewContext);
                    view.setPlayer(framePlayer);
                    // Hides the playback controls, so the video plays without on-screen buttons.
                    view.setUseController(false);
                    frame.addView(view);
                    return frame;
                }

                @Override
                public Object invoke(Object p1) {
                    return invoke((Context) p1);
                }
            }
            androidx.compose.ui.viewinterop.e_2.b(new PlayerViewFactory(), viewModifier, null, restartGroup, 48, 4);
            restartGroup.v();
            // The effect returns a PlayerReleaseHandle for the same player the view shows.
            // Disposing that handle ends this call site's player.
            final class ReleasePlayerEffect extends Lambda implements Function1 {
                ReleasePlayerEffect() {
                    super(1);
                }

                public final s0.k0_2 invoke(s0.l0_2 effectScope) {
                    ExoPlayer effectPlayer = player;
                    return new PlayerReleaseHandle(effectPlayer);
                }

                @Override
                public Object invoke(Object p1) {
                    return invoke((s0.l0_2) p1);
                }
            }
            // Unit.INSTANCE is a constant key, so the value never changes between passes.
            s0.o0_2.c(Unit.INSTANCE, new ReleasePlayerEffect(), restartGroup, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartGroup.M();
        }
        ScopeUpdateScope scope = restartGroup.o();
        if (scope != null) {
            final class RestartVideoPlayerScreen extends Lambda implements Function2 {
                RestartVideoPlayerScreen() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    HeroAnimationContentRowKt.VideoPlayerScreen(str, num, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartVideoPlayerScreen());
        }
    }

    /**
     * Reads the remembered flag, which starts as true.
     */
    private static final boolean shouldPlay(MutableState playWhenReadyState) {
        return (Boolean) playWhenReadyState.getValue();
    }

    /**
     * Multiplies by the display density; for example, 250 dp at density 2.0 gives 500 px.
     */
    public static final float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

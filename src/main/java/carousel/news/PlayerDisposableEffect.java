/*
 * Creates the cleanup step for a video card: invoking it with the l0_2 scope returns a
 * ReleasePlayerHandle, whose dispose releases the captured ExoPlayer.
 */
package carousel.news;

import s0.k0_2;
import s0.l0_2;

final class PlayerDisposableEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.media3.exoplayer.ExoPlayer player;

    PlayerDisposableEffect(androidx.media3.exoplayer.ExoPlayer player) {
        super(1);
        this.player = player;
    }

    public final k0_2 invoke(l0_2 $this$DisposableEffect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        return new ReleasePlayerHandle(player);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped invoke must receive an l0_2, or the cast throws.
        return invoke((l0_2) o);
    }
}

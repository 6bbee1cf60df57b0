// Stand-in for ExoPlayer 2's ControlDispatcher: how a media session's commands are put to the player.
package com.google.android.exoplayer2;

public interface ControlDispatcher {
    boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

    boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

    boolean dispatchStop(Player player, boolean reset);
}

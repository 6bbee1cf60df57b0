// Stand-in for ExoPlayer 2's DefaultControlDispatcher: puts each command to the player as it is; a stop with reset also drops
// the player's playlist.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher implements ControlDispatcher {
    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        player.stop();
        if (reset) {
            player.clearMediaItems();
        }
        return true;
    }
}

// Stand-in for ExoPlayer 2's MediaSessionConnector (renamed kh.a_2; K = setPlayer, L = setQueueNavigator):
// transport commands of the media session reach the player.
package kh;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

public class a_2 {
    private final MediaSessionCompat mediaSession;
    private Player player;
    private b_2 queueNavigator;

    public a_2(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void L(b_2 queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    public void K(Player player) {
        this.player = player;
        mediaSession.setCallback(player == null ? null : new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                a_2.this.player.setPlayWhenReady(true);
            }

            @Override
            public void onPause() {
                a_2.this.player.setPlayWhenReady(false);
            }

            @Override
            public void onSkipToQueueItem(long id) {
                a_2.this.player.seekTo((int) id, 0);
            }
        });
    }
}

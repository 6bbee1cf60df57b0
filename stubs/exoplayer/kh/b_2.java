// Stand-in for ExoPlayer 2's TimelineQueueNavigator (renamed kh.b_2): describes the player's items for the media session queue.
package kh;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
    protected final MediaSessionCompat mediaSession;

    public b_2(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    public List<MediaDescriptionCompat> buildQueue(Player player) {
        List<MediaDescriptionCompat> queue = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            queue.add(getMediaDescription(player, i));
        }
        return queue;
    }
}

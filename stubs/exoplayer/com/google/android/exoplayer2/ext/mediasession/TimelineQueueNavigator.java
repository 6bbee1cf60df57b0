// Stand-in for ExoPlayer 2's TimelineQueueNavigator (mediasession extension): publishes the player's playlist as the media
// session's queue, one item per window, described by getMediaDescription; the current window is the active item.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public void onTimelineChanged(Player player) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
    }

    @Override
    public long getActiveQueueItemId(Player player) {
        return player.getMediaItemCount() == 0 ? MediaSessionCompat.QueueItem.UNKNOWN_ID : player.getCurrentMediaItemIndex();
    }
}

// Stand-in for ExoPlayer 2's TimelineQueueEditor (mediasession extension): a queue edit of the media session adds or removes
// the item's media source in the concatenated source that the player plays, and tells the app's queue data adapter.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.Objects;

public final class TimelineQueueEditor implements MediaSessionConnector.QueueEditor {
    private final MediaControllerCompat mediaController;
    private final ConcatenatingMediaSource queueMediaSource;
    private final QueueDataAdapter queueDataAdapter;
    private final MediaSourceFactory sourceFactory;

    public TimelineQueueEditor(MediaControllerCompat mediaController, ConcatenatingMediaSource queueMediaSource,
            QueueDataAdapter queueDataAdapter, MediaSourceFactory sourceFactory) {
        this.mediaController = mediaController;
        this.queueMediaSource = queueMediaSource;
        this.queueDataAdapter = queueDataAdapter;
        this.sourceFactory = sourceFactory;
    }

    /** Adds the item at the end of the queue. */
    @Override
    public void onAddQueueItem(Player player, MediaDescriptionCompat description) {
        MediaSource mediaSource = sourceFactory.createMediaSource(description);
        if (mediaSource != null) {
            int index = queueMediaSource.getSize();
            queueDataAdapter.add(index, description);
            queueMediaSource.addMediaSource(index, mediaSource);
        }
    }

    /** Removes the first item of the session's queue whose media id is the description's. */
    @Override
    public void onRemoveQueueItem(Player player, MediaDescriptionCompat description) {
        List<MediaSessionCompat.QueueItem> queue = mediaController.getQueue();
        if (queue == null) {
            return;
        }
        for (int i = 0; i < queue.size(); i++) {
            if (Objects.equals(queue.get(i).getDescription().getMediaId(), description.getMediaId())) {
                queueDataAdapter.remove(i);
                queueMediaSource.removeMediaSource(i);
                return;
            }
        }
    }

    public interface MediaSourceFactory {
        MediaSource createMediaSource(MediaDescriptionCompat description);
    }

    public interface QueueDataAdapter {
        void add(int position, MediaDescriptionCompat description);

        void remove(int position);

        void move(int from, int to);
    }
}

/*
 * Supplies ExoPlayer's notification with the title, tap intent and artwork of the current item.
 * Title and artwork come from the channel playlist entry at the player's current media item index,
 * so the playlist order has to match the player's queue; the tap intent instead reads an episode
 * key from the media item's tag. Artwork is loaded through PodcastUtils and delivered to the
 * notification through its bitmap callback. Content text is always null.
 */
package app.podcast.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;
import androidx.core.text.HtmlCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.EpisodeKey;

import kotlin.jvm.internal.Ref.ObjectRef;

import podcast.ui.ImageLoadListener;
import podcast.ui.PodcastUtils;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import kotlin.collections.CollectionsKt;

public final class NowPlayingNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final Context context;
    private final ChannelInfo channelInfo;
    private final String tag = "javaClass";

    public NowPlayingNotificationAdapter(Context context, ChannelInfo channelInfo) {

        this.context = context;
        this.channelInfo = channelInfo;
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        // getOrNull yields null for an index outside the playlist instead of throwing.
        MediaDescriptionCompat desc = (MediaDescriptionCompat) CollectionsKt.getOrNull(channelInfo.getPlayList(),
                player.getCurrentMediaItemIndex());
        // Titles may carry HTML markup, so they are converted to plain text in legacy mode.
        return HtmlCompat.fromHtml(String.valueOf(desc != null ? desc.getTitle() : null),
                HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        MediaItem mediaItem = player.getCurrentMediaItem();
        Object mediaTag = null;
        if (mediaItem != null && mediaItem.localConfiguration != null) {
            mediaTag = mediaItem.localConfiguration.tag;
        }
        // When the item, its local configuration or its tag is missing, the tag passed is null; a
        // null key then sends null channel and episode ids to the intent builder.
        EpisodeKey episodeKey = EpisodeKey.Companion.fromTag(mediaTag);

        // Mask 8 makes the fourth argument take its default, so the 0 passed there is ignored.
        Intent intent = PodcastUtils.buildEpisodeIntentWithDefaults(PodcastUtils.INSTANCE, context,
                episodeKey != null ? episodeKey.getChannelId() : null,
                episodeKey != null ? episodeKey.getEpisodeId() : null,
                0, 8, null);

        TaskStackBuilder builder = TaskStackBuilder.i(context);
        builder.b(intent);

        // Request code 0 with FLAG_IMMUTABLE, which Android 12 and later require unless a pending
        // intent is declared mutable.
        PendingIntent pendingIntent = builder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // ObjectRef lets the anonymous listener write into a local; the method returns a bitmap
        // only if loadArtwork calls back before it returns, otherwise null, and the image reaches
        // the notification later through callback.onBitmap.
        final ObjectRef<Bitmap> bitmapRef = new ObjectRef<>();

        MediaDescriptionCompat desc = (MediaDescriptionCompat) CollectionsKt.getOrNull(channelInfo.getPlayList(),
                player.getCurrentMediaItemIndex());
        Uri iconUri = desc != null ? desc.getIconUri() : null;

        PodcastUtils.INSTANCE.loadArtwork(context, String.valueOf(iconUri), new ImageLoadListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
                // A null bitmap is dropped without logging, so the notification gets no large icon
                // for it.
                if (null != bitmap) {
                    bitmapRef.element = bitmap;
                    callback.onBitmap(bitmap);
                }
            }

            @Override
            public void onImageFailed() {
                // Failure is only logged; the callback is never invoked, so the notification keeps
                // no artwork.
                Log.e(tag, "Could not load artwork using url " + iconUri);
            }
        });

        return bitmapRef.element;
    }

    @Override
    public String getCurrentContentText(Player player) {

        return null;
    }
}

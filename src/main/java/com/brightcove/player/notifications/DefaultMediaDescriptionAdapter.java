/*
 * Supplies the notification title, text and large icon for the playing video, reading each from
 * the playback's current video. For the icon, a single static id/icon entry is checked first. On a
 * miss, a background loader fetches the poster (or the thumbnail), scales it, stores it as the new
 * entry and passes it to the callback, while the call itself returns null. The entry is shared by
 * all instances and holds one video at a time.
 */
package com.brightcove.player.notifications;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.playback.MediaPlayback;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.k_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;

import playernotification.PlayerNotifications;

public class DefaultMediaDescriptionAdapter implements PlayerNotifications.DescriptionAdapter {

    private final MediaPlayback<k_2> playback;
    private static final int LARGE_BITMAP_SIZE = 256;
    /**
     * Volatile because the loader thread writes it and the calling thread reads it; it holds at
     * most one id/icon pair.
     */
    private static volatile Pair<String, Bitmap> cachedBitmap;

    private static class LargeIconLoader extends AsyncTask<Video, Void, Bitmap> {
        private final HttpService service = new HttpService();
        private final WeakReference<PlayerNotifications.IconCallback> reference;

        private LargeIconLoader(PlayerNotifications.IconCallback callback) {
            reference = new WeakReference<>(callback);
        }

        @Override
        protected Bitmap doInBackground(Video... videos) {
            // Only a single non-null video is accepted; otherwise null is returned, and
            // onPostExecute still passes that null to the callback.
            if (videos.length != 1 || videos[0] == null) return null;
            Video video = videos[0];
            URI iconUri = getIconUri(video);
            try {
                Bitmap src = service.doImageGetRequest(iconUri);
                // Both sides are forced to 256, so a non-square source is stretched to a square.
                src = Bitmap.createScaledBitmap(src, LARGE_BITMAP_SIZE, LARGE_BITMAP_SIZE, true);
                DefaultMediaDescriptionAdapter.setCachedBitmap(new Pair<>(video.getId(), src));
                return src;
            } catch (IllegalArgumentException | IOException e) {
                // Clearing the entry on failure means the next icon request starts a fresh load.
                DefaultMediaDescriptionAdapter.setCachedBitmap(null);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The callback is weakly held, so if it has been collected the icon is dropped here,
            // though it stays cached for the next request.
            PlayerNotifications.IconCallback callback = reference.get();
            if (callback != null) {
                callback.onIcon(result);
            }
        }

        private URI getIconUri(Video video) {
            URI poster = video.getPosterImage();
            // The poster is preferred; the thumbnail is used only when there is no poster.
            if (poster != null) return poster;
            return video.getThumbnail();
        }

    }

    public DefaultMediaDescriptionAdapter(MediaPlayback<k_2> playback) {
        this.playback = playback;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        Video v = playback.getCurrentVideo();
        return v == null ? null : v.getDescription();
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        Video v = playback.getCurrentVideo();
        return v == null ? null : v.getName();
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotifications.IconCallback callback) {
        Video v = playback.getCurrentVideo();
        // With no current video there is nothing to key on, so no load is started.
        if (v == null) return null;
        Bitmap cached = getCachedBitmap(v);
        if (cached != null) {
            return cached;
        }
        new LargeIconLoader(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, playback.getCurrentVideo());
        // The icon arrives later through the callback, and the entry it stores lets the next call
        // return it directly.
        return null;
    }

    /**
     * Replaces the shared cache entry of video id and large icon.
     *
     * @param bitmap the new cache entry, or {@code null} to clear it.
     */
    static void setCachedBitmap(Pair bitmap) {
        cachedBitmap = bitmap;
    }

    private Bitmap getCachedBitmap(Video video) {
        Bitmap ret = null;
        String id = video.getId();
        Pair<String, Bitmap> entry = cachedBitmap;
        if (entry != null) {
            if (id.equals(entry.first)) {
                ret = entry.second;
            } else {
                cachedBitmap = null;
            }
        }
        return ret;
    }
}

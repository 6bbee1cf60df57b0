package com.brightcove.player.playback;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.brightcove.player.R;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.view.BaseVideoView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URI;

/**
 * A base class representing something that should be displayed while the
 * {@link MediaPlayback} is playing.
 */
public abstract class PlaybackNotification {
    /**
     * Default notification Id to be used while creating any notification.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 745815;

    /**
     * Audio types only by default. This array is separate from Config.types, and setting one
     * leaves the other unchanged.
     */
    private StreamType types[] = new StreamType[]{
            StreamType.Audio, StreamType.AudioLive, StreamType.AudioLiveDvr
    };

    /**
     * Stream types that determine if one of the variants of this notification appears while
     * this {@link MediaPlayback} is playing.
     */
    public enum StreamType {
        Audio,
        Video,
        AudioLive,
        VideoLive,
        AudioLiveDvr,
        VideoLiveDvr;
    }

    /**
     * Defines callbacks for notifications.
     */
    public interface MediaDescriptionAdapter {
        /**
         * Allows an intent to be generated when a user clicks the notification.
         *
         * @param playback {@link MediaPlayback} Which is currently being used.
         */
        default PendingIntent createCurrentContentIntent(MediaPlayback<?> playback) {
            return null;
        }

        /**
         * Returns the media description text for the notification.
         *
         * @param playback {@link MediaPlayback} Which is currently being used.
         * @return The Media description.
         */
        default CharSequence getCurrentContentText(MediaPlayback<?> playback) {
            Video v = playback.getCurrentVideo();
            return v == null ? null : v.getDescription();
        }

        /**
         * Returns the media title (a short description) for the notification.
         *
         * @param playback {@link MediaPlayback} Which is currently being used.
         * @return The Media title.
         */
        default CharSequence getCurrentContentTitle(MediaPlayback<?> playback) {
            Video v = playback.getCurrentVideo();
            return v == null ? null : v.getName();
        }

        /**
         * Returns a large icon to use as the notification icon.
         *
         * @param playback {@link MediaPlayback} Which is currently being used.
         * @param callback {@link BitmapCallback} Callback to be used when the bitmap is ready.
         * @return The image which will be used as the large icon.
         */
        default Bitmap getCurrentLargeIcon(MediaPlayback<?> playback, BitmapCallback callback) {
            // Returns a cached icon at once, or null while the icon loads and later reaches the
            // callback.
            return NotificationImageLoader.getCurrentLargeIcon(playback, callback);
        }

        /**
         * Returns an optional text description for the notification.
         *
         * @param playback {@link MediaPlayback} Which is currently being used.
         */
        default CharSequence getCurrentSubText(MediaPlayback<?> playback) {
            return null;
        }

        /**
         * Defines a callback invoked when the loader to load the bitmap has completed loading.
         */
        interface BitmapCallback {
            /**
             * Called when the bitmap is ready.
             *
             * @param bitmap The bitmap or {@code null} if it could not be loaded.
             */
            void onLargeIcon(Bitmap bitmap);
        }
    }

    public interface OnRestorePlaybackHandler {
        /**
         * Decides whether playback should be restored to the given view.
         *
         * @param view {@link BaseVideoView} to restore attach to.
         * @param notification {@link PlaybackNotification} instance used to display notifications.
         *
         * @return {@code true} to attach to {@link BaseVideoView}
         */
        default boolean shouldRestorePlayback(BaseVideoView view, PlaybackNotification notification) {
            // Restores only when the activity's intent carries the NOTIFICATION extra, the
            // notification is still visible and the intent's VIEW_ID equals this view's id. A
            // missing VIEW_ID reads as -1, which equals View.NO_ID, so a view without an id also
            // matches.
            Activity activity = findActivity(view.getContext());
            //noinspection RedundantIfStatement
            if (activity.getIntent().hasExtra(Extras.NOTIFICATION) && notification.isVisible() &&
                    activity.getIntent().getIntExtra(Extras.VIEW_ID, -1) == view.getId()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Settings read by subclasses through the protected fields. Each setter returns this so calls
     * can be chained.
     */
    public static class Config {
        protected final Context context;
        protected String channelId;
        protected int notificationId = DEFAULT_NOTIFICATION_ID;
        protected int channelNameResourceId = R.string.brightcove_notification_channel;
        protected int smallIconResourceId = R.drawable.ic_play_arrow_24dp;
        protected int channelImportance = NotificationManager.IMPORTANCE_LOW;
        protected BrightcoveNotificationListener notificationListener;
        protected MediaDescriptionAdapter adapter;
        protected boolean usePlayPauseActions = true;
        protected boolean useNextAction = true;
        protected boolean usePreviousAction = true;
        protected boolean useNextActionInCompactView = true;
        protected boolean usePreviousActionInCompactView = false;
        protected boolean useFastForwardAction = false;
        protected boolean useFastForwardActionInCompactView = false;
        protected boolean useRewindAction = false;
        protected boolean useRewindActionInCompactView = false;
        protected boolean colorized = true;
        protected int color = 0xff06eae5;
        protected int priority = NotificationCompat.PRIORITY_DEFAULT;
        protected int visibility = NotificationCompat.VISIBILITY_PUBLIC;
        protected StreamType types[] = new StreamType[]{
                StreamType.Audio, StreamType.AudioLive, StreamType.AudioLiveDvr
        };

        public Config(Context context) {
            // Keeps only the application context, so a Config never holds an Activity alive. The
            // channel id is still read from the context passed in.
            this.context = context.getApplicationContext();
            channelId = context.getString(R.string.brightcove_channel_id);
        }

        /**
         * Set the bridge used to fetch the {@link MediaPlayback} information for media item being played
         *
         * @param adapter custom {@link MediaDescriptionAdapter}
         */
        public Config setAdapter(MediaDescriptionAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * @param channelId {@link String} for notification channel.
         */
        public Config setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Changes the channel Importance level. The default is {@link NotificationManager#IMPORTANCE_LOW}.
         *
         * @param channelImportance {@code int} the notification channel importance to use.
         */
        public Config setChannelImportance(int channelImportance) {
            this.channelImportance = channelImportance;
            return this;
        }

        /**
         * Changes the channel name. The default is {@code R.string.brightcove_notification_channel}.
         *
         * @param channelNameResourceId {@code int} the channel name resource id.
         */
        public Config setChannelNameResourceId(int channelNameResourceId) {
            this.channelNameResourceId = channelNameResourceId;
            return this;
        }

        /**
         * Sets the accent color to use for a notification.
         *
         * @param color {@code int}. The accent color expressed as an ARGB value.
         * @return {@link Config}
         */
        public final Config setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Sets whether the color from {@link #setColor(int)} should be applied to the notification.
         * The default is {@code true}.
         *
         * @param colorized {@code true} if the color specified with {@link #setColor(int)}
         *                  should be applied to the notification, otherwise {@code false}
         * @return {@link Config}
         */
        public final Config setColorized(boolean colorized) {
            this.colorized = colorized;
            return this;
        }

        /**
         * Changes the notification Id. The default is {@link #DEFAULT_NOTIFICATION_ID}.
         *
         * @param notificationId {@code int} the notification ID.
         */
        public Config setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        /**
         * Set the notification listener
         *
         * @param notificationListener {@link BrightcoveNotificationListener}
         */
        public Config setNotificationListener(BrightcoveNotificationListener notificationListener) {
            this.notificationListener = notificationListener;
            return this;
        }

        /**
         * Sets the relative priority for this notification.
         * The default is {@link NotificationCompat#PRIORITY_DEFAULT}.
         *
         * @param priority {@code int} the priority.
         * @return {@link Config}
         */
        public final Config setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Sets the small icon to use in the notification layouts.
         *
         * @param smallIconResourceId {@code int} Resource id for the icon.
         * @return {@link Config}
         */
        public final Config setSmallIcon(int smallIconResourceId) {
            this.smallIconResourceId = smallIconResourceId;
            return this;
        }

        /**
         * Set which stream types should cause a {@link PlaybackNotification} to appear while they are
         * playing in a {@link MediaPlayback}.
         *
         * @param types the StreamTypes
         */
        public Config setStreamTypes(StreamType... types) {
            // Stores the caller's array as is, so later writes to that array are seen here.
            this.types = types;
            return this;
        }

        /**
         * Sets whether the fast forward button is used.
         *
         * @param useFastForwardAction Whether the fast forward button is used.
         *                             <p>The default {@code false}.
         */
        public final Config setUseFastForwardAction(boolean useFastForwardAction) {
            this.useFastForwardAction = useFastForwardAction;
            return this;
        }

        /**
         * Sets whether the fast forward button appears in compact notification view.
         * <p>The default is {@code false}.
         *
         * @param useFastForwardActionInCompactView Whether fast forward button should be shown in
         *                                          compact view of the notification.
         */
        public final Config setUseFastForwardActionInCompactView(boolean useFastForwardActionInCompactView) {
            this.useFastForwardActionInCompactView = useFastForwardActionInCompactView;
            return this;
        }

        /**
         * Sets whether the next button appears.
         * <p>The default is {@code true}.
         *
         * @param useNextAction Whether the next button appears in the notification.
         */
        public final Config setUseNextAction(boolean useNextAction) {
            this.useNextAction = useNextAction;
            return this;
        }

        /**
         * Sets whether the next button appears in compact notification view.
         * <p>The default is {@code true}.</p>
         *
         * @param useNextActionInCompactView Whether the next button appears in compact view of the
         *                                   notification.
         */
        public final Config setUseNextActionInCompactView(boolean useNextActionInCompactView) {
            this.useNextActionInCompactView = useNextActionInCompactView;
            return this;
        }

        /**
         * Sets whether the play and pause buttons appear.
         * <p>The default is {@code true}.
         *
         * @param usePlayPauseActions Whether the play and pause buttons appear in the notification.
         */
        public final Config setUsePlayPauseActions(boolean usePlayPauseActions) {
            this.usePlayPauseActions = usePlayPauseActions;
            return this;
        }

        /**
         * Sets whether the previous button appears.
         * <p>The default is {@code true}.
         *
         * @param usePreviousAction Whether the previous button appears in the notification.
         */
        public final Config setUsePreviousAction(boolean usePreviousAction) {
            this.usePreviousAction = usePreviousAction;
            return this;
        }

        /**
         * Sets whether the previous button appears in compact notification view.
         * <p>The default is {@code false}.
         *
         * @param usePreviousActionInCompactView Whether the previous button appears in compact view
         *                                       of the notification.
         */
        public final Config setUsePreviousActionInCompactView(boolean usePreviousActionInCompactView) {
            this.usePreviousActionInCompactView = usePreviousActionInCompactView;
            return this;
        }

        /**
         * Sets whether the rewind button is used.
         *
         * @param useRewindAction Whether the rewind button is used.
         *                        <p>The default is {@code false}.
         */
        public final Config setUseRewindAction(boolean useRewindAction) {
            this.useRewindAction = useRewindAction;
            return this;
        }

        /**
         * Sets whether the rewind button appears in compact notification view.
         * <p>The default is {@code false}.
         *
         * @param useRewindActionInCompactView Whether the rewind button appears in compact view of the
         *                                     notification.
         */
        public final Config setUseRewindActionInCompactView(boolean useRewindActionInCompactView) {
            this.useRewindActionInCompactView = useRewindActionInCompactView;
            return this;
        }

        /**
         * Sets the notification visibility.
         * The default is {@link NotificationCompat#VISIBILITY_PUBLIC}.
         *
         * @param visibility The visibility.
         */
        public final Config setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }
    }

    /**
     * Display playback controls.
     *
     * @return true if the notification is displayed by this method.
     */
    protected abstract boolean show();

    protected abstract void cancel();

    public abstract boolean isVisible();

    public abstract void setConfig(Config config);

    public StreamType[] getStreamTypes() {
        // Returns the internal array itself, so a caller that changes it changes this
        // notification's types.
        return types;
    }

    public void setStreamTypes(StreamType... types) {
        // Stores the caller's array without copying; Config.types is not touched.
        this.types = types;
    }

    public static class Extras {
        private final static String PREFIX = "brightcove_";

        /**
         * The shared prefix keeps these keys apart from other extras on the same intent.
         */
        public final static String CLASS_NAME = PREFIX + "class_name";
        public final static String NOTIFICATION = PREFIX + "notification";
        public final static String VIEW_ID = PREFIX + "view_id";
    }

    /**
     * Loads one video's icon on a background thread. Any argument count other than one, or a null
     * video, yields null without touching the cache.
     */
    private static class NotificationImageTask extends AsyncTask<Video, Void, Bitmap> {
        private final static int LARGE_BITMAP_SIZE = 256;
        private final HttpService service = new HttpService();
        /**
         * Weak, so a pending load does not keep the callback alive. If the callback is collected,
         * the result is dropped, but the cache is still filled.
         */
        private final WeakReference<MediaDescriptionAdapter.BitmapCallback> reference;

        private NotificationImageTask(MediaDescriptionAdapter.BitmapCallback callback) {
            reference = new WeakReference<>(callback);
        }

        @Override
        protected Bitmap doInBackground(Video... videos) {
            if (videos.length != 1 || videos[0] == null) return null;
            Video video = videos[0];
            URI iconUri = getIconUri(video);
            try {
                Bitmap src = service.doImageGetRequest(iconUri);
                // Scaled to exactly 256 by 256, whatever the source aspect ratio.
                src = Bitmap.createScaledBitmap(src, LARGE_BITMAP_SIZE, LARGE_BITMAP_SIZE, true);
                // Overwrites the single entry, so with several loads in flight the last to finish
                // owns the cache.
                NotificationImageLoader.setCachedBitmap(new Pair<>(video.getId(), src));
                return src;
            } catch (IllegalArgumentException | IOException e) {
                // A failed load empties the shared entry, whichever video it held.
                NotificationImageLoader.setCachedBitmap(null);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread and receives null when the load failed.
            MediaDescriptionAdapter.BitmapCallback callback = reference.get();
            if (callback != null) {
                callback.onLargeIcon(result);
            }
        }

        private URI getIconUri(Video video) {
            // Poster image first, thumbnail otherwise.
            URI v = video.getPosterImage();
            if (v != null) return v;
            return video.getThumbnail();
        }

    }

    public static class NotificationImageLoader {
        /**
         * One shared entry of video id and icon. Being static, it outlives any notification and is
         * released only by clearCache, a failed load or a lookup for another id.
         */
        private static Pair<String, Bitmap> cachedBitmap;

        /**
         * Replaces the shared cache entry of video id and large icon.
         *
         * @param bitmap the new cache entry, or {@code null} to clear it.
         */
        static void setCachedBitmap(Pair bitmap) {
            cachedBitmap = bitmap;
        }

        /**
         * Clears the cached large icon. The cache is held in a static field, so it is not
         * released together with a {@link PlaybackNotification}.
         */
        public static void clearCache() {
            cachedBitmap = null;
        }

        /**
         * Returns the cached icon at once on a hit. On a miss it returns null and starts a load
         * whose result reaches the callback. Each miss starts its own task, even for the same
         * video.
         */
        public static Bitmap getCurrentLargeIcon(MediaPlayback<?> playback, MediaDescriptionAdapter.BitmapCallback callback) {
            Video v = playback.getCurrentVideo();
            if (v == null) return null;
            String id = v.getId();
            Bitmap ret = null;
            Pair<String, Bitmap> cached = cachedBitmap;
            if (cached != null) {
                // The video id must be non-null whenever an entry exists. A different id discards
                // the entry before the load starts.
                if (id.equals(cached.first)) {
                    ret = cached.second;
                } else {
                    cachedBitmap = null;
                }
            }
            if (ret != null) {
                return ret;
            }
            // The thread pool lets several loads run at once instead of queueing on AsyncTask's
            // serial default.
            new NotificationImageTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, playback.getCurrentVideo());
            return null;
        }
    }

    static Activity findActivity(Context ctx) {
        return getActivity(ctx);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. The context must be an Activity or
     * a wrapper chain ending in one; otherwise the cast or a null base context throws.
     */
    private static Activity getActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        return getActivity(((ContextWrapper) context).getBaseContext());
    }

}

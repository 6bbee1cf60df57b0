/*
 * Shared helpers for the podcast screens. They format playback positions, episode durations and
 * publish dates, build an episode view intent and check for the downloads channel. They also
 * collect analytics parameters, load images through Glide and rewrite http URLs. The static
 * ...WithDefaults methods take a bitmask whose bits choose built-in defaults for some arguments,
 * then forward to the instance method; their marker argument is not read. The only shared state is
 * the TAG constant.
 */
package podcast.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sylavel.android_analytics.AnalyticsManager;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.AnalyticsEventType;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastAnalyticsEvent;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class PodcastUtils {
    public static final PodcastUtils INSTANCE = new PodcastUtils();
    /**
     * Set in the static initializer to the simple class name, "PodcastUtils"; ArtworkListener logs
     * under it too.
     */
    private static final String TAG;

    private PodcastUtils() {
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * Returns (quotient, remainder) as boxed ints: splitUnits(3725, 3600) gives (1, 125), and
     * splitUnits(125, 60) gives (2, 5).
     */
    private static final Pair splitUnits(int value, int divisor) {
        return TuplesKt.to(value / divisor, value % divisor);
    }

    /**
     * Each smaller unit is the total in that unit minus what the larger units already hold.
     * 3,725,000 ms gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, shown as
     * "01:02:05". Under an hour the hours field is dropped, so 125,000 ms shows "02:05". Hours are
     * not capped, so 100 hours prints three digits.
     */
    public final String formatTimeMillis(long milli) {
        long timeInMilliSeconds = milli;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(timeInMilliSeconds);
        long minutes = unit.toMinutes(timeInMilliSeconds) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = unit.toSeconds(timeInMilliSeconds) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(timeInMilliSeconds));
        String formatted;
        StringCompanionObject stringCompanion;
        if (hours > 0L) {
            stringCompanion = StringCompanionObject.INSTANCE;
            formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        } else {
            stringCompanion = StringCompanionObject.INSTANCE;
            formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        }

        String formattedTime = formatted;
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
        return formattedTime;
    }

    // Fills in the default plurals resources for the arguments whose bits are set in mask.
    public static String formatDurationWithDefaults(PodcastUtils utils, Context context, Long durationSeconds, int hourPluralsId, int minutePluralsId, int secondPluralsId, int mask, Object marker) {
        // Bits 4, 8 and 0x10 replace the hour, minute and second plurals ids respectively; mask
        // 0x1C uses all three defaults.
        return utils.formatDuration(context, durationSeconds,
                (mask & 4) != 0 ? R.plurals.episode_duration_hour : hourPluralsId,
                (mask & 8) != 0 ? R.plurals.episode_duration_min : minutePluralsId,
                (mask & 0x10) != 0 ? R.plurals.episode_duration_sec : secondPluralsId);
    }

    /**
     * Casts the seconds to int and splits them into hours, minutes and seconds with splitUnits. It
     * then appends the context's plural string for each nonzero part, in that order. 3725 gives
     * hours 1, minutes 2 and seconds 5, so three strings separated by spaces. 120 gives only the
     * minute string followed by a space, because the space follows hours and minutes. A duration
     * of 0 gives an empty builder, and null gives "".
     */
    public final String formatDuration(Context context, Long durationSeconds, int hourPluralsId, int minutePluralsId, int secondPluralsId) {
        String duration = null;
        Long seconds = durationSeconds;
        if (seconds != null) {
            Pair hoursAndRemainder = splitUnits((int) seconds.longValue(), 3600);
            Pair minutesAndSeconds = splitUnits(((Number) hoursAndRemainder.getSecond()).intValue(), 60);
            StringBuilder durationBuilder = new StringBuilder();
            if (((Number) hoursAndRemainder.getFirst()).intValue() > 0) {
                String hourQuantityString = null;
                Resources resources;
                if (context != null) {
                    resources = context.getResources();
                } else {
                    resources = null;
                }

                if (resources != null) {
                    // The count both picks the locale's plural form and fills the string's format
                    // argument.
                    hourQuantityString = resources.getQuantityString(hourPluralsId, ((Number) hoursAndRemainder.getFirst()).intValue(), hoursAndRemainder.getFirst());
                }

                durationBuilder.append(hourQuantityString);
                durationBuilder.append(" ");
            }

            if (((Number) minutesAndSeconds.getFirst()).intValue() > 0) {
                String minuteQuantityString = null;
                Resources resources;
                if (context != null) {
                    resources = context.getResources();
                } else {
                    resources = null;
                }

                if (resources != null) {
                    minuteQuantityString = resources.getQuantityString(minutePluralsId, ((Number) minutesAndSeconds.getFirst()).intValue(), minutesAndSeconds.getFirst());
                }

                durationBuilder.append(minuteQuantityString);
                durationBuilder.append(" ");
            }

            if (((Number) minutesAndSeconds.getSecond()).intValue() > 0) {
                String secondQuantityString = null;
                Resources resources;
                if (context != null) {
                    resources = context.getResources();
                } else {
                    resources = null;
                }

                if (resources != null) {
                    secondQuantityString = resources.getQuantityString(secondPluralsId, ((Number) minutesAndSeconds.getSecond()).intValue(), minutesAndSeconds.getSecond());
                }

                durationBuilder.append(secondQuantityString);
            }

            duration = durationBuilder.toString();
        }

        if (duration == null) {
            duration = "";
        }

        return duration;
    }

    /**
     * Builds a new SimpleDateFormat from the publish_date_format resource in the default locale on
     * each call; without a context the result is "".
     */
    public final String formatPublishDate(Context context, Date date) {
        String formatted;
        if (context != null) {
            String publishDateFormat = context.getString(R.string.publish_date_format);
            SimpleDateFormat dateFormat = new SimpleDateFormat(publishDateFormat, Locale.getDefault());
            formatted = dateFormat.format(date);
        } else {
            formatted = null;
        }

        String dateString = formatted;
        if (dateString == null) {
            dateString = "";
        }

        return dateString;
    }

    /**
     * Creates an ACTION_VIEW intent whose data is the podcast_open_episode_uri resource formatted
     * with the app scheme and episode id. Channel id, episode id and scheme are also copied into
     * extras. With a null context the data URI and the app_scheme extra are null, while both ids
     * are still set.
     */
    public final Intent buildEpisodeIntent(Context context, String channelId, String episodeId, int intentFlags) {
        String uriString = null;
        Intent intent = new Intent("android.intent.action.VIEW");
        String appScheme;
        if (context != null) {
            appScheme = context.getString(R.string.app_scheme);
        } else {
            appScheme = null;
        }

        if (context != null) {
            uriString = context.getString(R.string.podcast_open_episode_uri, appScheme, episodeId);
        }

        intent.setData(uriString != null ? Uri.parse(uriString) : null);
        intent.putExtra("channelId", channelId);
        intent.putExtra("episodeId", episodeId);
        intent.putExtra("app_scheme", appScheme);
        return intent;
    }

    /**
     * True only when the channel's show id equals "DOWNLOADS_CHANNEL"; a null channel or null id
     * gives false, since areEqual accepts null.
     */
    public final boolean isDownloadsChannel(ChannelInfo channelInfo) {
        String channelId;
        if (channelInfo != null) {
            channelId = channelInfo.getShowId();
        } else {
            channelId = null;
        }

        return Intrinsics.areEqual(channelId, "DOWNLOADS_CHANNEL");
    }

    // Default intent flags are FLAG_ACTIVITY_NEW_TASK.
    public static Intent buildEpisodeIntentWithDefaults(PodcastUtils utils, Context context, String channelId, String episodeId, int intentFlags, int mask, Object marker) {
        // Bit 8 of mask selects that default, 268435456; otherwise the caller's flags pass
        // through.
        return utils.buildEpisodeIntent(context, channelId, episodeId, (mask & 8) != 0 ? 268435456 : intentFlags);
    }

    // An episode index of -1 means the event is not tied to an episode.
    public static void trackEpisodeEventWithDefaults(PodcastUtils utils, String eventKey, ChannelInfo channelInfo, int episodeIndex, int mask, Object marker) {
        // Bit 4 of mask selects the -1 default in place of the given index.
        utils.trackEpisodeEvent(eventKey, channelInfo, (mask & 4) != 0 ? -1 : episodeIndex);
    }

    /**
     * Builds the parameter map in stages. First come three fixed entries: section
     * "podcastschannel", a second-level section from the channel's JSON category or "", and audio
     * type "podcast". Channel title and category follow when present, then episode details when an
     * index is given. Optional fields are added only when non-null, except the episode media id.
     */
    public final void trackEpisodeEvent(String eventKey, ChannelInfo channelInfo, int episodeIndex) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        Pair[] pairs = new Pair[3];
        pairs[0] = TuplesKt.to(AnalyticsManager.AnalyticsKey.SECTION.toString(), "podcastschannel");
        String sectionLevel2Key = AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.toString();
        String jsonCategory;
        if (channelInfo == null || (jsonCategory = channelInfo.getJsonCategory()) == null) {
            jsonCategory = "";
        }

        pairs[1] = TuplesKt.to(sectionLevel2Key, jsonCategory);
        pairs[2] = TuplesKt.to("audio.type", "podcast");
        Map params = MapsKt.mutableMapOf(pairs);

        if (channelInfo != null) {
            String channelTitle = channelInfo.getTitle();
            if (channelTitle != null) {
                params.put("audio.channel", channelTitle);
            }
        }

        if (channelInfo != null) {
            String category = channelInfo.getCategory();
            if (category != null) {
                params.put("audio.category", category);
            }
        }

        if (episodeIndex != -1) {
            List episodes = null;
            if (channelInfo != null) {
                episodes = channelInfo.getEpisodes();
            } else {
                episodes = null;
            }

            PodcastEpisodeInfo episode = null;
            if (episodes != null) {
                // getOrNull returns null for an index outside the list, so an index past the last
                // episode adds no episode fields instead of throwing.
                episode = (PodcastEpisodeInfo)CollectionsKt.getOrNull(episodes, episodeIndex);
            } else {
                episode = null;
            }

            if (episode != null) {
                String title = episode.getTitle();
                if (title != null) {
                    params.put("audio.ep.name", title);
                }

                params.put("audio.ep.id", episode.getMediaId());
                String type = episode.getType();
                if (type != null) {
                    params.put("audio.ep.type", type);
                }

                Number duration = episode.getDuration();
                if (duration != null) {
                    // The duration is stored as a decimal string, e.g. 1800 becomes "1800".
                    params.put("audio.length", String.valueOf(duration.longValue()));
                }
            }
        }

        // The map goes to AnalyticsTracker when isEnabled holds, and is posted as a
        // PodcastAnalyticsEvent on the default EventBus when isAvailable holds. The two checks are
        // independent; with both flags returning false in FeatureFlags, neither fires.
        if (FeatureFlags.INSTANCE.isEnabled()) {
            AnalyticsTracker.getInstance().trackWithDataObject(eventKey, null, null, params);
        }

        if (FeatureFlags.INSTANCE.isAvailable()) {
            EventBus eventBus = EventBus.getDefault();
            AnalyticsEventType analyticEvent = AnalyticsEventType.EVENT;
            String str = eventKey;
            Map payload = params;
            eventBus.post(new PodcastAnalyticsEvent(analyticEvent, str, payload, false));
        }

    }

    public static void loadImageWithDefaults(PodcastUtils utils, Context context, String url, ImageView view, int placeholderResId, int mask, Object marker) {
        // Bit 8 of mask replaces the placeholder with resource id 0.
        utils.loadImage(context, url, view, (mask & 8) != 0 ? 0 : placeholderResId);
    }

    /**
     * Uses the application context, so the request follows the application's lifecycle rather than
     * a screen's. The placeholder shows until the image arrives, and a null view makes the call do
     * nothing.
     */
    public final void loadImage(Context context, String url, ImageView view, int placeholderResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (view != null) {
            ((RequestBuilder) Glide.with(context.getApplicationContext()).load(url).placeholder(placeholderResId)).into(view);
        }
    }

    /**
     * Requests a square bitmap of artwork_default_size pixels and caches both original and resized
     * data on disk (DiskCacheStrategy.ALL). The result reaches imageLoadingListener through
     * ArtworkListener. submit starts the load asynchronously, and its future is only null-checked,
     * never waited on. A null url does nothing, and an exception while building or submitting is
     * logged without calling the listener.
     */
    public final void loadArtwork(Context context, String url, ImageLoadListener imageLoadingListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoadingListener, "imageLoadingListener");
        int artworkSize = context.getResources().getDimensionPixelSize(R.dimen.artwork_default_size);
        if (url != null) {
            Uri dataUri = Uri.parse(url);

            try {
                Intrinsics.checkNotNull(((RequestBuilder) Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(dataUri)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .addListener(new ArtworkListener(imageLoadingListener, url))
                        .submit(artworkSize, artworkSize));
            } catch (Exception e) {
                Log.e(TAG, "Unable to retrieve " + url, e);
            }

        }
    }

    public final String toHttps(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String result;
        if (url.length() > 0 && StringsKt.startsWith$default(url, "http://", false, 2, (Object)null)) {
            result = StringsKt.replace$default(url, "http://", "https://", false, 4, (Object)null);
        } else {
            result = url;
        }

        return result;
    }

    static {
        String simpleName = PodcastUtils.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }


}

/*
 * Converts podcast channel and episode models into tracking metadata. A channel becomes an
 * AudioTrackingMetaData tagged "podcast" with its title and category. When an episode exists at
 * the requested index, that episode's EpisodeTrackingMetaData is added. The $default variant
 * supplies -1 as the index, which always leaves the episode details null.
 */
package app.podcast;

import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.AudioTrackingMetaData;
import analytics.tracking.EpisodeTrackingMetaData;

public abstract class PodcastMappersKt {
    // Uses -1 as the episode index when bit 0 of the default mask is set.
    public static AudioTrackingMetaData toPodcastListItem$default(ChannelInfo channelInfo, int i, int i2, Object obj) {
        // All other bits of i2, and obj, are ignored.
        if ((i2 & 1) != 0) {
            i = -1;
        }
        return toPodcastListItem(channelInfo, i);
    }

    public static final AudioTrackingMetaData toPodcastListItem(ChannelInfo channelInfo, int episodeIndex) {
        Intrinsics.checkNotNullParameter(channelInfo, "<this>");
        String title = channelInfo.getTitle();
        String jsonCategory = channelInfo.getJsonCategory();
        List<PodcastEpisodeInfo> episodes = channelInfo.getEpisodes();
        // getOrNull returns null for any index outside 0..size-1. With three episodes, index 1
        // gives the second episode, while 3 or -1 give null. A null episode list also gives null.
        PodcastEpisodeInfo firstEpisode = episodes != null ? (PodcastEpisodeInfo)CollectionsKt.getOrNull(episodes, episodeIndex) : null;
        EpisodeTrackingMetaData toEpisodeDetails = firstEpisode != null ? toEpisodeDetails(firstEpisode) : null;
        return new AudioTrackingMetaData("podcast", title, jsonCategory, toEpisodeDetails);
    }

    public static final EpisodeTrackingMetaData toEpisodeDetails(PodcastEpisodeInfo podcastEpisodeInfo) {
        Intrinsics.checkNotNullParameter(podcastEpisodeInfo, "<this>");

        // The duration is turned into text with String.valueOf, so the tracking object stores it
        // as a string.
        return new EpisodeTrackingMetaData(podcastEpisodeInfo.getTitle(), podcastEpisodeInfo.getMediaId(), podcastEpisodeInfo.getType(), String.valueOf(podcastEpisodeInfo.getDuration()));
    }
}

package app.podcast2;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dao for storing and querying episodes of a channel in a podcast.
 */
public interface EpisodeDao {

    /**
     * Returns the [Episode] matched by the channelId and episodeId, or null if there is none.
     *
     * @param channelId String
     * @param episodeId String
     */
    public abstract Episode getEpisode(final String channelId, final String episodeId);

    /**
     * Returns a LiveData stream of a [List] of [Episode] matched by the channelId.
     *
     * @param channelId String
     */
    public abstract LiveData<List<Episode>> observeEpisodesByChannelId(final String channelId);

    /**
     * Returns a LiveData list of active downloads.
     */
    public abstract LiveData<List<Episode>> observeActiveDownloads();

    /**
     * Inserts or updates given [Episode]s.
     *
     * @param episodes Episode...
     */
    public abstract void upsertAll(final Episode... episodes);

    /**
     * Sets only downloadStatus on the row with this channelId and episodeId. downloadedTime and
     * the other columns keep their values, and nothing changes if no row matches.
     */
    public abstract void updateDownloadStatus(String channelId, String episodeId, int downloadStatus);

    /**
     * Sets the download status and stamps downloadedTime with the current time.
     */
    public abstract void updateDownloadStatusAndTime(String channelId, String episodeId, int downloadStatus);

    /**
     * Overwrites only the feed-supplied columns of an existing row. downloadStatus, downloadedTime
     * and lastPlayedPosition are kept, and a null argument writes NULL into its column.
     */
    public abstract void updateEpisodeDetails(String channelId,
                                              String episodeId,
                                              String streamUrl,
                                              String title,
                                              String subtitle,
                                              String description,
                                              String imageUrl,
                                              Date publishDate,
                                              Boolean isExplicit,
                                              Long duration,
                                              String episodeType);

    public abstract void insert(Episode episode);


    /**
     * Read-then-write logic behind upsertAll. Both steps run inside the caller's transaction.
     */
    abstract class EpisodeUpserter {
        public static void upsert(EpisodeDao episodeDao, final Episode... episodes) {

            Intrinsics.checkNotNullParameter(episodes, "episodes");
            for (Episode episode : episodes) {
                // Looked up first because insert replaces the whole row, which would wipe the
                // locally kept download and playback columns.
                Episode channelEpisode = episodeDao.getEpisode(episode.getChannelId(), episode.getEpisodeId());
                if (channelEpisode != null) {
                    episodeDao.updateEpisodeDetails(channelEpisode.getChannelId(), channelEpisode.getEpisodeId(),
                            episode.getStreamUrl(), episode.getTitle(), episode.getSubtitle(),
                            episode.getDescription(), episode.getImageUrl(), episode.getPublishDate(),
                            episode.isExplicit(), episode.getDuration(), episode.getEpisodeType());
                } else {
                    // Reached only when no row matches, so nothing local is lost.
                    episodeDao.insert(episode);
                }
            }
        }
    }
}

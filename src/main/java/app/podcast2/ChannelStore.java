package app.podcast2;

import androidx.lifecycle.LiveData;

import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;

import java.util.List;

import kotlin.Unit;

/**
 * Store for podcast channels.
 */
public interface ChannelStore {


    /**
     * Imports all channels contained in a response from the API.
     */
    void importResponse(PodcastIndexResponse response);

    /**
     * Updates a stored channel from the given info, or inserts a new channel if none is stored.
     */
    void upsertChannelInfo(ChannelInfo info);


    /**
     * Default implementations of the store operations.
     */
    abstract  class ChannelStoreOps {

        /**
         * A null response is ignored. Channels are upserted from each category first, then from
         * the top-level list, then the featured one, so a channel that appears in several places
         * is written more than once and the later write wins.
         */
        public static void importIndexResponse(ChannelStore store, PodcastIndexResponse response) {
            if (response != null) {
                List<Category> categories = response.getCategories();
                if (categories != null) {
                    for (Category category : categories) {
                        // Only the categories list is null-checked; a category whose channel list
                        // is null throws here.
                        for (ChannelInfo info : category.getChannels()) {
                            store.upsertChannelInfo(info);
                        }
                    }
                }
                List<ChannelInfo> channels = response.getChannels();
                if (channels != null) {
                    for (ChannelInfo info : channels) {
                        store.upsertChannelInfo(info);
                    }
                }
                ChannelInfo featured = response.getFeatured();
                if (featured != null) {
                    store.upsertChannelInfo(featured);
                }
            }
        }

        /**
         * Info without a show id is dropped, because the id is the lookup key.
         */
        public static void upsertChannelInfo(ChannelStore store, ChannelInfo info) {
            if (info != null && info.getShowId() != null) {
                Channel existing = store.getChannel(info.getShowId());
                Unit result;
                if (existing != null) {
                    // For a stored channel, the stored id, title and description are passed back,
                    // so only image URL, show URL, episode count and status come from the info.
                    store.updateFromInfo(existing.getChannelId(), existing.getTitle(), existing.getDescription(),
                            info.getImageUrl(), info.secureShowUrl(), info.getEpisodeCount(), info.getStatus());
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // A null result means no stored channel matched, and it selects the insert path.
                if (result == null) {
                    store.insert(new Channel(info.getShowId(), info.getTitle(), info.getDescription(), null, null, null,
                            info.secureShowUrl(), info.getEpisodeCount(), false, info.getCategory(), info.getStatus(),
                            0L, 2048, null));
                }
            }
        }

        /**
         * channelToUpdate must have a non-null id, because it is used for both the lookup and the
         * timestamp.
         */
        public static void refreshChannel(ChannelStore store, Channel channelToUpdate) {
            Unit result;
            if (store.getChannel(channelToUpdate.getChannelId()) != null) {
                // An incomplete channel leaves the stored details unchanged but still gets its
                // update time stamped below.
                if (channelToUpdate.isComplete()) {
                    store.updateDetails(channelToUpdate.getChannelId(), channelToUpdate.getTitle(),
                            channelToUpdate.getDescription(), channelToUpdate.getLanguage(),
                            channelToUpdate.getImageUrl(), channelToUpdate.getCopyright(),
                            channelToUpdate.getShowUrl());
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                // A new channel is inserted whole, even when it is incomplete.
                store.insert(channelToUpdate);
            }
            // Runs on both paths and after insert, so the inserted row already exists when its
            // time is set; it uses the device clock in epoch millis.
            store.setLastUpdated(channelToUpdate.getChannelId(), System.currentTimeMillis());
        }
    }


    /**
     * Retrieves the channel details for a channel by channel id.
     *
     * @param channelId channel id
     * @return The details stored
     */
    Channel getChannel(String channelId);


    /**
     * Observes a single channel by channel id
     *
     * @param channelId channel id
     * @return the details of the Channel (if found in the store)
     */
    LiveData observeChannel(String channelId);

    /**
     * Observe all channels stored
     *
     * @return All details for all channels
     */
    LiveData observeAllChannels();



    /**
     * Observe channels of interest
     * @param ids list of ids of interest to the device (e.g. followed)
     * @return LiveData with those channels of interest
     */
    LiveData observeChannelsIn(List<String> ids);

    /**
     * API to record whether a channel is followed
     */
    void setFollowed(String channelId, boolean isLiked);

    /**
     * API to refresh a channel: updates its details if stored, inserts it otherwise, and records the update time
     */
    void update(Channel channel);

    /**
     * API to record when a channel has been updated (aka refreshed)
     */
    void setLastUpdated(String channelId, long epochMillis);

    /**
     * API to re-write the details for a channel
     */
    void updateDetails(String channelId, String title, String description, String language, String imageUrl, String copyright, String showUrl);

    /**
     * API to insert a channel
     */
    void insert(Channel channel);

    /**
     * API to update the details for a channel, given details loaded from the network
     */
    void updateFromInfo(String channelId, String title, String description, String imageUrl, String showUrl, int noEpisodes, String status);
}

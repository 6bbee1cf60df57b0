/*
 * Builds the item set for a podcast index list from a PodcastIndexResponse. populateItems clears
 * the inherited items, then tags each category as CATEGORY and each channel as CHANNEL, covering
 * both the channels inside categories and the top-level ones.
 */
package app.podcast.index;

import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;

import java.util.Iterator;
import java.util.List;

import app.podcast.player.PodcastIndexAdapter;

import app.podcast4.ChannelListener;

public class PodcastIndexItems extends PodcastIndexAdapter {
    public PodcastIndexItems(PodcastIndexResponse podcastIndex, ChannelListener podcastIndexItemClickListener) {
        super(podcastIndex, podcastIndexItemClickListener);
    }

    @Override // app.podcast.player.PodcastIndexAdapter
    protected void populateItems(PodcastIndexResponse podcastIndex) {
        // Clearing first makes repeated calls rebuild the items rather than add to them.
        getItems().clear();
        List<Category> categories = podcastIndex.getCategories();
        if (categories != null) {
            for (Category category : categories) {
                getItems().put(category, PodcastIndexAdapter.ItemType.CATEGORY);
                // Category channels are not null-checked, so each category must carry a non-null
                // channel list.
                Iterator<ChannelInfo> it = category.getChannels().iterator();
                while (it.hasNext()) {
                    getItems().put(it.next(), PodcastIndexAdapter.ItemType.CHANNEL);
                }
            }
        }
        List<ChannelInfo> channels = podcastIndex.getChannels();
        if (channels != null) {
            for (ChannelInfo channelInfo : channels) {
                getItems().put(channelInfo, PodcastIndexAdapter.ItemType.CHANNEL);
            }
        }
    }
}

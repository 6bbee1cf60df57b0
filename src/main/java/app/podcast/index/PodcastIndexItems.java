package app.podcast.index;

import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;

import java.util.Iterator;
import java.util.List;

import podcastlists.PodcastIndexBase;

import app.podcast4.ChannelListener;

public class PodcastIndexItems extends PodcastIndexBase {
    public PodcastIndexItems(PodcastIndexResponse podcastIndex, ChannelListener podcastIndexItemClickListener) {
        super(podcastIndex, podcastIndexItemClickListener);
    }

    @Override // podcastlists.PodcastIndexBase
    protected void populateItems(PodcastIndexResponse podcastIndex) {
        // Rebuilds the map from scratch each time. A channel listed in several categories or also
        // at the top level is stored once, as map keys are unique.
        itemMap().clear();
        List<Category> categories = podcastIndex.getCategories();
        if (categories != null) {
            for (Category category : categories) {
                Iterator<ChannelInfo> it = category.getChannels().iterator();
                while (it.hasNext()) {
                    itemMap().put(it.next(), PodcastIndexBase.ItemType.CHANNEL);
                }
            }
        }
        // Top-level channels are added after the category channels, so they land after them if the
        // map keeps insertion order.
        List<ChannelInfo> channels = podcastIndex.getChannels();
        if (channels != null) {
            for (ChannelInfo channelInfo : channels) {
                itemMap().put(channelInfo, PodcastIndexBase.ItemType.CHANNEL);
            }
        }
    }
}

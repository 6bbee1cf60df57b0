/*
 * Adapts one channel's episode list to RecyclerView rows on top of ChannelAdapter. getItemCount
 * sizes the list as the episodes plus a heading row, plus one more row when A() is true.
 * getItemViewType maps each position to one of four type codes, onCreateViewHolder builds the
 * holder for that code and onBindViewHolder dispatches to the matching bind method. The codes are
 * the contract shared by these three methods, so changing one means changing the others.
 */
package app.podcast.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

import java.util.List;

import app.podcast.player.ChannelAdapter;

import podcast.ui.PodcastUtils;

public final class ChannelEpisodesAdapter extends ChannelAdapter {
    private final ChannelFragment.PlayerCallbacks clickListener;

    public ChannelEpisodesAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.PlayerCallbacks playbackListener) {
        super(context, channelInfo, playbackListener, null, 8, null);
        this.clickListener = playbackListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null channel or a null episode list counts as zero episodes, so the count never drops
        // below one; for example, 5 episodes with A() true give 5 + 1 + 1 = 7 rows.
        int i;
        ChannelInfo channelInfo = getChannelInfo();
        if (channelInfo != null) {
            List<PodcastEpisodeInfo> episodes = channelInfo.getEpisodes();
            if (episodes != null) {
                i = episodes.size();
                return i + (A() ? 1 : 0) + 1;
            }
        }
        i = 0;
        return i + (A() ? 1 : 0) + 1;
    }

    // 1 = channel header, 4 = episodes heading, 2 and 3 = episode rows
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        super.getItemViewType(i);
        // Position 0 is the header only when A() is true, and position 1 is always the heading;
        // any other position is an episode row, type 3 for the downloads channel and type 2
        // otherwise.
        return (i == 0 && A()) ? 1 : i == 1 ? 4 : PodcastUtils.INSTANCE.isDownloadsChannel(getChannelInfo()) ? 3 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (getItemViewType(i) == 4) {
            ChannelAdapter.HeadingViewHolder headingHolder = holder instanceof ChannelAdapter.HeadingViewHolder ? (ChannelAdapter.HeadingViewHolder) holder : null;
            TextView titleView = headingHolder != null ? headingHolder.getHeadingView() : null;
            // A holder that is not a heading holder, or has no heading view, leaves the row
            // untouched.
            if (titleView != null) {
                titleView.setText(holder.itemView.getContext().getString(R.string.episodes));
                return;
            }
            return;
        }
        if (getItemViewType(i) != 2) {
            if (getItemViewType(i) == 1) {
                bindHeader(holder, i);
                return;
            }
            bindDownloadedEpisode(holder, i);
            return;
        }
        // Subtracting 2 skips the two leading rows, so adapter position 2 binds episode index 0.
        bindEpisode(holder, i - 2);
    }

    @Override // podcastlists.AspectRatio
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Only types 2 and 4 are built here; types 1 and 3 fall back to ChannelAdapter's own
        // holders.
        if (i != 2) {
            return i != 4 ? super.onCreateViewHolder(parent, i) : new ChannelAdapter.HeadingViewHolder(from.inflate(R.layout.heading_item, parent, false));
        }
        View view = from.inflate(R.layout.view_episode_item_for_sky, parent, false);
        return new EpisodeViewHolder(view);
    }
}

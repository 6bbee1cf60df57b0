/*
 * Lists a channel's episodes in a RecyclerView, capped at a visible count, below a single "more
 * episodes" heading row at position 0. Heading rows use view type 4 and episode rows type 2;
 * onCreateViewHolder builds matching holders and hands other types to ChannelAdapter, as
 * onBindViewHolder does for episode rows. showMoreEpisodes raises the cap by 10 and redraws the
 * whole list.
 */
package app.podcast.player;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class EpisodeListAdapter extends ChannelAdapter {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Upper bound on episode rows shown; grows by 10 with each showMoreEpisodes call.
     */
    private int visibleCount;
    private final ChannelFragment.PlayerCallbacks listener;

    public EpisodeListAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.PlayerCallbacks listener, int visibleCount) {
        super(context, channelInfo, listener, null, 8, (DefaultConstructorMarker) null);
        this.listener = listener;
        this.visibleCount = visibleCount;
    }

    /**
     * Passes mask 8, so the marker constructor replaces the 0 with 10 and the list starts with ten
     * episodes.
     */
    public EpisodeListAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.PlayerCallbacks listener) {
        this(context, channelInfo, listener, 0, 8, null);
    }

    // Uses a visible count of 10 when bit 8 of the mask is set.
    public EpisodeListAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.PlayerCallbacks listener, int visibleCount, int mask, DefaultConstructorMarker marker) {
        this(context, channelInfo, listener, (mask & 8) != 0 ? 10 : visibleCount);
    }

    public final void showMoreEpisodes() {
        // Example: from 10, one call gives 20; take() in getItemCount caps this at the real
        // episode count, so a cap above the list size only shows every episode.
        this.visibleCount += 10;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ChannelInfo channelInfo = this.getChannelInfo();
        List<PodcastEpisodeInfo> episodes;
        int size = 0;
        if (channelInfo != null && (episodes = channelInfo.getEpisodes()) != null) {
            // Example: 25 episodes with visibleCount 10 gives 10 rows plus 1 for the heading, 11
            // items; missing channel info or episode list gives 1, the heading alone.
            size = CollectionsKt.take(episodes, this.visibleCount).size();
        }
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass result is discarded: position 0 always maps to the heading type 4 and
        // every other position to the episode type 2.
        super.getItemViewType(position);
        return position == 0 ? 4 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.getItemViewType(position) == 4) {
            // A holder of another class leaves the heading unbound instead of failing on the cast.
            HeadingViewHolder headingHolder = holder instanceof HeadingViewHolder ? (HeadingViewHolder) holder : null;
            TextView titleView = headingHolder != null ? headingHolder.getHeadingView() : null;
            if (titleView != null) {
                titleView.setText(holder.itemView.getContext().getString(R.string.more_episodes));
            }
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (pos) {
            case 2:
                View v = inflater.inflate(R.layout.view_episode_item_for_sky, parent, false);
                Intrinsics.checkNotNull(v);
                return new EpisodeViewHolder(v);
            case 4:
                View vHeader = inflater.inflate(R.layout.heading_item, parent, false);
                Intrinsics.checkNotNull(vHeader);
                return new HeadingViewHolder(vHeader);
            default:
                return super.onCreateViewHolder(parent, pos);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Reuses ChannelAdapter's channel list but rewrites the duration line of downloaded-episode rows.
 * After the parent binding runs, the row's duration TextView is set to either a currently-playing
 * label or the formatted episode duration, followed by the formatted publish date.
 */
package app.podcast.index;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

import java.util.List;

import app.podcast.player.ChannelAdapter;

import kotlin.jvm.functions.Function1;

import podcast.ui.PodcastUtils;

public final class EpisodeInfoAdapter extends ChannelAdapter {
    private final ChannelFragment.PlayerCallbacks clickListener;
    private final Function1 formatter;

    public EpisodeInfoAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.PlayerCallbacks playbackListener, Function1 function1) {
        super(context, channelInfo, playbackListener, function1);
        this.clickListener = playbackListener;
        this.formatter = function1;
    }

    @Override // podcastlists.AspectRatio
    protected void bindDownloadedEpisode(RecyclerView.ViewHolder holder, int i) {
        PodcastEpisodeInfo podcastEpisodeInfo;
        CharSequence charSequence;
        // The parent binding runs first, so any text it put in the duration view is replaced by
        // the text set below.
        super.bindDownloadedEpisode(holder, i);
        ChannelAdapter.DownloadedEpisodeViewHolder articleInfo = holder instanceof ChannelAdapter.DownloadedEpisodeViewHolder ? (ChannelAdapter.DownloadedEpisodeViewHolder) holder : null;
        ChannelInfo channelInfo = getChannelInfo();
        List<PodcastEpisodeInfo> episodes;
        // The position indexes the episode list directly, with no offset; a missing channel or
        // episode list leaves the episode null, and the duration and date are then formatted from
        // null values.
        if (channelInfo != null && (episodes = channelInfo.getEpisodes()) != null) {
            podcastEpisodeInfo = episodes.get(i);
        } else {
            podcastEpisodeInfo = null;
        }
        TextView textView = articleInfo != null ? articleInfo.getDurationView() : null;
        // A playing episode shows the currently-playing string instead of its duration; the
        // context comes from the view, so without a view no string is read.
        if (podcastEpisodeInfo != null && podcastEpisodeInfo.isPlaying()) {
            Context context = textView != null ? textView.getContext() : null;
            if (context != null) {
                charSequence = context.getText(R.string.episode_currently_playing);
            } else {
                charSequence = null;
            }
        } else {
            charSequence = PodcastUtils.INSTANCE.formatDuration(textView != null ? textView.getContext() : null, podcastEpisodeInfo != null ? podcastEpisodeInfo.getDuration() : null,
                    R.plurals.episode_duration_hour_sky_download, R.plurals.episode_duration_min_sky_download,
                    R.plurals.episode_duration_sec_sky_download);
        }
        String formatPublishDate = PodcastUtils.INSTANCE.formatPublishDate(textView != null ? textView.getContext() : null, podcastEpisodeInfo != null ? podcastEpisodeInfo.getPublishDate() : null);
        if (textView != null) {
            // The two parts are joined with a spaced middle dot, so a duration text D and a date
            // text P show as "D · P".
            textView.setText(charSequence + " · " + formatPublishDate);
        }
    }
}

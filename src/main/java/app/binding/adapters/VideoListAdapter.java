/*
 * Shows a list of Video items as cells with a thumbnail, an upper-cased title, a duration and a
 * relative update time, using a larger hero cell for the first item on phones. The layout id
 * returned by getItemViewType is the view type, and onCreateViewHolder inflates it directly. The
 * context is taken from the first parent view and kept for click handling, where tapping a cell
 * opens the video through PrerollAdsVideoActivity and records a page view. Formatted update times
 * are cached on each Video, so the relative time is worked out once per video object.
 */
package app.binding.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.podcast.events.PlayerEventFlows;
import app.tracking.types.EventType;

import com.sylavel.api.article.PrerollAdsVideoActivity;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.content.model.Video;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.MainActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder; onVideoClicked relies on it, and clicks come only
     * from cells created after it was set.
     */
    Context context;

    PlayerEventFlows tracker;
    AppConfig appConfig;

    List videos;

    /**
     * Passed to the player for longer videos and to page-view tracking.
     */
    String sectionName;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size.
     */
    public VideoListAdapter(FragmentManager fm, List videos, String sectionName) {
        this.videos = videos;
        this.sectionName = sectionName;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 on a phone gets the hero cell; tablets, and every later position, get the
        // regular cell.
        return position == 0 && !BaseApplication.isTablet() ?
                R.layout.holder_hero_video_cell : R.layout.holder_video_cell;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            // Each list element is expected to be a Video.
            Video video = (Video) videos.get(position);
            // A video with no image gets its thumbnail cleared, so a recycled holder does not keep
            // the image of whatever it showed before.
            VideoViewHolder vvh = ((VideoViewHolder) holder);
            if (video.getImage() == null) {
                vvh.thumbnail.setImageURI(null);
            } else {
                String imageLink = video.getImage().getLink();
                vvh.thumbnail.setImageURI(Uri.parse(imageLink));
            }
            vvh.title.setText(video.getVideoTitle().toUpperCase());
            // The time-ago text is computed from the ISO date with offset only when the video has
            // none cached, then stored on the video so later binds reuse it.
            String updated = video.getDateUpdatedFormatted();
            if (updated == null) {
                updated = AppUtils.getTimeAgo(video.getDateUpdated(),
                        AppUtils.isoFormatWithOffset);
                video.setDateUpdatedFormatted(updated);
            }
            // Clock icon and timestamp are hidden together when there is no time text and shown
            // together otherwise, which also resets a recycled cell.
            if (updated == null || updated.length() == 0) {
                vvh.clockIcon.setVisibility(View.GONE);
                vvh.timestamp.setVisibility(View.GONE);
            } else {
                vvh.clockIcon.setVisibility(View.VISIBLE);
                vvh.timestamp.setVisibility(View.VISIBLE);
                vvh.timestamp.setText(updated);
            }
            vvh.length.setText(AppUtils.formatDuration(video.getDuration()));
            // The click handler captures the video bound at this position.
            vvh.cell.setOnClickListener(video1 -> onVideoClicked(video, video1));
        }
    }

    private void onVideoClicked(Video video, View view) {
        // Without a network nothing opens; when hosted by MainActivity, its connection bar is
        // dismissed before returning.
        if (!AppUtils.isNetworkAvailable(context)) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).dismissConnectionBar();
            }
            return;
        }

        if (appConfig == null) {
            appConfig = ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        }

        // The section name goes to the player only when the duration is above 2000; otherwise it
        // gets null. The title and origin id identify the video.
        Intent intent = PrerollAdsVideoActivity.createIntent(context, video.getOriginId(),
                video.getDuration() > 2000 ? sectionName : null,
                AppPreferences.getEnvMode(context),
                video.getVideoTitle());
        context.startActivity(intent);
        // Tracked after the activity is started, as an index page view naming the video, its
        // source and the section.
        AnalyticsTracker.trackPageView(tracker,
                context.getString(R.string.analytics_page_name_prefix),
                EventType.MOBILE_PAGE_VIEW.toString(),
                "index",
                video.getVideoTitle(), video.getOriginId(),
                video.getOriginalSource(), sectionName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Keeps the context of the first parent seen; later parents do not replace it.
        if (context == null) {
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(viewType, viewGroup, false);

        // A carousel holder is made only for the carousel layout id; every other type, both video
        // layouts included, gets a VideoViewHolder.
        if (viewType == R.layout.holder_carousel) {
            return new CarouselViewHolder(view);
        } else {
            return new VideoViewHolder(view);
        }
    }

    public static class CarouselViewHolder extends RecyclerView.ViewHolder {
        public ViewPager pager;

        public CarouselViewHolder(View view) {
            super(view);

            pager = (ViewPager) view.findViewById(R.id.parent_pager);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView thumbnail;
        TextView playIcon;
        TextView length;
        TextView title;
        View cell;
        TextView clockIcon;
        TextView timestamp;

        /**
         * The clock and play icons get the app's icon typeface and the title a condensed bold
         * font, set once per holder rather than on each bind.
         */
        public VideoViewHolder(View view) {
            super(view);
            Context c = view.getContext();

            cell = view.findViewById(R.id.video_cell);
            thumbnail = (AppCompatImageView) view.findViewById(R.id.video_icon_view_thumbnail);
            clockIcon = (TextView) view.findViewById(R.id.video_cell_clock_icon);
            clockIcon.setTypeface(AppUtils.getAppIconTypeface(c));
            timestamp = (TextView) view.findViewById(R.id.video_cell_timestamp);
            playIcon = (TextView) view.findViewById(R.id.video_cell_play_icon);
            playIcon.setTypeface(AppUtils.getAppIconTypeface(c));
            length = (TextView) view.findViewById(R.id.video_cell_play_length);
            title = (TextView) view.findViewById(R.id.video_cell_title);
            title.setTypeface(AppUtils.loadTypeface(c,
                    c.getResources().getString(R.string.font_roboto_condensed_bold)));
        }
    }
}

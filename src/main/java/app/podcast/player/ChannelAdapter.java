/*
 * Shows one podcast channel's episode list in a RecyclerView. getItemCount and getItemViewType set
 * the row layout: a regular channel gets a header row at position 0 followed by its episodes (type
 * 1, then type 2 rows), while a channel that PodcastUtils reports as the downloads channel gets no
 * header and all its rows are type 3. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder sends each row to bindHeader, bindEpisode or bindDownloadedEpisode, which all
 * read the shared channelInfo field. Taps on rows and play buttons go out through the
 * PlayerCallbacks listener, and removals from the delete button go out through removeCallback.
 */
package app.podcast.player;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.ImageLoadersKt;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;
import com.sylavel.handset.podcast.ui.view.DownloadButton;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import navigation.EpisodeFragmentDirections;

import podcast.ui.FeatureFlags;
import podcast.ui.PodcastUtils;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Used only by bindDownloadedEpisode, which loads artwork through its application context;
     * when it is null, that artwork load is skipped.
     */
    private final Context context;
    /**
     * Source of every row: the count, the view types and each bind read it again on each call, so
     * replacing it changes what the next layout pass sees.
     */
    private ChannelInfo channelInfo;
    /**
     * May be null; every use is null-checked, so with no listener the taps still run their local
     * work but report nothing.
     */
    private final ChannelFragment.PlayerCallbacks listener;
    /**
     * May be null; the delete button's remove listener checks it at removal time and drops the id
     * when it is absent.
     */
    private final Function1<String, Unit> removeCallback;

    /**
     * Log tag used only when navigation from an episode row throws.
     */
    private final String tag = "javaClass";

    public ChannelAdapter(
        Context context,
        ChannelInfo channelInfo,
        ChannelFragment.PlayerCallbacks listener,
        Function1<String, Unit> removeCallback
    ) {
        this.context = context;
        this.channelInfo = channelInfo;
        this.listener = listener;
        this.removeCallback = removeCallback;
    }

    /**
     * When the bit with value 8 is set in mask, the passed removeCallback is dropped and null is
     * used. For example, mask 8 gives an adapter whose removals reach no callback, and mask 0
     * keeps the callback that was passed in. The marker argument is not read.
     */
    public ChannelAdapter(
        Context context,
        ChannelInfo channelInfo,
        ChannelFragment.PlayerCallbacks listener,
        Function1<String, Unit> removeCallback,
        int mask,
        DefaultConstructorMarker marker
    ) {
        this(context, channelInfo, listener, (mask & 8) != 0 ? null : removeCallback);
    }

    /**
     * Returns true as soon as any episode reports isPlaying, and false for a null channel, a null
     * list or an empty collection. For example, episodes [paused, playing, paused] return true at
     * the second element without looking at the third.
     */
    private boolean isPlayingFromChannel() {
        boolean playing = false;
        if(this.channelInfo != null){
            if(this.channelInfo.getEpisodes() != null){
                Iterable<PodcastEpisodeInfo> iterable = this.channelInfo.getEpisodes();
                // An empty Collection returns false at once; a non-Collection Iterable that is
                // empty also falls through to false after the loop.
                if (iterable instanceof Collection && ((Collection<?>) iterable).isEmpty()) return false;
                Iterator<PodcastEpisodeInfo> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isPlaying()) {
                        return true;
                    }
                }
            }
        }
        return playing;
    }

    /**
     * Type 1 inflates the header and type 2 the episode row; every other type, including 3 from
     * the downloads channel, gets the downloaded-episode row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_channel_list_header, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_channel_list_item, parent, false);
                holder = new EpisodeViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_channel_list_downloaded_item, parent, false);
                holder = new DownloadedEpisodeViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Type 2 rows subtract one because the header takes position 0, so adapter position 3 binds
     * episode index 2. Type 3 rows pass the position unchanged because the downloads channel has
     * no header.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            bindEpisode(holder, position - 1);
        } else if (getItemViewType(position) == 1) {
            bindHeader(holder, position);
        } else {
            bindDownloadedEpisode(holder, position);
        }
    }

    /**
     * Here position is the adapter position and is used directly as the list index, since
     * downloads rows have no header. With a null channel or a null list, podcastInfo is null and
     * the holder is left as it was. List.get throws for an index outside the list.
     */
    protected void bindDownloadedEpisode(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelInfo info = this.channelInfo;
        List<PodcastEpisodeInfo> episodes = info != null ? info.getEpisodes() : null;
        final PodcastEpisodeInfo podcastInfo = episodes != null ? episodes.get(position) : null;

        if (podcastInfo != null) {
            DownloadedEpisodeViewHolder downloadedHolder = (DownloadedEpisodeViewHolder) holder;

            String titleText = podcastInfo.getTitle();
            CharSequence title = HtmlCompat.fromHtml(titleText == null ? "" : titleText, HtmlCompat.FROM_HTML_MODE_LEGACY);

            downloadedHolder.getTitleView().setText(title);

            // The row view carries the episode it is bound to, so anything holding the view can
            // recover it.
            holder.itemView.setTag(podcastInfo);

            holder.itemView.setOnClickListener(
                v -> {
                    // The tap opens the episode through an Intent only when FeatureFlags reports
                    // neither isAvailable nor isEnabled; in every other flag state the tap does
                    // nothing. After launching, the listener gets the show id (null without a
                    // channel) and the position.
                    if (!FeatureFlags.INSTANCE.isAvailable() && !FeatureFlags.INSTANCE.isEnabled()) {
                        Intent intent = PodcastUtils.INSTANCE.buildEpisodeIntent(
                            holder.itemView.getContext(), channelInfo != null ? channelInfo.getShowId() : null,
                            podcastInfo.getMediaId(),
                            4194304
                        );

                        Context context = holder.itemView.getContext();
                        if(context != null) context.startActivity(intent);

                        if (listener != null) listener.onEpisodeUpdated(channelInfo != null ?
                            channelInfo.getShowId() : null,
                            position);
                    }
                }
            );

            String descriptionText = podcastInfo.getDescription();
            CharSequence description = HtmlCompat.fromHtml(
                descriptionText != null ? descriptionText : "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            );

            // Holders are reused, and the holder's layout listener may have cleared the ellipsize
            // for an earlier, shorter description. Restoring the value saved from the layout
            // before setting the new text lets this text be cut off again.
            downloadedHolder.getDescriptionView().setEllipsize(downloadedHolder.descriptionEllipsize);
            downloadedHolder.getDescriptionView().setText(description);


            // The state is captured at bind time. A pause icon sends null to the listener and a
            // play icon sends this row's position, whatever the episode's state is at click time.
            final boolean shownPlaying = podcastInfo.isPlaying();
            downloadedHolder.getPlayButton().setImageResource(
                shownPlaying ? R.drawable.ic_pause : R.drawable.ic_play
            );

            downloadedHolder.getPlayButton().setOnClickListener(
                v -> {
                    if (listener != null) {
                        listener.onPositionChanged(
                            shownPlaying ? null : position
                        );
                    }
                }
            );

            // While the episode is playing, the duration slot shows the "currently playing" text
            // instead of the formatted length.
            CharSequence duration = podcastInfo.isPlaying()
                ? downloadedHolder.getDurationView().getContext().getText(R.string.episode_currently_playing)
                : PodcastUtils.formatDurationWithDefaults(
                    PodcastUtils.INSTANCE,
                    ((DownloadedEpisodeViewHolder) holder).getDurationView().getContext(),
                    podcastInfo.getDuration(),
                    0, 0, 0, 28, null
                );

            downloadedHolder.getDurationView()
                .setText(duration);

            downloadedHolder.getChannelTitleView()
                .setText(podcastInfo.getChannelTitle());

            // areEqual against TRUE treats a null isExplicit value the same as false, so the badge
            // is hidden.
            boolean isExplicit = Intrinsics.areEqual(podcastInfo.isExplicit(), Boolean.TRUE);

            downloadedHolder.getExplicitView()
                .setVisibility(isExplicit ? View.VISIBLE : View.GONE);

            // With no context the artwork view is not touched, so a recycled holder keeps the
            // image it showed before.
            if (context != null) {
                PodcastUtils.loadImageWithDefaults(
                    PodcastUtils.INSTANCE,
                    context.getApplicationContext(),
                    podcastInfo.getImageUrl(),
                    downloadedHolder.getArtworkView(),
                    0, 8, null
                );
            }

            // The delete button gets the episode, its channel and permission to delete completed
            // items before its remove listener is attached.
            downloadedHolder.getDeleteButton().setAllowDeleteOnCompleted(true);

            downloadedHolder.getDeleteButton().setEpisodeToDownload(podcastInfo);

            downloadedHolder.getDeleteButton().setChannel(channelInfo);

            // Reads removeCallback through the getter when a removal happens, forwards the id if a
            // callback exists, and always returns Unit.
            downloadedHolder.getDeleteButton().setOnRemoveListener(
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String id) {
                        Function1<String, Unit> callback = getRemoveCallback();
                        if (callback != null) callback.invoke(id);
                        return Unit.INSTANCE;
                    }
                }
            );
        }
    }

    /**
     * The position is the episode index, already shifted past the header by onBindViewHolder.
     * getOrNull turns an out-of-range index into null, so nothing is bound instead of throwing; a
     * null channel or list has the same effect.
     */
    protected final void bindEpisode(RecyclerView.ViewHolder holder, int position) {
        
        ChannelInfo info = this.channelInfo;
        List<PodcastEpisodeInfo> episodes = info != null ? info.getEpisodes() : null;

        final PodcastEpisodeInfo podcastInfo = episodes != null ? CollectionsKt.getOrNull(
            episodes, position
        ) : null;

        if (podcastInfo != null) {
            EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;

            String titleText = podcastInfo.getTitle();
            CharSequence title = HtmlCompat.fromHtml(titleText == null ? "" : titleText, HtmlCompat.FROM_HTML_MODE_LEGACY);

            episodeHolder.getTitleView().setText(title);

            holder.itemView.setTag(podcastInfo);

            // Navigates to the episode screen with the episode's show id and media id and the
            // channel's category (null without a channel). Any exception from finding the
            // controller or navigating is logged under tag, and the listener is notified either
            // way.
            holder.itemView.setOnClickListener(
                v -> {
                    try {
                        NavDirections directions =
                                EpisodeFragmentDirections.Companion.
                                        actionGlobalEpisodeFragment$default(EpisodeFragmentDirections.Companion,
                                                podcastInfo.getShowId(),
                                                podcastInfo.getMediaId(), channelInfo != null ?
                                                        channelInfo.getCategory() : null, null, 8, null);

                        NavOptions.Builder navOptions = new NavOptions.Builder().d(true);
                        Navigation.findNavController(v).navigate(directions, navOptions.a());
                    } catch(Exception e) {
                        Log.e(tag, "An error occurred in navigation host controller when navigating to Global episode fragment", e);
                    }
                    if (listener != null) listener.onEpisodeUpdated((channelInfo != null) ? channelInfo.getShowId() : null, position);
                }
            );

            String descriptionText = podcastInfo.getDescription();
            CharSequence description = HtmlCompat.fromHtml(
                descriptionText != null ? descriptionText : "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            );

            // This restores the layout's original ellipsize for the same reason as in downloaded
            // rows: a reused holder may have had it cleared.
            episodeHolder.getDescriptionView().setEllipsize(episodeHolder.descriptionEllipsize);
            episodeHolder.getDescriptionView().setText(description);


            // The control does what it shows: another page may mark the episode after this bind.
            final boolean shownPlaying = podcastInfo.isPlaying();
            episodeHolder.getPlayButton().setImageResource(
                shownPlaying ? R.drawable.ic_pause : R.drawable.ic_play
            );

            // Here position is the episode index, one less than the adapter position, so the
            // listener gets a list index.
            episodeHolder.getPlayButton().setOnClickListener(
                v -> {
                    if (listener != null) {
                        listener.onPositionChanged(
                            shownPlaying ? null : position
                        );
                    }
                }
            );

            CharSequence duration = podcastInfo.isPlaying()
                ? episodeHolder.getDurationView().getContext().getText(R.string.episode_currently_playing)
                : PodcastUtils.formatDurationWithDefaults(
                    PodcastUtils.INSTANCE,
                    ((EpisodeViewHolder) holder).getDurationView().getContext(),
                    podcastInfo.getDuration(),
                    0, 0, 0, 28, null
                );

            episodeHolder.getDurationView()
                .setText(duration);

            // PodcastUtils formats the publish date using the date view's context.
            episodeHolder.getDateView()
                .setText(PodcastUtils.INSTANCE.formatPublishDate(
                    ((EpisodeViewHolder) holder).getDateView().getContext(), podcastInfo.getPublishDate()));


            // This layout's explicit view is looked up without a null check, so it can be absent,
            // and the badge is then skipped.
            if(episodeHolder.getExplicitView() != null) {
                boolean isExplicit = Intrinsics.areEqual(podcastInfo.isExplicit(), Boolean.TRUE);
                episodeHolder.getExplicitView()
                        .setVisibility(isExplicit ? View.VISIBLE : View.GONE);
            }


            // The download button is given the episode and its channel on each bind, so a reused
            // holder acts on the current row.
            episodeHolder.getDownloadButton().setEpisodeToDownload(podcastInfo);

            episodeHolder.getDownloadButton().setChannel(channelInfo);
        }
    }

    /**
     * A null channelInfo returns before anything is set, so a reused header keeps its previous
     * texts, image and click listener.
     */
    protected final void bindHeader(RecyclerView.ViewHolder holder, int position) {
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        if(this.channelInfo == null) return;

        String title = this.channelInfo != null ? this.channelInfo.getTitle() : null;
        headerViewHolder.getTitleView().setText(
            HtmlCompat.fromHtml(
                title == null ? "" : title, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        );

        // The description is converted from HTML and then trimmed, so leading or trailing
        // whitespace from the conversion does not pad the header.
        String description = this.channelInfo != null ? this.channelInfo.getDescription() : null;
        headerViewHolder.getDescriptionView().setText(
            StringsKt.trim(
                HtmlCompat.fromHtml(
                    description != null ? description : "", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        );

        // The placeholder drawable is passed only when both flags are on; otherwise 0 is passed.
        PodcastUtils.INSTANCE.loadImage(
            headerViewHolder.getImageView().getContext(),
            this.channelInfo != null ? this.channelInfo.getImageUrl() : null, headerViewHolder.getImageView(),
            FeatureFlags.INSTANCE.isEnabled() && FeatureFlags.INSTANCE.isAvailable()
                ? R.drawable.channel_image_placeholder : 0
        );

        // The blurred background is optional in the header layout; when present, it gets the same
        // image URL through the bitmap loader.
        ImageView blurredView = headerViewHolder.getBlurredBackground();
        if (blurredView != null) {
            String imageUrl = this.channelInfo != null ? this.channelInfo.getImageUrl() : null;
            ImageLoadersKt.loadBitmapInto(blurredView, imageUrl);
        }

        // The icon reflects the playing state at bind time: a pause icon if any episode is
        // playing.
        headerViewHolder.getPlayAllButton().setImageResource(
                isPlayingFromChannel() ? R.drawable.ic_pause : R.drawable.ic_play
        );

        // The count is passed twice: once to pick the plural form and once to fill in the number.
        // For example, 1 gives the singular form and 12 gives the plural form with 12. A null list
        // counts as 0.
        if(headerViewHolder.getEpisodesInfoView() != null) {
            List<PodcastEpisodeInfo> episodes = this.channelInfo != null ? this.channelInfo.getEpisodes() : null;
            int episodeCount = episodes != null ? episodes.size() : 0;
            headerViewHolder.getEpisodesInfoView().setText(holder.itemView.getContext().getResources()
                    .getQuantityString(
                            R.plurals.number_of_episodes,
                            episodeCount,
                            episodeCount
                    ));

        }

        // The playing state is checked again at click time, so the action follows the current
        // state even if the icon is stale. If an episode is playing, onPositionChanged(null) is
        // sent; otherwise onPlayRequested is sent.
        headerViewHolder.getPlayAllButton().setOnClickListener(v -> {
            if(isPlayingFromChannel()) {
                if(listener != null) {
                    listener.onPositionChanged(null);
                }
            } else {
                if(listener != null) {
                    listener.onPlayRequested();
                }
            }
        });

        // The holder looks up the read-more and gradient views only under this same flag, so
        // without it they stay null and this block is skipped.
        if (FeatureFlags.INSTANCE.isEnabled()) {
            // A description shorter than four lines needs no "read more"
            headerViewHolder.getDescriptionView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first callback, so each bind checks the
                    // line count once, and listeners do not pile up across rebinds.
                    headerViewHolder.getDescriptionView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Layout layout = headerViewHolder.getDescriptionView().getLayout();
                    // A line count of 0 (no layout yet, or no text) leaves both views as they are.
                    // For example, 2 lines hide read-more and the gradient, while 4 lines keep
                    // them.
                    if (layout != null && layout.getLineCount() > 0 && layout.getLineCount() < 4) {
                        View readMoreView = headerViewHolder.getReadMoreView();
                        if (readMoreView != null) {
                            readMoreView.setVisibility(View.GONE);
                        }
                        View gradientView = headerViewHolder.getGradientView();
                        if (gradientView != null) {
                            gradientView.setVisibility(View.GONE);
                        }
                    }
                }
            });
            View readMoreView = headerViewHolder.getReadMoreView();
            if (readMoreView != null) {
                // Tapping read-more hides it and the gradient and raises maxLines to
                // Integer.MAX_VALUE, so the whole description shows.
                readMoreView.setOnClickListener(v -> {
                    View readMoreViewInternal = headerViewHolder.getReadMoreView();
                    if (readMoreViewInternal != null) {
                        readMoreViewInternal.setVisibility(View.GONE);
                    }
                    View gradientViewInternal = headerViewHolder.getGradientView();
                    if (gradientViewInternal != null) {
                        gradientViewInternal.setVisibility(View.GONE);
                    }
                    headerViewHolder.getDescriptionView().setMaxLines(Integer.MAX_VALUE);
                });
            }
        }
    }

    public final ChannelInfo getChannelInfo() {
        return this.channelInfo;
    }

    /**
     * Only assigns the field; the adapter is not notified here, so callers must notify it for the
     * rows to change.
     */
    public final void setChannelInfo(ChannelInfo value) {
        this.channelInfo = value;
    }

    public final Function1<String, Unit> getRemoveCallback() {
        return this.removeCallback;
    }

    /**
     * Gives the episode count plus one for the header unless this is the downloads channel. For
     * example, a regular channel with 5 episodes gives 6 rows, and the downloads channel with 5
     * episodes gives 5. A null channel or list counts as 0 episodes.
     */
    @Override
    public int getItemCount() {
        int count = this.channelInfo != null && this.channelInfo.getEpisodes() != null ? this.channelInfo.getEpisodes().size() : 0;
        return count + (this.A() ? 1 : 0);
    }

    /**
     * Only position 0 of a channel with a header is type 1; every other row is 3 for the downloads
     * channel and 2 otherwise. For example, a regular channel gives 1, 2, 2, …, and the downloads
     * channel gives 3, 3, ….
     */
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        return position == 0 && A() ? 1 : PodcastUtils.INSTANCE.isDownloadsChannel(channelInfo) ? 3 : 2;
    }

    /**
     * True when the channel is not the downloads channel. getItemCount and getItemViewType both
     * use it to decide whether the header row exists.
     */
    protected final boolean A() {
        return !PodcastUtils.INSTANCE.isDownloadsChannel(this.channelInfo);
    }

    /**
     * Holds no members; the public constructor taking a marker only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * An inner class, so each instance is tied to this adapter. Every child view is required:
     * checkNotNullExpressionValue throws if an id is missing from the layout.
     */
    public final class DownloadedEpisodeViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private TextView titleView;
        private ImageButton playButton;
        private TextView durationView;
        private TextView explicitView;
        private ImageView artworkView;
        private TextView channelTitleView;
        private DownloadButton deleteButton;
        private TextView descriptionView;
        private final TextUtils.TruncateAt descriptionEllipsize;

        public DownloadedEpisodeViewHolder(@NonNull View downloadedEpisodeItemView) {
            super(downloadedEpisodeItemView);
            this.view = downloadedEpisodeItemView;

            View channelTitleFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_channel_title);
            Intrinsics.checkNotNullExpressionValue(channelTitleFound, "findViewById(...)");
            this.channelTitleView = (TextView) channelTitleFound;

            View titleFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_title);
            Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
            this.titleView = (TextView) titleFound;

            View playFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_play);
            Intrinsics.checkNotNullExpressionValue(playFound, "findViewById(...)");
            this.playButton = (ImageButton) playFound;

            View durationFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_duration);
            Intrinsics.checkNotNullExpressionValue(durationFound, "findViewById(...)");
            this.durationView = (TextView) durationFound;

            View explicitFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_is_explicit);
            Intrinsics.checkNotNullExpressionValue(explicitFound, "findViewById(...)");
            this.explicitView = (TextView) explicitFound;

            View artworkFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_artwork);
            Intrinsics.checkNotNullExpressionValue(artworkFound, "findViewById(...)");
            this.artworkView = (ImageView) artworkFound;

            View deleteFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_delete_button);
            Intrinsics.checkNotNullExpressionValue(deleteFound, "findViewById(...)");
            this.deleteButton = (DownloadButton) deleteFound;

            View descriptionFound = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_description);
            Intrinsics.checkNotNullExpressionValue(descriptionFound, "findViewById(...)");
            this.descriptionView = (TextView) descriptionFound;
            // Saves the ellipsize set in the layout before the listener below can clear it; the
            // bind methods restore this value on each reuse.
            this.descriptionEllipsize = this.descriptionView.getEllipsize();

            // Drop the ellipsis when the description is not actually cut off
            this.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = getDescriptionView().getLayout();
                    if (layout == null || layout.getLineCount() <= 0) {
                        return;
                    }

                    // Keeps the ellipsize only when the text spans at least two lines and more
                    // than one character is cut from the last line. For example, 3 lines with 12
                    // cut characters return here, while a single line, or a last line with 0 or 1
                    // cut characters, clears it. The listener is never removed, so it runs on
                    // every layout pass.
                    if(layout.getLineCount() >= 2 && layout.getEllipsisCount(layout.getLineCount() - 1) > 1) {
                        return;
                    }

                    getDescriptionView().setEllipsize(null);
                }
            });
        }

        public final TextView getChannelTitleView() {
            return this.channelTitleView;
        }

        public final DownloadButton getDeleteButton() {
            return deleteButton;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final TextView getDurationView() {
            return this.durationView;
        }

        public final TextView getExplicitView() {
            return this.explicitView;
        }

        public final ImageView getArtworkView() {
            return this.artworkView;
        }

        public final ImageButton getPlayButton() {
            return this.playButton;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * Same structure as the downloaded holder, plus a publish-date view and a download button in
     * place of the delete button. The explicit badge is the only optional view.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private TextView dateView;
        private TextView titleView;
        private ImageButton playButton;
        private TextView durationView;
        private TextView explicitView;
        private DownloadButton downloadButton;
        private TextView descriptionView;
        private final TextUtils.TruncateAt descriptionEllipsize;

        public EpisodeViewHolder(@NonNull View episodeItemView) {
            super(episodeItemView);
            this.view = episodeItemView;

            View dateFound = episodeItemView.findViewById(R.id.view_channel_list_item_date_published);
            Intrinsics.checkNotNullExpressionValue(dateFound, "findViewById(...)");
            this.dateView = (TextView) dateFound;

            View titleFound = episodeItemView.findViewById(R.id.view_channel_list_item_title);
            Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
            this.titleView = (TextView) titleFound;

            View playFound = episodeItemView.findViewById(R.id.view_channel_list_item_controls_play);
            Intrinsics.checkNotNullExpressionValue(playFound, "findViewById(...)");
            this.playButton = (ImageButton) playFound;

            View durationFound = episodeItemView.findViewById(R.id.view_channel_list_item_controls_duration);
            Intrinsics.checkNotNullExpressionValue(durationFound, "findViewById(...)");
            this.durationView = (TextView) durationFound;

            // Unlike the other lookups, this one is not null-checked, and the bind code allows for
            // it being absent.
            this.explicitView = (TextView) episodeItemView.findViewById(R.id.view_channel_list_item_is_explicit);

            View downloadFound = episodeItemView.findViewById(R.id.view_channel_list_item_download_button);
            Intrinsics.checkNotNullExpressionValue(downloadFound, "findViewById(...)");
            this.downloadButton = (DownloadButton) downloadFound;

            View descriptionFound = episodeItemView.findViewById(R.id.view_channel_list_item_description);
            Intrinsics.checkNotNullExpressionValue(descriptionFound, "findViewById(...)");
            this.descriptionView = (TextView) descriptionFound;
            this.descriptionEllipsize = this.descriptionView.getEllipsize();

            // Drop the ellipsis when the description is not actually cut off
            this.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = getDescriptionView().getLayout();
                    if (layout == null || layout.getLineCount() <= 0) {
                        return;
                    }

                    // Applies the same rule as the downloaded holder: two or more lines with more
                    // than one character cut from the last line keep the ellipsize.
                    if(layout.getLineCount() >= 2 && layout.getEllipsisCount(layout.getLineCount() - 1) > 1) {
                        return;
                    }

                    getDescriptionView().setEllipsize(null);
                }
            });
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final DownloadButton getDownloadButton() {
            return this.downloadButton;
        }

        public final TextView getDurationView() {
            return this.durationView;
        }

        public final TextView getExplicitView() {
            return this.explicitView;
        }

        public final TextView getDateView() {
            return this.dateView;
        }

        public final ImageButton getPlayButton() {
            return this.playButton;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * The image, title, description and play-all views are required. The episode-count view and
     * blurred background may be missing from the layout. Read-more and gradient are looked up only
     * while the feature flag is enabled, so otherwise their getters return null.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private ImageView imageView;
        private TextView titleView;
        private TextView descriptionView;
        private ImageButton playAllButton;
        private TextView episodesInfoView;
        private ImageView blurredBackground;
        private TextView readMoreView;
        private View gradientView;

        public HeaderViewHolder(@NonNull View headerView) {
            super(headerView);
            this.view = headerView;

            View imageFound = headerView.findViewById(R.id.view_channel_list_header_image);
            Intrinsics.checkNotNullExpressionValue(imageFound, "findViewById(...)");
            this.imageView = (ImageView) imageFound;

            View titleFound = headerView.findViewById(R.id.view_channel_list_header_title);
            Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
            this.titleView = (TextView) titleFound;

            View descriptionFound = headerView.findViewById(R.id.view_channel_list_header_description);
            Intrinsics.checkNotNullExpressionValue(descriptionFound, "findViewById(...)");
            this.descriptionView = (TextView) descriptionFound;

            // Makes links in the HTML-converted channel description respond to taps.
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

            View playAllFound = headerView.findViewById(R.id.view_channel_list_header_play_all_button);
            Intrinsics.checkNotNullExpressionValue(playAllFound, "findViewById(...)");
            this.playAllButton = (ImageButton) playAllFound;

            this.episodesInfoView = (TextView) headerView.findViewById(R.id.episodes_info);
            this.blurredBackground = (ImageView) headerView.findViewById(R.id.blurred_bg);

            if (FeatureFlags.INSTANCE.isEnabled()) {
                this.readMoreView = (TextView) headerView.findViewById(R.id.tv_read_more);
                this.gradientView = headerView.findViewById(R.id.view_gradient);
            }
        }

        public final ImageView getBlurredBackground() {
            return this.blurredBackground;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getEpisodesInfoView() {
            return this.episodesInfoView;
        }

        public final ImageButton getPlayAllButton() {
            return this.playAllButton;
        }

        public final TextView getReadMoreView() {
            return this.readMoreView;
        }

        public final View getGradientView() {
            return this.gradientView;
        }
    }

    /**
     * Holds a single required heading TextView, found by id when the holder is created;
     * checkNotNullExpressionValue throws if the layout lacks it.
     */
    public static final class HeadingViewHolder extends RecyclerView.ViewHolder {
        private TextView headingView;

        public HeadingViewHolder(@NonNull View headerView) {
            super(headerView);

            View headingFound = headerView.findViewById(R.id.heading);
            Intrinsics.checkNotNullExpressionValue(headingFound, "findViewById(...)");
            this.headingView = (TextView) headingFound;
        }

        public final TextView getHeadingView() {
            return this.headingView;
        }
    }
}

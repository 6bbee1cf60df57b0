/*
 * A tap-to-download control for one podcast episode that shows the state of an ExoPlayer download
 * as an icon, a queued indicator or a progress ring with a percentage, and that starts or removes
 * downloads. setEpisodeToDownload calls updateDownloadState, which looks up the matching download
 * by stream URI in the shared DownloadManager and picks the look to show. While a download is
 * running, that method re-posts itself every second on the view's Handler. A DownloadManager
 * listener, registered in onAttachedToWindow and removed in onDetachedFromWindow, reacts to state
 * changes for the same URI. State codes go to the status listener, and confirmed deletions go to
 * the remove listener as a media id.
 */
package com.sylavel.handset.podcast.ui.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.EpisodeKey;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService;

import app.config.callbacks.ConfigChangeListener;
import app.podcast.PodcastMappersKt;
import app.podcast.databinding.DownloadButtonBinding;
import analytics.tracking.AudioTrackingMetaData;
import podcast.ui.DownloadCacheHolder;
import podcast.ui.DownloadStatus;
import podcast.ui.PodcastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.List;

public final class DownloadButton extends DownloadButtonBase {
    public static final Companion2 companion = new Companion2(null);

    /**
     * Must be set before a tap on a not-yet-downloaded episode whose channel maps to a list item,
     * because getAudioAnalyticsTracker throws when this is null.
     */
    public ConfigChangeListener audioAnalyticsTracker;
    private ChannelInfo channel;
    /**
     * Its stream URL is the key that matches downloads in both findActiveDownload and the
     * listener. While it is null, a tap does nothing.
     */
    private PodcastEpisodeInfo episodeToDownload;
    /**
     * Receives ExoPlayer Download state ints, or -1 from setSelectedState when the episode is not
     * completed.
     */
    private Function1 statusListener;
    /**
     * Receives the episode's media id after the user confirms the delete dialog. The view itself
     * removes nothing.
     */
    private Function1 removeListener;
    /**
     * Non-null only between registerDownloadListener and onDetachedFromWindow, which keeps a
     * second attach from adding a duplicate listener.
     */
    private DownloadManager.Listener downloadListener;
    /**
     * When true, a completed episode shows the delete icon, and a tap on it opens the delete
     * confirmation.
     */
    private boolean allowDeleteOnCompleted;

    private DownloadButtonBinding binding;
    private final String logTag = "javaClass";
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the view. All polling and listener-triggered refreshes run there.
     */
    private final Handler handler = new Handler();
    /**
     * A single instance is used, so one removeCallbacks call cancels every pending refresh,
     * whether it was posted by the listener or by the one-second poll.
     */
    private final Runnable refreshRunnable = createRefreshRunnable();

    /**
     * Constructor used for XML inflation. It delegates with a default style attribute of 0.
     */
    public DownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The super constructor runs Hilt injection before the binding is inflated. The layout is
     * attached directly to this FrameLayout, and the click listener needs the binding, so it is
     * set up last.
     */
    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        binding = DownloadButtonBinding.inflate(LayoutInflater.from(context), this, true);
        setupClickListener();
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they give up their layout space.
     */
    private void setViewsVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Queued look: only the queued indicator is visible. The icon, border, ring and percentage are
     * hidden.
     */
    private void showQueuedState() {
        setViewsVisible(false, getBinding().viewDownloadButtonPercentage, getBinding().viewDownloadButtonProgress,
                getBinding().viewDownloadButtonImage, getBinding().viewDownloadButtonImage,
                getBinding().viewDownloadButtonBorder);
        setViewsVisible(true, getBinding().viewDownloadButtonProgressQueued);
    }

    /**
     * Idle look: the download icon with its border. Every progress indicator is hidden.
     */
    private void showDownloadState() {
        setViewsVisible(false,
                getBinding().viewDownloadButtonPercentage,
                getBinding().viewDownloadButtonProgress,
                getBinding().viewDownloadButtonProgressQueued);
        setViewsVisible(true, getBinding().viewDownloadButtonImage, getBinding().viewDownloadButtonBorder);
        getBinding().viewDownloadButtonImage.setImageResource(R.drawable.ic_download);
        getBinding().viewDownloadButtonImage.invalidate();
    }

    /**
     * Completed-with-delete look, used only from setSelectedState when allowDeleteOnCompleted is
     * true.
     */
    private void showDeleteState() {
        setViewsVisible(false, getBinding().viewDownloadButtonPercentage, getBinding().viewDownloadButtonProgress,
                getBinding().viewDownloadButtonImage, getBinding().viewDownloadButtonBorder);
        setViewsVisible(true, getBinding().viewDownloadButtonImage, getBinding().viewDownloadButtonBorder);
        // setSelectedState has just selected the border, so this makes the delete look keep an
        // unselected border while the image stays selected.
        getBinding().viewDownloadButtonBorder.setSelected(false);
        getBinding().viewDownloadButtonImage.setImageResource(R.drawable.ic_podcast_downloand_delete);
        getBinding().viewDownloadButtonImage.invalidate();
    }

    /**
     * Running look: the progress ring, the percentage and the border are shown, and the icon and
     * queued indicator are hidden.
     */
    private void showProgressState() {
        setViewsVisible(false, getBinding().viewDownloadButtonImage, getBinding().viewDownloadButtonImage,
                getBinding().viewDownloadButtonProgressQueued);
        setViewsVisible(true, getBinding().viewDownloadButtonProgress, getBinding().viewDownloadButtonPercentage,
                getBinding().viewDownloadButtonProgress, getBinding().viewDownloadButtonBorder);
    }

    /**
     * Marks the control as completed (selected) or not, and reports the matching state. For
     * example, selected=true with delete disabled selects the image and border and reports
     * STATE_COMPLETED. With selected=false it deselects both and reports -1.
     */
    private void setSelectedState(boolean selected) {
        getBinding().viewDownloadButtonImage.setSelected(selected);
        getBinding().viewDownloadButtonBorder.setSelected(selected);

        if (selected && allowDeleteOnCompleted) {
            showDeleteState();
        }

        // -1 reports that there is no completed download
        int status = selected ? Download.STATE_COMPLETED : -1;

        if (statusListener != null) {
            Function1 function1 = statusListener;
            if (function1 != null) {
                function1.invoke(status);
            }
        }
    }

    /**
     * Negative values, which ExoPlayer returns when the percentage is unknown, are shown as 0. The
     * value is formatted through the download_percentage string resource with String.format in the
     * default locale.
     */
    private void setPercentageText(int percent) {
        if (percent < 0) percent = 0;
        TextView viewDownloadButtonPercentage = getBinding().viewDownloadButtonPercentage;
        String percentageText = getContext().getString(R.string.download_percentage);
        Intrinsics.checkNotNullExpressionValue(percentageText, "getString(...)");
        String formattedText = String.format(percentageText, percent);
        Intrinsics.checkNotNullExpressionValue(formattedText, "format(...)");
        viewDownloadButtonPercentage.setText(formattedText);
    }

    private DownloadButtonBinding getBinding() {
        return binding;
    }


    /**
     * Builds the DownloadManager callback. Only onDownloadChanged affects the view. The other two
     * callbacks just log.
     */
    private DownloadManager.Listener createDownloadListener() {
        return new DownloadManager.Listener() {
            @Override
            public void onInitialized(DownloadManager downloadManager) {
                Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
                Log.d(logTag, "Download listener initialized.");
            }

            @Override
            public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
                Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
                Intrinsics.checkNotNullParameter(download, "download");
                DownloadManager.Listener.super.onDownloadChanged(downloadManager, download, finalException);
                Log.d(logTag, "Task status changed for download listener");

                // Ignore downloads that belong to another episode
                if (episodeToDownload != null) {
                    if (episodeToDownload.getStreamUrl() != null && !episodeToDownload.getStreamUrl().isEmpty() &&
                            !download.request.uri.equals(Uri.parse(episodeToDownload.getStreamUrl()))) {
                        return;
                    }
                }

                // QUEUED and DOWNLOADING both start the refresh loop and both report
                // STATE_DOWNLOADING. The exact queued or running look is then chosen by
                // updateDownloadState.
                switch (download.state) {
                    case Download.STATE_QUEUED:
                    case Download.STATE_DOWNLOADING:
                        // Starts the polling: updateDownloadState re-posts the runnable every
                        // second while the download stays in DOWNLOADING.
                        handler.post(refreshRunnable);
                        if (statusListener != null) {
                            Function1 function1 = statusListener;
                            if (function1 != null) {
                                function1.invoke(Download.STATE_DOWNLOADING);
                            }
                        }
                        break;
                    // Terminal states: hide the progress views and show the icon. It is selected
                    // only for COMPLETED, so a FAILED download falls back to the unselected look.
                    case Download.STATE_COMPLETED:
                    case Download.STATE_FAILED:
                        setViewsVisible(false, getBinding().viewDownloadButtonPercentage,
                                getBinding().viewDownloadButtonProgress);
                        setViewsVisible(true, getBinding().viewDownloadButtonImage);

                        boolean completed = (download != null &&
                                download.state == Download.STATE_COMPLETED);

                        setSelectedState(completed);
                        // Cancels any pending refresh, so a queued poll cannot redraw progress
                        // over the final look.
                        handler.removeCallbacks(refreshRunnable);
                        break;
                    // Other ExoPlayer states, such as stopped, removing or restarting, are only
                    // logged, and the view keeps its current look.
                    default:
                        Log.e(logTag, "Download listener, Task status is unknown");
                        break;
                }
            }

            @Override
            public void onIdle(DownloadManager downloadManager) {
                Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
                Log.d(logTag, "Download listener idle.");
            }
        };
    }


    /**
     * The runnable reads the episodeToDownload field at each run, so after setEpisodeToDownload
     * the polling follows the new episode.
     */
    private Runnable createRefreshRunnable() {
        return () -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            updateDownloadState(episodeToDownload);
        };
    }

    /**
     * Queues a download with the ExoPlayer download service. The request id is the media id and
     * the URI is the stream URL. The custom data is the UTF-8 bytes of EpisodeKey(showId,
     * mediaId).toString(), which is available to whatever reads the finished download. A null
     * episode is ignored.
     */
    private void startDownload(PodcastEpisodeInfo episode) {
        if (episode != null) {
            DownloadRequest.Builder builder = new DownloadRequest.Builder(episode.getMediaId(), Uri.parse(episode.getStreamUrl()));
            EpisodeKey episodeKey = new EpisodeKey(episode.getShowId(), episode.getMediaId());
            byte[] episodeKeyBytes = episodeKey.toString().getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(episodeKeyBytes, "getBytes(...)");
            DownloadRequest request = builder.setData(episodeKeyBytes).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            // The final false argument asks DownloadService not to start itself in the foreground.
            DownloadService.sendAddDownload(getContext(), PodcastDownloadService.class, request, false);
        }
    }

    /**
     * Linear search by URI over DownloadManager.getCurrentDownloads. That list leaves out
     * completed and failed downloads, so a finished episode yields null here. Its completed state
     * then comes from the episode's own download status.
     */
    private Download findActiveDownload() {
        PodcastEpisodeInfo episode = this.episodeToDownload;
        if (episode != null) {
            String streamUrl = episode.getStreamUrl();
            if (streamUrl != null) {
                DownloadCacheHolder downloadCacheHolder = DownloadCacheHolder.INSTANCE;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                List<Download> currentDownloads = downloadCacheHolder.getDownloadManager(context).getCurrentDownloads();
                Intrinsics.checkNotNullExpressionValue(currentDownloads, "getCurrentDownloads(...)");

                return currentDownloads.stream()
                        .filter(download -> Intrinsics.areEqual(download.request.uri, Uri.parse(streamUrl)))
                        .findFirst()
                        .orElse(null);
            }
        }
        return null;
    }


    /**
     * Chooses the look in priority order: an active DOWNLOADING entry shows progress and keeps
     * polling, and a QUEUED entry shows the queued indicator. Otherwise, unless the episode's own
     * status is DOWNLOADING, the idle icon is shown, selected when that status is completed. When
     * the status is DOWNLOADING but no active entry exists, the views are left as they are. Any
     * active entry's raw state is reported first.
     */
    private void updateDownloadState(PodcastEpisodeInfo episode) {
        Download activeDownload = findActiveDownload();

        if (activeDownload != null) {
            int status = activeDownload.state;

            if (statusListener != null) {
                Function1 function1 = statusListener;
                if (function1 != null) {
                    function1.invoke(status);
                }
            }
        }

        if (activeDownload != null && activeDownload.state == Download.STATE_DOWNLOADING) {
            showProgressState();
            // The cast truncates: for example, 42.7 becomes 42, so "42" is formatted and the ring
            // is set to 42.
            int percent = (int) activeDownload.getPercentDownloaded();
            setPercentageText(percent);
            getBinding().viewDownloadButtonProgress.setProgress(Math.abs(percent));
            // Poll the progress again while the download is running
            handler.postDelayed(refreshRunnable, 1000);

        } else if (activeDownload != null && activeDownload.state == Download.STATE_QUEUED) {
            showQueuedState();

        } else if ((episode != null ? episode.getDownloadStatus() : null) != DownloadStatus.DOWNLOADING) {
            showDownloadState();
            boolean completedState = (episode != null &&
                    episode.getDownloadStatus() != null && episode.getDownloadStatus().isCompleted());
            setSelectedState(completedState);
        }
    }


    /**
     * A tap on a NOT_DOWNLOADED episode sends an episode event and an analytics event, then starts
     * the download. A tap on a completed episode with delete allowed, or on a running download,
     * asks for confirmation before removal. Taps in any other state, such as queued, do nothing.
     */
    private void setupClickListener() {
        getBinding().container.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            PodcastEpisodeInfo podcastEpisodeInfo = this.episodeToDownload;
            if (podcastEpisodeInfo != null) {
                DownloadStatus downloadStatus = podcastEpisodeInfo.getDownloadStatus();
                if (downloadStatus != null && downloadStatus == DownloadStatus.NOT_DOWNLOADED) {
                    PodcastUtils podcastUtils = PodcastUtils.INSTANCE;
                    ChannelInfo channelInfo = this.channel;
                    int index;
                    if (channelInfo != null) {
                        // The index is -1 for the tracking event when there is no channel or the
                        // episode is not found in it. The list-item mapping below uses 0 for the
                        // same cases.
                        Integer findEpisodeIndexByEpisodeId = channelInfo.findEpisodeIndexByEpisodeId(this.episodeToDownload.getMediaId());
                        index = (findEpisodeIndexByEpisodeId != null) ? findEpisodeIndexByEpisodeId : -1;
                    } else {
                        index = -1;
                    }
                    podcastUtils.trackEpisodeEvent("audio.download", channelInfo, index);

                    if (this.channel != null) {
                        ChannelInfo channelInfo2 = this.channel;
                        if (channelInfo2 != null) {
                            AudioTrackingMetaData podcastListItem;
                            int index2;
                            if (channelInfo2 != null) {
                                Integer findEpisodeIndexByEpisodeId2 = channelInfo2.findEpisodeIndexByEpisodeId(this.episodeToDownload.getMediaId());
                                index2 = (findEpisodeIndexByEpisodeId2 != null) ? findEpisodeIndexByEpisodeId2 : 0;
                            } else {
                                index2 = 0;
                            }
                            // Both analytics calls run before startDownload, so they fire even if
                            // the download request later fails.
                            podcastListItem = PodcastMappersKt.toPodcastListItem(channelInfo2, index2);
                            if (podcastListItem != null) {
                                ConfigChangeListener audioAnalyticsTracker = this.getAudioAnalyticsTracker();
                                String borderEventName = "audio.download";
                                audioAnalyticsTracker.onConfigChanged(borderEventName, podcastListItem);
                            }
                        }
                    }
                    this.startDownload(this.episodeToDownload);
                } else {
                    if ((podcastEpisodeInfo != null &&
                            podcastEpisodeInfo.getDownloadStatus() != null &&
                            podcastEpisodeInfo.getDownloadStatus().isCompleted() &&
                            this.allowDeleteOnCompleted) || this.isDownloading()) {
                        Context context = getContext();
                        // Falls back to an empty title when no context is available. A blank title
                        // is then skipped, so the dialog shows only the message.
                        String string = context != null ? context.getString(R.string.podcast_episode_delete_confirmation_title) : null;
                        if (string == null) {
                            string = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                        Context context2 = getContext();
                        if (context2 != null) {
                            AlertDialog.Builder aVar = new AlertDialog.Builder(context2, R.style.AlertDialogTheme);
                            if (!StringsKt.isBlank(string)) {
                                aVar.setTitle(string);
                            }
                            aVar.setMessage(R.string.podcast_episode_delete_confirmation_msg);
                            // OK only forwards the media id to removeListener. No removeListener
                            // or no media id means the confirmation has no effect. The dialog
                            // closes itself when either button is pressed.
                            aVar.setPositiveButton(android.R.string.ok, (dialog, i) -> {
                                Intrinsics.checkNotNullParameter(this, "this$0");
                                Function1 function1;
                                PodcastEpisodeInfo podcastEpisodeInfo2 = this.episodeToDownload;
                                if (podcastEpisodeInfo2 != null) {
                                    String mediaId = podcastEpisodeInfo2.getMediaId();
                                    if (mediaId != null && (function1 = this.removeListener) != null) {
                                        function1.invoke(mediaId);
                                    }
                                }
                            });
                            aVar.setNegativeButton(android.R.string.cancel, (dialog, i) ->
                                    dialog.dismiss());
                            aVar.create().show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Idempotent thanks to the downloadListener field. The same manager instance must be used for
     * removal in onDetachedFromWindow.
     */
    private void registerDownloadListener() {
        if (downloadListener == null) {
            DownloadManager.Listener createdDownloadListener = createDownloadListener();
            downloadListener = createdDownloadListener;

            if (createdDownloadListener != null) {
                DownloadCacheHolder downloadCacheHolder = DownloadCacheHolder.INSTANCE;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                DownloadManager downloadManager = downloadCacheHolder.getDownloadManager(context);
                downloadManager.addListener(createdDownloadListener);
            }
        }
    }

    /**
     * Only an active download in the DOWNLOADING state counts. A queued download does not open the
     * delete dialog.
     */
    private boolean isDownloading() {
        Download activeDownload = findActiveDownload();
        return activeDownload != null && activeDownload.state == Download.STATE_DOWNLOADING;
    }

    public final boolean getAllowDeleteOnCompleted() {
        return allowDeleteOnCompleted;
    }

    /**
     * Throws UninitializedPropertyAccessException when the tracker was never set, so the trailing
     * return null is never reached.
     */
    public final ConfigChangeListener getAudioAnalyticsTracker() {
        ConfigChangeListener configChangeListener = audioAnalyticsTracker;
        if (configChangeListener != null) {
            return configChangeListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioAnalyticsTracker");
        return null;
    }

    public final ChannelInfo getChannel() {
        return channel;
    }

    public final PodcastEpisodeInfo getEpisodeToDownload() {
        return episodeToDownload;
    }

    /**
     * Listening starts only while the view is attached, so off-screen buttons get no download
     * callbacks.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerDownloadListener();
    }

    /**
     * Cancels polling first, then unregisters and clears the listener, so the next attach
     * registers a fresh one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(refreshRunnable);

        if (downloadListener != null) {
            DownloadCacheHolder downloadCacheHolder = DownloadCacheHolder.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            DownloadManager downloadManager = downloadCacheHolder.getDownloadManager(context);
            downloadManager.removeListener(downloadListener);
        }
        downloadListener = null;
    }

    public final void setAllowDeleteOnCompleted(boolean z) {
        allowDeleteOnCompleted = z;
    }

    public final void setAudioAnalyticsTracker(ConfigChangeListener configChangeListener) {
        Intrinsics.checkNotNullParameter(configChangeListener, "<set-?>");
        audioAnalyticsTracker = configChangeListener;
    }

    public final void setChannel(ChannelInfo channelInfo) {
        this.channel = channelInfo;
    }

    public final void setDownloadButtonStatusUpdateListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        statusListener = listener;
    }

    /**
     * Refreshes the display right away for the new episode, which also starts polling if its
     * download is running.
     */
    public final void setEpisodeToDownload(PodcastEpisodeInfo podcastEpisodeInfo) {
        this.episodeToDownload = podcastEpisodeInfo;
        updateDownloadState(podcastEpisodeInfo);
    }

    public final void setOnRemoveListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        removeListener = listener;
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

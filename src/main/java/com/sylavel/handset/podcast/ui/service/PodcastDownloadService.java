/*
 * Runs ExoPlayer downloads as a foreground service with a progress notification and copies each
 * download's state into ChannelRepository's per-episode download status. The request data of each
 * download holds an EpisodeKey string, decoded as UTF-8; downloads whose data does not parse into
 * a key are ignored. The service registers itself on the shared DownloadManager from
 * DownloadCacheHolder when the base class asks for the manager, and unregisters in onDestroy.
 * Change events go through applyDownloadState and removal events through markNotDownloaded.
 */
package com.sylavel.handset.podcast.ui.service;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.EpisodeKey;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.podcast2.Episode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import podcast.ui.DownloadCacheHolder;
import podcast.ui.DownloadStatus;

import app.podcast3.ChannelRepository;

import com.google.android.exoplayer2.scheduler.Scheduler;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

public final class PodcastDownloadService extends DownloadService implements DownloadManager.Listener {

    private final String tag = PodcastDownloadService.class.getSimpleName();


    public static final Companion companion = new Companion(null);

    /**
     * Arguments to DownloadService are the foreground notification id, the notification update
     * interval in milliseconds, the notification channel id, and the resource ids of that
     * channel's name and description.
     */
    public PodcastDownloadService() {
        super(1002,
                1000L,
                "sylavel_podcast_download_channel",
                R.string.download_channel_name,
                R.string.download_channel_description);
    }

    // 0 = queued, 2 = downloading, 3 = completed; every other state counts as not downloaded
    private final void applyDownloadState(
            final int state, final EpisodeKey episodeKey) {
        // Completed downloads become DOWNLOADED, and every other state that is not queued or
        // downloading becomes NOT_DOWNLOADED; for example, a failed download (state 4) is written
        // as NOT_DOWNLOADED.
        if (state != 0 && state != 2) {
            if (state != 3) {
                ChannelRepository.setDownloadStatusWithDefaults$default(
                        new ChannelRepository(
                                (Context)this), episodeKey.getChannelId(),
                        episodeKey.getEpisodeId(),
                        DownloadStatus.NOT_DOWNLOADED,
                        false,
                        8,
                        null);
            } else {
                ChannelRepository.setDownloadStatusWithDefaults$default(
                        new ChannelRepository(
                                (Context)this), episodeKey.getChannelId(),
                        episodeKey.getEpisodeId(),
                        DownloadStatus.DOWNLOADED,
                        false,
                        8,
                        null);
            }
        } else {
            // Queued and downloading states both map to DOWNLOADING. The write is skipped when the
            // stored episode already has that status, so repeated change events for the same
            // download do not rewrite it; a missing episode still gets the write.
            final ChannelRepository repo = new ChannelRepository((Context)this);
            Episode storedEpisode = repo.getEpisode(episodeKey.getChannelId(), episodeKey.getEpisodeId());
            if (storedEpisode != null) {
                final Integer statusValue = storedEpisode.getDownloadStatus();
                final int status = DownloadStatus.DOWNLOADING.getStatusValue();
                if (statusValue != null && statusValue == status) {
                    return;
                }
            }

            (new ChannelRepository((Context)this)).setDownloadStatus(episodeKey.getChannelId(),
                    episodeKey.getEpisodeId(),
                    DownloadStatus.DOWNLOADING,
                    true);
        }
    }

    /**
     * Same skip rule as the downloading case: no write if the stored status is already
     * NOT_DOWNLOADED, but an episode absent from the repository is still written.
     */
    private final void markNotDownloaded(final EpisodeKey episodeKey) {
        final ChannelRepository repo = new ChannelRepository((Context)this);
        final Episode storedEpisode = repo.getEpisode(episodeKey.getChannelId(),
                episodeKey.getEpisodeId());
        if (storedEpisode != null) {
            final Integer statusValue = storedEpisode.getDownloadStatus();
            final int status = DownloadStatus.NOT_DOWNLOADED.getStatusValue();
            if (statusValue != null && statusValue == status) {
                return;
            }
        }

        ChannelRepository.setDownloadStatusWithDefaults$default(
                new ChannelRepository((Context)this),
                episodeKey.getChannelId(),
                episodeKey.getEpisodeId(),
                DownloadStatus.NOT_DOWNLOADED,
                false,
                8,
                null);
    }

    /**
     * finalException is not consulted; only the download's state decides the stored status.
     */
    @Override
    public void onDownloadChanged(final DownloadManager downloadManager, final Download download, final Exception finalException) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(download, "download");
        final EpisodeKey.Companion keyCompanion = EpisodeKey.Companion;
        final byte[] data = download.request.data;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        final Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // The request data is turned back into the EpisodeKey string that fromString parses; a
        // null key means the download is left untouched.
        final String identifier = new String(data, charset);
        final EpisodeKey key = keyCompanion.fromString(identifier);
        if (key != null) {
            this.applyDownloadState(download.state, key);
        }
    }

    @Override
    public void onDownloadRemoved(final DownloadManager downloadManager, final Download download) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(download, "download");
        DownloadManager.Listener.super.onDownloadRemoved(downloadManager, download);
        final EpisodeKey.Companion keyCompanion = EpisodeKey.Companion;
        final byte[] data = download.request.data;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        final Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        final String identifier = new String(data, charset);
        final EpisodeKey key = keyCompanion.fromString(identifier);
        if (key != null) {
            this.markNotDownloaded(key);
        }
    }

    @Override
    protected DownloadManager getDownloadManager() {
        DownloadManager manager = DownloadCacheHolder.INSTANCE.getDownloadManager((Context)this);
        manager.addListener((DownloadManager.Listener)this);
        return manager;
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown so the shared manager, which outlives
        // this service, stops calling back into it.
        DownloadCacheHolder.INSTANCE.getDownloadManager((Context)this)
                .removeListener((DownloadManager.Listener)this);
        super.onDestroy();
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }


    @Override
    protected Notification getForegroundNotification(final List downloads, final int notMetRequirements) {
        Intrinsics.checkNotNullParameter(downloads, "downloads");
        final Notification notification = (new DownloadNotificationHelper((Context)this, "sylavel_podcast_download_channel")).buildProgressNotification((Context)this, R.drawable.ic_download_default, null, null, downloads, notMetRequirements);
        Intrinsics.checkNotNullExpressionValue(notification, "buildProgressNotification(...)");
        return notification;
    }

    /**
     * Holds no members; the static field exists only as an instance of this empty class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

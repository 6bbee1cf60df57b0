/*
 * Resolves and plays Vimeo videos for "vimeo" frames. The ViewHolder injects itself from the
 * application's NewsKit component to get the app config and cache directory. On each bind it
 * builds the API url from the vimeo_api_url string and the video id, then runs fetchStreamUrl on
 * an io thread and delivers the stream url to the player on the main thread. A missing id or
 * token, or any failure in the fetch, shows the error view instead. The OkHttp client is created
 * lazily and reused for later binds of the same holder.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.VimeoAuthConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.VimeoFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider;
import com.sylavel.newskit.ui.video.VideoPlayerView;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * A Vimeo video by its id. The holder asks Vimeo's API for the video's files, with the app's
 * Vimeo access token (NKAppConfig.vimeoAuthConfig) and an HTTP cache in the app's cache
 * directory, and plays the first stream it lists in place.
 */
public class VimeoFrame extends Frame<VimeoFrameParams> {
    private static final String VIEW_TYPE_VIMEO = "VimeoFrame.VIEW_TYPE_VIMEO";

    public VimeoFrame(Context context, VimeoFrameParams params) {
        super(context, params);
    }

    /**
     * Left empty because this frame has no text of its own to style.
     */
    @Override
    public void setFrameTextStyle() {
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_VIMEO;
    }

    public static class Factory implements FrameFactory<VimeoFrameParams> {
        @Override
        public String typeKey() {
            return "vimeo";
        }

        @Override
        public Frame make(Context context, VimeoFrameParams params) {
            return new VimeoFrame(context, params);
        }

        @Override
        public Class<VimeoFrameParams> paramClass() {
            return VimeoFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.vimeo_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_VIMEO};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VimeoFrame> {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache, kept under cacheDir/vimeo.
         */
        private static final long CACHE_SIZE = 10 * 1024 * 1024;

        @Inject
        NKAppConfig appConfig;

        @Inject
        File cacheDir;

        private final VideoPlayerView videoPlayerView;
        private final View errorView;
        private OkHttpClient client;

        public ViewHolder(View itemView) {
            super(itemView);
            ((HasNewsKitComponent) itemView.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
            videoPlayerView = itemView.findViewById(R.id.vimeo_frame_player);
            errorView = itemView.findViewById(R.id.vimeo_frame_error);
        }

        @Override
        public void bind(VimeoFrame frame) {
            super.bind(frame);
            String videoId = frame.getParams().getVideoId();
            VimeoAuthConfig authConfig = appConfig.getVimeoAuthConfig();
            // The error view is reset first, so a reused holder that showed an error for an
            // earlier video starts with it hidden.
            errorView.setVisibility(View.GONE);
            if (videoId == null || authConfig == null) {
                Timber.w("A Vimeo frame needs a video id and the app's Vimeo access token, skipping.");
                errorView.setVisibility(View.VISIBLE);
                return;
            }
            // Example: id 123 gives vimeo_api_url + "videos/123", so the string resource needs its
            // own trailing slash.
            String url = itemView.getContext().getString(R.string.vimeo_api_url) + "videos/" + videoId;
            // The subscription is added to the holder's getDisposable(). The network call runs on
            // the io scheduler, and the player and error view are touched only on the main thread.
            getDisposable().add(Single.fromCallable(() -> fetchStreamUrl(url, authConfig.accessToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(streamUrl -> videoPlayerView.setVideoUri(Uri.parse(streamUrl), null, null,
                            new SKExoPlayerErrorMessageProvider(), null, false, false), error -> {
                        Timber.e(error, "Could not load Vimeo video %s", videoId);
                        errorView.setVisibility(View.VISIBLE);
                    }));
        }

        /**
         * The video's first file (its "files" list, as Vimeo's API answers for the app's token).
         */
        private String fetchStreamUrl(String url, String accessToken) throws IOException {
            // The client and its cache are built on the first fetch, on the io thread, and kept
            // for later binds of this holder.
            if (client == null) {
                client = new OkHttpClient.Builder().cache(new Cache(new File(cacheDir, "vimeo"), CACHE_SIZE)).build();
            }
            // The access token is sent as a bearer Authorization header.
            Request request = new Request.Builder().url(url).header("Authorization", "bearer " + accessToken).build();
            // try-with-resources closes the response on every path, including the thrown
            // IOExceptions.
            try (Response response = client.newCall(request).execute()) {
                // A non-successful answer or a missing body becomes an IOException. It reaches the
                // subscriber's error handler, which logs it and shows errorView.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("Vimeo answered " + response.code() + " for " + url);
                }
                JsonObject video = JsonParser.parseString(response.body().string()).getAsJsonObject();
                JsonArray files = video.getAsJsonArray("files");
                if (files != null) {
                    // Walks "files" in order and returns the first entry with a non-null "link".
                    // For example, files [{link: null}, {link: "a"}] yields "a".
                    for (JsonElement file : files) {
                        JsonElement link = file.getAsJsonObject().get("link");
                        if (link != null && !link.isJsonNull()) {
                            return link.getAsString();
                        }
                    }
                }
                // Reached when "files" is absent, empty, or has no entry with a usable link.
                throw new IOException("Vimeo lists no file for " + url);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // The player is freed each time the holder is unbound.
            videoPlayerView.release();
        }
    }
}

// Stand-in for the Brightcove player SDK's catalogue: the Playback API client. A server client, so it does the real work: it
// fetches a video's JSON from the Playback API URL (through standin.StandInUrl, which points it at the stand-in server), turns
// it into a Video, and calls the listener back on the main thread with the video or the answer's errors.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandInUrl;

public class Catalog {
    static final String BASE_URL = "https://edge.api.brightcove.com/playback/v1/accounts/";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String accountId;
    private final String policy;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Catalog(Builder builder) {
        accountId = builder.accountId;
        policy = builder.policy;
    }

    /** The emitter would carry the SDK's catalogue events; the stand-in sends none. */
    public Catalog(EventEmitter eventEmitter, String accountId, String policy) {
        this(accountId, policy);
    }

    protected Catalog(String accountId, String policy) {
        this.accountId = accountId;
        this.policy = policy;
    }

    public void findVideoByID(String videoId, HttpRequestConfig requestConfig, VideoListener listener) {
        EXECUTOR.execute(() -> {
            List<CatalogError> errors = new ArrayList<>();
            Video video = null;
            try {
                video = fetchVideo(videoId, requestConfig == null ? null : requestConfig.getBrightcoveAuthorizationToken(), errors);
            } catch (IOException | JSONException e) {
                errors.add(new CatalogError("CLIENT_ERROR", null, e.toString()));
            }
            Video found = video;
            mainHandler.post(() -> {
                if (found != null) {
                    listener.onVideo(found);
                } else {
                    listener.onError(errors);
                }
            });
        });
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        findVideoByID(videoId, null, listener);
    }

    /** A video by its reference id: the Playback API's "ref:" form of the id. */
    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        findVideoByID("ref:" + referenceId, null, listener);
    }

    /** A playlist by its id, with its videos in order (the Playback API's playlists call). */
    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        EXECUTOR.execute(() -> {
            List<CatalogError> errors = new ArrayList<>();
            Playlist playlist = null;
            try {
                JSONObject json = fetchJson("/playlists/" + URLEncoder.encode(playlistId, "UTF-8"), null, errors);
                if (json != null) {
                    List<Video> videos = new ArrayList<>();
                    JSONArray array = json.optJSONArray("videos");
                    for (int i = 0; array != null && i < array.length(); i++) {
                        videos.add(toVideo(array.getJSONObject(i)));
                    }
                    playlist = new Playlist(videos);
                }
            } catch (IOException | JSONException e) {
                errors.add(new CatalogError("CLIENT_ERROR", null, e.toString()));
            }
            Playlist found = playlist;
            mainHandler.post(() -> {
                if (found != null) {
                    listener.onPlaylist(found);
                } else {
                    listener.onError(errors);
                }
            });
        });
    }

    private Video fetchVideo(String videoId, String authToken, List<CatalogError> errors) throws IOException, JSONException {
        JSONObject json = fetchJson("/videos/" + URLEncoder.encode(videoId, "UTF-8"), authToken, errors);
        return json == null ? null : toVideo(json);
    }

    private JSONObject fetchJson(String path, String authToken, List<CatalogError> errors) throws IOException, JSONException {
        String url = StandInUrl.rebase(BASE_URL + accountId + path);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (authToken != null && !authToken.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + authToken);
            } else if (policy != null) {
                connection.setRequestProperty("Accept", "application/json;pk=" + policy);
            }
            int status = connection.getResponseCode();
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = stream == null ? "" : read(stream);
            if (status >= 400) {
                errors.addAll(parseErrors(body, status));
                return null;
            }
            return new JSONObject(body);
        } finally {
            connection.disconnect();
        }
    }

    private static List<CatalogError> parseErrors(String body, int status) {
        List<CatalogError> errors = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                JSONObject error = array.getJSONObject(i);
                errors.add(new CatalogError(error.optString("error_code", null), error.optString("error_subcode", null),
                        error.optString("message", null)));
            }
        } catch (JSONException e) {
            // not an error list: the HTTP status alone
        }
        if (errors.isEmpty()) {
            errors.add(new CatalogError("HTTP_" + status, null, body));
        }
        return errors;
    }

    /**
     * Only the id, name, description, duration, poster and the sources of non-metadata text tracks
     * are copied from the answer; its "sources" list is never read, unlike in the SDK's catalogue,
     * whose videos carry the playable sources the Playback API returns.
     */
    private static Video toVideo(JSONObject json) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Video.Fields.ID, json.optString("id"));
        properties.put(Video.Fields.NAME, json.optString("name"));
        properties.put(Video.Fields.DESCRIPTION, json.optString("description"));
        properties.put(Video.Fields.DURATION, json.optInt("duration"));
        if (json.has("poster")) {
            properties.put(Video.Fields.STILL_IMAGE_URI, json.optString("poster"));
        }
        List<String> captionSources = new ArrayList<>();
        JSONArray tracks = json.optJSONArray("text_tracks");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject track = tracks.optJSONObject(i);
            if (track != null && !"metadata".equals(track.optString("kind")) && track.has("src")) {
                captionSources.add(track.optString("src"));
            }
        }
        properties.put(BrightcoveClosedCaptioningController.CAPTION_SOURCES, Collections.unmodifiableList(captionSources));
        return new Video(properties);
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static class Builder {
        private final String accountId;
        private String policy;

        /** The emitter would carry the SDK's catalogue events; the stand-in sends none. */
        public Builder(EventEmitter eventEmitter, String accountId) {
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(this);
        }
    }
}

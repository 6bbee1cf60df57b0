/*
 * Holds one Gson instance, built once, that reads and writes VideoModel polymorphically. The
 * runtime type adapter factory is given the "type" field and ties the label "vertical" to
 * VerticalVideo and "normal" to NormalVideo. Callers share the instance through
 * INSTANCE.getGson().
 */
package app.player;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoModel;
import com.sylavel.videos.util.RuntimeTypeAdapterFactory;

public final class GsonProvider {

    public static final GsonProvider INSTANCE = new GsonProvider();

    private static final RuntimeTypeAdapterFactory videoTypeAdapterFactory =
            RuntimeTypeAdapterFactory.of(VideoModel.class, new String[]{"type"})
                    .registerSubtype(VerticalVideo.class, "vertical")
                    .registerSubtype(NormalVideo.class, "normal");

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(videoTypeAdapterFactory)
            .create();

    private GsonProvider() {}

    public final Gson getGson() {
        return gson;
    }
}

/*
 * Keeps videos in memory keyed by their id, so a later findVideo with the same id returns the
 * stored object until clear empties the cache.
 */
package app.video2;

import android.util.Log;

import app.media.MediaCache;

import com.brightcove.player.model.Video;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCache implements MediaCache {
   private final Map videosById;
   private final Map videoLookup;

   public VideoCache() {
      this.videosById = new LinkedHashMap();
      this.videoLookup = new LinkedHashMap();
   }

   @Override
   public void store(Video video) {
      Intrinsics.checkNotNullParameter(video, "video");
      Map videos = this.videosById;
      String id = video.getId();
      Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
      // Storing a second video with an id already present replaces the first; LinkedHashMap keeps
      // that key's original insertion position and the logged size stays the same.
      videos.put(id, video);
      Log.d("Cache", "video map size: " + this.videosById.size());
   }

   @Override
   public Video findVideo(String videoId) {
      Intrinsics.checkNotNullParameter(videoId, "videoId");
      // Returns null when no video with that id has been stored since the last clear.
      return (Video)this.videosById.get(videoId);
   }

   @Override
   public void clear() {
      this.videosById.clear();
      this.videoLookup.clear();
   }
}

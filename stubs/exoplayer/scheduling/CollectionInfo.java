// Renamed name of ExoPlayer 2's scheduler.Scheduler, as PodcastDownloadService uses it: restarts downloads when their
// requirements are met. The podcast service passes none.
package scheduling;

public interface CollectionInfo {
    boolean cancel();
}

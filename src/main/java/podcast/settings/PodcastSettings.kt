package podcast.settings

import com.sylavel.handset.podcast.api.model.PodcastEnvironment

/**
 * Process-wide podcast settings; the splash sets the environment from the app's environment.
 */
object PodcastSettings {
    var environment: PodcastEnvironment = PodcastEnvironment.PROD
}

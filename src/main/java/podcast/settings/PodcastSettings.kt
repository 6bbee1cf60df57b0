package podcast.settings

import android.content.Context
import com.sylavel.handset.podcast.api.model.PodcastEnvironment

/**
 * Process-wide podcast settings; the splash sets the environment from the app's environment.
 */
object PodcastSettings {
    var environment: PodcastEnvironment = PodcastEnvironment.PROD
}

/**
 * The environment's path segment in the podcast index URL (R.string.podcast_base_url): "prod",
 * "uat" or "sit".
 */
fun PodcastSettings.getEnvironmentPrefix(context: Context): String = environment.name.lowercase()

package media

/**
 * App-wide player switches, bound optionally (the videos screen injects it as Optional). The screen
 * merges them with the ones its opener passed in (unnamed.toAvpConfig).
 */
interface PlayerFeatureConfig {
    val scrubbingForLiveVideoEnabled: Boolean
    val allMediaControllerVisibility: Boolean
}

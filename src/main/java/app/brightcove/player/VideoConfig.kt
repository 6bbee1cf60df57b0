package app.brightcove.player;

import app.video.model.BrightcoveCredentials;

/**
 * Built only through [ConfigBuilder]. Construction throws IllegalStateException if default
 * credentials or dev mode were never set. The other flags default to false.
 */
class VideoConfig(builder: ConfigBuilder) {

    /**
     * Copied into a new map, so later changes to the builder's map do not show here. A null map
     * becomes empty, so every lookup falls back to the defaults.
     */
    private val accounts = builder.accounts?.toMap().orEmpty()

    private val defaultCredentials = builder.defaultCredentials
        ?: error("defaultBrightcoveCredentials must be initialized.")

    /**
     * Whether fullscreen is enabled.
     */
    val fullscreenEnabled: Boolean = builder.fullscreenEnabled ?: false

    /**
     * Read into the config but not used by any member shown here. Account lookup in
     * [getCredentialsFor] does not depend on it.
     */
    private val isMultiAccountEnabled: Boolean = builder.isMultiAccountEnabled ?: false

    /**
     * Whether the app runs in development mode.
     */
    val isDevMode: Boolean = builder.isDevMode ?: error("isDevMode must be initialized.")

    /**
     * Is video tracking enabled or not.
     */
    val isTrackingEnabled: Boolean = builder.isTrackingEnabled ?: false

    /**
     * Returns a Brightcove account configuration object for the provided account ID.
     *
     * @param accountId The ID of the account to be searched for.
     * @return [BrightcoveCredentials] that matches the given account ID, or the default credentials if none match.
     */
    fun getCredentialsFor(accountId: String?): BrightcoveCredentials =
        accountId?.let { accounts[it] } ?: defaultCredentials

    /**
     * Builds a [VideoConfig] object using explicitly provided arguments.
     */
    class ConfigBuilder {
        /**
         * Map of account IDs to Brightcove credentials
         */
        internal var accounts: Map<String, BrightcoveCredentials>? = null
            /**
             * Set only through [withCredentials], which also sets the default credentials.
             */
            private set

        /**
         * Default Brightcove credentials for the account of publisher's content.
         */
        internal var defaultCredentials: BrightcoveCredentials? = null
            /**
             * Required. [build] throws if [withCredentials] was never called.
             */
            private set

        internal var fullscreenEnabled: Boolean? = null
            private set

        internal var isTrackingEnabled: Boolean? = null
            private set

        internal var isMultiAccountEnabled: Boolean? = null
            private set

        /**
         * Define if the environment is dev or not
         */
        internal var isDevMode: Boolean? = null
            /**
             * Required, with no default, unlike the other flags. [build] throws if [isDevMode] was
             * never called.
             */
            private set

        fun withCredentials(
            defaultBrightcoveCredentials: BrightcoveCredentials,
            accounts: Map<String, BrightcoveCredentials>?,
        ): ConfigBuilder = apply {
            // Both values are replaced together, so a second call with null accounts clears any
            // earlier map.
            this.defaultCredentials = defaultBrightcoveCredentials
            this.accounts = accounts
        }

        fun fullscreenEnabled(enabled: Boolean): ConfigBuilder = apply {
            this.fullscreenEnabled = enabled
        }

        fun trackingEnabled(enabled: Boolean): ConfigBuilder = apply {
            this.isTrackingEnabled = enabled
        }

        fun isDevMode(enabled: Boolean): ConfigBuilder = apply {
            this.isDevMode = enabled
        }

        fun multiAccountEnabled(enabled: Boolean): ConfigBuilder = apply {
            this.isMultiAccountEnabled = enabled
        }

        /**
         * Validation happens here, not in the setters. A missing required value fails at build
         * time.
         */
        fun build(): VideoConfig = VideoConfig(this)
    }
}

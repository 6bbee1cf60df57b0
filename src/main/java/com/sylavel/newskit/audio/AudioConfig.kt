package com.sylavel.newskit.audio

abstract class AudioConfig(builder: Builder<*>) {

    /**
     * A builder value left unset (null) falls back to the companion default, so every property is
     * non-null once built.
     */
    val notificationId = builder.notificationId ?: DEFAULT_NOTIFICATION_ID
    val notificationChannelId = builder.notificationChannelId ?: DEFAULT_NOTIFICATION_CHANNEL_ID
    val foregroundService = builder.foregroundService ?: DEFAULT_FOREGROUND_SERVICE
    /**
     * Milliseconds by default: 2 * 60 * 60 * 1000 = 7,200,000, that is two hours.
     */
    val wakeLockTimeout = builder.wakeLockTimeout ?: DEFAULT_WAKE_LOCK_TIMEOUT

    /**
     * The self-referencing type parameter lets setters inherited by a subclass builder return that
     * subclass, so chained calls keep its own methods.
     */
    abstract class Builder<T: Builder<T>> {
        internal var notificationId: Int? = null
        internal var notificationChannelId: String? = null
        internal var foregroundService: Boolean? = null
        internal var wakeLockTimeout: Long? = null

        /**
         * Sets the notification ID.
         * Should be greater than zero.
         * Uses [AudioConfig.DEFAULT_NOTIFICATION_ID] by default.
         *
         * @throws IllegalArgumentException if value is less than 1.
         * */
        open fun notificationId(notificationId: Int): T {
            // Zero and negatives are rejected here, so an explicit value is always at least 1.
            if (notificationId < 1) throw IllegalArgumentException()
            this.notificationId = notificationId
            // Unchecked cast; it holds only while each subclass passes itself as T.
            return this as T
        }

        /**
         * Sets the notification channel ID.
         * Uses [AudioConfig.DEFAULT_NOTIFICATION_CHANNEL_ID] by default.
         * */
        open fun notificationChannelId(notificationChannelId: String): T {
            this.notificationChannelId = notificationChannelId
            return this as T
        }

        /**
         * Sets if audio playback should be played as a foreground service.
         * Uses [AudioConfig.DEFAULT_FOREGROUND_SERVICE] by default.
         * */
        open fun foregroundService(foregroundService: Boolean): T {
            this.foregroundService = foregroundService
            return this as T
        }

        /**
         * Sets the wake lock timeout.
         * Should be greater or equal to zero.
         * Uses [AudioConfig.DEFAULT_WAKE_LOCK_TIMEOUT] by default.
         *
         * @throws IllegalArgumentException if value is less than zero.
         * */
        open fun wakeLockTimeout(wakeLockTimeout: Long): T {
            // Zero is accepted; only negative timeouts are rejected.
            if (wakeLockTimeout < 0) throw IllegalArgumentException()
            this.wakeLockTimeout = wakeLockTimeout
            return this as T
        }

        /** Creates a new [AudioConfig] based on the current builder configuration. */
        abstract fun build(): AudioConfig
    }

    companion object {
        /** The default notification ID. */
        const val DEFAULT_NOTIFICATION_ID = 1

        /** The default notification channel ID.*/
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "media"

        /** The default value for playing audio as a foreground service */
        const val DEFAULT_FOREGROUND_SERVICE = true

        /** The default value for the wake lock timeout. */
        const val DEFAULT_WAKE_LOCK_TIMEOUT = 2L * 60L * 60L * 1000L
    }
}

package appevents

/**
 * The network state as a sticky event-bus event: the article pager reloads its ad or rebuilds its
 * pages when it arrives, and reads the last one before opening comments.
 */
data class ConnectionEvent(val isConnected: Boolean)

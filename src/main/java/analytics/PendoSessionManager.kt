package analytics

import sdk.pendo.io.Pendo

/** Starts the Pendo session of the signed-in user (null: signed out, an anonymous visitor) for this app. */
object PendoSessionManager {
    fun startSession(userId: String?, appName: String) {
        Pendo.startSession(userId, appName, mapOf("app_name" to appName), null)
    }
}

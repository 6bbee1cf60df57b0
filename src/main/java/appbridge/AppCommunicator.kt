package appbridge

import android.app.Activity
import android.content.Context

/** What the article reader asks of the host app: signing in and out, and a story's comments. */
interface AppCommunicator {
    fun login(activity: Activity)

    fun logout(activity: Activity)

    fun openComments(
        context: Context,
        articleId: String,
        coralKey: String,
        isClosedDiscussion: Boolean,
        coralV9Enabled: Boolean,
        isCoralMaintenanceEnabled: Boolean,
        maintenanceMessage: String,
        isUpdateWindowEnabled: Boolean,
        updateAppMessage: String,
        linkTextWord: String,
    )
}

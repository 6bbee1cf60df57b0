package communicator

import android.content.Context
import android.content.Intent
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.comments.ui.CommentsActivity

/**
 * The app side of [AppCommunicator]: a page's comments open in the comments screen, the tracking
 * JSON and the upgrade switches passed on as that screen reads them. It is the article reader's
 * bridge too ([appbridge.AppCommunicator]): sign-in opens the login screen, sign-out ends the session.
 */
class CommentsAppCommunicator : AppCommunicator, appbridge.AppCommunicator {
    override fun showComments(
        context: Context,
        assetId: String,
        metaData: String,
        isDarkTheme: Boolean,
        coralV9Enabled: Boolean,
        isCoralMaintenanceEnabled: Boolean,
        maintenanceMessage: String,
        isUpdateWindowEnabled: Boolean,
        updateAppMessage: String,
        linkTextWord: String
    ) {
        val coralUpgradeData = CoralUpgradeData(
            coralV9Enabled, isCoralMaintenanceEnabled, isUpdateWindowEnabled,
            maintenanceMessage, updateAppMessage, linkTextWord
        )
        val intent = CommentsActivity.createIntent(context, assetId, false, metaData, isDarkTheme, coralUpgradeData)
        // A context that is not an activity (the reader hands one on) needs a new task.
        if (context !is android.app.Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun login(activity: android.app.Activity) {
        activity.startActivity(Intent(activity, com.sylavel.handset.LoginActivity::class.java))
    }

    override fun logout(activity: android.app.Activity) {
        lq.AuthManager.getSharedInstance(activity).logout(activity)
    }

    /** The reader hands the story's Coral key as the thread's metadata. */
    override fun openComments(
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
    ) {
        val coralUpgradeData = CoralUpgradeData(
            coralV9Enabled, isCoralMaintenanceEnabled, isUpdateWindowEnabled,
            maintenanceMessage, updateAppMessage, linkTextWord
        )
        context.startActivity(CommentsActivity.createIntent(context, articleId, isClosedDiscussion, coralKey, true, coralUpgradeData))
    }
}

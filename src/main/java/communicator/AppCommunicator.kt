package communicator

import android.content.Context

/**
 * What the digital edition asks of the host app: opening a page's comment thread with its tracking
 * data (JSON) and the comments upgrade switches of the app config.
 */
interface AppCommunicator {
    fun showComments(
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
    )
}

package messagebar

import android.app.Activity
import android.view.View
import app.ui.messages.MessageBar

/** One message bar at a time over the activity's content, kept until hidden or closed by its button (the bar dismisses itself then). */
class MessageBarController(private val activity: Activity) {
    private var messageBar: MessageBar? = null

    fun showMessage(message: String, action: String, backgroundColor: Int, textColor: Int, actionColor: Int) {
        hide()
        val content = activity.findViewById<View>(android.R.id.content)
        messageBar = MessageBar.make(content, message, -1L)
            .setAction(action) { messageBar = null }
            .setColors(backgroundColor, textColor, actionColor)
            .also { it.show() }
    }

    fun hide() {
        messageBar?.takeIf { it.isShown() }?.dismiss()
        messageBar = null
    }
}

package prompt

import android.app.Activity
import android.app.AlertDialog
import com.sylavel.thedailytelegraph.R

/** The prompt MainActivityV2 shows when its view model has one waiting (MetroViewModel.showPrompt). */
class AppPrompt(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(R.string.app_prompt_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}

package appbridge

import android.content.Context
import com.sylavel.thedailytelegraph.R

/** The handset app's [AppResource]: its name is the masthead. */
class AppResourceProvider(context: Context) : AppResource {
    override val mastheadName: String = context.getString(R.string.app_name)
}

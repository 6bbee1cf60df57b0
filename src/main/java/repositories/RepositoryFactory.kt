package repositories

import android.content.Context
import app.approval.ApiClientFactory
import app.comments2.CommentRepository
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import okhttp3.OkHttpClient

/** Makes the repositories the top stories pages read besides their content. */
class RepositoryFactory {

    /** The comments server of the current environment (the stories' comment counts). */
    fun createCommentRepository(context: Context): CommentRepository {
        val endpoint = context.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(context)]
        return CommentRepository(ApiClientFactory(endpoint).createApiClient(OkHttpClient()))
    }
}

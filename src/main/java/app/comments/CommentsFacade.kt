/*
 * Serves the video screens' like and comment features by turning backend queries into plain
 * callbacks. Like state and like lists come from c3poRepo flows, comment counts come from
 * commentRepository, and the full comments screen is opened through a CommentsActivity intent. The
 * AppConfig loaded once at construction supplies the terms and guidelines URLs and the comments
 * switch to every method that needs them. Tracking metadata always follows the same path:
 * CommentsMetaData to ArticleTrackingMetaData, then through toCommentTrackingMetaData, then to
 * Gson JSON.
 */
package app.comments

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.analytics.comments.ArticleToCommentMapper.toCommentTrackingMetaData
import app.comments2.CommentRepository
import app.home.model.HomeIdleState
import app.home.model.OpenAction as HomeLoggedInState
import app.preference.C3poPreferenceRepository
import lq.AuthManager
import com.google.gson.Gson
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.models.CommentsMetaData
import java.util.Locale
import logging.AppLogger
import result.ApiResult
import videohelper.VideoCommentsHelper

class CommentsFacade(
    val app: Application,
    private val commentRepository: CommentRepository,
    private val authAPI: AuthManager,
    private val c3poRepo: C3poPreferenceRepository
) : VideoCommentsHelper {

    /**
     * Read once when the facade is built; if the fetcher returns anything other than an AppConfig,
     * the cast makes construction throw.
     */
    private val appConfig: AppConfig = ConfigFetcher.getInstance(app)
        .getConfig(AppConfig::class.java) as AppConfig

    override suspend fun updateLikes(articleId: String, callback: (List<Any>) -> Unit) {
        // Suspends for as long as the entitlement flow keeps emitting, so the callback may fire
        // once for each HomeLoggedInState emission; HomeIdleState emissions are ignored and every
        // other state is only logged.
        EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.collect {
            when (it) {
                is HomeLoggedInState -> {
                    if (c3poRepo.hasToken()) {
                        collectComments(articleId, callback)
                    } else {
                        // If no token is stored yet, this copies the auth token into c3poRepo when
                        // one exists; the load below runs even when accessToken is null.
                        authAPI.accessToken?.let { token ->
                            c3poRepo.setToken(token)
                        }
                        collectComments(articleId, callback)
                    }
                }

                is HomeIdleState -> {
                    // Do nothing
                }

                else -> {
                    AppLogger.i("Video likes fail because user doesn't have access.")
                }
            }
        }
    }

    override suspend fun checkLikeStatus(
        articleId: String,
        articleLink: String,
        callback: (Boolean) -> Unit
    ) {
       // Any result other than Success shows a toast and reports false, so the caller cannot tell
       // a failed query from an unliked article.
       c3poRepo.executeQuery(articleId, articleLink).collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    callback(result.value as Boolean)
                }

                else -> {
                    Toast.makeText(
                        app,
                        app.getString(R.string.video_likes_api_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    callback(false)
                }
            }
        }
    }

    override suspend fun refreshLikeStatus(
        articleId: String,
        articleLink: String,
        callback: (Boolean) -> Unit
    ) {
        // Follows the same Success/else handling as checkLikeStatus but uses the queryLikeState
        // query.
        c3poRepo.queryLikeState(articleId, articleLink).collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    callback(result.value as Boolean)
                }

                else -> {
                    Toast.makeText(
                        app,
                        app.getString(R.string.video_likes_api_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    callback(false)
                }
            }
        }
    }

    override fun fetchCommentCount(
        articleId: String,
        articleLink: String,
        callback: (Int) -> Unit
    ) {
        commentRepository.queryAsset(articleId, articleLink) { data, error ->
            if (error != null || data.count <= 0) {
                callback(0)
                return@queryAsset
            }
            callback(data.count)
        }
    }

    override fun isUserLoggedIn(): Boolean = authAPI.hasAccessToken()

    /**
     * Returns an empty string when there is no profile or no name.
     */
    override fun getUserDisplayName(): String = authAPI.profile?.name ?: ""

    override fun openComments(articleId: String, commentsMetaData: CommentsMetaData) {
        val intent = CommentsActivity.createIntentWithConfig(
            app,
            articleId,
            false,
            metaData = commentTrackingJson(commentsMetaData),
            termsCondition = appConfig.termsConditions,
            guidelines = appConfig.commentGuidelines,
            darkModeSupported = true,
            coralUpgradeData = null
        )
        // The activity is started from the Application context rather than an Activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }

    /**
     * This is false when coralUpgradeConfig is null, and true only when the flag is set.
     */
    override fun isCommentsEnabled(): Boolean = appConfig.coralUpgradeConfig?.isCoralV9Enabled == true

    /**
     * The same arguments CommentsActivity hands its comments fragment (URI-encoded JSON), for the
     * video screen's comments sheet.
     */
    override fun buildBasicInfo(url: String, metadata: CommentsMetaData, isCommentsEnabled: Boolean): String {
        // The passed isCommentsEnabled replaces the metadata's isCommentAllowed before mapping.
        // The JSON is then URI-encoded so it can travel as a single URI component.
        val args = CommentsArgs(
            url,
            toCommentTrackingMetaData(toTrackingMetaData(metadata.copy(isCommentAllowed = isCommentsEnabled))),
            appConfig.termsConditions,
            appConfig.commentGuidelines
        )
        return Uri.encode(Gson().toJson(args))
    }

    private suspend fun collectComments(
        articleId: String,
        callback: (List<Any>) -> Unit
    ) {
        // Every emission from the flow invokes the callback, and a failed emission delivers an
        // empty list.
        c3poRepo.loadPreference(articleId)
            .collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        callback(result.value as List<Any>)
                    }

                    else -> {
                        callback(emptyList<Any>())
                    }
                }
            }
    }

    private fun commentTrackingJson(data: CommentsMetaData) =
        toCommentTrackingMetaData(toTrackingMetaData(data)).let {
            Gson().toJson(it)
        }

    private fun toTrackingMetaData(meta: CommentsMetaData) = ArticleTrackingMetaData(
        byline = meta.byline,
        liveDate = meta.liveDate,
        articleId = meta.articleId,
        paidStatus = meta.paidStatus,
        headline = meta.headline,
        originalSource = meta.originalSource,
        route = meta.route?.replace("app-route/", "")?.lowercase(Locale.getDefault()),
        contentType = meta.contentType,
        isCommentAllowed = meta.isCommentAllowed,
        link = "",
        authors = null,
        cononicalUrl = meta.cononicalUrl,
        commentCount = meta.commentCount.toString(),
        termsConditionUrl = appConfig.termsConditions,
        commentGuidelinesUrl = appConfig.commentGuidelines,
        isMediaCommenting = true,
    )
}

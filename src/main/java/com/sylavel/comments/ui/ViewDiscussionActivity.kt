/*
 * Displays one comment discussion inside a Compose screen. onCreate reads the system night mode,
 * locks phones to portrait and reads the article and comment details from intent extras. While the
 * activity is started, it copies each value from the view model's state flow into a shared scale
 * holder. The composition provides that holder and the comment colors through composition locals
 * before rendering the discussion route.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import comments.design.CommentColors
import comments.design.LocalCommentColors as CommentColorsLocal
import comments.design.CommentTheme
import comments.ui.MyActivityViewDiscussionRoute
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import kotlinx.coroutines.launch
import scorecard.HtmlFormatter
import scorecard.ScalableTextKt

/**
 * Used for rendering viewing comments in your profile
 */
class ViewDiscussionActivity : CommentsBaseActivity() {

    /**
     * Only an explicit MODE_NIGHT_YES from UiModeManager makes this true. It is passed to
     * CommentTheme together with the intent's dark_mode flag.
     */
    private var darkModeEnabled = false
    lateinit var commentsDesignToken: CommentColors
    /**
     * The same instance is written by the collector in onCreate and provided to the composition,
     * so composables read the values the flow delivers.
     */
    private val progressState = HtmlFormatter(null, 1, null)
    /**
     * Scoped to the activity through viewModels, so it outlives configuration changes.
     */
    private val viewModel: CommentsViewDiscussionViewModel by viewModels<CommentsViewDiscussionViewModel>()


    // Braces: without them the parser reads the next line's `override` as the companion's name.
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // MODE_NIGHT_NO, auto, custom or any other mode all count as not dark.
        darkModeEnabled =
            when (uiModeManager.nightMode) {
                UiModeManager.MODE_NIGHT_YES -> true
                UiModeManager.MODE_NIGHT_NO -> false
                else -> {
                    false
                }
            }

        // Orientation is locked to portrait only when the is_tablet resource is false; otherwise
        // it is left alone.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Any of these extras may be null. Defaults are applied where they are passed to the
        // route.
        val articleTitle = intent.getStringExtra("article_title")
        val commentId = intent.getStringExtra("comment_id")
        val articleId = intent.getStringExtra("article_id")
        val articleUrl = intent.getStringExtra("article_url")
        val route = intent.getStringExtra("route")
        val contentType = intent.getStringExtra("content_type")
        // A missing dark_mode extra means true, whereas darkModeEnabled falls back to false.
        val darkMode = intent.getBooleanExtra("dark_mode", true)

        lifecycleScope.launch {
            // Collection is cancelled on stop and starts again on each start, so scale updates
            // arrive only while the activity is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getStateFlow().collect {
                    // Each emitted value is converted with toFloat before being stored, e.g. 2
                    // becomes 2.0f.
                    progressState.scale.value = it.toFloat()
                }
            }
        }

        setContent {
            CompositionLocalProvider(
                ScalableTextKt.getStyleLocal().real provides progressState,
                CommentColorsLocal provides commentsDesignToken
            ) {
                CommentTheme(darkMode, darkModeEnabled) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Null extras become empty strings, except contentType, which falls back
                        // to "index", and route, which falls back to "settings/my comments".
                        // Navigating up finishes the activity.
                        MyActivityViewDiscussionRoute(
                            onNavigationUpClicked = {
                                finish()
                            },
                            articleTitle = articleTitle ?: "",
                            commentId = commentId ?: "",
                            articleId = articleId ?: "",
                            articleUrl = articleUrl ?: "",
                            contentType = contentType ?: "index",
                            route = route ?: "settings/my comments"
                        )
                    }
                }
            }
        }
    }
}

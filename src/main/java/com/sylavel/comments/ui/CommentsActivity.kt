/*
 * Builds the launch intent for the comment screen and, on creation, turns its extras into one
 * argument string for the comments fragment. Both factories store the article id, closed flag,
 * metadata JSON, dark-mode flag and optional upgrade data under fixed keys. onCreate reads the
 * same keys back, so a key renamed on one side must be renamed on the other. The metadata string
 * is parsed with Gson into CommentTrackingMetaData, which also supplies the terms and guidelines
 * URLs. Everything is packed into CommentsArgs, serialized to JSON, URI-encoded and handed to
 * CommentsFragment.newInstance.
 */
package com.sylavel.comments.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.commit
import com.google.gson.Gson
import com.sylavel.comments.R
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentsActivity : BaseCommentsActivity() {

    companion object {
        fun createIntentWithConfig(
            context: Context,
            articleId: String,
            commentClosed: Boolean,
            metaData: String,
            termsCondition: String,
            guidelines: String,
            darkModeSupported: Boolean,
            coralUpgradeData :CoralUpgradeData?
        ): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra("asset_id", articleId)
                putExtra("comment_closed", commentClosed)
                putExtra("comments_meta_data", metaData)
                putExtra("terms_condition", termsCondition)
                putExtra("comment_guidelines", guidelines)
                putExtra("dark_mode_supported", darkModeSupported)
                putExtra("coral_config_data", coralUpgradeData)
            }
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            articleId: String,
            commentClosed: Boolean,
            metaData: String,
            darkModeSupported: Boolean,
            coralUpgradeData :CoralUpgradeData?
        ): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra("asset_id", articleId)
                putExtra("comment_closed", commentClosed)
                putExtra("comments_meta_data", metaData)
                putExtra("dark_mode_supported", darkModeSupported)
                putExtra("coral_config_data", coralUpgradeData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.comment_activity)

        // A missing id becomes an empty string rather than null.
        val assetId = intent.getStringExtra("asset_id") ?: ""
        val commentTrackingData =
            Gson().fromJson(
                intent.getStringExtra("comments_meta_data"),
                CommentTrackingMetaData::class.java
            )
        val termsCondition = commentTrackingData.termsConditionUrl
        val guidelines = commentTrackingData.commentGuidelinesUrl
        // Defaults to true only when the extra is absent. Both factories always set it.
        val darkModeSupported = intent.getBooleanExtra("dark_mode_supported", true)
        // API 33 and up use the typed getParcelableExtra. Older releases only have the untyped
        // overload, which takes its type from the declared variable.
        val coralUpgradeData: CoralUpgradeData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "coral_config_data",
                    CoralUpgradeData::class.java
                )
            } else {
                intent.getParcelableExtra("coral_config_data")
            }

        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already added, and adding again would put a second one in the container.
        if (savedInstanceState == null) {
            // The whole argument set travels as one string, first JSON and then URI-encoded, so
            // the fragment's bundle holds a single entry.
            val fragment = CommentsFragment.newInstance(
                Uri.encode(
                    Gson().toJson(
                        CommentsArgs(
                            assetId, commentTrackingData, termsCondition, guidelines,
                            darkModeSupported,coralUpgradeData
                        )
                    )
                )
            )
            supportFragmentManager.commit {
                add(R.id.fragment_container_comment, fragment)
            }
        }
    }
}

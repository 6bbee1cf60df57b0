package com.sylavel.handset

import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.article.component.EndlessScrollListener
import com.sylavel.thedailytelegraph.R
import qn.CommentSortField
import to.CommentsPage
import vo.CommentItemMapper
import xo.AnalyticsConstants

/**
 * Starts loading the next page when the list nears its end; the 5 is passed to
 * EndlessScrollListener as its threshold.
 */
class LoadMoreListener (layoutManager: LinearLayoutManager,private val activity:CoralCommentsActivity): EndlessScrollListener(layoutManager, 5) {
    override fun onLoadMore() {
        // Without a first page there is no cursor to continue from, so nothing is fetched.
        val cp  = activity.commentsPage ?: return
        if (!cp.hasNextPage()) return
        AnalyticsManager.getInstance().trackEvent(
            activity.applicationContext,
            activity.applicationContext.getString(R.string.analytics_brand_name),
            activity.applicationContext.getString(R.string.analytics_site_name),
            AnalyticsConstants.Event.COMMENT_LOAD_MORE_COMMENTS.value, null, null, null
        )
        // Loading is set before the fetch and always cleared in onCommentsLoaded, success or
        // failure.
        activity.mAdapter.loading = true
        activity.commentRepository.fetchComments(
            activity.articleId,
            pageSize = activity.pageSize,
            cursor = cp.nextCursor(),
            sortField = CommentSortField.CREATED_AT
        ) { commentsPage, o ->
            activity.scrollListener.setLoaded()
            // The fetch callback may run off the main thread, so adapter changes are posted to the
            // UI thread.
            activity.runOnUiThread {
                onCommentsLoaded(o, commentsPage)
            }
        }
    }

    // Appends the next page of comments unless loading failed
    private fun onCommentsLoaded(o: Any?, commentsPage: CommentsPage?) {
        activity.mAdapter.loading = false
        // On failure the old page is kept, so its cursor is reused when the user scrolls again.
        if (o !is Exception) {
            activity.commentsPage = commentsPage
            activity.mAdapter.appendItems(CommentItemMapper.toItems(commentsPage?.comments()!!))
        }
    }
}

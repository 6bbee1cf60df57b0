/*
 * Fetches the next page of comments as the list scrolls. onLoadMore returns early when no page is
 * stored in the activity or when that page reports no next page. Otherwise it logs an analytics
 * event, sets the adapter's loading flag and requests the page after the stored cursor, newest
 * first. The callback marks the scroll listener loaded, then finishes on the UI thread.
 */
package com.sylavel.handset

import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.api.article.component.EndlessScrollListener
import com.sylavel.thedailytelegraph.R
import com.sylavel.api.content.comments.type.SortCommentsBy as CommentSortField
import com.sylavel.api.content.comments.type.SortOrder
import com.sylavel.coraltalk.model.CommentsPage
import ui.CommentItems as CommentItemMapper
import analytics.AnalyticsMapper as AnalyticsConstants

class LoadMoreListener (layoutManager: LinearLayoutManager,private val activity:CoralCommentsActivity): EndlessScrollListener(layoutManager, 5) {
    override fun onLoadMore() {
        val cp  = activity.commentsPage ?: return
        if (!cp.hasNextPage) return
        AnalyticsTracker.getInstance().trackEventWithData(
            activity.applicationContext,
            activity.applicationContext.getString(R.string.analytics_brand_name),
            activity.applicationContext.getString(R.string.analytics_site_name),
            AnalyticsConstants.AnalyticsEvent.COMMENT_LOAD_MORE_COMMENTS.value, null, null, null
        )
        activity.mAdapter.loading = true
        activity.commentRepository.fetchCommentsPaged(
            activity.articleId,
            activity.pageSize,
            cp.endCursor,
            SortOrder.DESC,
            CommentSortField.CREATED_AT
        ) { commentsPage, o ->
            activity.scrollListener.setLoaded()
            activity.runOnUiThread {
                onCommentsLoaded(o, commentsPage)
            }
        }
    }

    // Appends the next page of comments unless loading failed
    private fun onCommentsLoaded(o: Any?, commentsPage: CommentsPage?) {
        // Cleared before the failure check, so the adapter leaves the loading state even when the
        // fetch failed.
        activity.mAdapter.loading = false
        if (o !is Exception) {
            // The stored page's endCursor and hasNextPage steer the next onLoadMore call.
            activity.commentsPage = commentsPage
            activity.mAdapter.appendItems(CommentItemMapper.flatten(commentsPage?.comments!!))
        }
    }
}

/*
 * Suspending function object that binds the stored analytics article, together with the activity,
 * to the activity's comments view model when it is invoked.
 */
package com.sylavel.handset

import com.sylavel.android_analytics.model.AnalyticsArticle
import kotlinx.coroutines.CoroutineScope

internal class ArticleMainActivityArticleTracker(
    private val activity: ArticleMainActivity,
    private val analyticsArticle: AnalyticsArticle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.commentsViewModel.bindArticle(analyticsArticle, activity)
    }
}

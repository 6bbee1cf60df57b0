/*
 * Fetches comment counts for news id and URL pairs through the view model's repository, giving
 * null when there is no repository.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.coraltalk.model.BulkCommentsCountResponseData

internal suspend fun fetchCommentsCountResponses(
    viewModel: TopStoriesHomeViewModel,
    newsIdUrlPairs: List<Pair<String, String>>
): List<BulkCommentsCountResponseData>? {
    return viewModel.repository?.getCommentCounts(newsIdUrlPairs)
}

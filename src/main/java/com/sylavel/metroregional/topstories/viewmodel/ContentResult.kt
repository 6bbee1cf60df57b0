package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.content.model.NewsStory

/** The outcome of one route's content request: its page of stories, or the error. */
sealed class ContentResult {
    /** A route's stories. */
    data class Page(val items: List<NewsStory>?)

    data class Success(val value: Page) : ContentResult()

    data class Error(val message: String?) : ContentResult()
}

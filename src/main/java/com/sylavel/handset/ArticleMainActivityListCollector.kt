/*
 * Collects emitted story lists and pushes each one into the activity's pager. The stories go to
 * the pager view model, ad visibility is refreshed, a new adapter is attached, and the pager jumps
 * to the saved position and binds that story.
 */
package com.sylavel.handset

import app.binding.adapters.ArticlePagerSectionAdapter
import com.sylavel.api.content.model.NewsStory
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleMainActivityListCollector(
    private val activity: ArticleMainActivity
) : FlowCollector<List<NewsStory>> {

    override suspend fun emit(value: List<NewsStory>) {
        updateArticleList(value)
    }

    fun updateArticleList(list: List<NewsStory>) {
        // The stories are stored first so that the getStory lookup below reads the new list.
        activity.pagerViewModel.setStories(list)
        activity.updateAdsVisibility()
        val section = activity.mSection
        // No adapter can be built until the section is known
        activity.mPagerAdapter = if (section != null) {
            ArticlePagerSectionAdapter(
                list,
                activity,
                activity,
                activity,
                activity.getFirebaseCustomLogger(),
                section,
                activity.commentsViewModel,
                activity.isFromMyNews,
                activity.isSubscriber(),
                activity.pagerViewModel
            )
        } else {
            null
        }
        // With no section, the adapter is null and the pager is left empty.
        activity.mViewPager.adapter = activity.mPagerAdapter
        // false jumps to the saved page without a scroll animation.
        activity.mViewPager.setCurrentItem(activity.mCurrentItemPosition, false)
        val story = activity.pagerViewModel.getStory(activity.mCurrentItemPosition)
        // When the lookup returns null, no story is bound.
        if (story != null) {
            activity.bindStory(story)
        }
    }
}

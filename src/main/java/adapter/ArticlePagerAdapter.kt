/*
 * Backs a ViewPager2 with one page per entry of items, in list order. The page count is the list
 * size, and FragmentStateAdapter asks createFragment for a page's fragment when that page is
 * needed. Each fragment is built from that entry's id and its position, plus values all pages
 * share: the section, the listeners, the ad unit, the product key, the environment mode, the app
 * scheme and the TV carousel flag.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.article.ArticleFragment
import app.article.ArticleListener
import com.sylavel.api.article.component.CommentsRow
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Content
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NewsStoryLogger
import com.sylavel.handset.viewmodel.ArticlePagerViewModel
import com.sylavel.handset.viewmodel.CommentsViewModel
import com.sylavel.thedailytelegraph.R

/**
 * The article pager's pages: one ArticleFragment per story of the section. Each page reads its
 * story from the hosting activity (pager.StoryProvider) by its index; subscribers get no banner ad.
 */
class ArticlePagerAdapter(
    private val items: List<Content>,
    private val activity: FragmentActivity,
    private val articleListener: ArticleListener,
    private val commentsListener: CommentsRow.CommentsListener,
    private val logger: NewsStoryLogger,
    private val section: Section,
    commentsViewModel: CommentsViewModel,
    isFromMyNews: Boolean,
    private val isSubscriber: Boolean,
    private val pagerViewModel: ArticlePagerViewModel,
) : FragmentStateAdapter(activity) {

    /**
     * createFragment indexes items with the position it is given, so the list must not shrink
     * while the pager shows it.
     */
    override fun getItemCount(): Int = items.size

    /**
     * The environment mode and the TV carousel flag are read when each page is built. A page built
     * earlier keeps the values it got then.
     */
    override fun createFragment(position: Int): Fragment {
        logger.logTagged("ArticlePagerAdapter", "Page $position")
        // The same article listener is passed as both the article listener and the link listener.
        // A subscriber's null ad unit id reaches the fragment as is.
        return ArticleFragment.ArticleFragmentBuilder()
            .setNewsIndex(position)
            .setArticleId(items[position].id)
            .setSection(section)
            .setAdUnitId(if (isSubscriber) null else activity.getString(R.string.banner_ad_unit_id))
            .setProductKey(activity.getString(R.string.key_t_product))
            .setArticleListener(articleListener)
            .setLinkListener(articleListener)
            .setCommentsListener(commentsListener)
            .setTestingMode(AppPreferences.getEnvMode(activity))
            .setAppScheme(activity.getString(R.string.app_scheme))
            .setShowTvCarousel(pagerViewModel.isTvCarouselEnabled())
            .build()
    }
}

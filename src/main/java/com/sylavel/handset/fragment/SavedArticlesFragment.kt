/*
 * Shows the user's saved articles in a scrolling list and opens or describes them on tap or long
 * press. onCreateView builds an activity-scoped view model, the adapter and a scroll listener, and
 * onViewCreated adds item spacing and starts observing. Paged results from articlesLiveData become
 * rows that are appended, articleFlow updates items while the view is STARTED, and
 * refreshedArticles replaces them; each path then calls updateEmptyState. Scrolling near the end
 * posts a start index to pageRequest, and isLoadingMore blocks repeat requests until the next page
 * arrives.
 */
package com.sylavel.handset.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.api.article.component.SectionItem
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.StoryRow
import com.sylavel.api.article.component.ThumbnailRow
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.data.ArticlesRepository
import databinding.FragmentSavedArticlesBinding
import com.sylavel.handset.utils.AnalyticsUtils
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import tracking.TrackingContext
import dialog.SectionDialog
import adapter.SavedArticleAdapter
import kotlinx.coroutines.launch
import viewmodel.SavedArticlesViewModel
import viewmodel.SavedArticlesViewModelFactory
import result.ContentResult
import billing.BillingManager
import views.ViewUtils
import analytics.AnalyticsConstants.AnalyticsSectionName
import javax.inject.Inject

@AndroidEntryPoint
class SavedArticlesFragment : Hilt_SavedArticlesFragment() {

    @Inject
    lateinit var trackingContextV2: TrackingContext
    private var binding: FragmentSavedArticlesBinding? = null
    private lateinit var viewModel: SavedArticlesViewModel
    /**
     * Set by requestPage and cleared when articlesLiveData delivers. While set, it blocks further
     * page requests from the scroll listener and keeps the empty view hidden.
     */
    private var isLoadingMore = false
    /**
     * With 20 items, the test 20 <= last + 2 first passes when position 18 is completely visible.
     */
    private var loadMoreThreshold = 2
    private lateinit var recyclerView: RecyclerView
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Builds a new LinearLayoutManager on every read; onCreateView reads it once.
     */
    private val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(context)

    private lateinit var savedArticleAdapter: SavedArticleAdapter

    /**
     * The video's image also counts as a primary image in hasPrimaryImage.
     */
    private fun primaryVideoImage(story: NewsStory): Image? = story.primaryVideo?.image

    /**
     * True if any one of the primary image, substitute image or primary video image exists; this
     * picks a thumbnail row over a text-only row.
     */
    private fun hasPrimaryImage(story: NewsStory): Boolean {
        return (story.primaryImage != null ||
            story.substituteImage != null ||
            primaryVideoImage(story) != null)
    }

    /**
     * Skips results with ERROR status or null data, and gives each kept row its index in the input
     * list. Positions can therefore have gaps; for example, results [ok, error, ok] give two rows
     * at positions 0 and 2.
     */
    private fun buildRows(articles: List<ContentResult>): List<SectionItem> {
        val rows = mutableListOf<SectionItem>()
        articles.forEachIndexed { index, article ->
            if (article.status != ContentResult.Status.ERROR && article.data != null) {
                // Non-null data that is not a NewsStory makes this cast throw ClassCastException.
                val story = article.data as NewsStory
                val row: SectionRow = if (hasPrimaryImage(story)) {
                    ThumbnailRow(
                        context,
                        story,
                        SectionItem.Style.SECTION_THUMBNAIL,
                        R.layout.saved_section_item_thumbnail,
                        null
                    )
                } else {
                    StoryRow(context, story, null)
                }
                row.position = index
                setCommentEndpoint(row)
                // Comments are turned on for phones and off for tablets.
                row.setCommentsEnabled(!BaseApplication.isTablet())
                rows.add(row)
            }
        }
        return rows
    }

    /**
     * Acts only while viewModel.isLoading is true. It then sets isLoadingMore and posts the start
     * index, which the scroll listener takes from the adapter's item count.
     */
    private fun requestPage(startIndex: Int) {
        if (viewModel.isLoading.value == true) {
            isLoadingMore = true
            viewModel.pageRequest.value = startIndex
        }
    }

    companion object {
        fun newInstance(): SavedArticlesFragment {
            val fragment = SavedArticlesFragment()
            val args = Bundle()
            // The arguments hold only the tag "SavedArticles" under the key "TAG".
            args.putString("TAG", "SavedArticles")
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds a deep link on the app scheme with host gallery for an ImageGallery, else article,
     * followed by the story id. It passes a fixed reading-list slug as an extra, then records the
     * open.
     */
    private fun openArticle(row: SectionRow) {
        val intent = Intent(context, ArticlePagerActivityV2::class.java)
        val uri = when (row.newsStory is ImageGallery) {
            true -> Uri.parse("${getString(R.string.app_scheme)}://gallery/${row.newsStory?.id}")
            false -> Uri.parse("${getString(R.string.app_scheme)}://article/${row.newsStory?.id}")
        }
        intent.data = uri
        intent.putExtra(
            "SLUG_FOR_READ_ARTICLES_KEY",
            "predefined_reading_list"
        )
        startActivity(intent)
        trackArticleOpen(row.newsStory)
    }

    /**
     * For a premium story and a user without a subscription, this records a breach event with the
     * paid status name and no page view. Otherwise it records a page view of type gallery or
     * story, plus an article event when the billing profile has a user id. Nothing is recorded if
     * the fragment has no context.
     */
    private fun trackArticleOpen(pStory: NewsStory) {
        val pPageType = when (pStory is ImageGallery) {
            true -> "gallery"
            false -> "story"
        }
        val pSectionName = AnalyticsSectionName.SAVED_ARTICLES_SECTION_NAME.value
        context?.let {
            if (!BillingManager.get(it).isSubscribed() && pStory.paidStatus == PaidStatus.PREMIUM) {
                AnalyticsUtils.trackBreach(
                    getString(R.string.analytics_page_name_prefix),
                    trackingContextV2,
                    pSectionName,
                    "breach",
                    pStory.paidStatus.name
                )
            } else {
                AnalyticsUtils.trackPageView(
                    trackingContextV2,
                    getString(R.string.analytics_page_name_prefix),
                    pSectionName,
                    pPageType
                )
                val userId = BillingManager.get(it).currentProfile()?.userId
                if (userId != null) {
                    AnalyticsTracker.trackArticle(
                        userId,
                        pStory.id,
                        BaseApplication.isTablet(),
                        "YOUR_APP_ID"
                    )
                }
            }
        }
    }

    /**
     * Opens a dialog only for SectionRow items that have a story; any other item is ignored.
     */
    private fun showSectionInfo(item: SectionItem?) {
        if (item is SectionRow) {
            item.newsStory?.let { story ->
                SectionDialog(
                    requireContext(),
                    story,
                    AnalyticsSectionName.SAVED_ARTICLES_SECTION_NAME.value,
                    trackingContextV2
                ).show()
            }
        }
    }

    private fun observeViewModel() {
        // Each delivery clears isLoadingMore, hides the progress bar, copies isLoading into the
        // adapter and appends the built rows. isLoadingMore is cleared first so that
        // updateEmptyState can show the empty view when no rows arrived.
        viewModel.articlesLiveData.observe(viewLifecycleOwner) { contentResponse ->
            isLoadingMore = false
            binding?.progressBar?.let {
                ViewUtils.setVisible(it, false)
            }
            viewModel.isLoading.value?.let { savedArticleAdapter.setLoading(it) }
            contentResponse?.let {
                savedArticleAdapter.addItems(buildRows(it))
            }
            updateEmptyState(savedArticleAdapter.items.isEmpty())
        }

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on return, so a stopped view gets no item updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.articleFlow.collect { articles ->
                    savedArticleAdapter.updateItems(articles)
                    updateEmptyState(savedArticleAdapter.items.isEmpty())
                }
            }
        }

        // Unlike the paged LiveData, which appends, this replaces the adapter's whole contents.
        viewModel.refreshedArticles.observe(viewLifecycleOwner) {
            savedArticleAdapter.replaceItems(it)
            updateEmptyState(savedArticleAdapter.items.isEmpty())
        }
    }

    /**
     * The empty view shows only when there are no items and no page is pending. An empty list
     * during a load keeps the RecyclerView visible.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        val showEmptyState = isEmpty && !isLoadingMore
        binding?.emptyState?.let {
            ViewUtils.setVisible(it, showEmptyState)
        }
        ViewUtils.setVisible(recyclerView, !showEmptyState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSavedArticlesBinding.inflate(inflater, container, false)
        val savedArticlesViewModelFactory =
            SavedArticlesViewModelFactory(ArticlesRepository())
        // Scoped to the activity, so the view model and its data outlive this fragment's view.
        viewModel = ViewModelProvider(
            requireActivity(),
            savedArticlesViewModelFactory
        )[SavedArticlesViewModel::class.java]

        // The subscription status is read once, when the adapter is built.
        savedArticleAdapter =
            SavedArticleAdapter(
                requireActivity(),
                mutableListOf(),
                BillingManager.getInstance().isSubscribed()
            )
        savedArticleAdapter.setOnItemClickListener { _, item, _ ->
            if (item is SectionRow) openArticle(item)
        }
        // Loads the next page once the end of the list comes within loadMoreThreshold items.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // Stays 0 if the layout manager is neither of the two types below.
                var lastVisiblePosition = 0
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    lastVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition()
                } else if (recyclerView.layoutManager is GridLayoutManager) {
                    lastVisiblePosition =
                        (recyclerView.layoutManager as GridLayoutManager)
                            .findLastCompletelyVisibleItemPosition()
                }

                if (!isLoadingMore && totalItemCount <= lastVisiblePosition + loadMoreThreshold) {
                    // The next page starts at the adapter's item count; for example, 20 items held
                    // request start index 20.
                    requestPage(savedArticleAdapter.items.size)
                }
            }
        }

        // The !! throws here if the layout has no such RecyclerView. recyclerView is lateinit and
        // is later used by updateEmptyState and onViewCreated.
        binding?.container?.findViewById<RecyclerView>(R.id.savedArticlesRecyclerView)
            ?.apply {
                recyclerView = this
                layoutManager = this@SavedArticlesFragment.layoutManager
                adapter = savedArticleAdapter
                addOnScrollListener(scrollListener)
            }!!
        savedArticleAdapter.setOnItemLongClickListener { _, item, _ ->
            showSectionInfo(item)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding reference along with the view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released when the fragment itself is destroyed, not when its view is.
        savedArticleAdapter.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set recyclerView. Each new view gets its own decoration.
        recyclerView.addItemDecoration(
            SpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
                resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
                resources.getDimensionPixelSize(R.dimen.saved_article_list_item_vertical_padding)
            )
        )
        // The observers are bound to viewLifecycleOwner, so they stop with this view.
        observeViewModel()
    }

    /**
     * Gives each item the same left and right insets plus a bottom gap, and the bottom gap is 0 on
     * tablets.
     */
    class SpacingDecoration(
        private val leftSpacing: Int,
        private val rightSpacing: Int,
        private val bottomSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = leftSpacing
            outRect.right = rightSpacing
            outRect.bottom = if (BaseApplication.isTablet()) 0 else bottomSpacing
        }
    }

    /**
     * Takes the endpoint from comment_endpoints at the index stored in AppPreferences, so an index
     * outside the array throws. Items that are not SectionRow are left unchanged.
     */
    private fun setCommentEndpoint(row: SectionItem) {
        val defaultEndpoint =
            resources.getStringArray(R.array.comment_endpoints)[AppPreferences.commentEndpointIndex(
                context
            )]
        if (row is SectionRow) {
            row.commentEndpoint = defaultEndpoint
        }
    }
}

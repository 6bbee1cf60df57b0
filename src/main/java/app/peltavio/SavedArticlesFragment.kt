/*
 * Shows the user's saved articles as a paged, scroll-loaded list and opens or tracks an article
 * when its row is tapped. The view model is scoped to the activity, and the adapter is built in
 * onCreateView before onViewCreated starts observing, so observers always find both ready. Each
 * emission of the articles stream is turned into thumbnail or standfirst rows and appended to the
 * adapter. The history and bookmark streams then mark rows as read or filter them out. The loading
 * flag is shared by the scroll listener, loadPage and the articles observer, so only one page
 * request is pending at a time.
 */
package app.peltavio

import analytics.AnalyticsMapper.AnalyticsEvent
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleActionsDialog
import lq.AuthManager
import app.binding.adapters.SectionRowAdapter
import app.databinding.FragmentSavedArticlesBinding
import app.gallery.ReadStatusViewModel
import app.home.model.NetworkResource
import app.podcast.events.PlayerEventFlows
import app.lanlanix.SavedArticlesViewModel
import app.lanlanix.SavedArticlesViewModelFactory
import app.ui.ViewUtils.setViewVisible
import com.sylavel.android_analytics.VidoraTracker
import com.sylavel.api.article.component.ComponentRow
import com.sylavel.api.article.component.SectionContainerRow
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.StandfirstRow
import com.sylavel.api.article.component.ThumbnailRow
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This is the [Fragment] for SavedArticles.
 *
 * It subclasses [HiltFragmentBaseThree] class.
 */
@AndroidEntryPoint
class SavedArticlesFragment : HiltFragmentBaseThree() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so every view access below is valid only
   * between those two callbacks.
   */
  private var binding: FragmentSavedArticlesBinding? = null

  private lateinit var viewModel: SavedArticlesViewModel
  private lateinit var savedArticleAdapter: SectionRowAdapter

  private lateinit var scrollListener: RecyclerView.OnScrollListener

  /**
   * Looks up the list inside the bound recyclerView view and asserts non-null, so reading this
   * after onDestroyView has cleared binding throws.
   */
  private val recyclerView: RecyclerView
    get() = binding?.recyclerView?.findViewById<RecyclerView>(R.id.savedArticlesRecyclerView)!!

  @Inject
  lateinit var trackingContextV2: PlayerEventFlows

  /**
   * Set true when a page is requested and false when the articles stream emits. This blocks repeat
   * requests and keeps the empty message hidden while a page is pending.
   */
  private var loading = false
  /**
   * For example, with 10 items, a last fully visible position of 7 gives 10 <= 9, so nothing
   * loads; a position of 8 gives 10 <= 10, which loads the next page.
   */
  private var prefetchThreshold = 2

  /**
   * The environment mode is used as an index into the endpoint array, so it must fall within that
   * array. Container rows cast each child to SectionRow, and any other row type is left untouched.
   */
  private fun applyCommentEndpoint(row: ComponentRow) {
    val commentEndPoints = resources.getStringArray(R.array.comment_endpoints)
    val env = AppPreferences.getEnvMode(context)
    val commentEndPoint = commentEndPoints[env]

    when (row) {
      is SectionContainerRow -> row.rows.forEach { sectionRow -> (sectionRow as SectionRow).setCommentsUrl(commentEndPoint) }
      is SectionRow -> row.setCommentsUrl(commentEndPoint)
      else -> Unit
    }
  }

  private fun getLayoutManager(): RecyclerView.LayoutManager {
    return LinearLayoutManager(context)
  }

  private fun getVideoImage(story: NewsStory?): Image? {
    return story?.let { newsStory -> newsStory.primaryVideo?.image }
  }

  /**
   * Error resources and null stories are skipped, but position keeps the index from the result
   * list. So [ok, error, ok] yields two rows with positions 0 and 2.
   */
  private fun toSectionRows(result: List<NetworkResource>): List<SectionRow> {
    return buildList {
      result.forEachIndexed { index, networkResource ->
        if (networkResource.status != NetworkResource.ResourceStatus.ERROR) {
          (networkResource.data as NewsStory?)?.let { story ->
            val sectionRow = if (hasImage(story)) {
              ThumbnailRow(
                context,
                story,
                ComponentRow.RowType.SECTION_THUMBNAIL,
                R.layout.saved_section_item_thumbnail,
                null,
              )
            } else {
              StandfirstRow(context, story, null)
            }
            sectionRow.position = index
            applyCommentEndpoint(sectionRow)
            // Rows are marked selected on phones and left unselected on tablets.
            sectionRow.selected = !BaseApplication.isTablet()
            add(sectionRow)
          }
        }
      }
    }
  }

  /**
   * Checks the primary image first, then the substitute image, then the primary video's image. A
   * null story counts as having no image.
   */
  private fun hasImage(story: NewsStory?): Boolean {
    val image = story?.let {
      it.primaryImage ?: it.substituteImage ?: getVideoImage(it)
    }
    return image != null
  }

  // Requests the next page only while more saved articles are available.
  private fun loadPage(nextPage: Int) {
    // A null or false savedArticles value means no further page is requested. The page value
    // passed in is the adapter's current row count.
    if (viewModel.savedArticles.value == true) {
      loading = true
      viewModel.pageIndex.value = nextPage
    }
  }

  private fun openArticle(sectionRow: SectionRow) {
    val intent = Intent(context, DeepLinkedArticleActivity::class.java)
    // Galleries and all other stories get different deep-link paths, both built on the app scheme
    // and the story id.
    if (sectionRow.story is ImageGallery) {
      intent.data =
        Uri.parse(getString(R.string.app_scheme) + "://gallery/" + sectionRow.story?.id)
    } else {
      intent.data =
        Uri.parse(getString(R.string.app_scheme) + "://article/" + sectionRow.story?.id)
    }
    intent.putExtra("SLUG_FOR_READ_ARTICLES_KEY", "predefined_reading_list")
    startActivity(intent)
    trackArticleOpen(sectionRow.story)
  }

  private fun trackArticleOpen(newsStory: NewsStory) {
    val channel = if (newsStory is ImageGallery) {
      "gallery"
    } else {
      "story"
    }
    val pageName = AnalyticsEvent.SAVED_ARTICLES_SECTION_NAME.value
    // Without an attached context, nothing is tracked, although the activity has already been
    // started by openArticle.
    val context = context ?: return
    val isPremiumUser = AuthManager.getInitializedInstance(context).isPremium

    // A non-premium user opening a premium story logs only a breach-screen event. Otherwise the
    // page view is logged, and the recommendation tracker is called only when a profile id exists.
    if (!isPremiumUser && newsStory.paidStatus == PaidStatus.PREMIUM) {
      AnalyticsTracker.trackBreachScreen(
        getString(R.string.analytics_brand_name),
        trackingContextV2,
        pageName,
        "breach_screen",
      )
    } else {
      AnalyticsTracker.trackPage(
        trackingContextV2,
        getString(R.string.analytics_page_name_prefix),
        pageName,
        channel,
      )
      AuthManager.getInitializedInstance(context).profile?.id?.let {
        VidoraTracker.INSTANCE.trackPageView(
          it,
          newsStory.id,
          BaseApplication.isTablet(),
          getString(R.string.vidora_api_key),
        )
      }
    }
  }

  private fun showRowMenu(row: ComponentRow?) {
    // Long presses on rows that are not SectionRow, or on rows without a story, do nothing.
    if (row is SectionRow) {
      row.story?.let { story ->
        val eventName = AnalyticsEvent.SAVED_ARTICLES_SECTION_NAME.value
        ArticleActionsDialog(requireContext(), story, eventName, trackingContextV2).show()
      }
    }
  }

  private fun observeViewModel() {
    val scope = viewModel

    // Clears the pending-page state first, so the scroll listener can request again. Rows are
    // appended rather than replaced, which lets pages accumulate.
    scope.articles.observe(viewLifecycleOwner) { result ->
      loading = false
      binding?.progressBar?.let { setViewVisible(it, false) }
      // The more-available flag decides whether the adapter shows its trailing loading state.
      scope.savedArticles.value?.let { savedArticleAdapter.setLoading(it) }
      result?.let {
        val rows = toSectionRows(result)
        savedArticleAdapter.addRows(rows)
      }
      updateEmptyState(savedArticleAdapter.rows.isEmpty())
    }

    // Each observer rechecks the empty state because any of them can change the row count, and
    // filtering by bookmarks can remove every row.
    scope.history.observe(viewLifecycleOwner) { history ->
      savedArticleAdapter.updateReadStatus(history)
      updateEmptyState(savedArticleAdapter.rows.isEmpty())
    }

    scope.bookmarks.observe(viewLifecycleOwner) { bookmarks ->
      savedArticleAdapter.filterRows(bookmarks)
      updateEmptyState(savedArticleAdapter.rows.isEmpty())
    }
  }

  private fun updateEmptyState(isEmpty: Boolean) {
    // The empty message appears only when there are no rows and no page is pending. The list is
    // always toggled to the opposite state.
    val state = isEmpty && !loading
    binding?.emptyMessage?.let { setViewVisible(it, state) }
    setViewVisible(recyclerView, !state)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentSavedArticlesBinding.inflate(inflater, container, false)
    val scope = ReadStatusViewModel()
    val factory = SavedArticlesViewModelFactory(scope)
    // Because the view model is scoped to the activity, the factory and its new
    // ReadStatusViewModel are used only when no instance exists yet. Later views reuse the stored
    // model.
    viewModel = ViewModelProvider(requireActivity(), factory)[SavedArticlesViewModel::class.java]

    // Premium status is read once here, so a change later in the view's life does not reach the
    // adapter.
    savedArticleAdapter = SectionRowAdapter(
      requireActivity(),
      mutableListOf(),
      AuthManager.getSharedInstance().isPremium,
    )
    savedArticleAdapter.setClickListener { _, row, _ ->
      if (row is SectionRow) {
        openArticle(row)
      }
    }
    // Loads the next page once the list is scrolled close to its end.
    scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = recyclerView.layoutManager?.itemCount ?: 0
        // When no row is fully visible, the position is -1, so a short list of 1 item still passes
        // the threshold check (1 <= 1).
        val lastVisibleItem = when (recyclerView.layoutManager) {
          is LinearLayoutManager -> {
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
          }

          is GridLayoutManager -> {
            (recyclerView.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
          }

          else -> 0
        }
        if (!loading && itemCount <= (lastVisibleItem + prefetchThreshold)) {
          // The next page value is the number of rows already shown, for example 20 after two
          // pages of 10.
          loadPage(savedArticleAdapter.rows.size)
        }
      }
    }
    recyclerView.layoutManager = getLayoutManager()
    recyclerView.adapter = savedArticleAdapter
    recyclerView.addOnScrollListener(scrollListener)
    savedArticleAdapter.setLongClickListener { _, row, _ ->
      showRowMenu(row)
    }

    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching the adapter before clearing binding keeps the RecyclerView from holding it after
    // the view is gone.
    recyclerView.adapter = null
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    // The adapter outlives each view and is only released here, when the fragment itself is
    // destroyed.
    savedArticleAdapter.detachRows()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Added on each new view, which has a fresh RecyclerView, so decorations do not stack.
    recyclerView.addItemDecoration(
      SpacingItemDecoration(
        resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
        resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
        resources.getDimensionPixelSize(R.dimen.saved_article_list_item_vertical_padding),
      ),
    )
    observeViewModel()
  }

  /**
   * This is used to add custom spacing between rows of a [RecyclerView]. It provides left, right
   * and bottom padding to its rows
   *
   * @property left specifies the left padding
   * @property right specifies the right padding
   * @property bottom specifies bottom padding
   */
  class SpacingItemDecoration(
    private val left: Int,
    private val right: Int,
    private val bottom: Int,
  ) : RecyclerView.ItemDecoration() {
    /**
     * Every row gets the same side padding. Bottom spacing is dropped on tablets.
     */
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State,
    ) {
      super.getItemOffsets(outRect, view, parent, state)
      outRect.left = left
      outRect.right = right
      outRect.bottom = if (BaseApplication.isTablet()) 0 else this.bottom
    }
  }

  companion object {
    /**
     * This function is responsible to create an instance of [SavedArticlesFragment] with the
     * specified [Bundle] args.
     *
     * @return SavedArticlesFragment
     */
    fun newInstance(): SavedArticlesFragment {
      val fragment = SavedArticlesFragment()
      val args = Bundle()
      // Only a tag argument is stored; the fragment reads no arguments itself.
      args.putString("TAG", "SavedArticles")
      fragment.arguments = args
      return fragment
    }
  }
}

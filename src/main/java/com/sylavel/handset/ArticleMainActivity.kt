/*
 * Shows a swipeable pager of stories from one section and handles everything around it: the
 * toolbar, the bottom bar and its ad, comments, sharing, gifting, and taps on videos, images and
 * links inside a story. onCreate binds the views and reads the intent extras into
 * ArticlePagerViewModel once, which keeps them across recreation. It then sets up the toolbar and
 * pager and starts collecting the view model's loading and item flows before asking it to load
 * stories. The first non-empty item list creates the adapter and binds the selected story. After
 * that, page callbacks keep currentPosition current, since most handlers read it, and they mark
 * stories read in a list that onPause saves. EventBus events and subscription or network callbacks
 * reload stories, rebuild the adapter or toggle ads and comments.
 */
package com.sylavel.handset

import adapter.ArticlePagerAdapter
import analytics.AnalyticsMapper
import analytics.getPageName
import analytics.getPageType
import analytics.populateStoryMetadata
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import appevents.ConnectionEvent
import events.LimitEvent as GiftingEvent
import app.article.ArticleListener
import app.article.VideoHostListener
import app.auth.AuthModule
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.android_analytics.ChartbeatTracker
import com.sylavel.android_analytics.VidoraTracker
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.component.ComponentHost
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.ArticleBookmarks
import com.sylavel.handset.utils.ApiKeyUtilsKt
import com.sylavel.handset.utils.NewsStoryLogger
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.handset.utils.SubscriptionUtils
import com.sylavel.handset.viewmodel.ArticlePagerViewModel
import com.sylavel.handset.viewmodel.CommentsViewModel
import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener
import com.sylavel.selritia.listener.OnSelriTiaJoinConversationClickListener
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import listeners.ConnectivityListener as ArticleDataListener
import model.CommentCountResult as CommentCount
import com.sylavel.api.article.component.CommentsRow
import app.article2.FontLoader
import app.article2.ArticleUtilsKt.getUserStatusLabel
import analytics2.NewsGiftingActionEvent
import com.sylavel.handset.feature.GiftingBottomSheetFragment
import app.player.GsonProvider
import kotlinx.coroutines.launch
import app.calvinex.CalviNexService
import app.ui.messages.MessageBar
import app.content.ContentService
import standin.StandInUrl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.StoryPayload
import pager.StoryProvider as StoryPayloadProvider
import app.lanlanix.FixtureStatsViewModel
import app.lanlanix.FixtureViewModelFactory
import story.ArticleInfo
import story.StoryFilter
import app.tracking.types.EventType
import tracking.TrackingEvent
import app.podcast.events.PlayerEventFlows
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * The activity itself is the listener for the adapter, the story views and EventBus. It passes
 * itself to ArticlePagerAdapter three times, and pages ask for their data by position through
 * getStoryPayload.
 */
class ArticleMainActivity : ArticleMainActivityBase(), ArticleListener,
    ComponentHost.ComponentCallback, CommentsRow.CommentsListener, SubscriptionStatusListener,
    ArticleDataListener, StoryPayloadProvider, VideoHostListener, OnSelriTiaVideoClickListener,
    OnSelriTiaJoinConversationClickListener, OnSelriTiaImageClickListener,
    OnSelriTiaHyperlinkClickListener {

    private val logTag = ArticleMainActivity::class.java.simpleName

    /**
     * Wait in milliseconds before a swiped-to story counts as read. initData replaces it only when
     * the config value is positive, so a config of 0 or less keeps 2000.
     */
    private var readArticleDelay = 2000L
    /**
     * Reads currentArticleId when it runs, not when it is posted. markArticleRead always removes
     * the pending copy before changing that id, so only the newest story can be recorded by a
     * delayed run.
     */
    private val markReadRunnable = Runnable {
        mReadArticleIds.add(currentArticleId)
    }

    /**
     * Both view models come from the activity's ViewModelProvider, so they outlive rotation. That
     * is why initData reads intent extras only when pagerViewModel has no saved state.
     */
    private val pagerViewModel by lazy {
        ViewModelProvider(this).get(ArticlePagerViewModel::class.java)
    }
    internal val commentsViewModel by lazy {
        ViewModelProvider(this).get(CommentsViewModel::class.java)
    }

    // views
    private lateinit var mViewPager: ViewPager2
    private lateinit var mCommentsButton: Button
    private lateinit var mCommentsCountTextView: TextView
    private lateinit var mCommentsImage: ImageView
    internal lateinit var mProgressBar: ProgressBar
    private lateinit var mShareButton: ImageView
    private lateinit var mSaveButton: ImageView
    private lateinit var mGiftButton: ImageView
    private lateinit var mBottomBar: View
    private lateinit var adView: AdView
    private lateinit var mBottomAdsContainer: View
    private lateinit var toolbar: Toolbar
    private lateinit var mAppBarLayout: AppBarLayout

    private var snackbar: MessageBar? = null
    private var pagerAdapter: ArticlePagerAdapter? = null
    private var isCurrentPremium: Boolean = false
    private var currentPosition: Int = 0
    private var startPosition: Int = 0
    private var section: Section? = null

    /**
     * These lateinit fields must be assigned before initData runs, because it calls
     * firebaseCustomLogger straight away. setupToolbar and the page callbacks then use
     * trackingContextV2 and authApiHelper.
     */
    private lateinit var mAppConfig: AppConfig
    lateinit var trackingContext: PlayerEventFlows
    lateinit var trackingContextV2: PlayerEventFlows
    lateinit var firebaseCustomLogger: NewsStoryLogger
    private lateinit var sdkHelper: CalviNexService
    lateinit var authApiHelper: AuthModule

    private var scoresViewModel: FixtureStatsViewModel? = null
    /**
     * Comment state for each story id, filled by onCountChanged. onPageSelected and openComments
     * read it to show the count and to decide the comments screen's flag.
     */
    private var commentStates: HashMap<String, CommentCount>? = null
    private var commentCountsMap: HashMap<String, CommentCount>? = null
    private var isFromMyNews = false
    private var isFromMyLocal = false
    /**
     * True while no network callback has arrived yet or the activity is paused.
     * onNetworkStateChanged shows or dismisses the offline bar without animation while it is true.
     */
    private var isPaused = false
    private var isConnected = false
    private var commentsAllowed = false
    /**
     * Ids of stories already counted as read, loaded from preferences in initData.
     * readArticleCount holds the list size at the last load or save, so onPause writes only when
     * the size changed.
     */
    private lateinit var mReadArticleIds: MutableList<String?>
    private var readArticleCount = 0
    private var currentArticleId: String? = null
    private var commentsEnabled: Boolean = false

    private var videoId: String? = null
    private var videoSubtitle: String? = null
    private var videoTitle: String? = null
    private var videoSection: String? = null
    private var videoRoute: String? = null
    private var videoDate: String? = null
    private var videoByline: String? = null
    private var videoSource: String? = null
    private var videoCaption: String? = null
    private var videoCategory: String? = null
    private var videoSport: String? = null
    private var videoTag: String? = null

    /**
     * On first creation this copies the intent extras into the view model. After recreation it
     * reuses the stored selection, so the pager reopens on the page last shown rather than the
     * launch page. It also needs mCommentsCountTextView to be bound, which is why bindViews runs
     * first.
     */
    private fun initData() {
        firebaseCustomLogger.logTagged(logTag, "Create")
        if (!pagerViewModel.hasSavedState()) {
            pagerViewModel.section = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "section", Section::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getSerializableExtra(
                        "section") as? Section
                }
            )
            pagerViewModel.selection = intent.getIntExtra("selection", 0)
            pagerViewModel.initSelection = pagerViewModel.selection
            pagerViewModel.isFromMyLocal = intent.getBooleanExtra("isFromMyLocal", false)
            pagerViewModel.isFromMyNews = intent.getBooleanExtra("isFromMyNews", false)
        }
        // startPosition keeps the launch selection. scheduleMarkRead compares against it to mark
        // the first story immediately, while later swipes wait readArticleDelay.
        currentPosition = pagerViewModel.selection
        startPosition = pagerViewModel.initSelection
        // Throws if no section extra was passed. newIntent is the expected way in and always
        // writes the key, but its section argument may itself be null.
        section = pagerViewModel.section!!
        isFromMyNews = pagerViewModel.isFromMyNews
        isFromMyLocal = pagerViewModel.isFromMyLocal

        val configFetcher = ConfigFetcher.getInstance(applicationContext)
        mAppConfig = configFetcher.getConfig(AppConfig::class.java) as AppConfig
        // Starting paused means the first offline message appears without animation.
        // onNetworkStateChanged clears this flag after its first call.
        isPaused = true
        sdkHelper = CalviNexService.CalviNexServiceFactory.create(this)
        mCommentsCountTextView.typeface =
            FontLoader.getTypeface(this,
                getString(R.string.comments_count_font)
            )
        AppUtils.getBaseDomain(this)
            .also {
                ContentService.configure(
                StandInUrl.rebase(it),
                ApiKeyUtilsKt.getApiKey(this)
            ) }
        // Keeping the saved size lets onPause skip the preference write when nothing new was read.
        mReadArticleIds = AppPreferences.getReadArticleIds(applicationContext)
        readArticleCount = mReadArticleIds.size
        if (mAppConfig.readArticleDelay > 0) {
            readArticleDelay = mAppConfig.readArticleDelay
        }
        commentStates = HashMap()
        commentCountsMap = HashMap()
    }

    companion object {
        /**
         * The extra keys written here must match the ones initData reads. selection is the pager
         * index to open, and the two flags record which feed launched the screen.
         */
        fun newIntent(
            context: Context?,
            section: Section?,
            selection: Int,
            isFromMyNews: Boolean,
            isFromMyLocal: Boolean
        ): Intent {
            val intent = Intent(context, ArticleMainActivity::class.java)
            intent.putExtra("section", section)
            intent.putExtra("selection", selection)
            intent.putExtra("isFromMyNews", isFromMyNews)
            intent.putExtra("isFromMyLocal", isFromMyLocal)
            return intent
        }
    }

    /**
     * Must run after initData, because it reads section for the toolbar colour and mAppConfig for
     * the ads decision.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        //Update toolbar with section related color
        setToolbarColor(section?.color)
        //Set user parameters to Medallia
        if (hasSignedInUser()) {
            setMedalliaParameters()
        }

        // A subscriber with ads turned off in config gets no bottom ad container. Everyone else
        // gets an ad request targeted with the user's status label under the user_subscriber_state
        // key.
        if (com.sylavel.handset.utils.isSubscriber(applicationContext) && !mAppConfig.isAdsEnabled) {
            mBottomAdsContainer.visibility = View.GONE
        } else {
            adView.loadAd(
                AdManagerAdRequest.Builder().addCustomTargeting(
                    getString(R.string.user_subscriber_state),
                    getUserStatusLabel(baseContext)
                ).build()
            )
        }
        // The spinner stays up until the loading flow collector calls setProgressVisible.
        mProgressBar.visibility = View.VISIBLE
    }

    private fun bindViews() {
        adView = findViewById(R.id.bottom_ad_view)
        mBottomAdsContainer = findViewById(R.id.bottom_ads_container)
        mProgressBar = findViewById(com.sollario.readerui.R.id.progress_bar)
        toolbar = findViewById(R.id.article_pager_toolbar)
        mViewPager = findViewById(R.id.article_pager_container)
        mCommentsCountTextView = findViewById(R.id.comments_count)
        mCommentsButton = findViewById(R.id.comments_button)
        mCommentsImage = findViewById(R.id.comments_count_image_view)
        mShareButton = findViewById(R.id.share_button)
        mSaveButton = findViewById(R.id.save_article_button)
        mGiftButton = findViewById(R.id.gift_article_button)
        mAppBarLayout = findViewById(R.id.article_pager_app_bar_layout)
        mBottomBar = findViewById(R.id.persistent_bottom_bar)
    }

    /**
     * A user counts as signed in when the auth repository holds any access token. The profile is
     * not checked.
     */
    private fun hasSignedInUser(): Boolean {
        return authApiHelper.repository.accessToken != null
    }

    private fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this@ArticleMainActivity.startActivity(intent)
    }

    /**
     * The button, the count and the icon always change together, so callers never leave a partial
     * comments control on screen.
     */
    private fun setCommentsVisible(visible: Boolean) {
        mCommentsButton.visibility = if (visible) View.VISIBLE else View.GONE
        mCommentsCountTextView.visibility = if (visible) View.VISIBLE else View.GONE
        mCommentsImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reports a page view with the story link, title, primary section caption and author names
     * joined with a comma and space, for example "A, B". It throws if authorsProfiles is null.
     */
    private fun logStoryView(story: NewsStory) {
        val authorNames: ArrayList<String?> = ArrayList<String?>()
        for (profile in story.authorsProfiles!!) {
            authorNames.add(profile.name)
        }
        ChartbeatTracker.trackPageView(story.link, story.title, TextUtils.join(
            ", ", authorNames), story.primarySection.caption)
    }

    private fun markArticleReadNow(articleId: String, isPremium: Boolean) {
        markArticleRead(articleId, isPremium, 0)
    }

    /**
     * Cancels any pending delayed mark before checking anything, so swiping on always drops the
     * previous story's timer, even when the new story is already read. Premium stories are counted
     * only for subscribers. A delay of 0 adds the id at once. Any other delay posts
     * markReadRunnable on the pager, which adds whatever currentArticleId holds when it fires.
     */
    private fun markArticleRead(articleId: String, isPremium: Boolean, delay: Long = readArticleDelay) {
        // remove any scheduled runnables
        mViewPager.removeCallbacks(markReadRunnable)
        currentArticleId = articleId
        if (mReadArticleIds.contains(currentArticleId).not()) {
            if (!isPremium || isSubscriber()) {
                // Only count premium articles when the user is subscribed
                if (delay == 0L) {
                    mReadArticleIds.add(currentArticleId)
                    return
                }
                mViewPager.postDelayed(markReadRunnable, delay)
            }
        }
    }

    /**
     * Example: the pager opens at position 3, so startPosition is 3 and the story there is marked
     * at once. Swiping to position 4 waits readArticleDelay, 2000 ms by default, and swiping away
     * sooner cancels it.
     */
    private fun scheduleMarkRead(articleId: String, isPremium: Boolean, isInitialSelection: Boolean) {
        markArticleRead(articleId, isPremium, if (isInitialSelection) 0 else readArticleDelay)
    }

    /**
     * Sends a gifting action event named by analyticsAction, using the story's own primary section
     * route and page type, filled with the story's metadata.
     */
    private fun shareGiftLink(story: NewsStory, analyticsAction: String) {
        trackingContext.onAction(
            NewsGiftingActionEvent(
                TrackingEvent.actionEvent(
                    story.getPageName(this),
                    analyticsAction,
                    story.primarySection?.route,
                    story.getPageType()
                ).populateStoryMetadata(story)
            )
        )
    }

    /**
     * Unlike shareGiftLink, this page event uses the pager section's slug rather than the story's
     * primary section route.
     */
    private fun trackGiftingLimit(story: NewsStory) {
        val pageType = story.getPageType()
        val slug = section?.slug
        trackingContext.onAction(
            NewsGiftingActionEvent(
                TrackingEvent.pageEvent(
                    "articlegiftinglimit",
                    story.getPageName(this),
                    slug,
                    pageType
                ).populateStoryMetadata(story)
            )
        )
    }

    /**
     * Moves the bottom bar down by its own height to hide it, or back to 0 to show it. A premium
     * page with ads turned off in config hides the bar and the ad container; any other page shows
     * both. The translation is written only when it differs.
     */
    private fun updateAds() {
        if (isCurrentPremium && !mAppConfig.isAdsEnabled) {
            if (mBottomBar.translationY != mBottomBar.height.toFloat()) {
                mBottomBar.translationY = mBottomBar.height.toFloat()
            }
            mBottomAdsContainer.visibility = View.GONE
        } else {
            if (mBottomBar.translationY != 0F) {
                mBottomBar.translationY = 0F
            }
            mBottomAdsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the starting bottom bar state before any page callback runs. isCurrentPremium is only
     * set to true here and is never cleared. With ads enabled in config, the bar and ads show. A
     * non-subscriber with ads disabled has the bar moved down by its height and the ads hidden.
     * Otherwise the bar sits at 0.
     */
    private fun setupBottomBar() {
        val story = pagerViewModel.getStory(currentPosition)
        if (story != null && story.paidStatus == PaidStatus.PREMIUM) {
            isCurrentPremium = true
        }
        if (mAppConfig.isAdsEnabled) {
            mBottomBar.translationY = 0F
            mBottomAdsContainer.visibility = View.VISIBLE
        } else if (!isSubscriber()) {
            mBottomBar.translationY = mBottomBar.height.toFloat()
            mBottomAdsContainer.visibility = View.GONE
        } else {
            mBottomBar.translationY = 0F
            if (!isSubscriber()) {
                mBottomAdsContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called once, for the first story shown after the adapter is created. The immediate
     * markArticleReadNow records the id, so the later scheduleMarkRead finds it already read and
     * only clears any pending runnable.
     */
    private fun bindStory(story: NewsStory) {
        // Load story to firebaseCustomLogger
        firebaseCustomLogger.logStory(story)
        // At position 0 the pager may not fire onPageSelected for the first page, so the page is
        // tracked here as well.
        if (currentPosition == 0) {
            pagerViewModel.trackPage(story)
        }
        markArticleReadNow(story.id, story.paidStatus == PaidStatus.PREMIUM)
        ArticleBookmarks.companion.bindBookmarkButton(trackingContextV2, story, mSaveButton, section?.slug ?: "")

        // A premium story opened at position 0 by a subscriber also reports an article view. When
        // the signed-in profile has an id, it reports a page view keyed by that id and the story
        // id.
        if (currentPosition == 0 && isSubscriber() && story.paidStatus == PaidStatus.PREMIUM) {
            AnalyticsTracker.getInstance().trackArticleView(applicationContext,
                applicationContext.getString(R.string.analytics_brand_name),
                applicationContext.getString(R.string.analytics_site_name),
                applicationContext.getString(R.string.analytics_page_name_prefix),
                AnalyticsMapper.toAnalyticsSection(section),
                AnalyticsMapper.toAnalyticsArticle(story),
                "story",
                null)
            val newsAuProfile: NewsAuProfile? = authApiHelper.repository.profile
            if (newsAuProfile?.id != null) {
                VidoraTracker.INSTANCE.trackPageView(newsAuProfile.id!!,
                    story.id,
                    BaseApplication.isDebug(),
                    this.getString(R.string.vidora_api_key))
            }
        }
        scheduleMarkRead(story.id, story.paidStatus == PaidStatus.PREMIUM, currentPosition == startPosition)
    }

    /**
     * Does nothing without a section. Results arrive through the itemsFlow collector, not through
     * a return value.
     */
    private fun reloadArticles() {
        section?.let {
            pagerViewModel.loadStories(applicationContext, it)
        }
    }

    /**
     * Routes to DeepLinkedArticleActivity with a custom-scheme URI. A url containing
     * "image-gallery" becomes <scheme>://gallery/<capiId>, and any other url becomes
     * <scheme>://article/<capiId>. The original url goes along as canonical_link.
     */
    private fun openDeepLink(capiId: String, url: String) {
        val intent = Intent(
            this@ArticleMainActivity,
            DeepLinkedArticleActivity::class.java
        )
        if (url.contains("image-gallery")) {
            intent.data = Uri.parse(String.format("%s://gallery/%s", getString(R.string.app_scheme), capiId))
        } else {
            intent.data = Uri.parse(String.format("%s://article/%s", getString(R.string.app_scheme), capiId))
        }
        intent.putExtra(
            "canonical_link",
            url
        )
        startActivity(intent)
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val story: NewsStory? = pagerViewModel.getStory(currentPosition)
            if (result.resultCode == Activity.RESULT_OK) {
                val videos = ArrayList<VerticalVideo>()
                videos.add(
                    VerticalVideo(
                        videoId = videoId!!, videoTitle = videoTitle!!,
                        capiId = "${videoSubtitle ?: ""}", videoDescription = videoSection!!,
                        link = videoRoute!!, originalSource = videoDate!!, creditedSource = videoByline!!,
                        contentType = videoSource!!, mediaFormat = videoCaption!!,
                        contentKeyword = videoCategory!!, preRollAdsUrl = videoSport!!, ctaRelatedLinkTxt = videoTag!!,
                        commentsMetaData = if (story != null) CommentsMetaData(
                            byline = story.byline, liveDate = story.dateLive, articleId = story.id,
                            paidStatus = "${story.paidStatus.name}",
                            headline = story.headline, originalSource = story.originalSource,
                            route = story.primarySection.route,
                            contentType = "${story.contentType.name}",
                            isCommentAllowed = story.isCommentsAllowed,
                            isCommentShown = story.isCommentsShown, cononicalUrl = story.canonicalUrl,
                            commentCount = story.commentsCount
                        ) else null
                    )
                )
                val arguments = VideoArguments(0, videos, true)
                val urlEncoded = Uri.encode(GsonProvider.INSTANCE.gson.toJson(arguments))

                // Now show the full screen player view
                val bundle = Bundle()
                bundle.putString("videoListMetadata", urlEncoded)
                val intent = Intent(this, VideosListActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    /**
     * Always tags the page as "Article". The subscriber id is added only when SubscriptionUtils
     * returns one.
     */
    private fun setMedalliaParameters() {
        val accountId = SubscriptionUtils.getSubscriberId(this)
        MedalliaDigital.setCustomParameter("pageName", "Article")
        if (accountId != null) {
            MedalliaDigital.setCustomParameter("Subscriber_ID", accountId)
        }
    }

    /**
     * Must start before reloadArticles in onCreate, so the loading state and the first item list
     * are seen. Both collectors run in lifecycleScope and stop when the activity is destroyed.
     */
    private fun startCollectors() {
        // Loading state collector
        lifecycleScope.launch {
            pagerViewModel.loadingFlow.collect {
                setProgressVisible(it)
            }
        }

        // Pager items collector
        lifecycleScope.launch {
            pagerViewModel.itemsFlow.collect {
                updateArticleList(it)
            }
        }
    }

    /**
     * The scroll and drag handlers animate the bottom bar only for non-subscribers, sliding it as
     * a drag moves between premium and free pages. Page selection then does tracking, read marking
     * and comments setup for every user.
     */
    private fun setupPager() {
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // previousPage is the neighbour page whose premium flag sits in previousIsPremium,
            // with -1 meaning none. currentScrollState remembers the last scroll state so a grab
            // during settling can be spotted.
            private var previousPage: Int = -1
            private var previousIsPremium = false
            private var currentScrollState = 0

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                if (isSubscriber()) {
                    return
                }

                // When the pager comes to rest, the settled page's premium flag is committed, the
                // bar is snapped to its final state, and a premium page re-expands the app bar.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    currentPosition = mViewPager.currentItem
                    previousPage = currentPosition
                    pagerViewModel.getStory(
                        currentPosition
                    )?.let {
                        isCurrentPremium = it.paidStatus == PaidStatus.PREMIUM
                        previousIsPremium = isCurrentPremium
                        updateAds()
                        if (isCurrentPremium) {
                            mAppBarLayout.setExpanded(true, true)
                        }
                    }
                } else if (currentScrollState == ViewPager2.SCROLL_STATE_SETTLING
                    && state == ViewPager2.SCROLL_STATE_DRAGGING
                ) {
                    currentPosition = mViewPager.currentItem
                    setCommentsVisible(false)
                    pagerViewModel.getStory(
                        currentPosition
                    )?.let {
                        isCurrentPremium = it.paidStatus == PaidStatus.PREMIUM
                    }
                }
                currentScrollState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                if (isSubscriber()) {
                    return
                }

                // ViewPager2 reports the left page of the pair in view. When that equals
                // currentPosition the user is moving toward the next page, so the neighbour is
                // position + 1; otherwise position is the neighbour on the left.
                var adjustedPosition = position

                val draggingRight = adjustedPosition == currentPosition

                // Calculate the adjusted position to check against now instead.
                if (draggingRight) { adjustedPosition++ }

                //check if position to get has changed
                if (adjustedPosition != previousPage) {
                    pagerViewModel.getStory(adjustedPosition)?.let {
                        previousPage = adjustedPosition
                        previousIsPremium = it.paidStatus == PaidStatus.PREMIUM
                    } ?: run {
                        previousPage = -1
                        previousIsPremium = false
                        return
                    }
                }

                // If both pages have the same premium flag, the bar simply follows updateAds.
                // Otherwise it is slid partway, and an offset of exactly 0 is left to the idle
                // handler.
                if (isCurrentPremium == previousIsPremium) {

                    updateAds()

                } else if (positionOffset != 0f) {
                    // frac is the hidden share of the bar. Example: a free page moving right
                    // toward a premium one at offset 0.25 gives 0.25, so the bar is a quarter
                    // hidden. A premium page moving right toward a free one at 0.25 gives 0.75.
                    // Moving left toward a premium page at offset 0.75, a quarter of the way
                    // across, gives 0.25.
                    val frac = if (previousIsPremium) {
                        if (draggingRight) positionOffset else 1 - positionOffset
                    } else {
                        if (draggingRight) 1 - positionOffset else positionOffset
                    }

                    val slidingView = mBottomBar

                    // Slide the bottom bar by the scrolled fraction of its height
                    slidingView.translationY = slidingView.height * frac
                }
            }

            // Runs for every user. It hides comments first, then shows them again only if
            // onCountChanged has already stored a state for this story id, and then only while
            // connected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                val story = pagerViewModel.getStory(position) ?: return
                firebaseCustomLogger.logStory(story)
                section?.let { params ->
                    ArticleBookmarks.companion.bindBookmarkButton(trackingContextV2, story, mSaveButton, params.slug)
                }
                pagerViewModel.trackPage(story)
                commentsAllowed = story.isCommentsAllowed
                setCommentsVisible(false)
                val storyId = story.id
                if (!(commentStates == null || commentStates!![storyId] == null)) {
                    setCommentsVisible(isConnected)
                    val commentsCount = if (commentStates!![story.id] != null)
                        commentStates!![story.id]!!.count
                    else
                        0
                    mCommentsCountTextView.text = "$commentsCount Comments"
                }
                // Uses the default delay, so a quick swipe past a story does not count it as read.
                markArticleRead(
                    storyId!!, story.paidStatus == PaidStatus.PREMIUM
                )
                logStoryView(story)

                // Tag comments analytics only if allowed & news
                if (story.isCommentsAllowed && StoryFilter.isNews(story)) {
                    val analyticsArticle = AnalyticsArticle(
                        story.title,
                        story.id,
                        story.byline ?: "",
                        story.originalSource ?: "",
                        story.dateLive,
                        story.paidStatus == PaidStatus.PREMIUM
                    )
                    lifecycleScope.launch {
                        commentsViewModel.bindArticle(
                            analyticsArticle,
                            this@ArticleMainActivity
                        )
                    }
                }
            }
        })

        mShareButton.setOnClickListener {
            onShareClick()
        }
        mCommentsButton.setOnClickListener {
            openComments()
        }
        mGiftButton.setOnClickListener {
            onGiftClick()
        }
    }

    /**
     * Each page fetches its data here by position. The story may be null for a position with no
     * story, the style comes from the section colour, and the access token may be null when signed
     * out.
     */
    override fun getStoryPayload(position: Int): StoryPayload {
        val colorName: String? = section?.color
        return StoryPayload(
            pagerViewModel.getStory(position),
            AppUtils.buildArticleStyle(applicationContext, colorName),
            authApiHelper.repository.accessToken
        )
    }

    /**
     * Keeps at most one offline bar. Going offline creates one, with a close action, only if none
     * exists. Going online dismisses it and drops the reference so the next outage makes a new
     * one. Comments show only when the current story allows them and the network is up.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        if (snackbar != null) {
            if (isConnected) {
                snackbar!!.setAnimated(!isPaused).dismiss()
                snackbar = null
            }
        } else if (!isConnected) {
            snackbar = MessageBar.makeWithResource(
                findViewById<View>(R.id.main_content),
                R.string.dialog_msg_no_connection,
                -1L)
                .setActionResource(
                    R.string.dialog_button_close
                ) { dismissSnackbar() }
            snackbar?.run {
                if (isShown().not() && isQueued().not()) {
                    setAnimated(!isPaused)?.show()
                }
            }
        }

        setCommentsVisible(commentsAllowed && isConnected)
        isPaused = false
        this.isConnected = isConnected
    }

    override fun onOpenLink(route: String, pTitle: String, pOoyalaId: String, pSource: String) {
        TrackingHelper.trackVideoView(
            trackingContextV2,
            getString(R.string.analytics_page_name_prefix),
            EventType.MOBILE_PAGE_VIEW.value, "index", pTitle, pSource, pOoyalaId, route
        )
    }

    override fun onSectionSelected(section: Section) {
        section.setAuthor(true)
        val sectionIntent = SectionActivity.Companion.createIntent(section, this)
        startActivity(sectionIntent)
    }

    /**
     * Opens login in sign-up mode with request code 6. A RESULT_OK then reloads the stories
     * through onActivityResult.
     */
    override fun onTagClicked(str: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_auth_mode_sign_up", true)
        startActivityForResult(intent, 6)
    }

    override fun onClose() {
        val settingsIntent = Intent(this, MESubscribeActivity::class.java)
        startActivity(settingsIntent)
    }

    override fun onShareRequested(str: String) {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * Clears the count text. openComments treats empty text while offline as a signal to stop and
     * ask for sign-in.
     */
    override fun onCountLoaded(analyticsArticle: AnalyticsArticle, position: Int) {
        mCommentsCountTextView.text = ""
    }

    /**
     * Stores every count, keyed by article id, so revisiting the page can show it. The label
     * changes only when the event's article is the page currently shown and the count is not
     * negative, for example 12 followed by text_comments. The cast throws if the current item is
     * not a NewsStory.
     */
    override fun onCountChanged(pArticle: AnalyticsArticle, pCommentsCount: Int, pShowComments: Boolean) {
        commentStates!![pArticle.mId] = CommentCount(pCommentsCount, pShowComments)
        val story = pagerViewModel.items[mViewPager.currentItem] as NewsStory
        setCommentsVisible(story.isCommentsAllowed)
        if (pArticle.mId != null && pCommentsCount >= 0 && (pagerViewModel.items[mViewPager.currentItem] as Content).id == pArticle.mId) {
            val commentCountStringLabel = "$pCommentsCount " + getString(R.string.text_comments)
            mCommentsCountTextView.text = commentCountStringLabel
        }
        commentsEnabled = pShowComments
    }

    override fun isSubscriber(): Boolean {
        return com.sylavel.handset.utils.isSubscriber(applicationContext)
    }

    override fun onLoginRequested() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * Empty lists are ignored. The first non-empty list creates the adapter, jumps to
     * currentPosition without animation, sets the bottom bar and binds that story. Later lists
     * only refresh the existing adapter, so the restored page and bindStory are not repeated.
     */
    private fun updateArticleList(articles: List<Content>) {
        if (articles.isNotEmpty()) {
            if (pagerAdapter == null) {
                section?.let {
                    pagerAdapter = ArticlePagerAdapter(articles, this, this, this,
                        firebaseCustomLogger,
                        it, commentsViewModel, isFromMyNews, isSubscriber(),
                        pagerViewModel)
                }

                mViewPager.adapter = pagerAdapter
                mViewPager.setCurrentItem(currentPosition, false)
                setupBottomBar()
                pagerViewModel.getStory(currentPosition)?.let { bindStory(it) }
            } else {
                pagerAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * The spinner covers the screen only before the first adapter exists. Reloads after that keep
     * the stories and app bar visible.
     */
    private fun setProgressVisible (visible: Boolean) {
        if (visible) {
            if (pagerAdapter == null) {
                mProgressBar.visibility = View.VISIBLE
                mAppBarLayout.visibility = View.INVISIBLE
            } else {
                mProgressBar.visibility = View.INVISIBLE
                mAppBarLayout.visibility = View.VISIBLE
            }
        } else {
            mProgressBar.visibility = View.INVISIBLE
            mAppBarLayout.visibility = View.VISIBLE
        }
    }

    private fun onShareClick() {
        AppUtils.shareStory(
            trackingContextV2,
            this,
            section?.slug ?: "",
            pagerViewModel.items[mViewPager.currentItem] as NewsStory
        )
    }

    /**
     * Uses the story at currentPosition and passes its primary section route, or an empty route
     * when it has none. Nothing opens if that position has no story.
     */
    private fun onGiftClick() {
        pagerViewModel.getStory(currentPosition)?.let {
            val mShowGiftingBottomSheet = GiftingBottomSheetFragment.newInstance(it, it.primarySection?.route ?: "")
            mShowGiftingBottomSheet.show(supportFragmentManager, mShowGiftingBottomSheet.tag)
        }
    }

    /**
     * Goes by the pager's current item, not currentPosition. If no count has loaded yet and the
     * last sticky ConnectionEvent says offline, it stops there: a subscriber who is not
     * authenticated gets a toast, and anyone else is sent to login.
     */
    private fun openComments() {
        val story = pagerViewModel.items[mViewPager.currentItem] as Content
        val articleId = story.id
        val connectionEvent = EventBus
            .getDefault().getStickyEvent(
                ConnectionEvent::class.java
            )
        if (TextUtils.isEmpty(mCommentsCountTextView.text.toString())
            && connectionEvent != null && !connectionEvent.isConnected) {
            if (com.sylavel.handset.utils.isSubscriber(applicationContext)
                && !authApiHelper.authManager.isAuthenticated) {
                Toast.makeText(applicationContext, "Sorry, in order to comment, you'll need to connect your account via settings.",
                    Toast.LENGTH_SHORT).show()
            } else {
                openLoginScreen()
            }
            return
        }
        var showComments = false
        // The comments screen flag comes from the stored CommentCount's isLocked. A story with no
        // stored state opens with false.
        if (!(commentStates == null || commentStates!![articleId] == null)) {
            showComments = commentStates!![articleId]!!.isLocked
        }
        val sectionName = pagerViewModel.buildTrackingJson(currentPosition)
        val termsConditions = mAppConfig.termsConditions
        val commentGuidelines = mAppConfig.commentGuidelines
        startActivity(
            CommentsActivity.createIntentWithConfig(
            this, articleId!!, showComments, sectionName, termsConditions,
            commentGuidelines, true, null))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    override fun getBottomBarView (): View? {
        return mBottomBar
    }

    /**
     * Creates the fixture view model once for this activity and reuses it after that. Each call
     * still refreshes it for the given match and sport with the scores key.
     */
    fun getScoresViewModel(matchId: String, sport: String): FixtureStatsViewModel {
        if (scoresViewModel == null) {
            val viewModelFactory: ViewModelProvider.Factory = FixtureViewModelFactory(
                "", "", getString(R.string.scores_apikey)
            )
            scoresViewModel = ViewModelProvider(this, viewModelFactory)
                .get(FixtureStatsViewModel::class.java)
        }
        scoresViewModel?.refreshWithKey(matchId, sport, getString(R.string.scores_apikey))
        return scoresViewModel!!
    }

    /**
     * Any successful child result, from either login request code or another screen, reloads the
     * stories. The success is also passed back to whoever opened this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        firebaseCustomLogger.logTagged(logTag, "onActivityResult: Request code $requestCode | resultCode $resultCode")

        when (resultCode) {
            Activity.RESULT_OK -> {
                reloadArticles()
                setResult(Activity.RESULT_OK)
            }
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_article_pager)
        bindViews()
        initData()
        setupToolbar()
        setupPager()
        startCollectors()
        reloadArticles()
        EventBus.getDefault().register(this)
    }

    /**
     * Removing the runnable stops a delayed mark-read from firing on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mViewPager.removeCallbacks(markReadRunnable)
    }

    /**
     * Ads enabled in config always wins: the ad container is shown and reloaded. Otherwise,
     * regaining the network with an adapter already in place rebuilds the adapter over the same
     * items and keeps the current page, so pages are redrawn; subscribers then have the ads
     * hidden. Any other case shows and reloads the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(connectionEvent: ConnectionEvent) {
        when {
            mAppConfig.isAdsEnabled -> {
                mBottomAdsContainer.visibility = View.VISIBLE
                findViewById<AdView>(R.id.bottom_ad_view)
                    .loadAd(AdManagerAdRequest.Builder().build())
            }

            connectionEvent.isConnected && pagerAdapter != null -> {
                val currentItem = mViewPager.currentItem
                val fromMyLocal = intent.getBooleanExtra("isFromMyLocal", false)
                pagerAdapter = section?.let {
                    ArticlePagerAdapter(pagerViewModel.items, this,
                        this, this, firebaseCustomLogger,
                        it, commentsViewModel, fromMyLocal, isSubscriber(), pagerViewModel) }
                mViewPager.adapter = pagerAdapter
                mViewPager.setCurrentItem(currentItem, false)
                if (isSubscriber()) {
                    if (!mAppConfig.isAdsEnabled) {
                        mBottomAdsContainer.visibility = View.GONE
                    }
                }
            }
            else -> {
                mBottomAdsContainer.visibility = View.VISIBLE
                findViewById<AdView>(R.id.bottom_ad_view)
                    .loadAd(AdManagerAdRequest.Builder().build())
            }
        }
    }

    /** The article's comments button (CommentsRow) asks for the story's comments: the Coral comments screen on the comments service. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenComments(event: events.OpenComments) {
        // The endpoint is picked from the comment_endpoints array using the stored environment
        // mode as the index.
        val endpoint = resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(this)]
        startActivity(CoralCommentsActivity.newIntent(this, event.articleId, endpoint, event.isLocked))
    }

    /** A signed-out reader's comment action (the comments row, the Coral comments screen) asks for the login screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRequest(event: events.LoginRequest) = onLoginRequested()

    /**
     * Two action strings produce analytics actions of the form <section one>|<lowercased
     * title>|<event value>, for example the copy-link case with a missing title gives "<section
     * one>||" followed by the event value. Any other action is treated as hitting the gifting
     * limit. Each branch does nothing when the current position has no story.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftEvent (pGiftingEvent: GiftingEvent) {
        val sectionAnalytics = AnalyticsMapper.toAnalyticsSection(section)
        val story = pagerViewModel.getStory(currentPosition)

        if (pGiftingEvent.action == "gifting_generatelink") {

            val analyticsAction = sectionAnalytics.mSectionOne +
                    "|" + story?.title?.lowercase(Locale.getDefault()) + "|" +
                    AnalyticsMapper.AnalyticsEvent.GIFTING_GENERATE_LINK.value

            story?.let { shareGiftLink(it, analyticsAction) }

        } else if (pGiftingEvent.action === "gifting_copylink") {

            val analyticsAction = sectionAnalytics.mSectionOne +
                    "|" + (story?.title?.lowercase(Locale.getDefault()) ?: "") + "|" +
                    AnalyticsMapper.AnalyticsEvent.GIFTING_COPY_LINK.value

            story?.let { shareGiftLink(it, analyticsAction) }

        }else { // Gifting Limit Reached
            story?.let { trackGiftingLimit(it) }
        }
    }

    /**
     * A ratio of exactly "9:16" opens the vertical video player, and any other ratio, including
     * null, opens the normal one. Both pass a one-item list as VideoArguments(0, list, true),
     * turned into JSON by Gson and URI-encoded into videoListMetadata, and both mark the source as
     * "article".
     */
    override fun onSelriTiaVideoClicked(
        videoId: String, title: String?, subtitle: String?,
        section: String?, route: String?, date: String?, by: String?,
        source: String?, caption: String?, category: String?,
        seoHeadline: String?, tag: String?, ratio: String?
    ) {
        if (ratio == "9:16") {
            val videos = ArrayList<VerticalVideo>()
            val video = VerticalVideo(
                videoId,
                title ?: "",
                videoDescription = subtitle ?: "",
                link = section ?: "",
                originalSource = route ?: "",
                creditedSource = date ?: "",
                contentType = by ?: "",
                mediaFormat = source ?: "",
                contentKeyword = caption ?: "",
                ctaRelatedLinkTxt = seoHeadline ?: "",
                ctaRelatedLinkURL = tag ?: ""
            )
            videos.add(video)

            val arguments = VideoArguments(0, videos, true)
            val urlEncoded = Uri.encode(GsonProvider.INSTANCE.gson.toJson(arguments))
            val bundle = Bundle()
            bundle.putString("videoListMetadata", urlEncoded)
            bundle.putString("videoSource", "article")
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {

            val videos = ArrayList<NormalVideo>()
            val video = NormalVideo(
                videoId,
                title ?: "",
                subtitle ?: "",
                section ?: "",
                route ?: "",
                date ?: "",
                by ?: "",
                source ?: "",
                caption ?: "",
                ctaRelatedLinkTxt = seoHeadline ?: "",
                ctaRelatedLinkURL = tag ?: ""
            )
            videos.add(video)


            val arguments = VideoArguments(0, videos, true)
            val urlEncoded = Uri.encode(GsonProvider.INSTANCE.gson.toJson(arguments))
            val bundle = Bundle()
            bundle.putString("videoListMetadata", urlEncoded)
            bundle.putString("videoSource", "article")

            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }

    }

    override fun onHyperlinkArticleClickListener(capiId: String, url: String) {
        openDeepLink(capiId, url)
    }

    override fun onSelriTiaJoinConversationClicked() {
        openComments()
    }

    /**
     * Opens the gallery on a single image built from the tapped URL and caption, starting at index
     * 0.
     */
    override fun onSelriTiaImageClickListener(imageUrl: String, caption: String) {
        val galleryImages = ArrayList<Image>()
        val image = Image()
        image.link = imageUrl
        image.description = caption
        galleryImages.add(image)
        startActivity(
            GalleryActivity.createIntent(
            this, galleryImages, 0
        )
        )
    }

    /**
     * Saves the read ids only when the list size differs from the last saved or loaded size.
     * readArticleCount is then updated so the next pause with nothing new skips the write.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        val currentReadArticleLength = mReadArticleIds.size
        if (readArticleCount != currentReadArticleLength) {
            AppPreferences.setReadArticleIds(
                applicationContext,
                mReadArticleIds
            )
            readArticleCount = currentReadArticleLength
        }
    }

    /**
     * The subscription listener is added here and removed in onStop, so subscription results
     * arrive only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        firebaseCustomLogger.logTagged(logTag, "Resumed")
        (applicationContext as BaseApplication).receiptService.addSubscriptionListener(this)
        if ("thedailytelegraph" == "twt") {
            mGiftButton.visibility = View.GONE
        }else { // Show and hide gifting button
            // Gifting is offered only to an authenticated subscriber.
            mGiftButton.visibility = if (authApiHelper.authManager.isAuthenticated && isSubscriber()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onStop() {
        super.onStop()
        firebaseCustomLogger.logTagged(logTag, "Stopped")
        (applicationContext as BaseApplication).receiptService.removeSubscriptionListener(this)
    }

    override fun onTrackEvent(pCapiId: String, pContentType: String) {
        AnalyticsTracker.getInstance().trackEmbeddedAsset(applicationContext,
            applicationContext.getString(R.string.analytics_brand_name),
            applicationContext.getString(R.string.analytics_site_name),
            pCapiId,
            pContentType,
            null)
    }

    /**
     * Hands the link to whatever app handles ACTION_VIEW for that URI, with a flag asking it not
     * to use its home navigation.
     */
    override fun onOpenUrl(articleLink: String) {
        val uri = Uri.parse(articleLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", true)
        startActivity(intent)
    }

    /**
     * Reloads only when the result is one of the two subscribed states and stories are already
     * loaded, so a result that arrives before the first load does not start a second one.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if ((status === SubscriptionStatus.SUBSCRIBED_CONNECTED
                    || status === SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
            && pagerViewModel.items.isNotEmpty()
        ) {
            reloadArticles()
        }
    }

}

/*
 * Shows one article, gallery or video reached from outside the main feed: app links, push
 * notifications, in-article links and gift links. onCreate and onNewIntent classify the intent and
 * set articleId, linkType and isGallery. loadArticle then fetches the content and routes it to an
 * article fragment, a match wrapper, a gallery, a roadblock, the video player or the browser. Gift
 * links hold back loading until the gifting view model reports through onGiftValidated. Comment
 * counts arrive through onCountChanged and are cached per article id, so the shared bottom bar can
 * be restored when back pops a fragment. The listener callbacks open other screens, update the
 * toolbar and bottom bar, or send tracking.
 */
package com.sylavel.handset

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.ViewUtils
import authapi.AuthenticationApiHelper
import callbacks.CommentStatus
import callbacks.MainActivityCallbacks
import com.google.gson.Gson
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.component.CommentsRow
import app.article.ArticleListener
import app.article.FlagCallback
import app.article.ArticleGalleryFragment
import app.article.ArticleFragment
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.Custom
import com.sylavel.api.content.model.Empty
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.api.content.model.VideoStory
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.feature.GiftingBottomSheetFragment
import app.peltavio.PeltaVioFragment2
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.ApiKeyUtilsKt
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.MatchUtils
import com.sylavel.handset.utils.ReadArticleTracker
import com.sylavel.handset.utils.ArticleBookmarks
import com.sylavel.handset.utils.SubscriptionUtils
import com.sylavel.handset.utils.TrackingHelper
import com.sylavel.handset.utils.UserStateManager
import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener
import com.sylavel.selritia.listener.OnSelriTiaJoinConversationClickListener
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener
import com.sylavel.selritia.ui.SelriTiaFragment
import com.sylavel.thedailytelegraph.R
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.ui.models.VideoModel
import app.player.GsonProvider
import app.analytics.comments.ArticleToCommentMapper
import app.content.ContentService
import standin.StandInUrl
import app.article2.FontLoader
import gifting2.GiftValidationStatus
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.ConnectivityListener
import app.recipe2.SelriTiaUtilsKt
import liveblogs.toSelriTiaFragment
import app.peltavio.ArticleExtra
import app.calvinex.CalviNexRepository
import pager.StoryPayload
import pager.StoryProvider
import reader.ReaderPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.messages.MessageBar
import app.podcast.events.PlayerEventFlows
import app.tracking.types.EventType
import analytics.AnalyticsMapper
import app.article2.WebViewScripts
import model.hasAccess
import com.sylavel.handset.viewmodel.CommentsViewModel
import app.lanlanix.FixtureViewModel
import app.lanlanix.MatchViewModelFactory

/**
 * Implements the fragment, comments, connectivity, subscription and embedded-content listener
 * interfaces. Those components call back into the activity, which owns the toolbar, the bottom bar
 * and the comment controls that sit outside the fragment container.
 */
class DeepLinkedArticleActivity: DeepLinkedArticleActivityBase(), ArticleListener,
    CommentsRow.CommentsListener, ArticleFragment.OnStoryLoadedListener, FlagCallback, ConnectivityListener,
    SubscriptionStatusListener, MainActivityCallbacks, StoryProvider,
    OnSelriTiaVideoClickListener, OnSelriTiaJoinConversationClickListener, OnSelriTiaImageClickListener,
    OnSelriTiaHyperlinkClickListener {

    /**
     * Activity-scoped. handleGiftLink starts the gift check on it and observes its loadingFlow.
     */
    private val articleViewModel: GiftingViewModel by viewModels()
    /**
     * Receives the analytics article in trackArticleView, and only for stories that allow
     * comments.
     */
    private val commentsViewModel: CommentsViewModel by viewModels()

    @Inject
    lateinit var trackingContextV2: PlayerEventFlows

    @Inject
    lateinit var authenticationApiHelper: AuthenticationApiHelper
    /**
     * The last content loaded by loadArticle. It stays null until a response arrives, and after
     * Empty or failed loads, so readers reach it through safe calls.
     */
    private var story: NewsStory? = null
    /**
     * The id to load. It is the last path segment for app links, the capi_article_id extra for
     * notifications, or the URI with scheme and host stripped otherwise. It is also the key that
     * picks which cached comments listener drives the bottom bar.
     */
    private var articleId: String? = null
    private var slug: String? = null
    private var noConnectionSnackbar: MessageBar? = null
    /**
     * Set in onCreate and onPause and cleared after any network callback. It decides whether the
     * offline bar animates.
     */
    private var paused = false
    /**
     * Copied from the story in showArticleFragment. When the connection returns, the comment
     * controls reappear only if this is true.
     */
    private var commentsAllowed = false
    /**
     * True when this activity started the app, or after a valid gift. In that case back opens
     * MainActivity instead of just closing.
     */
    private var openedStandalone = false
    /**
     * True after a gift link validates. It skips the premium roadblock and preroll ads and marks
     * article tracking as gifted.
     */
    private var giftValidated = false

    private var commentsCountView: TextView? = null
    private var commentsButton: Button? = null
    private var shareButton: ImageView? = null
    private var saveButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var persistentBottomBar: View? = null
    /**
     * Only ever set to true, by checkGalleryUri. Once set, it stays true for later intents handled
     * by this same instance.
     */
    private var isGallery = false
    /**
     * Where the link came from. It is set by isBundleLinkIntent or resolveArticleId and read by
     * loadArticle.
     */
    private var linkType: LinkType? = null
    /**
     * Derived from linkType at the start of loadArticle. It is passed to the article fragment,
     * sharing and the match wrapper's section analytics.
     */
    private var trackingSource: String? = null
    /**
     * Created once by initReadArticles. Non-null means the read tracker is already observing the
     * lifecycle.
     */
    private var readArticleHandler: LifecycleObserver? = null
    private var giftButton: ImageView? = null
    private var bottomView: View? = null
    private var commentsCountImage: ImageView? = null
    /**
     * Comment counts per article id. onCountChanged fills it and onBackStackChanged reads it back
     * after a pop.
     */
    private val commentCounts = HashMap<String?, Int>()
    /**
     * Comments-button click handlers per article id. The button is rebound from here whenever the
     * visible article changes.
     */
    private val commentCountsListener = HashMap<String?, View.OnClickListener>()
    /**
     * Closed state and count per article id. onSelriTiaJoinConversationClicked reads it to open
     * comments as closed or open.
     */
    private val selriTiaComments = HashMap<String?, CommentStatus>()
    /**
     * From the LONG_FORM_URL extra and handed unchanged to the ArticleFragment builder.
     */
    private var longFormUrl: String? = null
    private var shareLink: String? = null
    /**
     * videoTitle through capiId hold openVerticalVideo's arguments. activityLauncher rebuilds the
     * video from them after the roadblock returns, and asserts every one except capiId as
     * non-null.
     */
    private var videoTitle: String? = null
    private var videoDescription: String? = null
    private var videoId: String? = null
    private var originalSource: String? = null
    private var creditedSource: String? = null
    private var contentType: String? = null
    private var mediaFormat: String? = null
    private var contentKeyword: String? = null
    /**
     * The canonical_link extra. It is opened in a browser when the content response is
     * unsuccessful.
     */
    private var canonicalLink: String? = null
    private var capiId: String? = null
    /**
     * onSubscribed shows the image gallery only when this equals IMAGE_GALLERY; otherwise it shows
     * the article again.
     */
    private var contentTypeValue: ContentType = ContentType.NEWS_STORY

    /**
     * Loaded in onCreate. While it is null, any intent that is not an app link is sent to the
     * splash screen.
     */
    private var appConfig:AppConfig?=null
    /**
     * Set by onBackPressed. onBackStackChanged then restores the comment controls only for pops
     * that back started, not for every back stack change.
     */
    private var pendingFragmentRestore = false
    /**
     * Enter animation for fragment transactions. 0 means none, so the first load appears without
     * animation; onNewIntent switches it to R.anim.to_left_enter.
     */
    private var transitionAnim = 0

    /**
     * Set by handleGiftLink so onCreate skips loadArticle. onGiftValidated later either loads the
     * article or shows the roadblock.
     */
    private var handledExternally = false
    /**
     * Set only on the first launch, and only when the id came from the capi_article_id extra.
     */
    private var readFromNotification = false

    // Opens the vertical video player once the roadblock screen returns successfully.
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Reads the fields openVerticalVideo stored before launching the roadblock, so those
            // must still be set when the result arrives. capiId falls back to an empty string. The
            // comments metadata is taken from story as it is at result time.
            val video = VerticalVideo(
                videoId!!,
                videoTitle!!,
                capiId ?: "",
                videoDescription!!,
                shareLink!!,
                originalSource!!,
                creditedSource!!,
                contentType!!,
                mediaFormat!!,
                contentKeyword!!,
                commentsMetaData = CommentsMetaData(
                    byline = story?.byline,
                    liveDate = story?.dateLive ?: "",
                    articleId = story?.id,
                    paidStatus = story?.paidStatus?.name,
                    headline = story?.standFirst,
                    originalSource = story?.originalSource,
                    route = story?.routeTitle,
                    contentType = story?.contentType?.name,
                    isCommentAllowed = story?.isCommentsAllowed == true,
                    isCommentShown = story?.isCommentsShown == true,
                    cononicalUrl = story?.canonicalUrl,
                    commentCount = story?.commentsCount
                )
            )

            // The player is always given a one-item list holding just this video.
            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            // VideoArguments takes 0, the list and true, the same values every launch in this
            // activity uses.
            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            // The player's arguments travel as JSON, built with the shared Gson instance.
            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            // The JSON is URI-encoded before it goes into the videoListMetadata extra, so the
            // receiving screen gets the encoded form.
            bundle.putString("videoListMetadata", Uri.encode(json))
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }
    }

    private var rolcovBanner: FrameLayout? = null

    /**
     * Order matters here. The layout must be set before the views are looked up. ContentService
     * must be configured before loadArticle runs. Routing must set articleId, linkType and
     * isGallery before loadArticle reads them. Some routes finish the activity early and return
     * before any view is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first and released in onDestroy. onDestroy also runs after the early finish()
        // returns below, so the pair stays balanced.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // Observe the authentication state
        observeAuthentication()
        // The client is initialised before the views exist. Its state flow is already being
        // collected by observeAuthentication.
        authenticationApiHelper.getClient().initialize(this)
        setContentView(R.layout.activity_deep_linked)
        ViewUtils.applyWindowInsets(findViewById<View>(R.id.main_article_content))
        bottomView?.visibility = View.VISIBLE

        WebViewScripts.setDeviceId(AppUtils.getDeviceId(this@DeepLinkedArticleActivity))
        WebViewScripts.setUserId(AppUtils.getUserId(this@DeepLinkedArticleActivity))
        // Content requests go to the app's base domain with the app's API key; loadArticle depends
        // on this setup.
        ContentService.configure(
            StandInUrl.rebase(AppUtils.getBaseDomain(this@DeepLinkedArticleActivity)),
            ApiKeyUtilsKt.getApiKey(this@DeepLinkedArticleActivity)
        )
        // The safe cast leaves appConfig null when the loaded config is not an AppConfig, which
        // sends non-app-link intents to the splash screen below.
        appConfig = ConfigManager.getInstance(applicationContext)
            .getConfigOrLoad(AppConfig::class.java) as? AppConfig

        val intent = intent
        val data = intent.data

        // This only marks gallery URIs; detecting an article happens further down.
        if (data != null) {
            checkGalleryUri(data)
        }
        // A non-empty slug is what lets initReadArticles start read tracking.
        slug = intent.getStringExtra("SLUG_FOR_READ_ARTICLES_KEY")
        longFormUrl = intent.getStringExtra("LONG_FORM_URL")
        val id = intent.getStringExtra("capi_article_id")
        canonicalLink = intent.getStringExtra("canonical_link")

        // Check if intent was launched from an app link
        if (isBundleLinkIntent(intent)) {
            // A syndicated app link leaves the app: the link goes to another handler and this
            // activity closes without loading anything.
            if (isNcaSyndicated(intent)) {
                openInBrowser(intent)
                finish()
                return
            }
        } else if (appConfig != null &&
            ((data != null && (data.toString().contains(getString(R.string.app_action_article))
                    || data.toString().contains(getString(R.string.app_action_gallery))))
                    || id != null)
        ) {
            // Reached once config has loaded, for custom-scheme URIs that contain the article or
            // gallery action string, or for any intent carrying a capi_article_id extra.
            articleId = resolveArticleId(getIntent(), true)
        } else {
            // Anything else, including an intent that arrives before config is available, restarts
            // through the splash screen. The id, the URI and a from_external flag are forwarded so
            // normal startup can route it.
            finish()
            startActivity(
                Intent(this, SplashScreenActivity::class.java).apply {
                    putExtra("capi_article_id", id)
                    this.data = data
                    putExtra("from_external", true)
                }
            )
            return
        }

        // The toolbar and bottom-bar views are bound only on paths that continue past routing.
        val toolbar = findViewById<Toolbar>(R.id.deep_linked_activity_toolbar)
        rolcovBanner = findViewById<View>(R.id.rolcovBanner) as CardView
        setSupportActionBar(toolbar)
        // Shows the up arrow and hides the title. The navigation click goes to onBackPressed
        // through onNavigationClick, so up and back behave the same.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener {

            this@DeepLinkedArticleActivity.onNavigationClick(this@DeepLinkedArticleActivity, it)
        }
        commentsCountView = findViewById<View>(R.id.comments_count) as TextView
        commentsButton = findViewById<View>(R.id.comments_button) as Button
        commentsCountImage = findViewById<View>(R.id.comments_count_image_view) as ImageView
        shareButton = findViewById<View>(R.id.share_button) as ImageView
        giftButton = findViewById<View>(R.id.gift_article_button) as ImageView
        bottomView = findViewById(R.id.deep_link_article_bottom_view)
        saveButton = findViewById<View>(R.id.save_article_button) as ImageView
        // The count text and the live banner label use fonts loaded by name from string resources.
        commentsCountView?.typeface =
            FontLoader.getTypeface(this, getString(R.string.comments_count_font))
        (rolcovBanner?.findViewById<View>(R.id.liveText) as TextView).typeface =
            FontLoader.getTypeface(
                this, getString(R.string.font_roboto_condensed_bold)
            )

        persistentBottomBar = findViewById(R.id.persistent_bottom_bar)

        shareButton?.isEnabled = true
        progressBar = findViewById<View>(com.sollario.readerui.R.id.progressBar) as ProgressBar

        // Loads only when the back stack is empty and no gift link is being checked. A gift link
        // loads later from onGiftValidated.
        val count = supportFragmentManager.backStackEntryCount
        val fragmentList = supportFragmentManager.fragments
        if (count <= 0 && !handledExternally) {
            loadArticle()
        }
        // Every back stack change calls onBackStackChanged. That method acts only after
        // onBackPressed has set pendingFragmentRestore.
        supportFragmentManager.addOnBackStackChangedListener { this.onBackStackChanged(this) }
        // paused starts true, so the first network callback shows or hides the offline bar without
        // animation.
        paused = true
        // isAppStarted records whether another entry point already started the app. The first
        // activity to find it unset claims it and becomes standalone, which changes where back
        // goes.
        if ((application as BaseApplication).isAppStarted) {
            openedStandalone = false
        } else {
            openedStandalone = true
            (application as BaseApplication).isAppStarted = true
        }
    }

    /**
     * Handles a new link while this activity is on top. An app link sets articleId inside
     * isBundleLinkIntent; other intents go through resolveArticleId. The new content is loaded on
     * top of the current fragment. Without an id or a URI, this instance finishes and the intent
     * is started again as a fresh launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isBundleLinkIntent(intent)) {
            if (isNcaSyndicated(intent)) {
                openInBrowser(intent)
                // Unlike onCreate, this path keeps the current article open after handing the
                // syndicated link to the browser.
                return
            }
        } else {
            articleId = resolveArticleId(intent, false)
        }
        // Set before loadArticle so the next fragment transaction animates in; the first load in
        // onCreate used 0.
        transitionAnim = R.anim.to_left_enter
        val data = intent.data
        // A notification intent with an id but no URI takes the restart branch.
        if (articleId != null && data != null) {
            checkGalleryUri(data)
            loadArticle()
        } else {
            finish()
            startActivity(intent)
        }
    }

    /**
     * The extra tells a DeepLinkedArticleActivity opened by this link to close normally on back
     * instead of jumping to MainActivity.
     */
    override fun onOpenUrl(articleLink: String) {
        val uri = Uri.parse(articleLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", true)
        startActivity(intent)
    }

    override fun onSectionSelected(section: Section) {
    }

    /**
     * Only clears the count text; onCountChanged writes the count. An empty text is also what lets
     * requestComment act.
     */
    override fun onCountLoaded(analyticsArticle: AnalyticsArticle, commentsCount: Int) {
        commentsCountView?.text = ""
    }

    /**
     * Opens login in sign-up mode. onActivityResult handles the result without looking at the
     * request code.
     */
    override fun onTagClicked(str: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_auth_mode_sign_up", true)
        startActivityForResult(intent, 6)
    }

    /**
     * Asks the reader to log in. On RESULT_OK, onActivityResult re-shows or reloads the content.
     */
    override fun onShareRequested(str: String) {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * Also gates the roadblock in loadArticle and the gift button's visibility.
     */
    override fun isSubscriber(): Boolean {
        return SubscriptionUtils.isSubscribed(applicationContext)
    }

    /**
     * Returns the activity's single story whatever index is asked for, together with style options
     * and the access token read at call time. The story is null until the first load finishes.
     */
    override fun getStoryPayload(index: Int): StoryPayload {
        val options = AppUtils.buildArticleStyle(applicationContext, null)
        val rampartToken = authenticationApiHelper.getClient().accessToken
        return StoryPayload(story, options, rampartToken)
    }

    /**
     * Acts only while the count text is empty. A signed-out subscriber gets a toast asking them to
     * connect their account. Any other signed-out reader is sent to login. A signed-in reader gets
     * no action from this method.
     */
    fun requestComment(articleId: String) {
        if (TextUtils.isEmpty(commentsCountView!!.text.toString())) {

            if (!(getApplicationContext() as BaseApplication).component.getAuthManager().isAuthenticated) {
                if (SubscriptionUtils.isSubscribed(getApplicationContext())) {
                    if (!(getApplicationContext() as BaseApplication).component.getAuthManager().isAuthenticated) {
                        Toast.makeText(
                            getApplicationContext(),
                            "Sorry, in order to comment, you'll need to connect your account via settings.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                openLogin()
            }
        }
    }

    /**
     * Any RESULT_OK refreshes access, whatever the request code. Subscribers get onSubscribed,
     * which removes the roadblock and shows the content. Others get the roadblock rebound or the
     * article reloaded, depending on which fragment is in the container.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (SubscriptionUtils.isSubscribed(applicationContext)) {
                onSubscribed()
            } else {
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.deep_linked_activity_fragment_container)

                if (fragment != null && fragment is RoadblockFragment) {
                    fragment.refreshBinding()
                } else if (fragment != null && fragment is ArticleFragment) {
                    fragment.reloadArticle()
                }
            }
        }
    }

    /**
     * When this activity started the app, back opens MainActivity so the reader lands in the app;
     * the override extra set by onOpenUrl turns that off. Otherwise it pops the top fragment with
     * close animations, having set pendingFragmentRestore so onBackStackChanged restores the
     * comments bar. Default back handling from super runs in both cases.
     */
    override fun onBackPressed() {
        val overrideHomeNavigation =
            intent.getBooleanExtra("KEY_OVERRIDE_HOME_NAVIGATION", false)
        if (openedStandalone && !overrideHomeNavigation) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        } else {
            pendingFragmentRestore = true
            supportFragmentManager.popBackStack()
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
        }
        super.onBackPressed()
    }

    /**
     * An in-article hyperlink opens a new instance of this activity for the linked id.
     */
    override fun onHyperlinkArticleClickListener(capiId: String, url: String) {
        this.openGalleryOrArticle(capiId, url)
    }

    /**
     * Shows the tapped image as a one-item gallery opened at index 0, with the caption as the
     * image's description.
     */
    override fun onSelriTiaImageClickListener(imageUrl: String, caption: String) {
        val mediaList: ArrayList<Image> = ArrayList<Image>()
        val image: Image = Image()
        image.setLink(imageUrl)
        image.setDescription(caption)
        mediaList.add(image)

        val intent: Intent = GalleryActivity.createIntent(this, mediaList, 0)
        startActivity(intent)
    }

    /**
     * Comments count as open until onCountChanged has cached a status for articleId.
     * CoralUpgradeData is null when config has no Coral upgrade section.
     */
    override fun onSelriTiaJoinConversationClicked() {
        val commentStatus =
            selriTiaComments[articleId]
        val isClosed: kotlin.Boolean = if (commentStatus != null) {
            commentStatus.isClosed
        } else {
            false
        }

            // The article id falls back to an empty string. The same CommentsActivity call is
            // built by onCommentsButtonClick for the bottom-bar button.
            startActivity(
                CommentsActivity.createIntent(
                    this,
                    articleId ?: "",
                    isClosed,
                    buildTrackingJson(),
                    true,
                    appConfig?.coralUpgradeConfig?.let {
                        CoralUpgradeData(
                            it.isCoralV9Enabled(),
                            it.isCoralMaintenanceEnabled(),
                            false,
                            it.getMaintenanceMessage(),
                            it.getUpdateAppMessage(),
                            it.getLinkTextWord()
                        )
                    }
                )
            )
          }

    /**
     * Embedded videos open the shared video list player with a one-item list. Both branches turn
     * missing strings into empty strings and tag the launch with videoSource "article".
     */
    override fun onSelriTiaVideoClicked(
        videoId: String,
        title: String?,
        description: String?,
        sharedLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        posterImage: String?,
        ctaRelatedLinkTxt: String?,
        ctaRelatedLinkURL: String?,
        aspectRatio: String?,
    ) {

        // Only an aspect ratio of exactly "9:16" picks the vertical model; any other value, null
        // included, uses NormalVideo.
        if (aspectRatio == "9:16") {
            val video = VerticalVideo(

                videoId = videoId,
                videoTitle = title ?: "",
                videoDescription = description ?: "",
                link = sharedLink ?: "",
                originalSource = originalSource ?: "",
                creditedSource = creditedSource ?: "",
                contentType = contentType ?: "",
                mediaFormat = mediaFormat ?: "",
                contentKeyword = contentKeyword ?: "",
                ctaRelatedLinkTxt = ctaRelatedLinkTxt ?: "",
                ctaRelatedLinkURL = ctaRelatedLinkURL ?: "",
            )

            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            bundle.putString("videoListMetadata", Uri.encode(json))
            bundle.putString("videoSource", "article")
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {


            val video = NormalVideo(

                videoId = videoId,
                videoTitle = title ?: "",
                videoDescription = description ?: "",
                link = sharedLink ?: "",
                originalSource = originalSource ?: "",
                creditedSource = creditedSource ?: "",
                contentType = contentType ?: "",
                mediaFormat = mediaFormat ?: "",
                contentKeyword = contentKeyword ?: "",
                ctaRelatedLinkTxt = ctaRelatedLinkTxt ?: "",
                ctaRelatedLinkURL = ctaRelatedLinkURL ?: "",
            )

            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            bundle.putString("videoListMetadata", Uri.encode(json))
            bundle.putString("videoSource", "article")
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }


    }

    /**
     * The next network callback reads this to show or dismiss the offline bar without animation.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Listens for subscription changes while visible; the listener is removed in onStop. The gift
     * button is refreshed and shows only for a signed-in reader who also has a subscription.
     */
    override fun onResume() {
        super.onResume()
        (applicationContext as BaseApplication).receiptService.addSubscriptionListener(this)
        if (giftButton != null) {
            giftButton!!.visibility =
                if ((getApplicationContext() as BaseApplication).component.getAuthManager().isAuthenticated && isSubscriber()
                ) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears everything super saved, fragment state included. A recreated activity therefore gets
     * an empty bundle, finds no back stack and loads from its intent again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onStop() {
        super.onStop()
        (applicationContext as BaseApplication).receiptService.removeSubscriptionListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the start of onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /** The article's comments button (CommentsRow) asks for the story's comments, as in ArticleMainActivity. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onOpenComments(event: events.OpenComments) {
        // The environment mode is used as the index into the endpoint array, so the array needs an
        // entry for every mode; mode 1, for example, picks the second endpoint.
        val endpoint = resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(this)]
        startActivity(CoralCommentsActivity.newIntent(this, event.articleId, endpoint, event.isLocked))
    }

    /** A signed-out reader's comment action asks for the login screen. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLoginRequest(event: events.LoginRequest) = onLoginRequested()

    /**
     * Only the two subscribed statuses re-show the content; any other status changes nothing here.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if (status === SubscriptionStatus.SUBSCRIBED_CONNECTED || status === SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED) {
            onSubscribed()
        }
    }

    /**
     * Counts and closed state are cached per article id, so back navigation and the
     * join-conversation button can reuse them. For an ArticleFragment, the text is shown only
     * when the result belongs to the article on screen; 12 gives "12 " followed by the
     * text_comments string.
     */
    override fun onCountChanged(pArticle: AnalyticsArticle, pCommentCount: Int, isClosed: Boolean) {
        selriTiaComments[pArticle.mId] = CommentStatus(isClosed, pCommentCount)
        commentCounts[pArticle.mId] = pCommentCount
        val fragment = currentArticleFragment
        val commentCountText: String =
            pCommentCount.toString() + " " + getString(R.string.text_comments)

        if (fragment is ArticleFragment) {
            if (pArticle.mId == fragment.articleId) {
                commentsCountView?.text = commentCountText
            }
            fragment.commentsCount = pCommentCount
            setCommentsVisible(fragment.commentsAllowed)
        } else if (fragment is SelriTiaFragment) {
            commentsCountView?.text = commentCountText
            // For a SelriTia fragment the count is shown without matching article ids, and
            // visibility follows the activity's story rather than the fragment.
            setCommentsVisible(story != null && story!!.isCommentsAllowed)
        }
        // Each result stores its own handler, bound to its article and closed state. The button is
        // wired only to the handler for the activity's articleId, so a count reported for a
        // different id doesn't take the button over.
        val clickListener: View.OnClickListener = View.OnClickListener { view ->
            onCommentsButtonClick(
                this, pArticle, isClosed,
                view
            )
        }
        clickListener.also { commentCountsListener[pArticle.mId] = it }
        if (commentCountsListener[articleId] != null) {
            commentsButton?.setOnClickListener(commentCountsListener[articleId])
        }
    }

    /**
     * Returns the container's fragment only when it is an ArticleFragment or a SelriTiaFragment. A
     * match wrapper, roadblock or gallery gives null, and onCountChanged then only fills its
     * caches.
     */
    private val currentArticleFragment: Fragment?
        get() {
            val articleFragment =
                supportFragmentManager.findFragmentById(R.id.deep_linked_activity_fragment_container)
            return if (articleFragment is ArticleFragment ||
                articleFragment is SelriTiaFragment
            ) {
                articleFragment
            } else {
                null
            }
        }

    /**
     * Reports an embedded asset under the app's brand and site names with an empty parameter map.
     */
    override fun onTrackEvent(pCapiId: String, pContentType: String) {
        AnalyticsTracker.getInstance()
            .trackEmbeddedAsset(
                applicationContext,
                applicationContext.getString(R.string.analytics_brand_name),
                applicationContext.getString(R.string.analytics_site_name), pCapiId,
                pContentType, HashMap<String, String>()
            )
    }

    /**
     * Lets other components reach the persistent bottom bar, which onSubscribed makes visible
     * again.
     */
    fun getBottomBar(): View? {
        return persistentBottomBar
    }

    /**
     * The button, the count text and the icon always share one visibility.
     */
    private fun setCommentsVisible(pVisible: Boolean) {
        commentsButton?.visibility = if (pVisible) View.VISIBLE else View.GONE
        commentsCountView?.visibility = if (pVisible) View.VISIBLE else View.GONE
        commentsCountImage?.visibility = if (pVisible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the story's primary video in the video list player. The vertical branch can assert
     * story non-null, because the aspect ratio can equal "9:16" only when the story and its video
     * exist.
     */
    fun playVideo(story: NewsStory?) {
        if (story?.primaryVideo?.aspectRatio == "9:16") {
            val video = VerticalVideo(
                story!!.primaryVideo.originId,
                story.primaryVideo.videoTitle ?: "",
                story.primaryVideo.capiId ?: "",
                story.primaryVideo.videoDescription ?: "",
                story.primaryVideo.link ?: "",
                story.primaryVideo.originalSource ?: "",
                story.credited_source ?: "",
                story.primaryVideo.contentType.toString(),
                story.primaryVideo.videoTypes ?: "",
                "",
                ctaRelatedLinkTxt = story.primaryVideo.ctaRelatedLinkTxt ?: "",
                ctaRelatedLinkURL = story.primaryVideo.ctaRelatedLinkURL ?: "",
                duration = story.primaryVideo.duration.toString(),
                accessType = story.primaryVideo.videoAccessType ?: "",
                route = story.routeTitle ?: "",
                aspectRatio = story.primaryVideo.aspectRatio ?: ""
            )


            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            bundle.putString("videoListMetadata", Uri.encode(json))
            bundle.putString("videoSource", "article")
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            // The NormalVideo branch tolerates a null story or video and fills empty strings.
            // Unlike the vertical branch, it passes the story's keywords.
            val video = NormalVideo(
                story?.primaryVideo?.originId ?: "",
                story?.primaryVideo?.videoTitle ?: "",
                story?.primaryVideo?.videoDescription ?: "",
                story?.primaryVideo?.link ?: "",
                story?.primaryVideo?.originalSource ?: "",
                story?.credited_source ?: "",
                story?.primaryVideo?.contentType.toString(),
                story?.primaryVideo?.videoTypes ?: "",
                story?.keywords ?: "",
                "",
                story?.primaryVideo?.ctaRelatedLinkTxt,
                story?.primaryVideo?.ctaRelatedLinkURL,
                story?.primaryVideo?.duration.toString(),
                story?.primaryVideo?.videoAccessType,
                story?.routeTitle,
                story?.primaryVideo?.aspectRatio
            )


            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            bundle.putString("videoListMetadata", Uri.encode(json))
            bundle.putString("videoSource", "article")
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Only records a video page view under the "index" page name; nothing is opened here.
     */
    override fun onOpenLink(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String) {
        TrackingHelper.trackVideoView(
            trackingContextV2, getString(R.string.analytics_page_name_prefix),
            EventType.MOBILE_PAGE_VIEW.value, "index", pTitle,
            pSource, pOoyalaId, pSlug
        )
    }

    /**
     * Also reached from the EventBus LoginRequest subscriber. As with onShareRequested, the result
     * lands in onActivityResult.
     */
    override fun onLoginRequested() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * Shows or hides all three comment controls together.
     */
    override fun onFlag(toShow: Boolean) {
        setCommentsVisible(toShow)
    }

    /**
     * On reconnect it dismisses the offline bar and shows the comment controls again, but only if
     * the article allows comments. While offline it shows the bar and hides the comment controls.
     * In both cases animation is skipped while paused.
     */
    override fun onNetworkStateChanged(connected: Boolean) {
        if (connected) {
            noConnectionSnackbar?.let {
                it.setAnimated(!paused).dismiss()
                noConnectionSnackbar = null
            }
            if (commentsButton != null && commentsAllowed) {
                setCommentsVisible(true)
            }
        } else {
            // The bar is built once and reused, so repeated offline callbacks don't stack bars;
            // its close action dismisses that same instance.
            if (noConnectionSnackbar == null) {
                noConnectionSnackbar = MessageBar.makeWithResource(
                    findViewById<View>(R.id.main_article_content),
                    R.string.dialog_msg_no_connection, -1L
                )
                    .setActionResource(R.string.dialog_button_close) { v ->
                        noConnectionSnackbar!!.dismiss()
                    }
            }
            // Shown only if it is neither visible nor already waiting to show.
            noConnectionSnackbar!!.also {
                if (!it.isShown() && !it.isQueued()) {
                    it.setAnimated(!paused).show()
                }
            }
            // The commentsButton check skips this when the views were never bound, such as after
            // an early return from onCreate.
            if (commentsButton != null) {
                setCommentsVisible(false)
            }
        }
        // Any network callback ends the paused state, so only the first callback after onCreate or
        // onPause skips animation.
        paused = false
    }

    /**
     * Sends the reader to the subscription screen on its shopfront section.
     */
    override fun onClose() {
        startActivity(
            Intent(
                this,
                MESubscribeActivity::class.java
            ).putExtra("section_key", "shopfront")
        )
    }

    /**
     * Enables sharing and binds share, bookmark and gift to the article the fragment reports as
     * loaded.
     */
    override fun onStoryLoaded(article: NewsStory) {
        if (shareButton != null) {
            shareButton?.isEnabled = true
            shareButton?.setOnClickListener { view -> onShareClick(this, article, view) }
        }

        ArticleBookmarks.companion.bindBookmarkButton(
            trackingContextV2,
            article,
            saveButton,
            AnalyticsMapper.AnalyticsEvent.SAVED_ARTICLES_SECTION_NAME.value
        )
        giftButton?.setOnClickListener { onGiftClick(this, it) }
        // initReadArticles starts at most one tracker, so calling it here and from loadArticle is
        // harmless.
        initReadArticles()
    }

    /**
     * Hides the comment controls until onCountChanged reports for the new article.
     */
    private fun showArticleFragment(isPremium: Boolean, story: NewsStory?) {
        setCommentsVisible(false)
        commentsAllowed = if (story != null) {
            story.isCommentsAllowed
        } else {
            false
        }
        commentsCountView?.text = ""

        // Reads config again into a local that shadows the field. When it is not an AppConfig,
        // every setting below keeps its default.
        val config = ConfigManager.getInstance(applicationContext).getConfigOrLoad(AppConfig::class.java)
        var appConfig: AppConfig? = null
        if (config is AppConfig) {
            appConfig = config
        }
        // The starting value is replaced on the next lines: config's provider, or CORAL when
        // config or its provider is missing.
        var commentsProvider: AppConfig.CommentProvider? = AppConfig.CommentProvider.LIVEFYRE
        var longformLinkedKeywords = arrayListOf<String>()
        var longformExcludedKeywords = arrayListOf<String>()
        // Preroll ads need a video config with showPrerollAds on and no validated gift; otherwise
        // the tag is null.
        val videoAdsTag = if (appConfig?.videoConfig != null && !giftValidated && appConfig.videoConfig.showPrerollAds) appConfig.videoConfig.videoAdsUrl else null
        commentsProvider = appConfig?.commentsProvider
        if (commentsProvider == null) {
            commentsProvider = AppConfig.CommentProvider.CORAL
        }

        // Without a long-form config, long form stays off and both keyword lists stay empty.
        var longFormArticleEnabled = false
        if (appConfig?.longFormArticleConfig != null) {
            longFormArticleEnabled = appConfig.longFormArticleConfig.isEnabled
            longformLinkedKeywords = appConfig.longFormArticleConfig.linkedKeywords
            longformExcludedKeywords = appConfig.longFormArticleConfig.excludedKeywords
        }

        // Without a real-estate config, the feature is off and no path is appended.
        var realEstateEnabled = false
        var realEstateUrl: String? = null
        if (appConfig?.realEstateArticleConfig != null) {
            realEstateEnabled = appConfig.realEstateArticleConfig.isEnabled
            realEstateUrl = appConfig.realEstateArticleConfig.pathToAppend
        }

        // Subscribers get a null ad unit, so no banner id reaches the fragment. The comments
        // endpoint comes from the v9 array when the Coral v9 flag is on, and both arrays are
        // indexed by environment mode.
        var fragment: Fragment = ArticleFragment.ArticleFragmentBuilder()
            .setSection(null)
            .setArticleId(articleId)
            .setArticleUrl(null)
            .setAdUnitId(if (SubscriptionUtils.isSubscribed(applicationContext)) null else applicationContext.getString(R.string.banner_ad_unit_id))
            .setPrerollAdUrl(videoAdsTag)
            .setProductKey(getApplicationContext().getString(R.string.key_t_product))
            .setTrackingSource(trackingSource)
            .setArticleListener(this)
            .setCommentsListener(this)
            .setLinkListener(this)
            .setAppVersion(BaseApplication.getAppVersion())
            .setTestingMode(AppPreferences.getEnvMode(this))
            .setCommentsEnabled(true)
            .setCommentsProvider(commentsProvider!!.name)
            .setCommentsEndpoint(resources.getStringArray(
                if (appConfig?.coralUpgradeConfig?.isCoralV9Enabled ?: false)
                    R.array.comment_endpoints_v9
                else
                    R.array.comment_endpoints
            )[AppPreferences.getEnvMode(this)])
            .setCoralV9Enabled(appConfig?.coralUpgradeConfig?.isCoralV9Enabled ?: false)
            .setShareEnabled(true)
            .setAppScheme(getString(R.string.app_scheme))
            .setLongFormEnabled(longFormArticleEnabled)
            .setLongFormKeywords(longformLinkedKeywords)
            .setExtraLinks(appConfig?.articlePageConfig?.linksToAvoid)
            .setRealEstateEnabled(realEstateEnabled)
            .setPathToAppend(realEstateUrl)
            .setExcludedKeywords(longformExcludedKeywords)
            .setLongFormUrl(longFormUrl)
            .setShowTvCarousel(shouldShowTvCarousel())
            .setGifted(giftValidated)
            .setCommentsMetadata(buildTrackingJson())
            .build()


        // for the match wrapper (PeltaVioFragment2)
        val title = if (story != null) story.title else ""
        // A null story gives an empty title and image for the match wrapper.
        val galleryUrl = if (story != null) AppUtils.getStoryImageUrl(story) else ""

        var keywordValue = ""
        var matchNameValue = ""
        var isSoo = false

        // Keywords containing "[matchid=" mark a match article. MatchUtils extracts the match id
        // and looks up its sport, and isSoo is true when the id contains "SOO".
        val keyword = story?.keywords
        if (keyword != null && keyword.contains("[matchid=")) {
            val matchKeyword = MatchUtils.instance.extractMatchId(story.keywords)
            matchNameValue = matchKeyword
            keywordValue = MatchUtils.instance.getSportForMatch(matchKeyword)
            isSoo = matchNameValue.contains("SOO")
        }


        // Without both a match id and a sport, the article is shown directly. add keeps any
        // fragment already in the container underneath and creates no back stack entry.
        if (matchNameValue.isEmpty() || keywordValue.isEmpty()) {
            // A story that isSelriTia accepts gets its own fragment instead of the
            // ArticleFragment. This checks the activity's story field, not the parameter.
            if (SelriTiaUtilsKt.isSelriTia(this.story)) {
                fragment = this.story!!.toSelriTiaFragment()
            }
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    transitionAnim,
                    0,
                    0,
                    R.anim.to_right_exit
                )
                .add(R.id.deep_linked_activity_fragment_container, fragment)
                .commitAllowingStateLoss()
        } else {
            // Runs only for a non-null story. The FixtureViewModel is requested with this activity
            // as owner, so the first request creates it with this match id and sport and later
            // requests share that instance.
            story?.let { currentStory ->
                ViewModelProvider(
                    this,
                    MatchViewModelFactory(matchNameValue, keywordValue, "YOUR_MATCH_API_KEY")
                ).get(
                    FixtureViewModel::class.java
                )
                // The wrapper receives the match, title, image, section, analytics article,
                // content label and feature parameters.
                val extras = PeltaVioFragment2.newInstance(
                    ArticleExtra(
                        keywordValue,
                        matchNameValue,
                        isSoo,
                        title,
                        galleryUrl,
                        AnalyticsMapper.toAnalyticsSectionFromSlug(trackingSource),
                        AnalyticsMapper.toAnalyticsArticle(currentStory),
                        getContentTypeLabel(currentStory),
                        AnalyticsMapper.buildFeatureParams(currentStory, false)
                    )
                )

                if (SelriTiaUtilsKt.isSelriTia(this.story)) {
                    fragment = this.story!!.toSelriTiaFragment()
                }
                // The story fragment (ArticleFragment or SelriTia) is hosted inside the match
                // wrapper rather than added to the container itself.
                extras.setStoryFragment(fragment)

                // replace removes whatever the container held, unlike the plain branch's add.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        transitionAnim,
                        0,
                        0,
                        R.anim.to_right_exit
                    )
                    .replace(R.id.deep_linked_activity_fragment_container, extras)
                    .commitAllowingStateLoss()
            }
        }

        // Runs on every path, including the null-story one; only stories that allow comments are
        // bound.
        trackArticleView(this.story)
    }

    /**
     * Adds the gallery on top with a back stack entry, so back returns to whatever was beneath it.
     * commit throws once state is saved, which is why onSubscribed checks isStateSaved first.
     */
    private fun showImageGallery() {
        var fragment: ArticleGalleryFragment = ArticleGalleryFragment.forArticle(
            articleId,
            getString(R.string.key_t_product),
            BaseApplication.isTablet(),
            applicationContext.getString(R.string.analytics_brand_name),
            applicationContext.getString(R.string.analytics_site_name)
        )
        fragment.setGalleryListener(this)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                transitionAnim,
                0,
                0,
                R.anim.to_right_exit
            )
            .add(R.id.deep_linked_activity_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Puts the roadblock above the container's content with a back stack entry. onSubscribed pops
     * it and onActivityResult refreshes it.
     */
    private fun showRoadblock(article: NewsStory?) {
        val roadblockFragment = RoadblockFragment.newInstanceWithUrl(
            article?.title,
            AppUtils.getStoryImageUrl(article)
        )

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                transitionAnim,
                0,
                0,
                R.anim.to_right_exit
            )
            .add(R.id.deep_linked_activity_fragment_container, roadblockFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Stores the arguments in fields first: a reader without access goes through
     * RoadblockActivity, and activityLauncher rebuilds the video from those fields when it returns
     * RESULT_OK. With access, the player opens at once and this activity finishes. The asserted
     * arguments must be non-null on that branch.
     */
    fun openVerticalVideo(
        videoId: String?,
        title: String?,
        description: String?,
        sharedLink: String?,
        originalSource: String?,
        creditedSource: String?,
        contentType: String?,
        mediaFormat: String?,
        contentKeyword: String?,
        mImage: Image,
        commentsMetaData: CommentsMetaData,
        capiId: String?,
    ) {
        this.videoId = videoId
        this.videoTitle = title
        this.videoDescription = description
        this.shareLink = sharedLink
        this.originalSource = originalSource
        this.creditedSource = creditedSource
        this.contentType = contentType
        this.contentKeyword = contentKeyword
        this.mediaFormat = mediaFormat
        this.capiId = capiId


        // Access is decided from the current user state value.
        if (hasAccess(UserStateManager.userState.value)) {
            val video = VerticalVideo(
                videoId!!,
                title!!,
                this.capiId ?: "",
                description!!,
                sharedLink!!,
                originalSource!!,
                creditedSource!!,
                contentType!!,
                mediaFormat!!,
                contentKeyword!!,
                commentsMetaData = commentsMetaData
            )

            val videoArray = ArrayList<VideoModel>().apply {
                add(video)
            }

            val metaDataObj = VideoArguments(
                0,
                videoArray,
                true
            )

            val json = GsonProvider.INSTANCE.gson.toJson(metaDataObj)


            val bundle = Bundle()
            bundle.putString("videoListMetadata", Uri.encode(json))
            val intent = Intent(this, VideosListActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        } else {
            // The roadblock extras are a type code, the title for both the action bar and the
            // headline, and the video image's link.
            val intent = Intent(this, RoadblockActivity::class.java)
            intent.putExtra("extra_roadblock_type", 7)
            intent.putExtra("extra_actionbar_title", title)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_image_url", mImage.getLink())
            activityLauncher.launch(intent)
        }
    }

    /**
     * Shares the given article, tagged with the current trackingSource.
     */
    private fun onShareClick(
        activity: DeepLinkedArticleActivity,
        article: NewsStory,
        view: View
    ) {
        AppUtils.shareStory(
            activity.trackingContextV2, activity,
            activity.trackingSource, article
        )
    }

    /**
     * Nothing is shown until story has loaded. The gifting sheet can't be dismissed by back or an
     * outside tap, and its route falls back to an empty string.
     */
    private fun onGiftClick(activity: DeepLinkedArticleActivity, pView: View) {
        activity.story?.let {
            val fragmentManager = activity.supportFragmentManager
            val giftingBottomSheet = GiftingBottomSheetFragment.newInstance(it, activity.story?.primarySection?.route?: "")
            giftingBottomSheet.isCancelable = false
            giftingBottomSheet.show(fragmentManager, giftingBottomSheet.tag)
        }

        // Restores the comments button click handling
        activity.commentsButton?.setOnClickListener { onCommentsClick(activity, it) }
    }

    /**
     * Passes the story's id, or an empty string, to requestComment.
     */
    private fun onCommentsClick(activity: DeepLinkedArticleActivity, pView: View) {
        activity.requestComment(activity.story?.id ?: "")
    }

    /**
     * Opens comments for the article the count was reported for. It uses the activity's current
     * tracking JSON, and Coral upgrade data only when config has that section.
     */
    private fun onCommentsButtonClick(pActivity: DeepLinkedArticleActivity, pArticle: AnalyticsArticle, isClosed: Boolean, pView: View) {
        val mId = pArticle.mId
        val commentTrackingJson = pActivity.buildTrackingJson()
        val appConfig = pActivity.appConfig
        val commentsIntent = CommentsActivity.createIntent(
            pActivity, mId, isClosed, commentTrackingJson, true,
            appConfig?.coralUpgradeConfig?.let(
                {
                    CoralUpgradeData(
                        it.isCoralV9Enabled(),
                        it.isCoralMaintenanceEnabled(),
                        false,
                        it.getMaintenanceMessage(),
                        it.getUpdateAppMessage(),
                        it.getLinkTextWord()
                    )
                }
            )
        )
        pActivity.startActivity(commentsIntent)
    }

    /**
     * The toolbar's up button behaves exactly like back.
     */
    private fun onNavigationClick(activity: DeepLinkedArticleActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * Restores the comment controls after a back-press pop. It reads the fragment at index
     * backStackEntryCount - 1 of the manager's fragment list; with 2 entries left, for example, it
     * takes fragments[1]. Only an ArticleFragment there is handled: its cached count, or 0 when
     * none is cached, and its listener are reapplied.
     */
    private fun onBackStackChanged(activity: DeepLinkedArticleActivity) {
        if (!activity.pendingFragmentRestore) {
            return
        }
        activity.pendingFragmentRestore = false
        val t0 = activity.supportFragmentManager.backStackEntryCount
        val list = activity.supportFragmentManager.fragments

        // With no entries left, nothing is restored.
        if (t0 > 0) {
            var count = t0
            count--

            val currentArticleFragment = list[count]
            if (currentArticleFragment is ArticleFragment) {
                val t = currentArticleFragment
                val commentCount =
                    if (activity.commentCounts[t.articleId] != null)
                        activity.commentCounts[t.articleId]!!
                    else
                        0

                activity.setCommentsVisible(t.commentsAllowed)
                // Only a positive count is written, as the bare number without the text_comments
                // suffix onCountChanged adds; a count of 0 leaves the previous text.
                if (commentCount > 0) {
                    activity.commentsCountView!!.text =
                        (commentCount.toString())
                }
                if (activity.commentCountsListener[t.articleId] != null) {
                    activity.commentsButton?.setOnClickListener(activity.commentCountsListener[t.articleId])
                }
            }
        }
    }

    /**
     * Ignores loading emissions. A valid gift loads the article and makes back open MainActivity.
     * An invalid gift hides the bottom bar and shows the roadblock; story may still be null then,
     * because onCreate skipped loading for the gift link.
     */
    internal fun onGiftValidated(giftValidationStatus: GiftValidationStatus) {
        if (!giftValidationStatus.isLoading) {
            if (giftValidationStatus.giftingStatus) {
                loadArticle()
                // loadArticle's response handler reads this flag to skip the roadblock, so the
                // result depends on it being set before that response is handled.
                giftValidated = true
                bottomView?.visibility = View.VISIBLE
                openedStandalone = true
            } else {
                // The roadblock is added above whatever the container holds.
                giftValidated = false
                bottomView?.visibility = View.GONE
                showRoadblock(story)
            }
        }
    }

    /**
     * Needs a non-empty slug from SLUG_FOR_READ_ARTICLES_KEY and starts at most one tracker, tied
     * to this activity's lifecycle; articleId is asserted non-null.
     */
    private fun initReadArticles() {
        if (!TextUtils.isEmpty(slug) && readArticleHandler == null) {
            readArticleHandler = ReadArticleTracker(slug!!, articleId!!)
            this.lifecycle.addObserver(readArticleHandler as ReadArticleTracker)
        }
    }

    private fun isBundleLinkIntent(intent: Intent): Boolean {
        val action: String? = intent.action
        val data: Uri? = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            if (data.host != null && data.host!!.contains(
                    getString(R.string.app_link_host).replace("www.", "")
                )
            ) {
                articleId = data.lastPathSegment
                linkType = LinkType.APP_LINKS
                handleGiftLink(data)
                return true
            }
        }
        return false
    }

    /**
     * A non-empty capi_article_id extra wins and marks a notification. Otherwise the URI itself
     * becomes the id after the prefix is stripped.
     */
    private fun resolveArticleId(pIntent: Intent, pFirstLaunch: Boolean): String? {
        var id: String? = null
        if (TextUtils.isEmpty(pIntent.getStringExtra("capi_article_id"))) {
            linkType = LinkType.ARTICLE_LINK
            var routePart = pIntent.data.toString()
            routePart = routePart.replaceFirst("([a-z0-9-]*):\\/\\/[a-z]*\\/".toRegex(), "")
            id = routePart
        } else {
            // Only the first launch marks the article as read from a notification; onNewIntent
            // passes false.
            if (pFirstLaunch) {
                readFromNotification = true
            }
            linkType = LinkType.NOTIFICATION
            id = pIntent.getStringExtra("capi_article_id")
        }
        return id
    }

    /**
     * Matches the app's own gallery scheme or any URI with an /image-gallery/ path segment.
     */
    private fun checkGalleryUri(data: Uri) {
        val dataString = data.toString()
        if (dataString.contains(applicationContext.getString(R.string.app_scheme) + "://gallery/")
            || dataString.contains("/image-gallery/")
        ) {
            isGallery = true
        }
    }

    /**
     * A link without a giftid query parameter is left to load normally.
     */
    private fun handleGiftLink(data: Uri) {
        val giftid = data.getQueryParameter("giftid")
        if (giftid == null) return

        WebViewScripts.setDeviceId(AppUtils.getDeviceId(this))

        // The gifter id is the last segment of the path; a path ending in /story/u42 gives u42.
        val gifterUserId = data.path.toString().substring(data.path.toString().lastIndexOf('/') + 1)
        // Everything before the first ? is the article link that gets validated.
        val linkWithoutQueryParam = data.toString().split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()


        // The link is URL-encoded as UTF-8, which every Java runtime must support.
        val encodedUri: String = try {
            URLEncoder.encode(linkWithoutQueryParam[0], "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }


        // The gift check sends the encoded link, gifter id, gift id, the stored reader id and the
        // device id; the device id is asserted non-null.
        val sollarioId = ReaderPreferences(this)
            .getSollarioId()
        val deviceId = AppUtils.getDeviceId(this)
        articleViewModel
            .fetchGiftLink(
                encodedUri,
                gifterUserId,
                giftid,
                sollarioId,
                deviceId!!
            )
        // Each emission goes to onGiftValidated, which ignores the loading ones.
        articleViewModel.loadingFlow
            .observe(this) { onGiftValidated(it) }
        // Tells onCreate that loading is driven by the gift check, not by the normal path.
        handledExternally = true
    }

    /**
     * Starts login without a result, so onActivityResult doesn't run when it returns.
     */
    private fun openLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.setFlags(268435456)
        startActivity(intent)
    }

    // Method to build tracking Json Object
    private fun buildTrackingJson(): String {
        // The section is the story's primary route, or empty. The gifting flags are fixed false
        // and the count "0", and the terms and guidelines come from config.
        val section = story?.primarySection?.route ?: ""

        val commentTrackingMetaData = buildTrackingMetaData(story, false, false, section, "0", appConfig?.termsConditions,appConfig?.commentGuidelines)
        return Gson().toJson(ArticleToCommentMapper.toCommentTrackingMetaData(commentTrackingMetaData))
    }

    /**
     * Only stories that allow comments are bound to commentsViewModel. The analytics article's
     * last value is true for premium stories.
     */
    private fun trackArticleView(mStory: NewsStory?) {
        if (mStory?.isCommentsAllowed == true) {
            val article = AnalyticsArticle(
                mStory.title,
                mStory.id,
                mStory.byline ?: "",
                mStory.originalSource ?: "",
                mStory.dateLive ?: "",
                mStory.paidStatus == PaidStatus.PREMIUM
            )
            commentsViewModel.bindArticle(
                article, this
            )
        }
    }

    /**
     * The article view is sent with the gifted flag, so gifted reads are reported apart from
     * others.
     */
    private fun trackStory(pStory: NewsStory) {
        val params = AnalyticsMapper.buildFeatureParams(pStory, false)
        if (giftValidated) {
            params!![AnalyticsMapper.AnalyticsEvent.ARTICLE_GIFT_VIEWED.value] = "enabled"
        }
        TrackingHelper.trackArticle(
            trackingContextV2,
            pStory,
            null,
            applicationContext.getString(R.string.analytics_page_name_prefix),
            giftValidated
        )
    }

    /**
     * True only when the URI's rsf query parameter contains "syn:news:nca".
     */
    private fun isNcaSyndicated(intent: Intent): Boolean {
        val data: Uri? = intent.data
        if (data != null) {
            val rsf: String? = data.getQueryParameter("rsf")
            if (rsf != null && rsf.contains("syn:news:nca")) {
                return true
            }
        }
        return false
    }

    /**
     * Disables this activity's component while starting the VIEW intent, so the same link can't
     * resolve back here, then enables it again. DONT_KILL_APP keeps the process alive through both
     * changes.
     */
    private fun openInBrowser(intent: Intent) {
        val deepLinkedActivityComponent = ComponentName(
            this,
            DeepLinkedArticleActivity::class.java
        )
        packageManager.setComponentEnabledSetting(
            deepLinkedActivityComponent,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        startActivity(
            Intent(Intent.ACTION_VIEW, intent.data)
        )
        packageManager.setComponentEnabledSetting(
            deepLinkedActivityComponent,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Builds an internal scheme link for a fresh instance: gallery when the URL contains
     * image-gallery, article otherwise. With no action set, the new intent goes through
     * resolveArticleId, which strips scheme and host and leaves capiId. The canonical URL goes
     * along as the browser fallback.
     */
    private fun openGalleryOrArticle(capiId: String, url: String) {
        val intent = Intent(this, DeepLinkedArticleActivity::class.java)
        if (url.contains("image-gallery")) {
            intent.data = Uri.parse(String.format("%s://gallery/%s", getString(R.string.app_scheme), capiId))
        } else {
            intent.data = Uri.parse(String.format("%s://article/%s", getString(R.string.app_scheme), capiId))
        }
        intent.putExtra("canonical_link", url)
        startActivity(intent)
    }

    /**
     * Shows the progress bar, sets trackingSource and requests the content for articleId, or an
     * empty string if it is null. The response decides the screen: the video player, a roadblock,
     * a gallery, an article or match wrapper, the browser, or an empty article.
     */
    private fun loadArticle() {
        progressBar!!.visibility = View.VISIBLE
        val baseDomain = AppUtils.getBaseDomain(applicationContext)
        CalviNexRepository.setBaseUrl(baseDomain)
        // A null linkType maps to unknown_deep_link.
        when (linkType) {
            LinkType.NOTIFICATION -> trackingSource = "push_notification"
            LinkType.APP_LINKS -> trackingSource = "deep_linked"
            LinkType.ARTICLE_LINK -> trackingSource = "in_article_link"
            else -> trackingSource = "unknown_deep_link"
        }
        ContentService.loadContentWithoutSection(
            applicationContext,
            articleId ?: "",
            isGallery,
            callback = object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    progressBar?.visibility = View.GONE
                    // The activity may have finished while the request was running; nothing is
                    // shown in that case.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    if (response.isSuccessful) {
                        val article: Content? = response.body() as? Content
                        // Empty content shows the article fragment with no story.
                        if (article is Empty) {
                            showArticleFragment(false, null)
                        } else {
                            val isNewsStory = article is NewsStory
                            val isPremium =
                                isNewsStory && (article as NewsStory).paidStatus === PaidStatus.PREMIUM
                            val newsStory = (article as NewsStory?)!!
                            val isMatchArticle = newsStory.matchArticle != null
                            // Video stories are never shown here. A VIDEO with a primary video and
                            // an aspect ratio opens the player, and the activity finishes either
                            // way.
                            if (article is VideoStory) {
                                story = newsStory
                                if (story?.contentType.toString() == "VIDEO" && story?.primaryVideo != null) {
                                    if (story?.primaryVideo?.aspectRatio != null) {
                                        playVideo(story)
                                    }
                                }
                                finish()
                                return
                            }
                            if (isNewsStory) {
                                story = newsStory
                            }
                            // With a TV hub configured, a 9:16 video story goes to
                            // openVerticalVideo and stops here. The primary video's image is
                            // asserted non-null.
                            if (appConfig?.tvHubConfig?.isNotEmpty() == true &&
                                story?.contentType.toString() == "VIDEO") {
                                if (story?.primaryVideo != null) {
                                    if (story?.primaryVideo?.aspectRatio != null && story?.primaryVideo?.aspectRatio == "9:16"){
                                        openVerticalVideo(
                                            story?.primaryVideo?.originId, story?.title, story?.description, story?.link,
                                            story?.primaryVideo?.originalSource, story?.credited_source, story?.contentType.toString(),
                                            story?.primaryVideo?.videoTypes, story?.keywords, story?.primaryVideo?.image!!,
                                            CommentsMetaData(
                                                byline = story?.byline,
                                                liveDate = story?.dateLive ?: "",
                                                articleId = story?.id,
                                                paidStatus = story?.paidStatus?.name,
                                                headline = story?.headline,
                                                originalSource = story?.originalSource,
                                                route = story?.primarySection?.route,
                                                contentType = story?.contentType?.name,
                                                isCommentAllowed = story?.isCommentsAllowed ?: false,
                                                isCommentShown = story?.isCommentsShown ?: false,
                                                cononicalUrl = story?.canonicalUrl,
                                                commentCount = story?.commentsCount
                                            ), story?.id
                                        )
                                        return
                                    }
                                }
                            }
                            // The roadblock shows only when all of these hold: the story is
                            // premium, the reader isn't a subscriber, no gift was validated, and
                            // it isn't a match article. A premium non-match story opened through a
                            // valid gift link therefore skips it.
                            if (!giftValidated && !isMatchArticle &&
                                isPremium &&
                                !isSubscriber()
                            ) {
                                showRoadblock(newsStory)
                            } else {
                                if (story != null) {
                                    trackStory(story!!)
                                }
                                if (isGallery) {
                                    showImageGallery()
                                } else {
                                    showArticleFragment(false, newsStory)
                                }
                                // The bottom-bar buttons are bound to the fetched story;
                                // onStoryLoaded binds them again once the fragment reports.
                                ArticleBookmarks.companion.bindBookmarkButton(trackingContextV2, newsStory, saveButton, AnalyticsMapper.AnalyticsEvent.SAVED_ARTICLES_SECTION_NAME.value)
                                shareButton?.setOnClickListener {
                                    onShareClick(this@DeepLinkedArticleActivity, newsStory, it)
                                }
                                giftButton?.setOnClickListener {
                                    onGiftClick(this@DeepLinkedArticleActivity, it)
                                }
                                initReadArticles()
                            }
                        }
                    } else {
                        // An unsuccessful response falls back to the canonical link in a browser
                        // when one was passed, as openGalleryOrArticle does, and closes this
                        // activity. Otherwise an empty article fragment is shown.
                        if (canonicalLink != null && !canonicalLink!!.isEmpty()) {
                            do {
                                val intent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(canonicalLink))
                                this@DeepLinkedArticleActivity.startActivity(
                                    intent
                                )
                            } while (false)
                            finish()
                        } else {
                            showArticleFragment(false, null)
                        }
                    }
                }

                // A request failure shows the empty article fragment.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    showArticleFragment(false, null)
                }
            })
    }

    /**
     * True only when the TV carousel config exists and is enabled; a missing flag counts as false.
     */
    private fun shouldShowTvCarousel(): Boolean {
        return this.appConfig?.tvCarouselHomeConfig != null &&
                this.appConfig?.tvCarouselHomeConfig?.isEnabled ?:false
    }

    /**
     * popBackStack throws once state is saved, so the whole refresh is skipped then. Otherwise it
     * pops the top entry, such as the roadblock, shows the content again and reveals the
     * persistent bottom bar.
     */
    private fun onSubscribed() {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack()
            if (contentTypeValue === ContentType.IMAGE_GALLERY) {
                showImageGallery()
            } else {
                showArticleFragment(true, story)
            }
            if (persistentBottomBar != null) {
                persistentBottomBar!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Collects the auth client's state in lifecycleScope, which is cancelled when the activity is
     * destroyed, and recomputes the gift button on each emission. Emissions before the views are
     * bound find giftButton null; onResume applies the same rule later.
     */
    private fun observeAuthentication() {
        this.lifecycleScope.launch {
            authenticationApiHelper.getClient().state
                .collect {
                    giftButton?.visibility =
                        if ((applicationContext as BaseApplication).component.getAuthManager().isAuthenticated && isSubscriber()
                        ) View.VISIBLE else View.GONE
                }
        }
    }

    /**
     * Builds a "+"-joined content label. A gallery is just "gallery". A story with video,
     * comments, an edtool embed and an animation gives "video+comment+edtool+story+htmlvideo". A
     * plain story without comments gives "story".
     */
    private fun getContentTypeLabel(pStory: NewsStory): String {
        var labelList = ""
        if (pStory is ImageGallery) {
            labelList += "gallery"
            return labelList
        }
        // The label starts with "video" when the story has a primary video, or empty otherwise.
        labelList += if (pStory.primary_video != null) "video" else ""
        if (pStory.isCommentsAllowed()) {
            labelList += if (labelList.isEmpty()) "comment" else "+comment"
        }
        // The string check is a quick filter before the body is scanned for a Custom block whose
        // model is nca-et-embed; only the first such block counts.
        if (pStory.getBody().toString().contains("nca-et-embed")) {
            val body = pStory.getBody()
            if (body != null) {
                for (content in body) {
                    if (content is Custom) {
                        if (content.getModel()
                                .equals("nca-et-embed")
                        ) {
                            labelList += if (labelList.isEmpty()) "edtool" else "+edtool"
                            break
                        }
                    }
                }
            }
        }

        // "story" is always present, so any later part can safely start with "+".
        labelList += if (labelList.isEmpty()) "story" else "+story"
        //check for animation is not null or if the body holds an animation
        if (pStory.getAnimation() != null) {
            // A story-level animation and an Animation block in the body each add the same single
            // "+htmlvideo" part.
            labelList += "+htmlvideo"
        } else {
            val body = pStory.getBody()
            if (body != null) {
                for (content in body) {
                    if (content is Animation) {
                        labelList += "+htmlvideo"
                        break
                    }
                }
            }
        }
        return labelList
    }

    /**
     * The route has "app-route/" removed and is lowercased in the default locale;
     * "app-route/News/Local" becomes "news/local". A null count becomes "0", and missing terms or
     * guidelines become empty strings.
     */
    fun buildTrackingMetaData(
        story: NewsStory?,
        isGiftingEnabled: Boolean,
        isGiftingConsumed: Boolean,
        route: String,
        commentCount: String?,
        termsCondition: String?,
        commentGuidelines: String?
    ): ArticleTrackingMetaData {
        return ArticleTrackingMetaData(
            story?.byline,
            story?.dateLive ?: "",
            story?.id,
            story?.paidStatus?.name,
            "",
            story?.originalSource,
            route.replace("app-route/", "").lowercase(
                Locale.getDefault()
            ),
            story?.contentType?.name,
            false,
            false,
            story != null && story.isCommentsAllowed,
            story?.link,
            null,
            story?.canonicalUrl,
            "",
            isGiftingEnabled,
            isGiftingConsumed,
            commentCount ?: "0",
            false,
            termsCondition ?: "",
            commentGuidelines ?: "",
        )
    }

    /**
     * Where the link came from; loadArticle turns it into trackingSource.
     */
    private enum class LinkType {
        NOTIFICATION, ARTICLE_LINK, APP_LINKS
    }

}

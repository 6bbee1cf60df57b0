/*
 * Shows one news article either as a native list of rows or as a web page in an embedded WebView.
 * Arguments packed by ArticleFragmentBuilder are unpacked in readArguments during onCreateView.
 * The story comes from the host's StoryProvider payload or, when that is absent, from
 * ContentService through fetchStory. renderStory then picks a path: long-form and real-estate
 * stories load a URL into the WebView, and every other story is turned by buildRows into
 * ComponentRow objects shown by a ComponentAdapter in the RecyclerView. The rows list, the adapter
 * and the view binding are shared state that later callbacks (connectivity changes, link and
 * author taps, pause and resume) walk over, and onDestroyView releases them.
 */
package app.article;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentService;
import links.LinkUtils;
import articles.LongFormFilter;
import databinding.ArticleBinding;
import app.video.util.CommentCountFormatter;
import app.selritia.mapper.HtmlTextKt;
import app.selritia.CalviNexUpdater;
import app.calvinex.CalviNexService;
import logging.AppLogger;
import network.NetworkUtils;
import pager.StoryPayload;
import pager.StoryProvider;
import streams.ListObservable;
import app.article2.DateFormatter;
import app.article2.FontScaleUtilsKt;
import app.article2.ArticleFormatter;

import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel;
import com.sylavel.android_analytics.ChartbeatTracker;
import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.api.article.R;
import com.sylavel.api.article.component.ArticleComponent;
import com.sylavel.api.article.component.ArticleComponentFactory;
import com.sylavel.api.article.component.ArticleLayout;
import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.BylineRow;
import com.sylavel.api.article.component.CommentsRow;
import com.sylavel.api.article.component.ComponentMarker;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.EmbedHtml;
import com.sylavel.api.article.component.EmptyRow;
import com.sylavel.api.article.component.EmptyToolbarRow;
import com.sylavel.api.article.component.HtmlTextRow;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.article.component.MoreCoverageRow;
import com.sylavel.api.article.component.PromoRow;
import com.sylavel.api.article.component.QuotesRow;
import com.sylavel.api.article.component.RowInlineVideo;
import com.sylavel.api.article.component.RowTiktokWebView;
import com.sylavel.api.article.component.RowTwitterWebView;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.BylineRow2;
import com.sylavel.api.article.component.TimePostedRow;
import com.sylavel.api.article.component.TitleRow;
import com.sylavel.api.article.component.VideoRow;
import com.sylavel.api.article.component.VideoRowItem;
import com.sylavel.api.article.component.VisibilityListener;
import com.sylavel.api.article.component.WebRow;
import com.sylavel.api.article.component.RowYoutubeWebView;
import com.sylavel.api.article.fragment.PreFetchLinearLayoutManager;
import com.sylavel.api.article.views.PremiumVideoBlockerModel;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.CollectionType;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.Video;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * BylineRow and web rows receive this fragment as a callback, which is how byline text and tapped
 * links come back through onText and onLink. The host activity must implement StoryProvider,
 * because readArguments casts to it. It is expected to implement ArticleListener, and it may also
 * implement VideoHostListener, FlagCallback, OnStoryLoadedListener and
 * CommentsRow.CommentsListener.
 */
public class ArticleFragment extends Fragment implements LinkCallback, TextCallback {

    public String articleId;
    public int pendingScrollSteps = 0;
    public boolean longFormEnabled;
    public boolean verticalVideoEnabled;
    public boolean gifted;
    public boolean realEstateEnabled;
    public boolean commentsAllowed = false;
    public ArrayList longFormKeywords = new ArrayList();
    public ArrayList extraLinks = new ArrayList();
    public ArrayList excludedKeywords = new ArrayList();
    public String contentDomain;
    public String pathToAppend;
    /**
     * Set only when an ad_unit_id argument is present. Together with a live connection and a
     * non-gifted article, it enables the ad inserted in the middle of the body rows.
     */
    private boolean hasAdUnit = false;
    /**
     * Set by buildRows when a web embed row is added. renderStory reads it afterwards to choose
     * the larger prefetch value and a bigger view cache.
     */
    private boolean hasEmbeds;
    private boolean useScrollableWebview;
    private boolean tabletLayout;
    private boolean deepLinked;
    /**
     * Stays false until the first page finishes loading in the WebView. Until then every
     * navigation, such as a redirect, stays inside the WebView; afterwards link taps are offered
     * to external apps.
     */
    private boolean pageLoaded;
    private ArticleBinding binding;
    private int newsIndex;
    /**
     * Number of fetchStory requests still in flight. It is incremented before each request and
     * decremented once per completion, so a story is rendered only when the last outstanding
     * request finishes.
     */
    private int pendingRequests;
    /**
     * Row position where the live entries start. buildRows sets it to the row count at the end of
     * the DESCRIPTION section, before loadCalviNex passes it to CalviNexUpdater.
     */
    private int calviNexIndex = 0;
    private int testingMode;
    private String searchEndpoint, apiKey, adUnitId, youtubeApiKey, youtubeIframeTemplate = "<style>.youtube-iframe {display: block;height: 0;overflow: hidden;padding: 0;padding-bottom: 56.25%;position: relative;margin-bottom: 20px;}.youtube-iframe iframe {border: 0;bottom: 0;height: 100%;left: 0;position: absolute;top: 0;width: 100%;}</style><div class=\"youtube-iframe\"><iframe src=\"YOUTUBE_URL\" frameborder=\"0\" allowfullscreen=\"\"></iframe></div>", prerollAdUrl;
    private String productKey, sectionSlug, sectionName, parentSectionName, rampartToken, commentsProvider, commentsMetadata, commentsEndpoint, appScheme, longFormUrl;
    private BroadcastReceiver connectivityReceiver;
    /**
     * Decides the order of row sections. When the argument is absent, buildRows falls back to a
     * new ArticleLayout.
     */
    private ArticleComponent orderer;
    /**
     * Scroll state read from the recycler_view_state argument. renderStory re-applies it to the
     * layout manager after the adapter is attached.
     */
    private Parcelable recyclerState;
    private VideoRowItem heroRow;
    private NewsStory story;
    private ComponentAdapter adapter;
    private ArticleComponentFactory componentFactory;
    /**
     * rows holds the list built by buildRows, which is the same list the adapter shows, so an
     * index in it is also an adapter position. commentsButtons holds only the comment rows, for
     * the refresh done in onResume.
     */
    private List rows, commentsButtons;
    private ArticleListener hostListener;
    private VideoHostListener videoListener = null;
    private FlagCallback flagCallback;
    private CustomWebViewViewModel webViewViewModel;
    private SingleVideoPlayerConfigViewModel videoPlayerViewModel; // ViewModel for the video player configuration
    private CalviNexService analyticsHelper;

    /**
     * Switches the screen to web mode: the list is hidden and the spinner shown until
     * onPageFinished reveals the WebView. The client, cookies and settings are all set before
     * loadUrl, so the first request already uses them.
     */
    private void loadUrlInWebView(String url) {
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // From here on, shouldOverrideUrlLoading offers navigations to external apps, so
                // only the initial load and its redirects stay in the WebView.
                pageLoaded = true;
                view.clearCache(true);
                binding.webView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("WebViewError", "Error loading page " + failingUrl + ": " + description + " (Error code: " + errorCode + ")");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("WebViewError", "SSL Error received: " + error.toString());
                // Cancelling refuses the page, and the spinner is hidden so it does not stay up
                // over an empty view.
                handler.cancel();
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the app handled the URL. launchExternalIntent
                // returns false when no app can open it, and the WebView then loads it itself.
                if (pageLoaded)
                    return launchExternalIntent(view, request.getUrl());
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older overload taking a string URL; it follows the same rule as the
                // request-based one above, and defers to the default handling before the first
                // page has loaded.
                if (pageLoaded)
                    return launchExternalIntent(view, Uri.parse(url));
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Existing cookies are cleared first. Then the rampart_token cookie, taken from the story
        // payload, is set for this URL, and third-party cookies are allowed for this WebView.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.acceptCookie();
        cookieManager.setCookie(url, "rampart_token=" + rampartToken);
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Mixed-content loads are refused. Pinch zoom stays on while the on-screen zoom buttons
        // are hidden.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; YourDeviceModel) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.0.0 Mobile Safari/537.36");
        binding.webView.loadUrl(url);
    }

    /**
     * Delegates to CalviNexUpdater, which is given the adapter and binding so it can change the
     * list itself. calviNexIndex must already be set by buildRows before this call.
     */
    private void loadCalviNex(NewsStory story) {
        new CalviNexUpdater(this, adapter, binding).loadEntries(story.getCalviNex(), sectionSlug, articleId, story, calviNexIndex);
    }

    /**
     * Does nothing without a product key, which leaves the screen as it is. Each call counts as
     * one pending request, and the retry button simply calls this method again.
     */
    private void fetchStory() {
        if (productKey == null)
            return;
        pendingRequests++;
        ContentService.loadContent(getActivity().getApplicationContext(), articleId, false, contentDomain,
                new Callback() {

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Every completion, successful or not, releases one pending slot before
                        // anything else. binding may already be null if the view was destroyed
                        // while the request ran.
                        pendingRequests--;
                        if (binding != null)
                            binding.progressBar.setVisibility(View.GONE);
                        /*
                         * On no internet connection we wan't to show toast message to inform user that we don't have most recent data
                         * */
                        if (getContext() != null && !NetworkUtils
                                .isConnected(getContext())) {
                            Toast.makeText(getContext(), "Please check your network connection and try again.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // isAdded and the binding check keep the error view from being touched
                        // after the fragment has left its host or its view has been destroyed.
                        if (isAdded() && binding != null) {
                            binding.errorView.setVisibility(View.VISIBLE);
                            binding.retryButton.setOnClickListener(this::retry);
                        }
                    }

                    private void retry(View view) {
                        fetchStory();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // The counter is decremented after the success checks, so a failed HTTP
                        // status or a wrong body type releases its slot in onFailure instead.
                        if (!response.isSuccessful()) {
                            // Routing through onFailure gives a failed HTTP status the same
                            // counter release, toast and error view as a network error.
                            onFailure(call, new Exception(response.errorBody().toString()));
                            return;
                        }

                        // A body of any type other than NewsStory is handled as a failure too.
                        if (!(response.body() instanceof NewsStory)) {
                            onFailure(call, new ClassCastException());
                            return;
                        }
                        pendingRequests--;

                        NewsStory article = (NewsStory) response.body();
                        // The host activity hears about the story before it is rendered.
                        // setStoryListener in the builder insists that the story listener be an
                        // Activity, and this call reaches it only as the host activity.
                        if (getActivity() instanceof ArticleFragment.OnStoryLoadedListener)
                            ((OnStoryLoadedListener) getActivity()).onStoryLoaded(article);

                        story = article;
                        // Only the last outstanding request renders. Example: two fetches in
                        // flight leave the counter at 2. The first success drops it to 1 and only
                        // stores the story; the second drops it to 0 and renders.
                        if (isAdded() && pendingRequests == 0) {
                            renderStory(article);
                        }

                        // Comment permission is taken from the story even when rendering was
                        // skipped. The host's FlagCallback is told false only for stories that
                        // disallow comments.
                        commentsAllowed = story.isCommentsAllowed();
                        if (flagCallback != null && !commentsAllowed) {
                            flagCallback.onFlag(false);
                        }
                    }
                });
    }

    /**
     * Given to web embed rows as a callback to freeze or release RecyclerView layout. The null
     * checks make a call that arrives after onDestroyView do nothing.
     */
    private void suppressLayout(Boolean aBoolean) {
        if(binding != null && binding.recyclerView != null) {
            binding.recyclerView.suppressLayout(aBoolean);
        }
    }

    /**
     * Kotlin callbacks expect a Unit result, and returning null satisfies that signature. The link
     * of the chosen more-coverage item goes to the host's onOpenUrl.
     */
    private Unit openSearch(String s) {
        hostListener.onOpenUrl(s);
        return null;
    }

    /**
     * Subscribe action of the premium video blocker; it calls the host's onClose.
     */
    private Unit promptSubscribe() {
        hostListener.onClose();
        return null;
    }

    /**
     * Login action of the premium video blocker, forwarded to the host's onLoginRequested.
     */
    private Unit promptLogin() {
        hostListener.onLoginRequested();
        return null;
    }

    /**
     * Unregisters any earlier receiver first, so repeated calls from renderStory and onResume
     * never leave two receivers registered.
     */
    private void registerConnectivityReceiver() {
        unregisterConnectivityReceiver();

        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing EXTRA_NO_CONNECTIVITY extra defaults to false, which is read as
                // connected.
                boolean connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                onConnectivityChanged(connected);
            }
        };

        getContext().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Does nothing when no receiver is held. Clearing the field lets onPause and a later register
     * call run in either order.
     */
    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            getContext().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Wraps each entry in li tags inside one ul element. Example: entries A and B give
     * <ul><li>A</li><li>B</li></ul>, and an empty list gives <ul></ul>.
     */
    private String buildBulletList(List bulletEntries) {
        StringBuilder html = new StringBuilder();
        html.append("<ul>");
        for (String bulletItem : (List<String>) bulletEntries) {
            html.append("<li>");
            html.append(bulletItem);
            html.append("</li>");
        }
        html.append("</ul>");
        return html.toString();
    }

    /**
     * Chooses one of three displays, in priority order: the long-form web page, the real-estate
     * web page, or the native row list. Both the real-estate path and the fall-through path end by
     * registering the connectivity receiver.
     */
    private void renderStory(NewsStory story) {
        commentsAllowed = story.isCommentsAllowed();

        // Long form applies when longFormEnabled is on and either the keywords match with no
        // excluded keyword matching, or LongFormFilter.isLongForm accepts the story regardless of
        // keywords.
        if (longFormEnabled && ((LongFormFilter.matchesKeywords(story, longFormKeywords) &&
                !LongFormFilter.matchesKeywords(story, excludedKeywords)) || LongFormFilter.isLongForm(story))) {
            loadUrlInWebView(story.getLink() + "?news_dna_app_webview");
        } else if (realEstateEnabled && story.getPrimarySection() != null && Objects.requireNonNull(story.getPrimarySection().getRoute()).contains("real-estate")) {
            if (!story.getLink().isEmpty()) {
                // The post name is the path segment just before /news-story. Example: a link
                // ending /news/my-home/news-story/abc gives a baseUrl ending /news/my-home and a
                // postName of my-home. A link without /news-story gives an empty baseUrl, and
                // nothing is loaded.
                String baseUrl = story.getLink().contains("/news-story") ? story.getLink().substring(0, story.getLink().indexOf("/news-story")) : "";
                if (!baseUrl.isEmpty()) {
                    String postName = baseUrl.substring(baseUrl.lastIndexOf("/") + 1);
                    // Commercial routes use a different host from the other real-estate routes.
                    // pathToAppend is added after the post name in both cases.
                    if (story.getPrimarySection().getRoute().contains("real-estate/commercial")) {
                        loadUrlInWebView("https://realcommercial.com.au/news/" + postName + pathToAppend);
                    } else {
                        loadUrlInWebView("https://realestate.com.au/news/" + postName + pathToAppend);
                    }
                }
            }
            registerConnectivityReceiver();
            return;
        } else {

            // Native path: the list is visible, and the web view and spinner are hidden.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);

            adapter = new ComponentAdapter();
            List rows = buildRows(story);
            adapter.setItems(rows);
            // Ad rows report their impressions to the adapter itself.
            for (ComponentRow r : (List<ComponentRow>) rows) {
                if (r instanceof AdRow) {
                    ((AdRow) r).setImpressionListener(adapter);
                }
            }
            // hasEmbeds is set only inside buildRows above, so this check must stay after that
            // call. Plain articles use the smaller prefetch value; stories with embeds or live
            // entries use the larger one.
            if (!hasEmbeds && !story.hasCalviNex()) {
                binding.recyclerView.setLayoutManager(new PreFetchLinearLayoutManager(getContext(), 500));
            } else {
                PreFetchLinearLayoutManager layoutManager = new PreFetchLinearLayoutManager(getContext(), 5000);
                binding.recyclerView.setLayoutManager(layoutManager);
                // cache all rows of articles with live coverage, as well as of those with embeds
                binding.recyclerView.setItemViewCacheSize(story.hasCalviNex() ? 100 : rows.size());
            }
            binding.recyclerView.setAdapter(adapter);

            // Restoring after setAdapter lets the layout manager apply the saved scroll position
            // to the new items.
            if (recyclerState != null && binding.recyclerView.getLayoutManager() != null) {
                binding.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
            }
        }
        registerConnectivityReceiver();
    }

    /**
     * Unpacks the arguments written by ArticleFragmentBuilder.build into fields. It must run
     * before renderStory or fetchStory, which read those fields. The activity must implement
     * StoryProvider, otherwise the cast throws.
     */
    private void readArguments(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        newsIndex = arguments.getInt("news_index");
        // news_index selects this article's payload from the host. The payload supplies the
        // component factory, an optional preloaded story and the rampart token.
        StoryPayload adapterData = ((StoryProvider) requireActivity())
                .getStoryPayload(newsIndex);
        componentFactory = adapterData.getComponentFactory();
        analyticsHelper = CalviNexService.CalviNexServiceFactory.create(getContext());
        story = adapterData.getStory();
        // Article id priority: the preloaded story, then the Article_ID argument, then the saved
        // state, else an empty string.
        if (story != null) {
            articleId = story.getId();
        } else if (arguments.getString("Article_ID") != null) {
            articleId = arguments.getString("Article_ID");
        } else if (savedInstanceState != null && savedInstanceState.getString("Article_ID") != null) {
            articleId = savedInstanceState.getString("Article_ID");
        } else {
            articleId = "";
        }
        contentDomain = arguments.getString("CONTENT_DOMAIN");

        // hasAdUnit follows whether ad_unit_id was supplied. build writes that key only when the
        // builder was given a non-null id.
        if (arguments.getString("ad_unit_id") != null) {
            adUnitId = arguments.getString("ad_unit_id");
            hasAdUnit = true;
        }
        searchEndpoint = arguments.getString("SEARCH_ENDPOINT");
        apiKey = arguments.getString("API_KEY");
        if (arguments.getString("youtube_api_key") != null) {
            youtubeApiKey = arguments.getString("youtube_api_key");
        }
        orderer = (ArticleComponent) arguments.getSerializable("article_orderer");
        prerollAdUrl = arguments.getString("preroll_ad_url");
        productKey = arguments.getString("product_key");
        sectionSlug = arguments.getString("section_slug");
        sectionName = arguments.getString("section_name");
        parentSectionName = arguments.getString("section_name_parent");
        tabletLayout = arguments.getBoolean("tablet_layout", false);
        testingMode = arguments.getInt("testing_mode");
        rampartToken = adapterData.getRampartToken();
        commentsProvider = arguments.getString("comments_provider");
        commentsMetadata = arguments.getString("comments_metadata");
        commentsEndpoint = arguments.getString("comments_endpoint");
        commentsButtons = new ArrayList();
        deepLinked = arguments.getBoolean("is_deep_linked_article", false);
        recyclerState = arguments.getParcelable("recycler_view_state");
        useScrollableWebview = arguments.getBoolean("use_scrollable_webview");
        verticalVideoEnabled = arguments.getBoolean("is_vertical_video_enabled");
        gifted = arguments.getBoolean("is_gifted");
        appScheme = arguments.getString("app_scheme");
        longFormEnabled = arguments.getBoolean("is_long_form_enabled");
        // These keyword and link lists are null when they are missing from the arguments or were
        // built from a builder that never received them.
        longFormKeywords = arguments.getStringArrayList("long_form_keywords");
        extraLinks = arguments.getStringArrayList("extraLinksToAvoidInArticlePage");
        realEstateEnabled = arguments.getBoolean("is_real_estate_enabled");
        pathToAppend = arguments.getString("path_to_append");
        excludedKeywords = arguments.getStringArrayList("excluded_keywords");
        longFormUrl = arguments.getString("long_form_url");
    }

    /**
     * Picks the content shown at the top of the article. The order is: an animation (returned at
     * once, even for galleries), then a video, then the primary image, then a substitute image. An
     * ImageGallery without an animation uses SectionRow.findPrimaryImage instead. The result may
     * be null, in which case buildRows adds no hero row.
     */
    private Content resolveHeroContent(NewsStory story, Set<String> gallerySet) {
        Content heroContent;
        if (story.getAnimation() != null) {
            //If animation is present, ignore other assets
            return story.getAnimation();
        } else {
            // check for video asset
            heroContent = findVideoContent(story, gallerySet);

            // if no video asset was found, use primary image, or substitute
            if (heroContent == null) {
                if (story.images.getPrimary() != null) {
                    heroContent = story.images.getPrimary();
                } else {
                    heroContent = findSubstituteImage(story);
                }
            }
        }
        if (story instanceof ImageGallery)
            // ImageGallery is a special case
            heroContent = SectionRow.findPrimaryImage(story);
        return heroContent;
    }

    /**
     * With no gallery set and a primary video present, that video is returned. Otherwise the first
     * related item of VIDEO type whose id is not in the gallery set wins, and the result is null
     * when there is none or no related content. The only caller passes null for the set.
     */
    private Content findVideoContent(NewsStory story, Set<String> gallerySet) {
        if (gallerySet != null || story.getPrimaryVideo() == null) {
            if (story.getRelatedContent() == null)
                return null;
            for (Content content : story.getRelatedContent()) {
                if (content.getContentType() == ContentType.VIDEO
                        && (gallerySet == null || !gallerySet.contains(content.getId()))) {
                    return content;
                }
            }
            return null;
        }
        return story.getPrimaryVideo();
    }

    /**
     * Builds rows in the order of the orderer's section sequence. It collects every image along
     * the way so that image and video rows can page through the same gallery. The result is also
     * stored in the rows field.
     */
    private List buildRows(NewsStory story) {

        List rows = new ArrayList();
        List images = new ArrayList();
        // Date used by several rows: the custom date if it is non-empty, else the updated date if
        // it is non-empty, else the live date. Example: an empty custom date and a set updated
        // date give the updated date.
        String date = story.getDateCustom() != null && !story
                .getDateCustom().isEmpty() ? story.getDateCustom() : story.getDateUpdated() != null &&
                !story.getDateUpdated().isEmpty() ? story.getDateUpdated() : story.getDateLive();

        ArticleComponent sectionOrder = orderer != null ? orderer : new ArticleLayout();
        for (ComponentRow.RowType row : sectionOrder.getSectionOrder()) {
            switch (row) {
                case TITLE:
                    rows.add(new TitleRow(getContext(), story, sectionName, parentSectionName, componentFactory.getSectionStyle()));
                    break;
                case HERO:
                    Content heroContent = resolveHeroContent(story, null);

                    // Without hero content, this section adds nothing and only logs a warning.
                    if (heroContent == null) {
                        AppLogger.warn("RowHero creation skipped: heroContent is null for story id=%s", story.getId());
                        break;
                    }

                    // A hero image takes gallery slot 0, ahead of any body image.
                    if (heroContent instanceof Image) {
                        images.add((Image) heroContent);
                    }
                    heroRow = new VideoRowItem(
                            getContext(), story.getTitle(), story.getStandFirst(), story.getCredited_source(), story.getLink(), story.getSubTitle(), sectionName, sectionSlug, heroContent, componentFactory.getHeroStyle(), prerollAdUrl, hostListener, createPaywallView(heroContent, story), videoListener, story.getKeywords(),
                            verticalVideoEnabled, videoPlayerViewModel.getDefaultBrightcoveConfig(), videoPlayerViewModel.getBrightcove(), videoPlayerViewModel.getVideoPreferenceManager(), videoPlayerViewModel.getVideoEventTracker(), LifecycleOwnerKt.getLifecycleScope(this),
                            new CommentsMetaData(story.getByline(), date, story.getId(),
                                    story.getPaidStatus().name(), story.getHeadline(),
                                    story.getOriginalSource(), story.getPrimarySection().getRoute(),
                                    story.getContentType().name(), story.isCommentsAllowed(), story.isCommentsShown(),
                                    story.getCanonicalUrl(), story.getCommentsCount()), story.getPrimarySection().getRoute()
                    );
                    heroRow.setGalleryPosition(testingMode);
                    rows.add(heroRow);
                    break;
                case TIME_POSTED:
                    rows.add(new TimePostedRow(getContext(), DateFormatter.timeAgoCompact(date, false), componentFactory.getBylineStyle()));
                    break;
                case LOGO_BYLINE_TIME_POSTED:
                    rows.add(new BylineRow(getContext(), story.getByline(), DateFormatter.formatSydneyDate(date),
                            story.getOriginalSource(), story.getReadingTime(), story.getAuthorsProfiles(), componentFactory.getCtaStyle(), story.getPaidStatus() == PaidStatus.PREMIUM, this));
                    break;
                case BYLINE:
                    if (story.getByline() != null && !story.getByline().equals("")) {
                        rows.add(new BylineRow2(getContext(), story.getByline(), componentFactory.getBylineStyle()));
                    }
                    break;
                case DESCRIPTION:
                    List<Content> body = story.getBody();
                    Map caseContentById = new HashMap();
                    if (story.getRelated() != null) {
                        for (Content content : story.getRelated()) {
                            caseContentById.put(content.getId(), content);
                        }
                    }
                    // Remembers where the body rows start, so the middle ad below is centred
                    // within this section only.
                    int beforeSize = rows.size();
                    if (body != null) {
                        int index = 0;
                        for (Content node : body) {
                            // When an ad unit id is set, an ad row is placed just before the third
                            // body node.
                            if (index == 2 && adUnitId != null) {
                                rows.add(new AdRow(getContext(), ComponentRow.RowType.ADVERTISEMENT, adUnitId));
                            }
                            if (node instanceof HTMLText) {
                                // The first block is the text itself, and each remaining block
                                // becomes a QuotesRow after it. Link parameters are appended
                                // first, then links are rewritten with extraLinks taken into
                                // account.
                                List blocks = ArticleFormatter.splitBlockquotes(((HTMLText) node).getHtml());
                                String htmlWithLinks = HtmlTextKt.rewriteLinksWithExtras(ArticleFormatter.appendLinkParams((String) blocks.remove(0), getContext(), testingMode), requireContext(), extraLinks);
                                rows.add(new HtmlTextRow(getContext(), htmlWithLinks, componentFactory.getCreditStyle(), ComponentRow.RowType.DESCRIPTION));
                                for (String quote : (List<String>) blocks) {
                                    rows.add(new QuotesRow(getContext(), quote, null)
                                    );
                                }
                            } else if (node instanceof Video) {
                                // Inline videos
                                Video inlineVideo = (Video) node;
                                if (inlineVideo != null) {
                                    RowInlineVideo inlineVideoItem = new RowInlineVideo(
                                            getContext(), story, inlineVideo, sectionSlug, componentFactory.getLinkStyle(),
                                            hostListener, verticalVideoEnabled,
                                            videoPlayerViewModel.getDefaultBrightcoveConfig(), videoPlayerViewModel.getBrightcove(), videoPlayerViewModel.getVideoPreferenceManager(), videoPlayerViewModel.getVideoEventTracker(), LifecycleOwnerKt.getLifecycleScope(this),
                                            new CommentsMetaData(story.getByline(), date, story.getId(),
                                                    story.getPaidStatus().name(), story.getHeadline(),
                                                    story.getOriginalSource(), story.getPrimarySection().getRoute(),
                                                    story.getContentType().name(), story.isCommentsAllowed(), story.isCommentsShown(),
                                                    story.getCanonicalUrl(), story.getCommentsCount()));
                                    inlineVideoItem.setPosition2(testingMode);
                                    rows.add(inlineVideoItem);
                                }
                            } else if (node instanceof Image) {

                                Image image = (Image) node;
                                if (image != null) {
                                    // An image row gets its index in the shared images list before
                                    // the image is added, so the index it holds points at its own
                                    // image.
                                    rows.add(new ImageRow(getContext(), images.size(), image, componentFactory.getCaptionStyle(), hostListener));
                                    images.add(image);
                                }
                            } else if (node instanceof Animation) {
                                //add it to rows
                                Animation animation = (Animation) node;
                                if (animation != null) {
                                    rows.add(new VideoRow(getContext(), animation));
                                }
                            } else if (node instanceof CollectionType) {
                                //object type collection-type;
                                if ("image_gallery".equalsIgnoreCase(((CollectionType) node).getSubtype())) {
                                    try {
                                        String url;
                                        if (!TextUtils.isEmpty(((CollectionType) node).getLink())) {
                                            url = ((CollectionType) node).getLink();
                                            url = new URI(url).getPath();
                                            FontScaleUtilsKt.applyLinkFontScale(getContext(), Boolean.TRUE);
                                        } else {
                                            url = ((CollectionType) node)
                                                    .getCollectionImage().getLink();
                                            url = new URI(url).getPath();
                                            FontScaleUtilsKt.applyLinkFontScale(getContext(), Boolean.FALSE);
                                        }

                                        rows.add(new ImageRow(getContext(), images.size(),
                                                ((CollectionType) node).getCollectionImage(), componentFactory.getCaptionStyle(), hostListener, story.getTitle(), true, appScheme, url.substring(url.lastIndexOf('/') + 1)));
                                        images.add(((CollectionType) node).getCollectionImage());
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // collection type that is not an image gallery
                                    Image image = ((CollectionType) node).getCollectionImage();
                                    rows.add(new ImageRow(getContext(), images.size(), image, componentFactory.getCaptionStyle(), hostListener));
                                    images.add(image);
                                }
                            } else if (node instanceof Custom && NetworkUtils.isConnected(getContext())) {
                                boolean fullScreen;
                                // Full screen starts as true for iframe embeds of any model other
                                // than youtube, and some branches below turn it off.
                                fullScreen = ((Custom) node).getIframeUrl() != null && !"youtube".equalsIgnoreCase(((Custom) node).getModel());
                                if ("youtube".equalsIgnoreCase(((Custom) node).getModel())) {
                                    String youtubeVideoId = ((Custom) node).getSrc();
                                    if (youtubeVideoId != null && !TextUtils.isEmpty(youtubeVideoId)) {
                                        Context context = requireContext();
                                        rows.add(new RowYoutubeWebView(context, youtubeVideoId));
                                    }
                                } else {
                                    // Tweet rows are added only when the body holds one of the
                                    // recognised tweet or video tags; otherwise the node gives no
                                    // row.
                                    if ("twitter".equalsIgnoreCase(((Custom) node).getModel()) && !((Custom) node).getTweet_id().isEmpty()) {
                                        if (((Custom) node).getBody() != null &&
                                                (((Custom) node).getBody().contains(EmbedHtml.twitterTweetTag) ||
                                                        ((Custom) node).getBody().contains(EmbedHtml.twitterVideoTag))) {
                                            rows.add(new RowTwitterWebView(getContext(), ((Custom) node).getBody(), ((Custom) node).getTweet_id(), webViewViewModel));
                                        }
                                    } else if ("infogram".equalsIgnoreCase(((Custom) node).getModel()) && !((Custom) node).getInfogram_id().isEmpty()) {
                                        // This row is built from the id alone. It marks the story
                                        // as having embeds, which affects the layout choice in
                                        // renderStory.
                                        String infogramLink = "https://e.infogram.com/" + ((Custom) node).getInfogram_id();
                                        rows.add(new WebRow(getContext(), null, false, infogramLink, null, null, null, useScrollableWebview, true, false, "", null, null));
                                        hasEmbeds = true;
                                    } else if ("promo".equalsIgnoreCase(((Custom) node).getSubtype())) {
                                        if (((Custom) node).getPromoImage() != null && ((Custom) node).getPromoImage().getLink() != null) {
                                            Image image = ((Custom) node).getPromoImage();
                                            if (image != null) {
                                                PromoRow promoRow = new PromoRow(getContext(), image, ((Custom) node).getPromoLink(), null);
                                                rows.add(promoRow);
                                            }
                                        }
                                    } else if ("basic".equalsIgnoreCase(((Custom) node).getModel()) && ((Custom) node).getBody() != null && ((Custom) node).getBody().contains("tiktok-embed")) {
                                        // Basic-model bodies carrying the tiktok-embed marker get
                                        // their own row type.
                                        rows.add(new RowTiktokWebView(getContext(), ((Custom) node).getBody()));
                                    } else {
                                        String html;
                                        // Bodies of the facebook model are wrapped by
                                        // buildBodyHtml and never shown full screen. Every other
                                        // model goes through getEmbedHtml, which may return null,
                                        // and in that case no row is added.
                                        if ("facebook".equalsIgnoreCase(((Custom) node).getModel()) && ((Custom) node).getBody() != null) {
                                            html = EmbedHtml.buildBodyHtml((Custom) node);
                                            fullScreen = false;
                                        } else {
                                            html = EmbedHtml.getEmbedHtml((Custom) node);
                                        }

                                        // Basic-model embeds whose body contains the marker
                                        // checked here produce no row.
                                        if (html != null && (!"basic".equals(((Custom) node).getModel()) || ((Custom) node).getBody() == null || !((Custom) node).getBody().contains("beyondwords"))) {
                                            // Embeds matching the first marker have autoplay
                                            // turned off. Those matching the map marker are
                                            // rebuilt from the body and not shown full screen.
                                            if (html.contains("vine.co")) {
                                                html = EmbedHtml.disableAutoplay(html);
                                            }
                                            if (html.contains("www.google.com/maps")) {
                                                html = EmbedHtml.buildBodyHtml((Custom) node);
                                                fullScreen = false;
                                            }
                                            // The web row receives this fragment through
                                            // setLoadingListener and the suppressLayout callback,
                                            // so it can freeze list layout, and it gets the
                                            // section slug and story through setStoryContent.
                                            WebRow webRow = new WebRow(getContext(), html, fullScreen, story.getBaseUrl(), null, story.getId(), hostListener, useScrollableWebview, false, false, "", null, null, this::suppressLayout);
                                            webRow.setStoryContent(sectionSlug, story);
                                            webRow.setLoadingListener(this);
                                            rows.add(webRow);
                                            hasEmbeds = true;
                                        } // else its type is basic and contains BeyondWords, so ignore it
                                    }
                                }
                            }
                            // index counts every body node, including those that produced no row,
                            // so the early ad follows the node count rather than the row count.
                            index++;
                        }
                    }
                    // Middle ad example: with beforeSize 3 and 13 rows after the body (10 body
                    // rows), middle is 3 + 10 / 2 = 8, so the ad becomes row 8. With no body rows,
                    // it goes at beforeSize.
                    if (NetworkUtils.isConnected(getContext()) && !gifted && hasAdUnit) {
                        int middle = beforeSize + ((rows.size() - beforeSize) / 2);
                        rows.add(middle, new AdRow(getContext(), ComponentRow.RowType.ADVERTISEMENT, adUnitId));
                    }

                    // calviNexIndex is the row count right after the body, including any middle
                    // ad. The updater receives that position together with the story.
                    if (story.hasCalviNex() && !story.isCalviNexDisabled()) {
                        calviNexIndex = rows.size();
                        loadCalviNex(story);
                    }
                    break;
                case STANDFIRST:
                    String standFirst = story.getDescription();
                    if (standFirst != null) {
                        // All newlines are removed and exactly one is appended. Example: "a\nb"
                        // becomes "ab\n".
                        standFirst = standFirst.replaceAll("\n", "") + '\n';
                        String htmlWithLinks = HtmlTextKt.rewriteLinks(standFirst, requireContext());
                        rows.add(new HtmlTextRow(getContext(), htmlWithLinks, componentFactory.getHeadlineStyle(), ComponentRow.RowType.STANDFIRST));
                    }
                    break;
                case MORE_COVERAGE:
                    // A more-coverage row appears only for a non-empty list. Tapping an item opens
                    // its link through openSearch.
                    if (story.getMoreCoverage() != null && story.getMoreCoverage().size() > 0) {
                        rows.add(
                                new MoreCoverageRow(
                                        getActivity(),
                                        story.getMoreCoverage(),
                                        item -> openSearch(item.getLink())
                                )
                        );
                    }
                    break;
                case COMMENTS_BUTTON:
                    // The comment row is also kept in commentsButtons so that onResume can refresh
                    // it. Its listener is the activity only when the activity implements
                    // CommentsListener, and null otherwise.
                    if (story.isCommentsAllowed()) {
                        AnalyticsArticle analyticsArticle = new AnalyticsArticle(story.getTitle(), story.getId(),
                                story.getByline() == null ? "" : story.getByline(),
                                story.getOriginalSource() != null ? story.getOriginalSource() : "",
                                story.getDateLive(),
                                story.getPaidStatus() == PaidStatus.PREMIUM);
                        CommentsRow commentsRow = new CommentsRow(getActivity(),
                                analyticsArticle, componentFactory.getKickerStyle(), rampartToken, commentsEndpoint, commentsMetadata,
                                getActivity() instanceof CommentsRow.CommentsListener ? (CommentsRow.CommentsListener) getActivity() : null);
                        commentsRow.setTabletLayout(tabletLayout);
                        this.commentsButtons.add(commentsRow);
                        rows.add(commentsRow);
                    }
                    break;
                case BULLET_LIST:
                    if (story.getBulletList() != null &&
                            story.getBulletList().size() > 0) {
                        // Relative links in the bullets are resolved against the base of the story
                        // link.
                        String source = LinkUtils.baseUrl(story.getLink());
                        String html = LinkUtils.resolveLinks(buildBulletList(story.getBulletList()), source);
                        rows.add(new HtmlTextRow(getContext(), html, componentFactory.getCreditStyle(), ComponentRow.RowType.BULLET_LIST));
                    }
                    break;
                case EMPTY:
                    rows.add(new EmptyRow(getContext()));
                    break;
                case EMPTY_TOOLBAR:
                    rows.add(new EmptyToolbarRow(getContext()));
                    break;
            }
        }

        // lets go back and pass the complete list of images to each row
        for (ComponentRow row : (List<ComponentRow>) rows) {
            // This runs after all sections, so every row sees the final list, including images
            // added by later sections.
            if (row instanceof VideoRowItem)
                ((VideoRowItem) row).setGalleryItems(images);
            if (row instanceof ImageRow)
                ((ImageRow) row).setImageList(images);
        }

        // Assigns the field and returns the same list, which renderStory hands to the adapter.
        return this.rows = rows;
    }

    /**
     * The substitute image is used only when it is tagged for the PRIMARY container; otherwise the
     * result is null.
     */
    private Image findSubstituteImage(NewsStory out) {
        if (out.substituteImage != null &&
                out.substituteImage.getContainerTypes() != null &&
                out.substituteImage
                        .getContainerTypes()
                        .contains(Image.ContainerType.PRIMARY))
            return out.substituteImage;
        return null;
    }

    /**
     * Returns a blocker only for a Video hero whose access type equals the premium string
     * (ignoring case), and only when the host reports a non-subscriber. Every other case gives
     * null, which means no blocker.
     */
    private PremiumVideoBlockerModel createPaywallView(Content heroContent, NewsStory story) {
        PremiumVideoBlockerModel paywall = null;
        if (heroContent instanceof Video) {
            Video video = (Video) heroContent;
            boolean isPaywalled = video.getVideoAccessType().equalsIgnoreCase(getContext().getString(R.string.premium));
            String duration = CommentCountFormatter.getDurationLabel(video.getDuration(), requireContext());
            if (isPaywalled && hostListener.isSubscriber() == false) {
                paywall = new PremiumVideoBlockerModel(video.getVideoTitle(), duration, this::promptLogin, this::promptSubscribe);
            }
        }
        return paywall;
    }


    /**
     * Asks the package manager whether any activity handles ACTION_VIEW for the URL. Only then is
     * the intent started and true returned, which stops the WebView from loading the URL. With no
     * handler, false lets the WebView navigate itself.
     */
    private boolean launchExternalIntent(WebView view, Uri url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(url);

        PackageManager packageManager = view.getContext().getPackageManager();
        if (packageManager != null && packageManager.queryIntentActivities(intent, 0).size() > 0) {
            view.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Byline text callback. When the trimmed text equals an author's name (ignoring case), the
     * host opens that author's section, built from the name, id and contentDomain. Stories without
     * author profiles ignore the call, and null profiles or names are skipped.
     */
    @Override
    public void onText(String text) {
        if (story.getAuthorsProfiles() == null || story.getAuthorsProfiles().size() <= 0)
            return;

        for (AbstractContent.AuthorProfile profile : story.getAuthorsProfiles()) {
            if (profile != null) {
                String name = profile.getName();
                String id = profile.getId();
                if (name != null && text != null &&
                        text.trim().equalsIgnoreCase(name)) {
                    hostListener.onSectionSelected(
                            new Section(name, id, contentDomain));
                }
            }
        }
    }

    /**
     * Called when device's connectivity has changed.
     */
    public void onConnectivityChanged(boolean connected) {
        // Only rows implementing VisibilityListener are told. The loop index doubles as the
        // adapter position because the rows and the adapter share one list.
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                ComponentRow row = (ComponentRow) rows.get(i);
                if (row instanceof VisibilityListener) {
                    // Signal visibility status and notify the same row on adapter about the change.
                    ((VisibilityListener) row).onVisibilityChanged(connected);
                    if (adapter != null)
                        adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Mark each row in main cycler as changed
     */
    public void refreshRows() {
        // Notifies each position one by one. Nothing happens before the first render or after the
        // adapter has been released.
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (adapter != null)
                    adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Every web row whose original HTML contains the link posts a scroll to its position on the UI
     * thread, so with several matches the last posted scroll decides where the list ends up.
     */
    @Override
    public void onLink(String link) {
        for (ComponentRow row : (List<ComponentRow>) adapter.getItems()) {
            if (row.getType() == ComponentRow.RowType.WEBVIEW && ((WebRow) row).getOriginalHtml().contains(link)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.scrollToPosition(row.getPosition());
                    }
                });
            }
        }
    }

    /**
     * Casting the host to ArticleListener throws ClassCastException for other hosts. The exception
     * is only printed, which leaves hostListener null. The video and flag listeners are optional.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // This is host listener
            hostListener = (ArticleListener) activity;
            if (activity instanceof VideoHostListener)
                // and this is host listener for video
                videoListener = (VideoHostListener) activity;
            if (activity instanceof FlagCallback) {
                flagCallback = (FlagCallback) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ViewModels come from the activity's store, so every fragment of the same activity shares
     * them. buildRows reads the video player config from here, and onCreate runs before
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Obtain sharedViewModel instance from the host activity
        webViewViewModel = new ViewModelProvider(requireActivity()).get(CustomWebViewViewModel.class);
        videoPlayerViewModel = new ViewModelProvider(requireActivity()).get(SingleVideoPlayerConfigViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArticleBinding.inflate(inflater, container, false);

        // readArguments must run before anything below reads the fields it fills, including
        // tabletLayout.
        readArguments(savedInstanceState);
        // Tablet padding centres the list. Example: a 1600 px wide screen and a 1000 px article
        // width give 300 px on each side, and a screen narrower than the article gets 0.
        // clipToPadding false lets rows scroll through the padding area.
        if (tabletLayout) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int padding;
            int screenWith = dm.widthPixels;
            int articleWidth = (int) getResources().getDimension(R.dimen.articleWidth);
            if (screenWith - articleWidth > 0) {
                padding = (screenWith - articleWidth) / 2;
            } else {
                padding = 0;
            }
            binding.recyclerView.setPadding(padding, 0, padding, 0);
            binding.recyclerView.setClipToPadding(false);
        }

        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                // Each finger lift reports a user interaction to the analytics tracker. Returning
                // false leaves all touches to the list.
                if (action == MotionEvent.ACTION_UP)
                    ChartbeatTracker.trackUserInteraction();
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // A long_form_url argument skips the story entirely and loads that page. Otherwise a
        // preloaded story renders at once, or the story is fetched first.
        if (longFormUrl != null && !longFormUrl.isEmpty()) {
            loadArticleUrl(longFormUrl);
            return binding.getRoot();
        } else {
            if (story == null) {
                fetchStory();
            } else {
                renderStory(story);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent, stopped, pointed at about:blank and destroyed.
        // After that, the adapter is emptied and detached from the list.
        if (binding.webView != null) {
            ViewGroup webViewParent = ((ViewGroup) binding.webView.getParent());
            if (webViewParent != null) {
                webViewParent.removeView(binding.webView);
            }
            binding.webView.stopLoading();
            binding.webView.setWebViewClient(null);
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
            binding.webView.onPause();
            binding.webView.removeAllViews();
            binding.webView.destroyDrawingCache();
            binding.webView.destroy();
        }
        // Clear the items from the adapter and detach it.
        if (binding.recyclerView != null) {
            if (adapter != null) {
                adapter.clearItems();
                binding.recyclerView.setAdapter(null);
                adapter = null;
            }
        }
        // binding is cleared last, so later callbacks that check it, such as fetchStory's failure
        // path, leave the views alone.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Every row is paused, and the receiver is removed so no connectivity updates arrive while
        // the fragment is paused.
        if (rows != null) {
            for (ComponentRow row : (List<ComponentRow>) rows) {
                row.onPause();  // Pause all rows
            }
        }

        unregisterConnectivityReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again the receiver that onPause removed.
        registerConnectivityReceiver();
        // On resume only comment rows refresh their counts (CommentsRow does that in onStop), while
        // onPause pauses every row.
        if (commentsButtons != null) {
            ListObservable.fromList(commentsButtons)
                    .subscribe(componentRow -> ((ComponentRow) componentRow).onStop());
        }
    }

    /**
     * Only the article id is saved. readArguments falls back to it when neither the story nor the
     * arguments carry an id.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Article_ID", articleId);
    }

    /**
     * Public entry to the same web loading used by the long-form path.
     */
    public void loadArticleUrl(String url) {
        loadUrlInWebView(url);
    }

    /**
     * Optional interface for the host activity, called from fetchStory with each successfully
     * fetched story.
     */
    public interface OnStoryLoadedListener {
        void onStoryLoaded(NewsStory story);
    }

    /**
     * Collects settings and writes them into the fragment's argument Bundle under the keys that
     * readArguments reads. Every setter returns the builder for chaining.
     */
    public static class ArticleFragmentBuilder {
        private OnStoryLoadedListener storyListener;
        private ComponentMarker adListener;
        private CommentsRow.CommentsListener commentsListener;
        private String sectionNameParent, sectionName, sectionSlug, youtubeApiKey;
        private String prerollAdUrl, productKey, apiKey, searchEndpoint, adUnitId, articleId, commentsProvider, commentsMetadata, commentsEndpoint, appScheme, contentDomain, bodySelector = "body,full", longFormUrl, pathToAppend;
        private boolean hasAdUnit = false, tabletLayout, deepLinked, useScrollableWebview, longFormEnabled, verticalVideoEnabled, gifted, realEstateEnabled;
        private ArticleComponent orderer;
        private ArticleComponentFactory componentFactory;
        private int newsIndex;
        /**
         * testing_mode is written as -1 when setTestingMode is never called.
         */
        private int testingMode = -1;
        private ArrayList longFormKeywords, extraLinks, excludedKeywords;

        public ArticleFragmentBuilder setSectionNameParent(String sectionName) {
            this.sectionNameParent = sectionName;
            return this;
        }

        public ArticleFragmentBuilder setSectionName(String sectionName) {
            this.sectionName = sectionName;
            return this;
        }

        public ArticleFragmentBuilder setSectionSlug(String sectionSlug) {
            this.sectionSlug = sectionSlug;
            return this;
        }

        public ArticleFragmentBuilder setTestingMode(int testingMode) {
            this.testingMode = testingMode;
            return this;
        }

        public ArticleFragmentBuilder setUseScrollableWebview(boolean useScrollableWebview) {
            this.useScrollableWebview = useScrollableWebview;
            return this;
        }

        public ArticleFragmentBuilder setTabletLayout(boolean tabletLayout) {
            this.tabletLayout = tabletLayout;
            return this;
        }

        public ArticleFragmentBuilder setVerticalVideoEnabled(boolean verticalVideoEnabled) {
            this.verticalVideoEnabled = verticalVideoEnabled;
            return this;
        }

        public ArticleFragmentBuilder setYoutubeApiKey(String youtubeApiKey) {
            this.youtubeApiKey = youtubeApiKey;
            return this;
        }

        /**
         * Writes every key, null values included. ad_unit_id is written only when setAdUnitId
         * received a non-null id, so otherwise readArguments leaves hasAdUnit false. The deep-link
         * extras are merged in last.
         */
        public ArticleFragment build() {
            ArticleFragment fragment = new ArticleFragment();

            Bundle args = new Bundle();
            args.putString("Article_ID", articleId);
            args.putString("SEARCH_ENDPOINT", searchEndpoint);
            args.putString("API_KEY", apiKey);

            if (hasAdUnit)
                args.putString("ad_unit_id", adUnitId);
            args.putSerializable("article_orderer", orderer);
            args.putString("youtube_api_key", youtubeApiKey);
            args.putString("product_key", productKey);
            args.putString("section_name", sectionName);
            args.putString("section_name_parent", sectionNameParent);
            args.putString("section_slug", sectionSlug);
            args.putString("preroll_ad_url", prerollAdUrl);
            args.putBoolean("tablet_layout", tabletLayout);
            args.putInt("testing_mode", testingMode);
            args.putBoolean("is_deep_linked_article", deepLinked);
            args.putString("comments_provider", commentsProvider);
            args.putString("comments_endpoint", commentsEndpoint);
            args.putString("comments_metadata", commentsMetadata);
            args.putBoolean("use_scrollable_webview", useScrollableWebview);
            args.putString("app_scheme", appScheme);
            args.putString("CONTENT_DOMAIN", contentDomain);
            args.putBoolean("is_long_form_enabled", longFormEnabled);
            args.putStringArrayList("long_form_keywords", longFormKeywords);
            args.putStringArrayList("extraLinksToAvoidInArticlePage", extraLinks);
            args.putBoolean("is_real_estate_enabled", realEstateEnabled);
            args.putString("path_to_append", pathToAppend);
            args.putStringArrayList("excluded_keywords", excludedKeywords);
            args.putString("long_form_url", longFormUrl);
            args.putInt("news_index", newsIndex);
            args.putBoolean("is_vertical_video_enabled", verticalVideoEnabled);
            args.putBoolean("is_gifted", gifted);
            args.putAll(deepLinkArgs);

            fragment.setArguments(args);
            return fragment;
        }

        public ArticleFragmentBuilder setAppScheme(String scheme) {
            this.appScheme = scheme;
            return this;
        }

        /**
         * A null id keeps any earlier id and the ad flag as they were.
         */
        public ArticleFragmentBuilder setAdUnitId(String adUnitId) {
            if (adUnitId != null) {
                this.adUnitId = adUnitId;
                hasAdUnit = true;
            }
            return this;
        }

        public ArticleFragmentBuilder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public ArticleFragmentBuilder setArticleId(String id) {
            this.articleId = id;
            return this;
        }

        public ArticleFragmentBuilder setArticleOrderer(ArticleComponent orderer) {
            this.orderer = orderer;
            return this;
        }

        public ArticleFragmentBuilder setComponentFactory(ArticleComponentFactory componentFactory) {
            this.componentFactory = componentFactory;
            return this;
        }

        public ArticleFragmentBuilder setCommentsMetadata(String metadata) {
            this.commentsMetadata = metadata;
            return this;
        }

        public ArticleFragmentBuilder setCommentsEndpoint(String commentsEndpoint) {
            this.commentsEndpoint = commentsEndpoint;
            return this;
        }

        /**
         * The listener must be the host activity; any other object throws IllegalArgumentException
         * at once.
         */
        public ArticleFragmentBuilder setCommentsListener(CommentsRow.CommentsListener listener) {
            if (!(listener instanceof Activity))
                throw new IllegalArgumentException("This listener should be the host activity");
            this.commentsListener = listener;
            return this;
        }

        public ArticleFragmentBuilder setCommentsProvider(String commentsProvider) {
            this.commentsProvider = commentsProvider;
            return this;
        }

        public ArticleFragmentBuilder setContentDomain(String contentDomain) {
            this.contentDomain = contentDomain;
            return this;
        }

        public ArticleFragmentBuilder setDeepLinked(boolean deepLinked) {
            this.deepLinked = deepLinked;
            return this;
        }

        public ArticleFragmentBuilder setExcludedKeywords(ArrayList excludedKeywords) {
            this.excludedKeywords = excludedKeywords;
            return this;
        }

        public ArticleFragmentBuilder setExtraLinks(ArrayList extraLinks) {
            this.extraLinks = extraLinks;
            return this;
        }

        public ArticleFragmentBuilder setGifted(boolean gifted) {
            this.gifted = gifted;
            return this;
        }

        public ArticleFragmentBuilder setLongFormEnabled(boolean longFormEnabled) {
            this.longFormEnabled = longFormEnabled;
            return this;
        }

        public ArticleFragmentBuilder setLongFormKeywords(ArrayList longFormKeywords) {
            this.longFormKeywords = longFormKeywords;
            return this;
        }

        public ArticleFragmentBuilder setLongFormUrl(String longFormUrl) {
            this.longFormUrl = longFormUrl;
            return this;
        }

        public ArticleFragmentBuilder setNewsIndex(int newsIndex) {
            this.newsIndex = newsIndex;
            return this;
        }

        public ArticleFragmentBuilder setStoryListener(OnStoryLoadedListener storyListener) {
            if (!(storyListener instanceof Activity))
                throw new IllegalArgumentException("This listener should be the host activity");
            this.storyListener = storyListener;
            return this;
        }

        public ArticleFragmentBuilder setPrerollAdUrl(String prerollAdUrl) {
            this.prerollAdUrl = prerollAdUrl;
            return this;
        }

        public ArticleFragmentBuilder setProductKey(String productKey) {
            this.productKey = productKey;
            return this;
        }

        public ArticleFragmentBuilder setRealEstateEnabled(boolean realEstateEnabled) {
            this.realEstateEnabled = realEstateEnabled;
            return this;
        }

        public ArticleFragmentBuilder setPathToAppend(String pathToAppend) {
            this.pathToAppend = pathToAppend;
            return this;
        }

        public ArticleFragmentBuilder setAdListener(ComponentMarker listener) {
            if (!(listener instanceof Activity))
                throw new IllegalArgumentException("This listener should be the host activity");
            this.adListener = listener;
            return this;
        }

        // --- Setters of the deep-linked article screen (DeepLinkedArticleActivity builds the fragment with
        // them). The values travel in the fragment's arguments beside the ones above.
        private final Bundle deepLinkArgs = new Bundle();

        /**
         * A null section leaves the name and slug untouched; otherwise both are copied from the
         * section.
         */
        public ArticleFragmentBuilder setSection(Section section) {
            if (section != null) {
                this.sectionName = section.title;
                this.sectionSlug = section.slug;
            }
            return this;
        }

        public ArticleFragmentBuilder setArticleUrl(String articleUrl) {
            // Each of these setters writes straight into deepLinkArgs, which build adds to the
            // arguments.
            deepLinkArgs.putString("article_url", articleUrl);
            return this;
        }

        public ArticleFragmentBuilder setTrackingSource(String trackingSource) {
            deepLinkArgs.putString("tracking_source", trackingSource);
            return this;
        }

        public ArticleFragmentBuilder setAppVersion(String appVersion) {
            deepLinkArgs.putString("app_version", appVersion);
            return this;
        }

        public ArticleFragmentBuilder setCommentsEnabled(boolean commentsEnabled) {
            deepLinkArgs.putBoolean("comments_enabled", commentsEnabled);
            return this;
        }

        public ArticleFragmentBuilder setCoralV9Enabled(boolean coralV9Enabled) {
            deepLinkArgs.putBoolean("coral_v9_enabled", coralV9Enabled);
            return this;
        }

        public ArticleFragmentBuilder setShareEnabled(boolean shareEnabled) {
            deepLinkArgs.putBoolean("share_enabled", shareEnabled);
            return this;
        }

        public ArticleFragmentBuilder setShowTvCarousel(boolean showTvCarousel) {
            deepLinkArgs.putBoolean("show_tv_carousel", showTvCarousel);
            return this;
        }

        /** The fragment reaches its host listener through onAttach, so the host activity must be the one given here. */
        public ArticleFragmentBuilder setArticleListener(ArticleListener listener) {
            if (!(listener instanceof Activity))
                throw new IllegalArgumentException("This listener should be the host activity");
            return this;
        }

        /** Links are handed to the host's ArticleListener.onOpenUrl, found through onAttach as well. */
        public ArticleFragmentBuilder setLinkListener(ArticleListener listener) {
            return setArticleListener(listener);
        }
    }

    // --- Members the deep-linked article screen reads and sets.
    /** The comment count the host last reported for this article. */
    public int commentsCount;

    /** Fetches the story again, as after a sign-in. */
    public void reloadArticle() {
        // Uses the same request counter as the first load, so a reload that overlaps another fetch
        // renders only when both have finished.
        fetchStory();
    }
}

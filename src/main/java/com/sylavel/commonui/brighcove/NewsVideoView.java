/*
 * Layout-inflatable video widget that wraps a Brightcove ExoPlayer view: it reads XML attributes,
 * optionally sets up Cast, strips media controls, hooks IMA ads and player events, and then looks
 * the video up in the Brightcove catalog. The constructor order is required. readAttributes fills
 * the flags, ids and the per-environment account and key arrays that the later steps index.
 * createVideoListener must run before loadVideo, which throws if the listener is unset. The
 * catalog result flows to videoListener, which reports restrictions through custom events on the
 * shared EventEmitter or adds the video and possibly starts it. setVideoId repeats the lookup with
 * the current environment and premium flags.
 */
package com.sylavel.commonui.brighcove;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;

import com.brightcove.cast.GoogleCastComponent;
import com.brightcove.cast.model.BrightcoveCastCustomData;
import com.brightcove.ima.ImaComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.CatalogError;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcoveVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.sylavel.commonui.R;

import app.config.AppEnvironment;
import app.config.VideoVolumeUtils;

import app.videoplayer.NewsVideoItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.ui.ViewUtils;

public final class NewsVideoView extends LinearLayout {
    /**
     * Holds no members; it exists only as the class's static companion holder.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Kept so readAttributes can resolve the styleable values after the superclass constructor has
     * run.
     */
    private final AttributeSet attrs;
    private NewsVideoItemBinding binding;
    /**
     * One Brightcove account id per environment, indexed by environment.getValue(); readAttributes
     * requires at least three entries.
     */
    private String[] accountIds;
    /**
     * Ad tag URL for IMA requests; when it is null, ad requests go out without a tag URL.
     */
    private String adUrl;
    private boolean autoPlay;
    private EventEmitter eventEmitter;
    private boolean googleCastingEnabled;
    private ImaComponent imaPlugin;
    private final String logTag;
    private boolean mediaControlsEnabled;
    private boolean muteAudio;
    /**
     * Starts as PROD; setEnvironment changes only lookups made later, because the constructor's
     * load and the Cast setup have already used this value.
     */
    private AppEnvironment environment;
    /**
     * Policy keys parallel to accountIds, indexed by the same environment value and used as the
     * catalog policy and the Cast policy key.
     */
    private String[] publicKeys;
    private boolean showCastButton;
    private BrightcoveVideoView videoView;
    /**
     * Unset until createVideoListener runs; loadVideo throws UninitializedPropertyAccessException
     * if it is called earlier.
     */
    private VideoListener videoListener;
    private boolean premiumUser;
    private boolean premiumVideo;
    /**
     * Either a plain reference id or "<account>-<video>" as two 13-digit numbers; see
     * isPlainVideoId.
     */
    private String videoId;

    public NewsVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.attrs = attributeSet;
        // Defaults to true so that, if attributes are missing, the player keeps its own
        // controller; readAttributes overwrites it.
        this.mediaControlsEnabled = true;
        this.videoId = "";
        this.accountIds = new String[0];
        this.publicKeys = new String[0];
        this.environment = AppEnvironment.PROD;
        this.logTag = NewsVideoView.class.getName();
        // The third argument attaches the inflated layout directly to this LinearLayout, so no
        // addView call is needed.
        NewsVideoItemBinding inflatedBinding = NewsVideoItemBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView = inflatedBinding.brightcoveVideoView;
        Intrinsics.checkNotNullExpressionValue(brightcoveExoPlayerVideoView, "brightcoveVideoView");
        this.videoView = brightcoveExoPlayerVideoView;
        // Every handler in this class registers on this one emitter, and the custom restriction
        // events are emitted on it, so outside code can listen through getEventEmitter().
        EventEmitter eventEmitter = brightcoveExoPlayerVideoView.getEventEmitter();
        Intrinsics.checkNotNullExpressionValue(eventEmitter, "getEventEmitter(...)");
        this.eventEmitter = eventEmitter;
        // readAttributes must run before the Cast and catalog steps, since they index accountIds
        // and publicKeys, which are empty arrays until then.
        readAttributes();
        setupCastComponent();
        configureMediaController();
        createVideoListener();
        setupEventListeners();
        setupAds();
        // Runs last so the ad and event handlers are already registered when the catalog answer
        // arrives.
        loadVideo();
    }

    private static final void onAdCompleted(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        Log.v(newsVideoView.logTag, event.getType());
    }

    private static final void onAdStarted(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        Log.v(newsVideoView.logTag, event.getType());
    }

    private final void configureMediaController() {
        // When controls are enabled, the view keeps its default controller; only the disabled case
        // removes it by passing null.
        if (this.mediaControlsEnabled) {
            return;
        }
        this.videoView.setMediaController((MediaController) null);
    }

    private final Catalog createCatalog(BrightcoveVideoView brightcoveVideoView, String accountId) {
        // The policy key comes from publicKeys at the current environment index, while the account
        // id comes from the caller, so the split-id path can use a foreign account with this
        // environment's key.
        Catalog catalog = ((Catalog.Builder) new Catalog.Builder(this.eventEmitter, accountId).setPolicy(this.publicKeys[this.environment.getValue()])).build();
        Intrinsics.checkNotNullExpressionValue(catalog, "build(...)");
        return catalog;
    }

    private final void createVideoListener() {
        // Turns catalog answers into player actions or events; premiumVideo, premiumUser and
        // autoPlay are read when the callback fires, not when the listener is created.
        this.videoListener = new VideoListener() {
            @Override
            public void onError(List<CatalogError> errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                super.onError(errors);
                CatalogError geoError = null;
                // Only the first error with subcode CLIENT_GEO matters. Errors with other subcodes
                // emit nothing here beyond the base handling.
                for (CatalogError error : errors) {
                    if (Intrinsics.areEqual(error.getCatalogErrorSubcode(), "CLIENT_GEO")) {
                        geoError = error;
                        break;
                    }
                }
                if (geoError != null) {
                    NewsVideoView.this.getEventEmitter().emit("geoRestricted");
                }
            }

            @Override
            public void onVideo(Video video) {
                // A premium video with a non-premium user is never added to the view; listeners
                // get eventPremiumVideoRestriction instead.
                if (NewsVideoView.this.premiumVideo && !NewsVideoView.this.premiumUser) {
                    NewsVideoView.this.getEventEmitter().emit("eventPremiumVideoRestriction");
                    return;
                }
                // Emitted before the video is added, so listeners learn that the lookup passed
                // even if autoPlay is off.
                NewsVideoView.this.getEventEmitter().emit("geoRestrictedPass");
                NewsVideoView.this.getVideoView().add(video);
                if (NewsVideoView.this.autoPlay) {
                    NewsVideoView.this.getVideoView().start();
                }
            }
        };
    }

    // Ids shaped "<13 digits>-<13 digits>" carry an account id and a video id; anything else is a reference id.
    private final boolean isPlainVideoId(String id) {
        // matches requires the whole string to fit, so "1234567890123-1234567890123" returns
        // false, while "abc" or an id with 12 digits on one side returns true and is treated as a
        // reference id.
        return id != null && !new Regex("\\d{13}-\\d{13}").matches(id);
    }

    private final void loadVideo() {
        if (isPlainVideoId(this.videoId)) {
            // Reference ids are looked up under this environment's account.
            Catalog catalog = createCatalog(this.videoView, this.accountIds[this.environment.getValue()]);
            String referenceId = this.videoId;
            VideoListener listener = this.videoListener;
            if (listener == null) {
                // This call always throws, so the null assignment after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("videoListener");
                listener = null;
            }
            catalog.findVideoByReferenceID(referenceId, listener);
            return;
        }
        // For the combined form, for example "1111111111111-2222222222222", the parts become
        // account "1111111111111" and video "2222222222222"; a missing part falls back to "".
        List parts = StringsKt.split(this.videoId, new String[]{"-"}, false, 0);
        String firstPart = (String) CollectionsKt.getOrNull(parts, 0);
        String accountId = firstPart == null ? "" : firstPart;
        String id = (String) CollectionsKt.getOrNull(parts, 1);
        if (id == null) {
            id = "";
        }
        Catalog accountCatalog = createCatalog(this.videoView, accountId);
        VideoListener listener = this.videoListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoListener");
            listener = null;
        }
        accountCatalog.findVideoByID(id, listener);
    }

    private static final void onAdsRequestForVideo(ImaSdkFactory imaSdkFactory, NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(imaSdkFactory, "$sdkFactory");
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        // Runs whenever the player asks for ads for a video; it builds exactly one request per
        // event.
        AdsRequest adsRequest = imaSdkFactory.createAdsRequest();
        Intrinsics.checkNotNullExpressionValue(adsRequest, "createAdsRequest(...)");
        String url = newsVideoView.adUrl;
        // With no ad URL, the request is still passed on, just without an ad tag.
        if (url != null) {
            adsRequest.setAdTagUrl(url);
        }
        ArrayList adsRequests = new ArrayList(1);
        adsRequests.add(adsRequest);
        Map<String, Object> properties = event.properties;
        Intrinsics.checkNotNullExpressionValue(properties, "properties");
        // The list goes back inside the same event under the "adsRequests" key, and respond hands
        // that event back to the emitter so the IMA component can use it.
        properties.put("adsRequests", adsRequests);
        newsVideoView.eventEmitter.respond(event);
    }

    private static final void onCompleted(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        Log.v(newsVideoView.logTag, event.getType());
    }

    private static final void onDidFailToPlayAd(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        Log.v(newsVideoView.logTag, event.getType());
    }

    private static final void onDidSetVideo(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        // Re-applied on every didSetVideo, so each newly set video starts with the muted state
        // from the attributes.
        VideoVolumeUtils.setMuted(newsVideoView.videoView, newsVideoView.muteAudio);
    }

    private static final void onHideMediaControls(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        // 8 is View.GONE, so the cast button is hidden whenever the player hides its controls.
        newsVideoView.binding.mediaRouteButton.setVisibility(8);
    }

    private final void readAttributes() {
        // The TypedArray must be recycled before the length checks can throw; otherwise it would
        // leak on that failure path.
        TypedArray attributes = getContext().obtainStyledAttributes(this.attrs, R.styleable.NewsVideoView);
        // Defaults when an attribute is absent: controls on, autoplay off, muted off, casting off
        // and cast button hidden.
        this.mediaControlsEnabled = attributes.getBoolean(R.styleable.NewsVideoView_enableMediaControls, true);
        this.autoPlay = attributes.getBoolean(R.styleable.NewsVideoView_enableAutoPlay, false);
        this.muteAudio = attributes.getBoolean(R.styleable.NewsVideoView_muteAudio, false);
        this.muteAudio = attributes.getBoolean(R.styleable.NewsVideoView_muteAudio, false);
        String adUrlAttribute = attributes.getString(R.styleable.NewsVideoView_adUrl);
        // With no adUrl attribute, the current field value is kept; at construction time that
        // value is null.
        if (adUrlAttribute == null) {
            adUrlAttribute = this.adUrl;
        }
        this.adUrl = adUrlAttribute;
        String videoIdAttribute = attributes.getString(R.styleable.NewsVideoView_videoId);
        if (videoIdAttribute == null) {
            videoIdAttribute = "";
        } else {
            Intrinsics.checkNotNull(videoIdAttribute);
        }
        this.videoId = videoIdAttribute;
        this.googleCastingEnabled = attributes.getBoolean(R.styleable.NewsVideoView_enableGoogleCasting, false);
        this.showCastButton = attributes.getBoolean(R.styleable.NewsVideoView_showCastButtonInPlayer, false);
        // The attribute must name a string-array resource; its entries are ordered to match
        // environment.getValue().
        String[] accountIdArray = getContext().getResources().getStringArray(attributes.getResourceId(R.styleable.NewsVideoView_envAccountsIds, 0));
        Intrinsics.checkNotNullExpressionValue(accountIdArray, "getStringArray(...)");
        this.accountIds = accountIdArray;
        String[] publicKeyArray = getContext().getResources().getStringArray(attributes.getResourceId(R.styleable.NewsVideoView_envPublicKeys, 0));
        Intrinsics.checkNotNullExpressionValue(publicKeyArray, "getStringArray(...)");
        this.publicKeys = publicKeyArray;
        attributes.recycle();
        // Failing here stops construction before any later step indexes the arrays by environment.
        if (this.accountIds.length < 3) {
            throw new IllegalStateException("For NewsVideoView, please make sure you have added account ids as an array (app:envAccountsIds) for PROD, SIT and UAT in the layout");
        }
        if (this.publicKeys.length < 3) {
            throw new IllegalStateException("For NewsVideoView, please make sure you have added public keys as an array (app:envPublicKeys) for PROD, SIT and UAT in the layout");
        }
    }

    private final void setupAds() {
        ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
        Intrinsics.checkNotNullExpressionValue(imaSdkFactory, "getInstance(...)");
        // These handlers only log the event type, apart from adsRequestForVideo, which must answer
        // the player's ad request.
        this.eventEmitter.on("adStarted", event -> onAdStarted(this, event));
        this.eventEmitter.on("didFailToPlayAd", event -> onDidFailToPlayAd(this, event));
        this.eventEmitter.on("adCompleted", event -> onAdCompleted(this, event));
        this.eventEmitter.on("completed", event -> onCompleted(this, event));
        this.eventEmitter.on("adsRequestForVideo", event -> onAdsRequestForVideo(imaSdkFactory, this, event));
        // The IMA component is built on the same emitter after the adsRequestForVideo handler is
        // in place; ad rules are enabled, so the ad response controls ad timing.
        ImaComponent component = new ImaComponent.Builder(this.videoView, this.eventEmitter).setUseAdRules(true).build();
        Intrinsics.checkNotNullExpressionValue(component, "build(...)");
        this.imaPlugin = component;
    }

    private final void setupCastComponent() {
        // The whole Cast setup is skipped when casting is off, and the cast button container keeps
        // its layout visibility.
        if (this.googleCastingEnabled) {
            BrightcoveCastCustomData.Builder customDataBuilder = new BrightcoveCastCustomData.Builder(getContext());
            // Uses the account and policy for the environment current at construction, which is
            // PROD unless something changed it earlier.
            customDataBuilder.setAccountId(this.accountIds[this.environment.getValue()]);
            customDataBuilder.setAuthToken(null);
            customDataBuilder.setPolicyKey(this.publicKeys[this.environment.getValue()]);
            BrightcoveCastCustomData customData = customDataBuilder.build();
            // Cast playback starts automatically, with queueing off and the custom account data
            // sent to the receiver.
            new GoogleCastComponent.Builder(this.eventEmitter, getContext()).setAutoPlay(true).setCustomData(customData).setEnableQueueing(false).setEnableCustomData(true).build();
            CastButtonFactory.setUpMediaRouteButton(getContext(), this.binding.mediaRouteButton);
            FrameLayout frameLayout = this.binding.mediaRouteButtonContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mediaRouteButtonContainer");
            // The container's visibility follows showCastButton, while the button inside it is
            // toggled by the media-control events.
            ViewUtils.setViewVisible(frameLayout, this.showCastButton);
        }
    }

    private final void setupEventListeners() {
        this.eventEmitter.on("didSetVideo", event -> onDidSetVideo(this, event));
        this.eventEmitter.on("didShowMediaControls", event -> onShowMediaControls(this, event));
        this.eventEmitter.on("didHideMediaControls", event -> onHideMediaControls(this, event));
    }

    private static final void onShowMediaControls(NewsVideoView newsVideoView, Event event) {
        Intrinsics.checkNotNullParameter(newsVideoView, "this$0");
        // 0 is View.VISIBLE; the button is shown with the controls only when Cast was set up.
        if (newsVideoView.googleCastingEnabled) {
            newsVideoView.binding.mediaRouteButton.setVisibility(0);
        }
    }

    public final String getAdUrl() {
        return this.adUrl;
    }

    public final EventEmitter getEventEmitter() {
        return this.eventEmitter;
    }

    public final BrightcoveVideoView getVideoView() {
        return this.videoView;
    }

    public final void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public final void setAutoPlay(boolean autoPlay) {
        // Besides starting playback now, the flag also controls whether onVideo starts the next
        // loaded video.
        this.autoPlay = autoPlay;
        if (autoPlay) {
            this.videoView.start();
        }
    }

    public final void setEnvironment(AppEnvironment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // This does not reload; call setVideoId afterwards to fetch from the new environment's
        // account.
        this.environment = environment;
    }

    public final void setPremiumPremiumVideo(boolean premiumVideo) {
        // Read only in onVideo, so it must be set before the catalog answers to affect that video.
        this.premiumVideo = premiumVideo;
    }

    public final void setPremiumUser(boolean premiumUser) {
        this.premiumUser = premiumUser;
    }

    public final void setVideoId(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // Starts a new catalog lookup right away, using the current environment and premium flags.
        this.videoId = videoId;
        loadVideo();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

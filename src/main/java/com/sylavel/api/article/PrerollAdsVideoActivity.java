/*
 * Plays one video full screen with optional preroll ads, casting and picture-in-picture.
 * createIntent packs the video ID, an ad URL built from the account path, a mode index and a title
 * into the intent. onCreate installs the toolbar and media controller, calls super.onCreate,
 * registers handlers on the view's emitter, then asks a catalog for the video by reference ID or
 * by an account-and-video ID pair; playback starts when the video arrives. onResume takes audio
 * focus once, and onDestroy releases subscriptions, audio focus and the picture-in-picture
 * registration.
 */
package com.sylavel.api.article;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.brightcove.cast.GoogleCastComponent;
import com.brightcove.ima.ImaComponent;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.logging.Log;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.pictureinpicture.PictureInPictureManager;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.sylavel.commonui.brighcove.PictureInPictureActivity;

import com.sylavel.videos.util.AudioFocusManager;

import player.ExoPlayerSubscription;

import java.util.ArrayList;

import timber.log.Timber;
import java.util.List;
import java.util.Objects;

import subscriptions.SubscriptionStore;
import subscriptions.SubscriptionStoreFactory;

public class PrerollAdsVideoActivity extends PictureInPictureActivity {
   private final String logTag = this.getClass().getSimpleName();
   private Gson gson = (new GsonBuilder()).setPrettyPrinting().create();
   private EventEmitter eventEmitter;
   private ImaComponent imaPlugin;
   /**
    * Collects ExoPlayer subscriptions added by getExoPlayer2 until onDestroy clears them.
    */
   private SubscriptionStore subscriptions;
   /**
    * Created on the first onResume and kept for the activity's life, so audio focus is requested
    * once and given up in onDestroy.
    */
   private AudioFocusManager playerController;

   public PrerollAdsVideoActivity() {
      this.subscriptions = SubscriptionStoreFactory.create();
      this.playerController = null;
   }

   private Catalog createCatalog(String accountId, String policyKey) {
      // The catalog is bound to this activity's emitter, so eventEmitter must be set first;
      // onCreate assigns it before any catalog is built.
      Catalog.Builder builder = (Catalog.Builder) (new Catalog.Builder(this.eventEmitter, accountId)).setPolicy(policyKey);
      return builder.build();
   }

   private static String getAccountId(String accountPath) {
      // Keeps the text before the first slash: "123/abc/def" gives "123"; a path with no slash is
      // returned whole.
      return accountPath.contains("/") ? accountPath.substring(0, accountPath.indexOf("/")) : accountPath;
   }

   /**
    * When the view's display is ExoPlayer-based, its player is wrapped in a subscription held
    * until onDestroy; each call adds another one, and lookup failures are logged and ignored.
    */
   private ExoPlayer getExoPlayer2() {
      if (this.baseVideoView == null) {
         return null;
      } else {
         try {
            VideoDisplayComponent vidDisplayComp = this.baseVideoView.getVideoDisplay();
            if (vidDisplayComp instanceof ExoPlayerVideoDisplayComponent) {
               ExoPlayer exoPlayer = ((ExoPlayerVideoDisplayComponent)vidDisplayComp).getExoPlayer();
               this.subscriptions.add(new ExoPlayerSubscription(exoPlayer));
            }
         } catch (Exception e) {
            Log.e("Error", "Failed to get ExoPlayer instance", e, new Object[0]);
         }

         return null;
      }
   }

   // IDs of the form "<13 digits>-<13 digits>" hold an account and a video ID; anything else is a reference ID
   private boolean isReferenceId(String videoId) {
      return videoId != null && !videoId.matches("\\d{13}-\\d{13}");
   }

   private void onAudioSet(AudioAttributes attributes, Event event) {
      this.getExoPlayer2();
   }

   /**
    * Toolbar visibility follows the player's media controls; requireNonNull throws if no action
    * bar was installed by setupToolbar.
    */
   private void onShowControls(Event event) {
      ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.show();
   }

   private void onHideControls(Event event) {
      ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.hide();
   }

   /**
    * Ad lifecycle events are only logged by type.
    */
   private void onAdStarted(Event event) {
      Timber.tag(this.logTag).i(event.getType());
   }

   private void onAdFailed(Event event) {
      Timber.tag(this.logTag).i(event.getType());
   }

   private void onAdCompleted(Event event) {
      Timber.tag(this.logTag).i(event.getType());
   }

   /**
    * Registered only when an ad URL is present, so without ads the activity stays open after
    * playback ends.
    */
   private void onVideoCompleted(Event event) {
      this.finish();
   }

   /**
    * Answers the player's ad request by putting a one-element list holding an IMA request for
    * adURL under the "adsRequests" property and handing the same event back through respond.
    */
   private void onAdsRequest(ImaSdkFactory sdkFactory, String adURL, Event playerEvent) {
      AdsRequest adsRequest = sdkFactory.createAdsRequest();
      adsRequest.setAdTagUrl(adURL);
      List<AdsRequest> ar = new ArrayList(1);
      ar.add(adsRequest);
      playerEvent.properties.put("adsRequests", ar);
      this.eventEmitter.respond(playerEvent);
   }

   private void setupToolbar() {
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      // The title extra is optional; without it the toolbar keeps the title it already has.
      String title = this.getIntent().getStringExtra("video_title");
      if (title != null) {
         toolbar.setTitle(title);
      }

      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      // The up arrow is handled in onOptionsItemSelected, which finishes the activity.
      actionBar.setDisplayHomeAsUpEnabled(true);
   }

   private void setupAudioAttributes() {
      // Skipped when the emitter is not set yet; onCreate calls this after assigning it.
      if (this.eventEmitter != null) {
         AudioAttributes governmentAudioAttribute = (new AudioAttributes.Builder()).setUsage(1).setContentType(3).build();

         try {
            // Every didSetVideo event runs the ExoPlayer subscription step; errors while
            // registering are logged, not thrown.
            this.eventEmitter.on("didSetVideo", (event) -> {
               this.onAudioSet(governmentAudioAttribute, event);
            });
         } catch (Exception e) {
            Timber.tag(this.logTag).e(e, "Unable to set audio attributes for BrightCovePlayer");
         }
      }

   }

   private void setupCastAndControls() {
      // Needs eventEmitter set; onCreate reaches this only after a non-empty video ID was found.
      this.eventEmitter.on("didShowMediaControls", (event) -> {
         this.onShowControls(event);
      });
      this.eventEmitter.on("didHideMediaControls", (event) -> {
         this.onHideControls(event);
      });
      (new GoogleCastComponent.Builder(this.eventEmitter, this)).setAutoPlay(true).build();
   }

   private void setupAds(String adURL) {
      // With no ad URL none of these listeners or the IMA component are created, and imaPlugin
      // stays null.
      if (adURL != null) {
         ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
         this.eventEmitter.on("adStarted", (event) -> {
            this.onAdStarted(event);
         });
         this.eventEmitter.on("didFailToPlayAd", (event) -> {
            this.onAdFailed(event);
         });
         this.eventEmitter.on("adCompleted", (event) -> {
            this.onAdCompleted(event);
         });
         this.eventEmitter.on("completed", (event) -> {
            this.onVideoCompleted(event);
         });
         this.eventEmitter.on("adsRequestForVideo", (event) -> {
            this.onAdsRequest(sdkFactory, adURL, event);
         });
         // Built after the listeners above, with ad rules on; it uses both the video view and the
         // emitter, so both must already exist.
         this.imaPlugin = (new ImaComponent.Builder(this.baseVideoView, this.eventEmitter)).setUseAdRules(true).build();
      }
   }

   static String getLogTag(PrerollAdsVideoActivity activity) {
      return activity.logTag;
   }

   /**
    * brightcoveMode indexes the account and policy-key resource arrays read in onCreate, so it
    * must be a valid index into both.
    */
   public static Intent createIntent(Context context, String videoId, String accountPath, int brightcoveMode, String mediaTitle) {
      Intent i = new Intent(context, PrerollAdsVideoActivity.class);
      String adTagUrl = buildAdUrl(videoId, accountPath);
      i.putExtra("INTENT_EXTRA_AD_URL", adTagUrl);
      i.putExtra("INTENT_EXTRA_VID", videoId);
      i.putExtra("INTENT_EXTRA_MODE", brightcoveMode);
      i.putExtra("video_title", mediaTitle);
      return i;
   }

   private static String buildAdUrl(String videoId, String accountPath) {
      // A null account path gives a null ad URL, which makes setupAds do nothing.
      if (accountPath == null) {
         return null;
      } else {
         String accountId = getAccountId(accountPath);
         return "".replace("REPLACETHISWITHOOYALAID", videoId).replace("REPLACETHISWITHVSECONE", "vsec1%3D" + accountId);
      }
   }

   /**
    * Called from onPause, so each pause moves the video into a picture-in-picture window.
    */
   protected void enterPictureInPicture() {
      this.enterPictureInPictureMode(this.buildPictureInPictureParams());
   }

   protected PictureInPictureParams buildPictureInPictureParams() {
      // The visible part of the video view becomes the transition's source hint, and the params
      // are stored on the activity as well as returned.
      Rect sourceRectHint = new Rect();
      this.baseVideoView.getLocalVisibleRect(sourceRectHint);
      PictureInPictureParams params = (new PictureInPictureParams.Builder()).setSourceRectHint(sourceRectHint).build();
      this.setPictureInPictureParams(params);
      return params;
   }

   protected void onCreate(Bundle savedInstanceState) {
      // Content view, toolbar and media controller are set up before super.onCreate; the emitter
      // is read only after it, and every setup call below uses that emitter.
      this.setContentView(R.layout.activity_preroll_ad_video);
      this.setupToolbar();
      this.baseVideoView = (BaseVideoView)this.findViewById(R.id.brightcove_video_view);
      BrightcoveMediaController sdkAdMediaController = new BrightcoveMediaController(this.baseVideoView);
      String adUrl = this.getIntent().getStringExtra("INTENT_EXTRA_AD_URL");
      int brightcoveMode = this.getIntent().getIntExtra("INTENT_EXTRA_MODE", 0);
      // Once the ads manager is loaded, each ad cue point is multiplied by 1000 and truncated to
      // an int seek-bar marker: 12.5 becomes 12500.
      sdkAdMediaController.addListener("adsManagerLoaded", new EventListener() {
         public void processEvent(Event adPlayerEvent) {
            AdsManager adsManager = (AdsManager)adPlayerEvent.properties.get("adsManager");
            List<Float> cuePoints = adsManager.getAdCuePoints();

            for(int i = 0; i < cuePoints.size(); ++i) {
               Float cuePoint = (Float)cuePoints.get(i);
               sdkAdMediaController.getBrightcoveSeekBar().addMarker((int)(cuePoint * 1000.0F));
            }

         }
      });
      this.baseVideoView.setMediaController(sdkAdMediaController);
      super.onCreate(savedInstanceState);
      this.eventEmitter = this.baseVideoView.getEventEmitter();
      this.setupAds(adUrl);
      this.setupAudioAttributes();
      String videoId = this.getIntent().getStringExtra("INTENT_EXTRA_VID");
      // An empty or missing ID stops here, before the catalog lookup, cast setup and
      // picture-in-picture registration, leaving an empty player.
      if (TextUtils.isEmpty(videoId)) {
         return;
      }
      Catalog catalog;
      String policyKey;
      if (this.isReferenceId(videoId)) {
         // Reference IDs take both the account and the policy key from the resource arrays at
         // brightcoveMode.
         policyKey = this.getResources().getStringArray(R$array.brightcove_pk)[brightcoveMode];
         catalog = this.createCatalog(this.getResources().getStringArray(R$array.brightcove_account)[brightcoveMode], policyKey);
         catalog.findVideoByReferenceID(videoId, new VideoListener() {
            public void onVideo(Video video) {
               // The video is added and started only when the catalog answers; an error shows a
               // non-cancelable dialog whose button just dismisses it.
               PrerollAdsVideoActivity.this.baseVideoView.add(video);
               PrerollAdsVideoActivity.this.baseVideoView.start();
            }

            public void onError(List errors) {
               super.onError(errors);
               Timber.tag(PrerollAdsVideoActivity.this.logTag).d("onError: %s", errors.toString());
               (new AlertDialog.Builder(PrerollAdsVideoActivity.this)).setTitle(R.string.stream_error_title).setMessage(R.string.stream_error_message).setPositiveButton(R.string.stream_error_dialog_positive_button, null).setCancelable(false).show();
            }
         });
         // Both ID kinds go on to cast setup, media-control listeners and
         // picture-in-picture registration.
      } else {
         // Example: "1234567890123-9876543210987" splits into account "1234567890123" and video ID
         // "9876543210987"; only the policy key comes from the resource array here.
         String[] split = videoId.split("-");
         policyKey = this.getResources().getStringArray(R$array.brightcove_pk)[brightcoveMode];
         catalog = this.createCatalog(split[0], policyKey);
         catalog.findVideoByID(split[1], new VideoListener() {
            public void onVideo(Video video) {
               PrerollAdsVideoActivity.this.baseVideoView.add(video);
               PrerollAdsVideoActivity.this.baseVideoView.start();
            }

            public void onError(List errors) {
               super.onError(errors);
               Timber.tag(PrerollAdsVideoActivity.this.logTag).d("onError: %s", errors.toString());
               (new AlertDialog.Builder(PrerollAdsVideoActivity.this)).setTitle(R.string.stream_error_title).setMessage(R.string.stream_error_message).setPositiveButton(R.string.stream_error_dialog_positive_button, null).setCancelable(false).show();
            }
         });
      }

      this.setupCastAndControls();
      PictureInPictureManager.getInstance().registerActivity(this, this.baseVideoView);
   }

   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      GoogleCastComponent.setUpMediaRouteButton(this, menu);
      return true;
   }

   protected void onDestroy() {
      super.onDestroy();
      // Subscriptions are cleared after super.onDestroy, then audio focus is given up only if
      // onResume ever created the controller.
      this.subscriptions.clear();
      AudioFocusManager controller = this.playerController;
      if (controller != null) {
         controller.abandonAudioFocus();
      }

      PictureInPictureManager.getInstance().unregisterActivity(this);
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   protected void onPause() {
      super.onPause();
      this.enterPictureInPicture();
   }

   public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
      // Forwards the mode change to the shared manager that onCreate registered this activity
      // with.
      PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
   }

   protected void onResume() {
      super.onResume();
      if (this.playerController == null) {
         // The cast requires the layout's player view to be the ExoPlayer-based subclass; any
         // other view type throws here.
         this.playerController = new AudioFocusManager(this, (BrightcoveExoPlayerVideoView)this.baseVideoView);
         this.playerController.requestAudioFocus();
      }

   }

   public void onUserLeaveHint() {
      super.onUserLeaveHint();
      // Forwarded to the same shared manager as mode changes.
      PictureInPictureManager.getInstance().onUserLeaveHint();
   }
}

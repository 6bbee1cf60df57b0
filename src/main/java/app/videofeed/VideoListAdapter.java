/*
 * Feeds a RecyclerView with two kinds of video items: VerticalVideo items get a VideoViewHolder
 * and NormalVideo items get a VideoPlayerController. Assigning videoList goes through
 * ListChangeObserver, which hands the new list to ListAdapter.submitList; ListAdapter then diffs
 * it with the DiffCallback, and getItem serves the current items. getItemViewType picks a type
 * code, onCreateViewHolder builds the matching holder from the shared config builder, factory,
 * scope, preference manager, tracker and callbacks, and onBindViewHolder turns each item into
 * BrightcoveVideoParams for loadMedia. Detaching a holder stops its playback and reports to the
 * tracker; recycling releases it.
 */
package app.videofeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import brightcove.VideoConfig;
import app.brightcove.player.VideoControllerFactory;

import com.sylavel.videos.R;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;

import diffing.DiffCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import preferences.VideoPreferenceManager;

import screens.ScreenType;

import timber.log.Timber;

import tracking.VideoCommentsHelper;
import tracking.VideoEventTracker;

import app.video.model.AdUrlSource;
import app.video.model.BrightcoveVideoParams;

import app.videos.inline.BaseItemViewHolder;
import app.videos.inline.VideoPlayerController;
import videoplayer.VideoViewHolder;

public final class VideoListAdapter extends ListAdapter {
   /**
    * Reflective handle for the videoList property; getVideoList and setVideoList pass it to
    * videoListDelegate as the property key, and afterChange receives it back.
    */
   static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(VideoListAdapter.class, "videoList", "getVideoList()Ljava/util/List;", 0))};
   /**
    * Read only by onViewDetachedFromWindow, which passes it to onVideoDetached for both holder
    * kinds.
    */
   private BrightcoveVideoParams impressionData;
   /**
    * Kept as a builder: each create method calls build() once per new holder.
    */
   private final VideoConfig.ConfigBuilder brightcoveConfig;
   private final VideoControllerFactory brightcove;
   private final CoroutineScope coroutineScope;
   private final VideoPreferenceManager videoPreferenceManager;
   private final VideoEventTracker videoEventTracker;
   private final kotlin.jvm.functions.Function0 onCloseClick;
   private final kotlin.jvm.functions.Function2 onSettingClicked;
   private final kotlin.jvm.functions.Function3 onItemClick;
   private final kotlin.jvm.functions.Function3 onItemLongClick;
   private final kotlin.jvm.functions.Function2 onVisibilityChanged;
   private final kotlin.jvm.functions.Function3 onExtraClick;
   private final kotlin.jvm.functions.Function3 onCtaLinkClick;
   private final boolean showExtras;
   private final ScreenType fromScreen;
   private final VideoCommentsHelper videoCommentsHelper;
   /**
    * Backing store for videoList; it starts as an empty list and forwards each later assignment to
    * submitList.
    */
   private final ReadWriteProperty videoListDelegate;

   /**
    * onItemClick, onItemLongClick, onVisibilityChanged and onExtraClick are not null-checked, so
    * they may arrive as null and are stored as given; showExtras is a primitive and needs no
    * check.
    */
   public VideoListAdapter(VideoConfig.ConfigBuilder brightcoveConfig, VideoControllerFactory brightcove, DiffCallback diffUtil, CoroutineScope coroutineScope, VideoPreferenceManager videoPreferenceManager, VideoEventTracker videoEventTracker, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function2 onSettingClicked, kotlin.jvm.functions.Function3 onItemClick, kotlin.jvm.functions.Function3 onItemLongClick, kotlin.jvm.functions.Function2 onVisibilityChanged, kotlin.jvm.functions.Function3 onExtraClick, kotlin.jvm.functions.Function3 onCtaLinkClick, boolean showExtras, ScreenType fromScreen, VideoCommentsHelper videoCommentsHelper) {
      super(diffUtil);
      Intrinsics.checkNotNullParameter(brightcoveConfig, "brightcoveConfig");
      Intrinsics.checkNotNullParameter(brightcove, "brightcove");
      Intrinsics.checkNotNullParameter(diffUtil, "diffUtil");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(videoPreferenceManager, "videoPreferenceManager");
      Intrinsics.checkNotNullParameter(videoEventTracker, "videoEventTracker");
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Intrinsics.checkNotNullParameter(onSettingClicked, "onSettingClicked");
      Intrinsics.checkNotNullParameter(onCtaLinkClick, "onCtaLinkClick");
      Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
      Intrinsics.checkNotNullParameter(videoCommentsHelper, "videoCommentsHelper");
      this.brightcoveConfig = brightcoveConfig;
      this.brightcove = brightcove;
      this.coroutineScope = coroutineScope;
      this.videoPreferenceManager = videoPreferenceManager;
      this.videoEventTracker = videoEventTracker;
      this.onCloseClick = onCloseClick;
      this.onSettingClicked = onSettingClicked;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.onVisibilityChanged = onVisibilityChanged;
      this.onExtraClick = onExtraClick;
      this.onCtaLinkClick = onCtaLinkClick;
      this.showExtras = showExtras;
      this.fromScreen = fromScreen;
      this.videoCommentsHelper = videoCommentsHelper;
      Delegates delegates = Delegates.INSTANCE;
      List initialList = CollectionsKt.emptyList();
      // The empty starting list is never submitted, because ObservableProperty calls afterChange
      // only on later assignments, not for the initial value.
      this.videoListDelegate = new VideoListAdapter.ListChangeObserver(initialList, this);
   }

   // Default-argument constructor: bit 4 of the mask selects the default diff callback.
   public VideoListAdapter(VideoConfig.ConfigBuilder brightcoveConfig, VideoControllerFactory brightcove, DiffCallback diffUtil, CoroutineScope coroutineScope, VideoPreferenceManager videoPreferenceManager, VideoEventTracker videoEventTracker, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function2 onSettingClicked, kotlin.jvm.functions.Function3 onItemClick, kotlin.jvm.functions.Function3 onItemLongClick, kotlin.jvm.functions.Function2 onVisibilityChanged, kotlin.jvm.functions.Function3 onExtraClick, kotlin.jvm.functions.Function3 onCtaLinkClick, boolean showExtras, ScreenType fromScreen, VideoCommentsHelper videoCommentsHelper, int defaultsMask, DefaultConstructorMarker marker) {
      this(brightcoveConfig, brightcove, defaultDiffCallback(diffUtil, defaultsMask), coroutineScope, videoPreferenceManager, videoEventTracker, onCloseClick, onSettingClicked, onItemClick, onItemLongClick, onVisibilityChanged, onExtraClick, onCtaLinkClick, showExtras, fromScreen, videoCommentsHelper);
   }

   /**
    * Tests the value-4 bit: mask 4 or 5 replaces the argument with a new anonymous DiffCallback,
    * while mask 0 or 1 keeps the caller's diffUtil.
    */
   private static DiffCallback defaultDiffCallback(DiffCallback diffUtil, int defaultsMask) {
      if ((defaultsMask & 4) != 0) {
         diffUtil = new DiffCallback() {
         };
      }

      return diffUtil;
   }

   /**
    * Turns a NormalVideo into BrightcoveVideoParams and hands them to the holder, then refreshes
    * its UI.
    */
   private final void bindNormalVideo(NormalVideo video, VideoPlayerController holder) {
      // Runs before any params are built, so the cancel always precedes loadMedia and updateUi for
      // this bind.
      holder.cancelPlaybackJob();
      String videoId = video.getVideoId();
      String preRollAdsUrl = video.getPreRollAdsUrl();
      AdUrlSource adUrlSource;
      // A null pre-roll URL gives a null AdUrlSource; otherwise the URL is wrapped as is.
      if (preRollAdsUrl != null) {
         adUrlSource = new AdUrlSource(preRollAdsUrl);
      } else {
         adUrlSource = null;
      }

      String videoTitle = video.getVideoTitle();
      String videoDescription = video.getVideoDescription();
      String link = video.getLink();
      String originalSource = video.getOriginalSource();
      String creditedSource = video.getCreditedSource();
      String contentType = video.getContentType();
      String mediaFormat = video.getMediaFormat();
      String contentKeyword = video.getContentKeyword();
      String ctaRelatedLinkTxt = video.getCtaRelatedLinkTxt();
      String ctaRelatedLinkURL = video.getCtaRelatedLinkURL();
      String duration = video.getDuration();
      // Widened from int; a holder with no adapter position reports RecyclerView.NO_POSITION (-1),
      // which is passed through unchanged.
      long position = (long)holder.getBindingAdapterPosition();
      String accessType = video.getAccessType();
      String route = video.getRoute();
      String aspectRatio = video.getAspectRatio();
      // Where the vertical binding passes getCommentsMetaData and getCapiId, this call passes null
      // and an empty string; the other literal arguments are the same in both bindings.
      BrightcoveVideoParams params = new BrightcoveVideoParams("", null, videoId, true, null, adUrlSource, videoTitle, videoDescription, link, originalSource, creditedSource, contentType, mediaFormat, contentKeyword, ctaRelatedLinkTxt, ctaRelatedLinkURL, duration, position, accessType, null, "", route, aspectRatio, null, 8912896, null);
      // loadMedia comes first, so updateUi runs after the holder has the new params.
      holder.loadMedia(params);
      holder.updateUi();
   }

   /**
    * Same params layout as bindNormalVideo, but the ad source is always null and the item's
    * comments metadata and capiId are filled in; there is no updateUi call after loadMedia.
    */
   private final void bindVerticalVideo(VerticalVideo video, VideoViewHolder holder) {
      // Cancels the holder's jobs before loading so the cancel always comes ahead of loadMedia for
      // this bind.
      holder.cancelJobs();
      BrightcoveVideoParams params = new BrightcoveVideoParams("", null, video.getVideoId(), true, null, null, video.getVideoTitle(), video.getVideoDescription(), video.getLink(), video.getOriginalSource(), video.getCreditedSource(), video.getContentType(), video.getMediaFormat(), video.getContentKeyword(), video.getCtaRelatedLinkTxt(), video.getCtaRelatedLinkURL(), video.getDuration(), (long)holder.getBindingAdapterPosition(), video.getAccessType(), video.getCommentsMetaData(), video.getCapiId(), video.getRoute(), video.getAspectRatio(), null, 8388608, null);
      holder.loadMedia(params);
   }

   private final VideoPlayerController createNormalVideoHolder(LayoutInflater inflater, ViewGroup group) {
      // attachToRoot is false because RecyclerView adds item views itself; the parent is passed
      // only so the layout params are resolved against it.
      View view = inflater.inflate(R.layout.adapter_normal_video2, group, false);
      CoroutineScope scope = this.coroutineScope;
      // A build() call per holder: creating ten holders calls build() ten times.
      VideoConfig config = this.brightcoveConfig.build();
      VideoControllerFactory controllerFactory = this.brightcove;
      VideoPreferenceManager preferenceManager = this.videoPreferenceManager;
      VideoEventTracker eventTracker = this.videoEventTracker;
      kotlin.jvm.functions.Function0 closeClick = this.onCloseClick;
      kotlin.jvm.functions.Function2 settingClicked = this.onSettingClicked;
      kotlin.jvm.functions.Function3 ctaLinkClick = this.onCtaLinkClick;
      ScreenType screen = this.fromScreen;
      // inflate is declared non-null for Kotlin only by this check; a null view fails here instead
      // of inside the holder constructor.
      Intrinsics.checkNotNull(view);
      return new VideoPlayerController(view, config, controllerFactory, scope, preferenceManager, eventTracker, closeClick, settingClicked, ctaLinkClick, screen);
   }

   /**
    * Takes the config builder, factory and preference manager as parameters, though its only
    * caller passes this adapter's own fields.
    */
   private final VideoViewHolder createVerticalVideoHolder(LayoutInflater inflater, ViewGroup group, VideoConfig.ConfigBuilder configBuilder, VideoControllerFactory controllerFactory, VideoPreferenceManager preferenceManager) {
      View view = inflater.inflate(R.layout.adapter_vertical_video, group, false);
      CoroutineScope scope = this.coroutineScope;
      VideoConfig config = configBuilder.build();
      VideoEventTracker eventTracker = this.videoEventTracker;
      kotlin.jvm.functions.Function0 closeClick = this.onCloseClick;
      kotlin.jvm.functions.Function2 settingClicked = this.onSettingClicked;
      kotlin.jvm.functions.Function3 ctaLinkClick = this.onCtaLinkClick;
      boolean extras = this.showExtras;
      ScreenType screen = this.fromScreen;
      VideoCommentsHelper commentsHelper = this.videoCommentsHelper;
      kotlin.jvm.functions.Function3 itemClick = this.onItemClick;
      kotlin.jvm.functions.Function3 itemLongClick = this.onItemLongClick;
      kotlin.jvm.functions.Function2 visibilityChanged = this.onVisibilityChanged;
      kotlin.jvm.functions.Function3 extraClick = this.onExtraClick;
      Intrinsics.checkNotNull(view);
      // Unlike the normal holder, this one also receives showExtras, the comments helper and the
      // four item callbacks, any of which may be null.
      return new VideoViewHolder(view, config, controllerFactory, scope, preferenceManager, eventTracker, closeClick, settingClicked, ctaLinkClick, extras, screen, commentsHelper, itemClick, itemLongClick, visibilityChanged, extraClick);
   }

   @Override
   public int getItemViewType(int position) {
      // Returns 1 for VerticalVideo, 2 for NormalVideo and -1 for anything else, including a null
      // item, since instanceof is false for null.
      Object item = this.getItem(position);
      int viewType;
      if (item instanceof VerticalVideo) {
         viewType = 1;
      } else if (item instanceof NormalVideo) {
         viewType = 2;
      } else {
         viewType = -1;
      }

      return viewType;
   }

   /**
    * Returns the last assigned list; while ListAdapter is still diffing, getItem may still reflect
    * the previous one.
    */
   public final List getVideoList() {
      return (List)this.videoListDelegate.getValue(this, properties[0]);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null item leaves the holder untouched.
      Object item = this.getItem(position);
      if (item != null) {
         // Dispatches on the holder's class and casts the item to match, which depends on
         // getItemViewType having chosen the holder for that item's class.
         if (holder instanceof VideoViewHolder) {
            this.bindVerticalVideo((VerticalVideo)item, (VideoViewHolder)holder);
         } else if (holder instanceof VideoPlayerController) {
            this.bindNormalVideo((NormalVideo)item, (VideoPlayerController)holder);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      BaseItemViewHolder created;
      BaseItemViewHolder holder;
      // Only type 1 builds a vertical holder; type 2 and any other value, including -1, build a
      // normal holder, so both non-1 branches do the same thing.
      if (viewType != 1) {
         if (viewType != 2) {
            Intrinsics.checkNotNull(inflater);
            created = this.createNormalVideoHolder(inflater, parent);
            holder = created;
         } else {
            Intrinsics.checkNotNull(inflater);
            created = this.createNormalVideoHolder(inflater, parent);
            holder = created;
         }
      } else {
         Intrinsics.checkNotNull(inflater);
         created = this.createVerticalVideoHolder(inflater, parent, this.brightcoveConfig, this.brightcove, this.videoPreferenceManager);
         holder = created;
      }

      return holder;
   }

   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Calls super first, then logs the position for vertical holders only; normal holders get no
      // extra work here.
      super.onViewAttachedToWindow(holder);
      if (holder instanceof VideoViewHolder) {
         Timber.Forest.tag("OnScrollListener").a("ViewAttachedToWindow: " + ((VideoViewHolder)holder).getBindingAdapterPosition());
      }

   }

   @Override
   public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // super runs first; then each known holder kind is stopped and reported, and any other
      // holder gets only the super call.
      super.onViewDetachedFromWindow(holder);
      if (holder instanceof VideoViewHolder) {
         Timber.Tree logger = Timber.Forest.tag("OnScrollListener");
         VideoViewHolder verticalHolder = (VideoViewHolder)holder;
         logger.a("ViewDetachedFromWindow: " + verticalHolder.getBindingAdapterPosition());
         // Clears the attached flag before stopping playback, then reports impressionData to the
         // tracker.
         verticalHolder.setAttached(false);
         verticalHolder.stopPlayback();
         this.videoEventTracker.onVideoDetached(this.impressionData);
      } else if (holder instanceof VideoPlayerController) {
         Timber.Tree logger = Timber.Forest.tag("OnScrollListener");
         VideoPlayerController normalHolder = (VideoPlayerController)holder;
         logger.a("ViewDetachedFromWindow: " + normalHolder.getBindingAdapterPosition());
         // Unlocks the controls before stopping playback, then reports the same impressionData as
         // the vertical branch.
         normalHolder.setControlsLocked(false);
         normalHolder.stopPlayback();
         this.videoEventTracker.onVideoDetached(this.impressionData);
      }

   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The holder is released before super.onViewRecycled, so the release happens while the
      // holder still reflects its last binding.
      if (holder instanceof VideoViewHolder) {
         Timber.Tree logger = Timber.Forest.tag("OnScrollListener");
         VideoViewHolder verticalHolder = (VideoViewHolder)holder;
         logger.a("ViewRecycled: " + verticalHolder.getBindingAdapterPosition());
         verticalHolder.release();
      } else if (holder instanceof VideoPlayerController) {
         Timber.Tree logger = Timber.Forest.tag("OnScrollListener");
         VideoPlayerController normalHolder = (VideoPlayerController)holder;
         logger.a("ViewRecycled: " + normalHolder.getBindingAdapterPosition());
         normalHolder.release();
      }

      // Runs for every holder, including kinds neither branch matched.
      super.onViewRecycled(holder);
   }

   /**
    * Assignment goes through the delegate, which calls afterChange and so submitList; assigning
    * the same list reference again still reaches afterChange.
    */
   public final void setVideoList(List list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.videoListDelegate.setValue(this, properties[0], list);
   }

   // Pushes every new value of the observed list into the adapter.
   public static final class ListChangeObserver extends ObservableProperty {
      /**
       * Back-reference used only to call submitList when the value changes.
       */
      final VideoListAdapter adapter;

      public ListChangeObserver(Object initialValue, VideoListAdapter adapter) {
         super(initialValue);
         this.adapter = adapter;
      }

      @Override
      protected void afterChange(KProperty property, Object oldValue, Object newValue) {
         Intrinsics.checkNotNullParameter(property, "property");
         List newList = (List)newValue;
         List oldList = (List)oldValue;
         this.adapter.submitList(newList);
      }
   }
}

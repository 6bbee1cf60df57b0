/*
 * Writes dependencies into a VideosListActivity's fields, one static method per field, in the
 * static-setter form used with Dagger's MembersInjector. Each method assigns exactly the value it
 * receives, with no checks or ordering between calls. The field written is the one named after the
 * second parameter, not the method name; for example, setPresenter stores the video controller
 * factory in brightcove, and setAdapter stores the tracking source in eventTracker.
 */
package app.videos.inject;

import app.brightcove.player.VideoConfig;
import app.brightcove.player.VideoControllerFactory;

import com.sylavel.videos.ui.VideosListActivity;

import preferences.VideoPreferenceManager;

import dagger.MembersInjector;

import navigation.CtaNavigationHandler;

import tracking.TrackingSource;
import videohelper.VideoCommentsHelper;

public abstract class VideosListActivityInjector implements MembersInjector {
   public static void setPresenter(VideosListActivity activity, VideoControllerFactory brightcove) {
      activity.brightcove = brightcove;
   }

   public static void setViewModel(VideosListActivity activity, CtaNavigationHandler ctaNavigationHandler) {
      activity.ctaNavigationHandler = ctaNavigationHandler;
   }

   public static void setFilterListener(VideosListActivity activity, VideoConfig.ConfigBuilder defaultBrightcoveConfig) {
      activity.defaultBrightcoveConfig = defaultBrightcoveConfig;
   }

   public static void setAdapter(VideosListActivity activity, TrackingSource eventTracker) {
      activity.eventTracker = eventTracker;
   }

   public static void setDetailAdapter(VideosListActivity activity, VideoCommentsHelper videoCommentsHelper) {
      activity.videoCommentsHelper = videoCommentsHelper;
   }

   public static void setToolbarController(VideosListActivity activity, VideoPreferenceManager videoPreferenceManager) {
      activity.videoPreferenceManager = videoPreferenceManager;
   }
}

/*
 * Bridges a Dagger component to a provider chosen at runtime. Every @Provides method here fetches
 * the current ScreenKitDynamicProvider through getDynamicProviderOrThrow() and returns what that
 * provider's matching method gives. None of the methods carries a scope or qualifier, so Dagger
 * calls them again each time a binding is injected, and whether consumers share one instance rests
 * entirely on the provider. Provision therefore depends on the provider having been set; an
 * injection that runs earlier reaches getDynamicProviderOrThrow() with none in place.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.Module;
import dagger.Provides;

/**
 * Hands each binding on to the ScreenKitDynamicProvider that ScreenKitComponent.Builder.build()
 * sets after the component is built, so an application's provider subclass decides each one.
 */
@Module
public class ScreenKitDynamicProviderModule extends DynamicProviderModule<ScreenKitDynamicProvider> {

   /**
    * Dagger keys each binding by its return type with no qualifier, so this module supplies the
    * single unqualified BarStyleApplier. Another unqualified BarStyleApplier binding in the same
    * component would be a duplicate-binding error.
    */
   @Provides
   public BarStyleApplier provideBarStyleApplier() {
      return getDynamicProviderOrThrow().providesBarStyleApplier();
   }

   @Provides
   public BitmapFileManager provideBitmapFileManager() {
      return getDynamicProviderOrThrow().providesBitmapFileManager();
   }

   @Provides
   public BitmapSaver provideBitmapSaver() {
      return getDynamicProviderOrThrow().providesBitmapSaver();
   }

   @Provides
   public ConfigProvider provideConfigProvider() {
      return getDynamicProviderOrThrow().providesConfigProvider();
   }

   @Provides
   public FollowManager provideFollowManager() {
      return getDynamicProviderOrThrow().providesFollowManager();
   }

   /**
    * The two web-client methods use the provide prefix while the rest use provides. Dagger ignores
    * method names when matching, so renaming either one changes nothing for injection.
    */
   @Provides
   public SKWebChromeClient provideWebChromeClient() {
      return getDynamicProviderOrThrow().providesWebChromeClient();
   }

   @Provides
   public SKWebViewClient provideWebViewClient() {
      return getDynamicProviderOrThrow().providesWebViewClient();
   }

   @Provides
   public AnalyticsManager providesAnalyticsManager() {
      return getDynamicProviderOrThrow().providesAnalyticsManager();
   }

   @Provides
   public AppParser providesAppParser() {
      return getDynamicProviderOrThrow().providesAppParser();
   }

   @Provides
   public AppRepository providesAppRepository() {
      return getDynamicProviderOrThrow().providesAppRepository();
   }

   @Provides
   public ColorStyleHelper providesColorStyleHelper() {
      return getDynamicProviderOrThrow().providesColorStyleHelper();
   }

   @Provides
   public DiskCache providesDiskCache() {
      return getDynamicProviderOrThrow().providesDiskCache();
   }

   @Provides
   public DomainKeyProvider providesDomainKeyProvider() {
      return getDynamicProviderOrThrow().providesDomainKeyProvider();
   }

   @Provides
   public FrameInjector providesFrameInjector() {
      return getDynamicProviderOrThrow().providesFrameInjector();
   }

   /**
    * A GsonBuilder is mutable: if the provider returns the same instance each time, settings one
    * consumer adds are seen by every other consumer of this binding.
    */
   @Provides
   public GsonBuilder providesGsonBuilder() {
      return getDynamicProviderOrThrow().providesGsonBuilder();
   }

   @Provides
   public ImageLoader providesImageLoader() {
      return getDynamicProviderOrThrow().providesImageLoader();
   }

   @Provides
   public IntentHelper providesIntentHelper() {
      return getDynamicProviderOrThrow().providesIntentHelper();
   }

   @Provides
   public OfflineManager providesOfflineManager() {
      return getDynamicProviderOrThrow().providesOfflineManager();
   }

   @Provides
   public PaywallManager providesPaywallManager() {
      return getDynamicProviderOrThrow().providesPaywallManager();
   }

   @Provides
   public PersistedScreenPositioner providesPersistedScreenPositioner() {
      return getDynamicProviderOrThrow().providesPersistedScreenPositioner();
   }

   /**
    * The method name says PersistenceScreenManager, but it binds PersistedScreenManager; only the
    * return type decides what this satisfies.
    */
   @Provides
   public PersistedScreenManager providesPersistenceScreenManager() {
      return getDynamicProviderOrThrow().providesPersistedScreenManager();
   }

   @Provides
   public RecyclerViewStrategy providesRecyclerViewStrategy() {
      return getDynamicProviderOrThrow().providesRecyclerViewStrategy();
   }

   /**
    * Consumers asking for RequestParamsBuilder get whatever subtype the provider returns. Code
    * needing that subtype's own members has to cast, since only the RequestParamsBuilder type is
    * bound here.
    */
   @Provides
   public RequestParamsBuilder providesRequestParamsBuilder() {
      return getDynamicProviderOrThrow().providesRequestParamsBuilder();
   }

   @Provides
   public Router providesRouter() {
      return getDynamicProviderOrThrow().providesRouter();
   }

   /**
    * The provider method here is providesFrameStateManager, not named after
    * RuntimeFrameStateManager. A provider subclass must override that name to change this binding.
    */
   @Provides
   public RuntimeFrameStateManager providesRuntimeFrameStateManager() {
      return getDynamicProviderOrThrow().providesFrameStateManager();
   }

   @Provides
   public StorageProvider providesStorageProvider() {
      return getDynamicProviderOrThrow().providesStorageProvider();
   }

   /**
    * Nothing in this module builds a TextStyleHelper. An application that wants its own helper
    * class returns it from the provider's providesTextStyleHelper.
    */
   @Provides
   public TextStyleHelper providesTextStyleHelper() {
      return getDynamicProviderOrThrow().providesTextStyleHelper();
   }

   @Provides
   public TheaterErrorHandler providesTheaterErrorHandler() {
      return getDynamicProviderOrThrow().providesTheaterErrorHandler();
   }

   @Provides
   public TheaterParser providesTheaterParser() {
      return getDynamicProviderOrThrow().providesTheaterParser();
   }

   @Provides
   public TheaterRepository providesTheaterRepository() {
      return getDynamicProviderOrThrow().providesTheaterRepository();
   }

   @Provides
   public TheaterScreensLoadConfig providesTheaterScreensLoadConfig() {
      return getDynamicProviderOrThrow().providesTheaterScreensLoadConfig();
   }

   @Provides
   public TwitterNetwork providesTwitterNetwork() {
      return getDynamicProviderOrThrow().providesTwitterNetwork();
   }

   @Provides
   public TwitterParser providesTwitterParser() {
      return getDynamicProviderOrThrow().providesTwitterParser();
   }

   @Provides
   public TypefaceCache providesTypefaceCache() {
      return getDynamicProviderOrThrow().providesTypefaceCache();
   }

   /**
    * Despite the Provider suffix in both names, this binds UiModeHelper itself. A consumer wanting
    * lazy access can still inject Provider<UiModeHelper>, which Dagger derives from this binding.
    */
   @Provides
   public UiModeHelper providesUiModeHelperProvider() {
      return getDynamicProviderOrThrow().providesUiModeHelperProvider();
   }

   @Provides
   public UserManager providesUserManager() {
      return getDynamicProviderOrThrow().providesUserManager();
   }

   @Provides
   public VersionChecker providesVersionChecker() {
      // A type injected through the provider needs a method here that delegates to a matching
      // provider method. A type with no binding anywhere makes Dagger fail the component at
      // compile time.
      return getDynamicProviderOrThrow().providesVersionChecker();
   }
}

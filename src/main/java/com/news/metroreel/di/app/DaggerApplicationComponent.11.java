package com.news.metroreel.di.app;

import android.app.Application;
import com.news.metroreel.comments.MECommentService;
import com.news.metroreel.di.comments.MECommentsModule;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentFrameFactoryFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentRepositoryFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCommentServiceFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCoralEndpointFactory;
import com.news.metroreel.di.comments.MECommentsModule_ProvidesCoralOkHttpClientFactory;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.newscomau.app.di.MEAudioDynamicProvider;
import com.sylavel.newscomau.app.di.MEAudioDynamicProvider_Factory;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newscomau.app.di.modules.MEAudioModule;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidePodcastPreferenceManagerFactory;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newscomau.app.di.modules.MEAudioModule_ProvidesPlayerManagerFactory;
import com.sylavel.newscomau.app.frames.MEAudioFrame;
import com.sylavel.newscomau.app.frames.MEAudioFrameInjected;
import com.sylavel.newscomau.app.frames.MEAudioFrameInjected_MembersInjector;
import com.sylavel.newscomau.app.frames.MEEpisodeFrame;
import com.sylavel.newscomau.app.frames.MEEpisodeFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame;
import com.sylavel.newscomau.app.frames.MEFavouriteListFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame_MembersInjector;
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService;
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService_MembersInjector;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper;
import com.sylavel.newscomau.app.utils.PodcastFrameHelper_MembersInjector;
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProvider;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.comments.api.CommentFrameFactory;
import com.sylavel.newskit.comments.api.CommentService;
import com.sylavel.newskit.comments.di.CommentsDynamicProvider;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderDefaultsModule;
import com.sylavel.newskit.comments.di.CommentsDynamicProviderModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root Dagger component for the application. It holds the application-wide providers that the
 * audio and comments subcomponents read through DaggerApplicationComponent.this, so those
 * providers must be set before any subcomponent is built.
 */
public final class DaggerApplicationComponent extends ApplicationComponent {
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  private final Application application;

  private Provider<Application> applicationProvider;

  private Provider<AuthAPI> providesAuthAPIProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ImageLoader> providesImageLoaderProvider2;

  private Provider<VersionChecker> providesVersionCheckerProvider;

  private final class MEAudioSubComponentBuilder extends MEAudioSubComponent.Builder {
    private AudioDynamicProviderModule audioDynamicProviderModule;

    private AudioConfig audioConfig;

    @Override
    protected MEAudioSubComponentBuilder setAudioDynamicProviderModule(AudioDynamicProviderModule dynamicProviderModule) {
      this.audioDynamicProviderModule = Preconditions.checkNotNull(dynamicProviderModule);
      return this;
    }

    @Override
    public MEAudioSubComponentBuilder audioConfig(AudioConfig audioConfig) {
      this.audioConfig = Preconditions.checkNotNull(audioConfig);
      return this;
    }

    @Override
    public MEAudioSubComponent _build() {
      // The audio config has no default and must be supplied, so building without calling
      // audioConfig fails here. The dynamic provider module is optional and falls back to a fresh
      // instance below.
      Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
      if (audioDynamicProviderModule == null) {
        this.audioDynamicProviderModule = new AudioDynamicProviderModule();
      }
      // A new MEAudioModule and AudioDynamicProviderDefaultsModule are created for each build, so
      // two subcomponents never share these module instances.
      return new MEAudioSubComponentImpl(new MEAudioModule(), audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
    }
  }

  /**
   * Audio subcomponent. Two parallel sets of providers are kept. The "provides..." ones come from
   * AudioDynamicProviderModule and feed the injected frames and service. The "provide..." ones
   * come from the defaults module and are handed, unresolved, to MEAudioDynamicProvider as its
   * fallbacks.
   */
  private final class MEAudioSubComponentImpl extends MEAudioSubComponent {
    private final MEAudioModule mEAudioModule;

    private final AudioConfig audioConfig;

    private Provider<PlayerManager> providesPlayerManagerProvider2;

    private Provider<MediaBrowserHelper> providesMediaBrowserHelperProvider2;

    private Provider<PlayerManager> providesPlayerManagerProvider;

    private Provider<MediaSessionManagerFactory> provideMediaSessionManagerFactoryProvider;

    private Provider<MediaNotificationHelper> provideMediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> provideMediaBrowserHelperProvider;

    private Provider<AudioIntentHelper> provideAudioIntentHelperProvider;

    private Provider<MediaSessionManagerFactory> providesMediaSessionManagerFactoryProvider;

    private Provider<PlayerManager> providePlayerManagerProvider;

    private Provider<AudioConfig> audioConfigProvider;

    private Provider<MediaNotificationHelper> providesMediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> providesMediaBrowserHelperProvider;

    private Provider<AudioIntentHelper> providesAudioIntentHelperProvider;

    private MEAudioSubComponentImpl(MEAudioModule mEAudioModuleParam, AudioDynamicProviderModule audioDynamicProviderModule, AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule, AudioConfig audioConfigParam) {
      this.audioConfig = audioConfigParam;
      this.mEAudioModule = mEAudioModuleParam;
      // initialize reads providers from the enclosing component, so this constructor depends on
      // that component already being set up.
      initialize(mEAudioModuleParam, audioDynamicProviderModule, audioDynamicProviderDefaultsModule, audioConfigParam);

    }

    @Override
    public void inject(AudioService.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(AudioFrame.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(SleepTimerFrame.SleepTimerInjected sleepTimerInjected) {
      injectSleepTimerInjected(sleepTimerInjected);
    }

    @Override
    public void inject(MEEpisodeFrame meEpisodeFrame) {
      injectMEEpisodeFrame(meEpisodeFrame);
    }

    /**
     * MEAudioFrame receives nothing from this graph. The method exists only to satisfy the
     * subcomponent contract.
     */
    @Override
    public void inject(MEAudioFrame meAudioFrame) {
    }

    @Override
    public void inject(MEAudioFrameInjected meAudioFrameInjected) {
      injectMEAudioFrameInjected(meAudioFrameInjected);
    }

    @Override
    public void inject(MEAudioPlayerService meAudioPlayerService) {
      injectMEAudioPlayerService(meAudioPlayerService);
    }

    @Override
    public void inject(PodcastFrameHelper podcastFrameHelper) {
      injectPodcastFrameHelper(podcastFrameHelper);
    }

    @Override
    public void inject(PodcastArticleFrame podcastArticleFrame) {
      injectPodcastArticleFrame(podcastArticleFrame);
    }

    @Override
    public void inject(PodcastArticleTrailFrame podcastArticleTrailFrame) {
      injectPodcastArticleTrailFrame(podcastArticleTrailFrame);
    }

    @Override
    public void inject(MEFavouriteListFrame meFavouriteListFrame) {
      injectMEFavouriteListFrame(meFavouriteListFrame);
    }

    @Override
    protected AudioDynamicProvider dynamicProvider() {
      // A new MEAudioDynamicProvider is built on every call, because dynamicProvider_2 has no
      // caching.
      return dynamicProvider_2();
    }

    @Override
    public void inject(MEAudioSubComponent meAudioSubComponent) {
    }

    /**
     * Ordering matters here. audioConfigProvider must exist before
     * provideMediaNotificationHelperProvider, and providesAudioIntentHelperProvider must exist
     * before it as well, since both are captured at creation time. If either line moves below, a
     * null provider is captured.
     */
    private void initialize(final MEAudioModule mEAudioModuleParam, AudioDynamicProviderModule audioDynamicProviderModule, AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule, AudioConfig audioConfigParam) {
      // Values from AudioDynamicProviderModule are wrapped in DoubleCheck, so each one is created
      // at most once per subcomponent and shared by every injection target. As a result,
      // AudioService and any audio frames see the same PlayerManager and MediaBrowserHelper.
      this.providesPlayerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModule));
      this.providesMediaSessionManagerFactoryProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory.create(audioDynamicProviderModule));
      this.providesMediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModule));
      this.providesMediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModule));
      this.providesAudioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModule));
      // Unlike the module-backed providers above, these two MEAudioModule providers are not
      // scoped. Each get() builds a new instance, and they are given to MEAudioDynamicProvider as
      // providers rather than values.
      this.providesMediaBrowserHelperProvider2 = MEAudioModule_ProvidesMediaBrowserHelperFactory.create(mEAudioModuleParam, DaggerApplicationComponent.this.applicationProvider);
      this.providesPlayerManagerProvider2 = MEAudioModule_ProvidesPlayerManagerFactory.create(mEAudioModuleParam, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.eventBusProvider);
      // The default-module providers are also unscoped. They are passed as providers so
      // MEAudioDynamicProvider decides when, and whether, to create a default.
      this.provideMediaSessionManagerFactoryProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
      this.providePlayerManagerProvider = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider, DaggerApplicationComponent.this.eventBusProvider);
      this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
      // The default notification helper takes its intent helper from the scoped module provider,
      // not from the default provideAudioIntentHelperProvider. So it shares the instance injected
      // into SleepTimerFrame.
      this.provideMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider, this.audioConfigProvider, DaggerApplicationComponent.this.providesVersionCheckerProvider, this.providesAudioIntentHelperProvider, DaggerApplicationComponent.this.providesImageLoaderProvider2);
      this.provideMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
      this.provideAudioIntentHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModule, DaggerApplicationComponent.this.applicationProvider);
    }

    /**
     * This is not cached, so every call asks MEAudioModule for a PodcastSharePreferenceManager,
     * and each frame injection triggers its own call.
     */
    private PodcastSharePreferenceManager getPodcastSharePreferenceManager() {
      return MEAudioModule_ProvidePodcastPreferenceManagerFactory.providePodcastPreferenceManager(mEAudioModule, DaggerApplicationComponent.this.application);
    }

    private AudioService.Injected injectInjected(AudioService.Injected injected) {
      AudioService_Injected_MembersInjector.injectAudioConfig(injected, audioConfig);
      // The VersionChecker comes straight from the module method on each injection, not from the
      // stored providesVersionCheckerProvider.
      AudioService_Injected_MembersInjector.injectVersionChecker(injected, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(DaggerApplicationComponent.this.screenKitDynamicProviderModule));
      // The get() calls below return the subcomponent-wide singletons created in initialize.
      AudioService_Injected_MembersInjector.injectPlayerManager(injected, providesPlayerManagerProvider.get());
      AudioService_Injected_MembersInjector.injectMediaSessionManagerFactory(injected, providesMediaSessionManagerFactoryProvider.get());
      AudioService_Injected_MembersInjector.injectNotificationHelper(injected, providesMediaNotificationHelperProvider.get());
      return injected;
    }

    private AudioFrame.Injected injectInjected2(AudioFrame.Injected injected) {
      AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(injected, providesMediaBrowserHelperProvider.get());
      return injected;
    }

    private SleepTimerFrame.SleepTimerInjected injectSleepTimerInjected(SleepTimerFrame.SleepTimerInjected sleepTimerInjected) {
      SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(sleepTimerInjected, providesAudioIntentHelperProvider.get());
      return sleepTimerInjected;
    }

    private MEEpisodeFrame injectMEEpisodeFrame(MEEpisodeFrame meEpisodeFrame) {
      MEEpisodeFrame_MembersInjector.injectSharedPreferencesManager(meEpisodeFrame, getPodcastSharePreferenceManager());
      return meEpisodeFrame;
    }

    private MEAudioFrameInjected injectMEAudioFrameInjected(MEAudioFrameInjected meAudioFrameInjected) {
      MEAudioFrameInjected_MembersInjector.injectMediaBrowserHelper(meAudioFrameInjected, providesMediaBrowserHelperProvider.get());
      MEAudioFrameInjected_MembersInjector.injectSharedPreferencesManager(meAudioFrameInjected, getPodcastSharePreferenceManager());
      return meAudioFrameInjected;
    }

    private MEAudioPlayerService injectMEAudioPlayerService(MEAudioPlayerService meAudioPlayerService) {
      MEAudioPlayerService_MembersInjector.injectSharedPreferencesManager(meAudioPlayerService, getPodcastSharePreferenceManager());
      MEAudioPlayerService_MembersInjector.injectMediaBrowserHelper(meAudioPlayerService, providesMediaBrowserHelperProvider.get());
      return meAudioPlayerService;
    }

    private PodcastFrameHelper injectPodcastFrameHelper(PodcastFrameHelper podcastFrameHelper) {
      PodcastFrameHelper_MembersInjector.injectSharedPreferencesManager(podcastFrameHelper, getPodcastSharePreferenceManager());
      return podcastFrameHelper;
    }

    private PodcastArticleFrame injectPodcastArticleFrame(PodcastArticleFrame podcastArticleFrame) {
      PodcastArticleFrame_MembersInjector.injectSharedPreferencesManager(podcastArticleFrame, getPodcastSharePreferenceManager());
      return podcastArticleFrame;
    }

    private PodcastArticleTrailFrame injectPodcastArticleTrailFrame(PodcastArticleTrailFrame podcastArticleTrailFrame) {
      PodcastArticleTrailFrame_MembersInjector.injectSharedPreferencesManager(podcastArticleTrailFrame, getPodcastSharePreferenceManager());
      return podcastArticleTrailFrame;
    }

    private MEFavouriteListFrame injectMEFavouriteListFrame(MEFavouriteListFrame meFavouriteListFrame) {
      MEFavouriteListFrame_MembersInjector.injectSharedPreferencesManager(meFavouriteListFrame, getPodcastSharePreferenceManager());
      return meFavouriteListFrame;
    }

    @Override
    protected MEAudioDynamicProvider dynamicProvider_2() {
      // The MEAudio-specific media browser and player manager providers are the primary sources.
      // The defaults injected afterwards serve as fallbacks, and they are set by member injection
      // right after construction.
      return injectMEAudioDynamicProvider(MEAudioDynamicProvider_Factory.newInstance(providesMediaBrowserHelperProvider2, providesPlayerManagerProvider2));
    }

    private MEAudioDynamicProvider injectMEAudioDynamicProvider(MEAudioDynamicProvider meAudioDynamicProvider) {
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerFactoryProvider(meAudioDynamicProvider, provideMediaSessionManagerFactoryProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(meAudioDynamicProvider, providePlayerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(meAudioDynamicProvider, provideMediaNotificationHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(meAudioDynamicProvider, provideMediaBrowserHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(meAudioDynamicProvider, provideAudioIntentHelperProvider);
      return meAudioDynamicProvider;
    }
  }

  /**
   * Comments subcomponent. Its service graph is built on demand with no scoping, so each call down
   * the getNamed chain constructs a new client, repository and service.
   */
  private final class MECommentsSubcomponentImpl extends MECommentsSubcomponent {
    private final MECommentsModule mECommentsModule;

    private Provider<CommentFrameFactory> providesCommentFrameFactoryProvider;

    private Provider<CommentService> providesCommentServiceProvider;

    private Provider<CommentService> providesCommentServiceProvider2;

    private MECommentsSubcomponentImpl(MECommentsModule mECommentsModuleParam, CommentsDynamicProviderModule commentsDynamicProviderModule, CommentsDynamicProviderDefaultsModule commentsDynamicProviderDefaultsModule) {
      this.mECommentsModule = mECommentsModuleParam;
      initialize(mECommentsModuleParam, commentsDynamicProviderModule, commentsDynamicProviderDefaultsModule);

    }

    @Override
    protected CommentsDynamicProvider dynamicProvider() {
      return dynamicProvider_2();
    }

    private OkHttpClient getNamedOkHttpClient() {
      // The auth API is resolved from the application component on every call, so each new
      // OkHttpClient is built with the provider's current AuthAPI.
      return MECommentsModule_ProvidesCoralOkHttpClientFactory.providesCoralOkHttpClient(mECommentsModule, DaggerApplicationComponent.this.providesAuthAPIProvider.get());
    }

    private CommentRepository getNamedCommentRepository() {
      // The endpoint is computed from the module on each call. It is paired with a fresh client
      // from getNamedOkHttpClient.
      return MECommentsModule_ProvidesCommentRepositoryFactory.providesCommentRepository(mECommentsModule, getNamedOkHttpClient(), MECommentsModule_ProvidesCoralEndpointFactory.providesCoralEndpoint(mECommentsModule));
    }

    private MECommentService getNamedMECommentService() {
      // Building one MECommentService creates a new CommentFrameFactory, CommentRepository and
      // OkHttpClient in a single pass.
      return MECommentsModule_ProvidesCommentServiceFactory.providesCommentService(mECommentsModule, MECommentsModule_ProvidesCommentFrameFactoryFactory.providesCommentFrameFactory(mECommentsModule), getNamedCommentRepository());
    }

  }
}

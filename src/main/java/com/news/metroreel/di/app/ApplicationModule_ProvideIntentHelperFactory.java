/*
 * Dagger factory for the @Metros IntentHelper binding. It holds Providers for the Application and
 * the VideoUriTransformer, and each get() pulls both and passes them to
 * ApplicationModule.provideIntentHelper. It keeps nothing between calls, so the single instance
 * that @Singleton requires must be kept outside this class.
 */
package com.news.metroreel.di.app;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideIntentHelperFactory
        implements Factory<IntentHelper> {

    private final Provider<Application> applicationProvider;
    private final Provider<VideoUriTransformer> videoUriTransformerProvider;


    public ApplicationModule_ProvideIntentHelperFactory(
            Provider<Application> applicationProvider,
            Provider<VideoUriTransformer> videoUriTransformerProvider) {

        // Only the Providers are stored; neither dependency is fetched until get() runs.
        this.applicationProvider = applicationProvider;

        this.videoUriTransformerProvider = videoUriTransformerProvider;
    }


    @Override
    public IntentHelper get() {
        return provideIntentHelper(applicationProvider.get(), videoUriTransformerProvider.get());
    }

    /**
     * Returns a new factory on each call, because this factory depends on the Providers passed in.
     */
    public static ApplicationModule_ProvideIntentHelperFactory create(
            Provider<Application> applicationProvider,
            Provider<VideoUriTransformer> videoUriTransformerProvider) {
        return new ApplicationModule_ProvideIntentHelperFactory(
                applicationProvider, videoUriTransformerProvider);
    }

    /**
     * Static entry point usable without a factory instance. It fails with the given message rather
     * than passing on a null returned by the module method.
     */
    public static IntentHelper provideIntentHelper(Application application, VideoUriTransformer videoUriTransformer) {
        return Preconditions.checkNotNull(
                ApplicationModule.provideIntentHelper(application, videoUriTransformer),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

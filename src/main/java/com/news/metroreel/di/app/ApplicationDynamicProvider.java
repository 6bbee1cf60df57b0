package com.news.metroreel.di.app;

import com.google.gson.GsonBuilder;
import com.news.metroreel.deserializer.AudioFrameParamsDeserializer;
import com.news.metroreel.di.Metros;
import com.news.metroreel.ui.savedarticles.MEBookmarkManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.TextStyleHelper;
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import javax.inject.Inject;
import javax.inject.Provider;

class ApplicationDynamicProvider extends NewsKitDynamicProvider {

    private final Provider<AppParser> meAppParserProvider;
    private final Provider<RequestParamsBuilder> meRequestParamsBuilderProvider;
    private final Provider<MEBookmarkManager> meBookmarkManagerProvider;
    private final Provider<TextStyleHelper> meTextStyleHelperProvider;
    private final Provider<TheaterRepository> meTheaterRepositoryProvider;
    private final Provider<Router> meRouterProvider;
    private final Provider<IntentHelper> meIntentHelperProvider;
    private final Provider<ImageLoader> meImageLoaderProvider;

    @Inject
    ApplicationDynamicProvider(
            @Metros Provider<AppParser> meAppParserProvider,
            @Metros Provider<RequestParamsBuilder> meRequestParamsBuilderProvider,
            Provider<MEBookmarkManager> meBookmarkManagerProvider,
            @Metros Provider<TextStyleHelper> meTextStyleHelperProvider,
            @Metros Provider<TheaterRepository> meTheaterRepositoryProvider,
            @Metros Provider<Router> meRouterProvider,
            @Metros Provider<IntentHelper> meIntentHelperProvider,
            @Metros Provider<ImageLoader> meImageLoaderProvider) {
        this.meAppParserProvider = meAppParserProvider;
        this.meRequestParamsBuilderProvider = meRequestParamsBuilderProvider;
        this.meBookmarkManagerProvider = meBookmarkManagerProvider;
        this.meTextStyleHelperProvider = meTextStyleHelperProvider;
        this.meTheaterRepositoryProvider = meTheaterRepositoryProvider;
        this.meRouterProvider = meRouterProvider;
        this.meIntentHelperProvider = meIntentHelperProvider;
        this.meImageLoaderProvider = meImageLoaderProvider;
    }

    @Override
    protected AppParser providesAppParser() {
        return meAppParserProvider.get();
    }

    @Override
    protected RequestParamsBuilder providesRequestParamsBuilder() {
        return meRequestParamsBuilderProvider.get();
    }

    /**
     * Returns the single MEBookmarkManager widened to BookmarkManager, so code that asks the base
     * class for a bookmark manager gets the Metros one.
     */
    @Override
    protected BookmarkManager providesBookmarkManager() {
        return meBookmarkManagerProvider.get();
    }

    @Override
    protected TextStyleHelper providesTextStyleHelper() {
        return meTextStyleHelperProvider.get();
    }

    /**
     * Starts from the base builder so its settings are kept, then registers
     * AudioFrameParamsDeserializer for MEAudioFrameParams. registerTypeAdapter returns the same
     * builder, so the chain hands back the base builder with that adapter added.
     */
    @Override
    protected GsonBuilder providesGsonBuilder() {
        return super.providesGsonBuilder()
                .registerTypeAdapter(MEAudioFrameParams.class, new AudioFrameParamsDeserializer());
    }

    @Override
    protected Router providesRouter() {
        return meRouterProvider.get();
    }

    @Override
    protected IntentHelper providesIntentHelper() {
        return meIntentHelperProvider.get();
    }

    @Override
    protected TheaterRepository providesTheaterRepository() {
        return meTheaterRepositoryProvider.get();
    }

    @Override
    protected ImageLoader providesImageLoader() {
        return meImageLoaderProvider.get();
    }
}

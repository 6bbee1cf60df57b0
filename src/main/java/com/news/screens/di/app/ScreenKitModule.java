/*
 * Declares the application-level Dagger module. It pulls in the listed modules, registers
 * ScreenKitTheaterSubcomponent, and adds singleton providers for frame view holder lookup, URI
 * transformers, text scaling, schedulers and network receiving. The @Provides methods are static,
 * so they need no module instance. The @Binds method maps the default theater builder to the
 * wildcard Builder type.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.FrameViewHolderRegistryImpl;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.config.BasicSchedulersProvider;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {
        FragmentsModule.class,
        GsonModule.class,
        DataModule.class,
        NetworkModule.class,
        InterceptorModule.class,
        PreferenceModule.class,
        SKUtilsModule.class,
        ScreenKitDynamicProviderModule.class,
        ScreenKitDynamicProviderDefaultsModule.class
    }, subcomponents = {
        ScreenKitTheaterSubcomponent.class
    })
public interface ScreenKitModule {

    @Provides
    @Singleton
    static FrameViewHolderRegistry provideFrameViewHolderRegistry(FrameRegistry frameRegistry) {
        // Wraps the injected FrameRegistry, so the registry must be resolvable before this
        // singleton can be built.
        return new FrameViewHolderRegistryImpl(frameRegistry);
    }

    @Provides
    @Singleton
    static ImageUriTransformer provideImageUriTransformer() {
        return new ImageUriTransformer();
    }

    @Provides
    @Singleton
    static VideoUriTransformer provideVideoUriTransformer() {
        return new VideoUriTransformer();
    }

    @Provides
    @Singleton
    static Preference<Float> provideTextScale(RxSharedPreferences rxSharedPreferences) {
        // Reads the float stored under textScale, with 1f as the default value.
        return rxSharedPreferences.getFloat("textScale", 1f);
    }

    @Provides
    @Singleton
    static TextScaleCycler provideTextScaleCycler(Preference<Float> textScale) {
        // Receives the singleton Preference provided above, so the cycler and every other class
        // that injects Preference<Float> share one text scale setting.
        return new TextScaleCycler(textScale);
    }

    @Provides
    @Singleton
    static SchedulersProvider provideSchedulersProvider() {
        return new BasicSchedulersProvider();
    }

    @Provides
    @Singleton
    static NetworkReceiver provideNetworkReceiver(Application applicationContext) {
        return new NetworkReceiver(applicationContext);
    }

    // A request for ScreenKitTheaterSubcomponent.Builder<?,?> is satisfied with the injected
    // DefaultBuilder, so no method body is needed.
    @Binds
    ScreenKitTheaterSubcomponent.Builder<?,?> providesTheaterSubcomponentBuilder(ScreenKitTheaterSubcomponent.DefaultBuilder builder);
}

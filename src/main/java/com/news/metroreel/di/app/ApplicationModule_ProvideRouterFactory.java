/*
 * Dagger factory for the @Metros Router. Each get() reads an IntentHelper from its provider and
 * calls ApplicationModule.provideRouter, with no caching here, so every call builds a new
 * MERouter.
 */
package com.news.metroreel.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRouterFactory
        implements Factory<Router> {

    private final Provider<IntentHelper> intentHelperProvider;


    public ApplicationModule_ProvideRouterFactory(
            Provider<IntentHelper> intentHelperProvider) {

        this.intentHelperProvider = intentHelperProvider;
    }


    @Override
    public Router get() {
        return provideRouter(intentHelperProvider.get());
    }

    public static ApplicationModule_ProvideRouterFactory create(
            Provider<IntentHelper> intentHelperProvider) {
        return new ApplicationModule_ProvideRouterFactory(intentHelperProvider);
    }

    /**
     * Rejects a null router from the module method, failing with the stated message.
     */
    public static Router provideRouter(IntentHelper intentHelper) {
        return Preconditions.checkNotNull(
                ApplicationModule.provideRouter(intentHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

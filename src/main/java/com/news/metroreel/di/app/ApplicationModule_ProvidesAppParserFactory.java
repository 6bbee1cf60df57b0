/*
 * Dagger factory for the @Metros AppParser. Each get() takes a Gson from gsonProvider and calls
 * ApplicationModule.providesAppParser. That binding is unscoped, so every call yields a new
 * parser.
 */
package com.news.metroreel.di.app;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppParserFactory
        implements Factory<AppParser> {

    private final Provider<Gson> gsonProvider;


    public ApplicationModule_ProvidesAppParserFactory(
            Provider<Gson> gsonProvider) {

        this.gsonProvider = gsonProvider;
    }


    @Override
    public AppParser get() {
        return providesAppParser(gsonProvider.get());
    }

    public static ApplicationModule_ProvidesAppParserFactory create(
            Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvidesAppParserFactory(gsonProvider);
    }

    /**
     * Static path that fails with the given message if the module method returns null.
     */
    public static AppParser providesAppParser(Gson gson) {
        return Preconditions.checkNotNull(
                ApplicationModule.providesAppParser(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Dagger factory for the AuthAPI binding. Each get() takes the Application from appContextProvider
 * and calls providesAuthAPI, which delegates to AuthAPI.getInstance. Nothing is cached in this
 * class.
 */
package com.news.metroreel.di.app;

import android.app.Application;

import com.sylavel.api.auth.AuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAuthAPIFactory
        implements Factory<AuthAPI> {

    private final Provider<Application> appContextProvider;


    public ApplicationModule_ProvidesAuthAPIFactory(
            Provider<Application> appContextProvider) {

        this.appContextProvider = appContextProvider;
    }


    @Override
    public AuthAPI get() {
        return providesAuthAPI(appContextProvider.get());
    }

    public static ApplicationModule_ProvidesAuthAPIFactory create(
            Provider<Application> appContextProvider) {
        return new ApplicationModule_ProvidesAuthAPIFactory(appContextProvider);
    }

    /**
     * Checks the value the module method returns and fails with the given message on null instead
     * of handing null to the caller.
     */
    public static AuthAPI providesAuthAPI(Application appContext) {
        return Preconditions.checkNotNull(
                ApplicationModule.providesAuthAPI(appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Builds the NavigationRepository from a NavigationApi through
 * ServiceModule.createNavigationRepository, and turns a null result into an exception instead of
 * injecting it.
 */
package app.di;

import app.navigation.NavigationRepository;

import com.sylavel.commonapi.service.NavigationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationModule implements Factory {

    public static NavigationRepository provideNavigationRepository(NavigationApi navigationApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createNavigationRepository(navigationApi));
    }
}

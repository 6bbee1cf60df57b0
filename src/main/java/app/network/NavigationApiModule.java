/*
 * Supplies NavigationApi by passing the given Retrofit to ApiFactory.createNavigationApi;
 * checkNotNullFromProvides throws on a null result, so a null is never handed on.
 */
package app.network;

import com.sylavel.commonapi.service.NavigationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class NavigationApiModule implements Factory {
    public static NavigationApi provideNavigationApi(ApiFactory apiFactory, Retrofit retrofit) {
        return (NavigationApi) Preconditions.checkNotNullFromProvides(apiFactory.createNavigationApi(retrofit));
    }
}

/*
 * Provides TrendingTopicsAPI from a Retrofit through ApiFactory.createTrendingTopicsApi;
 * checkNotNullFromProvides throws rather than return null.
 */
package app.network;

import com.sylavel.commonapi.service.TrendingTopicsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class TrendingTopicsApiModule implements Factory {
    public static TrendingTopicsAPI provideTrendingTopicsApi(ApiFactory apiFactory, Retrofit retrofit) {
        return (TrendingTopicsAPI) Preconditions.checkNotNullFromProvides(apiFactory.createTrendingTopicsApi(retrofit));
    }
}

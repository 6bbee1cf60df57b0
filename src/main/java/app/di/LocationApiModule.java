/*
 * Turns the locations Retrofit instance into a LocationAPI through
 * ServiceModule.createLocationApi, and throws if that call returns null.
 */
package app.di;

import com.sylavel.commonapi.service.LocationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class LocationApiModule implements Factory {

    public static LocationAPI provideLocationApi(
        Retrofit locationsApiRetrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createLocationApi(locationsApiRetrofit));
    }
}

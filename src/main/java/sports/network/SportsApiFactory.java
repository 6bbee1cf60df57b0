/*
 * Static Dagger provider that obtains SportsApi from the module using the given Retrofit. A null
 * result fails through checkNotNullFromProvides.
 */
package sports.network;

import com.sylavel.api.sports.v2.api.SportsApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SportsApiFactory implements Factory {
    public static SportsApi provideSportsApi(SportsApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                module.createSportsApi(retrofit)
        );
    }
}

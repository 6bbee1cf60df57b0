package sports.network;

import com.sylavel.api.sports.v2.api.SportsApi;

import retrofit2.Retrofit;

import inject.ProvidesChecks;
import inject.ProvisionFactory;

/**
 * Provision entry point for the sports API interface.
 */
public abstract class SportsApiFactory implements ProvisionFactory {
    /**
     * Needs the Retrofit supplied by RetrofitFactory, so that one is built first.
     */
    public static SportsApi provideSportsApi(SportsApiModule module, Retrofit retrofit) {
        return ProvidesChecks.checkProvided(
                module.createSportsApi(retrofit)
        );
    }
}

package app.di;

import com.sylavel.api.content.service.Id5Service;
import com.sylavel.api.content.service.SnowplowService;
import com.sylavel.handset.config.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Id5Module {


    /**
     * Returns null when there is no config or the ID5 URL is null or empty, so callers must handle
     * a missing service.
     */
    public final Id5Service provideId5Service(AppConfig appConfig) {
        String id5URL = appConfig != null ? appConfig.getId5URL() : null;
        boolean hasUrl = !(id5URL == null || id5URL.length() == 0);
        if (!hasUrl) {
            id5URL = null;
        }
        if (id5URL != null) {
            return new Retrofit.Builder()
                .baseUrl(id5URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Id5Service.class);
        }
        return null;
    }

    /**
     * The Snowplow collector of the config's test URL in env modes 1 and 2 (as Id5Manager picks the test trigger), its
     * prod URL otherwise; null when that URL is missing or empty.
     */
    public final SnowplowService provideSnowplowService(AppConfig appConfig, int envMode) {
        String url = appConfig == null ? null
            : (envMode == 1 || envMode == 2) ? appConfig.getSnowplowTestURL() : appConfig.getSnowplowProdURL();
        if (url == null || url.length() == 0) {
            return null;
        }
        return new Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SnowplowService.class);
    }
}

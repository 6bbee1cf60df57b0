package app.di;

import com.sylavel.api.content.service.Id5Service;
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
}

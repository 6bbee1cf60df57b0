/*
 * Singleton that downloads a JSON config file with Retrofit as a raw string, parses it with Gson
 * into a class the caller chooses, and saves it through ConfigCache. When the network or parsing
 * fails, it falls back to the cached copy. Callers must call getInstance, then init or
 * initWithProjectName to set the file name, then fetchConfig. The callback and target class are
 * instance fields, so a second fetch replaces those of a fetch still in progress.
 */
package com.sylavel.api.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sylavel.thedailytelegraph.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.StandInUrl;

public class ConfigManager implements Callback {

    private static ConfigManager instance;
    /**
     * Reset from the string resource on every getInstance call, and replaced by
     * initWithProjectName only when appId is not null.
     */
    private static String projectName;

    private boolean debugMode;
    private String configVariant;
    private String configFileName;
    /**
     * True only after a config was taken from the cache; set back to false only by a successful
     * network parse.
     */
    private boolean fromCache;
    private ConfigCallback callback;
    private Object config;
    /**
     * Target type for Gson and for cache loads, set by the last fetchConfig2 or getConfigOrLoad
     * call.
     */
    private Class configClass;
    private ConfigService configService;
    private ConfigCache cache;

    private ConfigManager(Context context){
        // With a null context the cache stays null, and every cache helper below then does
        // nothing.
        if (context != null){
            this.cache = new ConfigCache(context);
        }
    }

    private void buildService() {
        // The host is the project name joined by a hyphen to "dev" or "prod", e.g. project "news"
        // in non-debug mode gives host "news-prod".
        String endpoint = String.format("https://%1$s-%2$s.firebaseapp.com", projectName, debugMode ? "dev" : "prod");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StandInUrl.rebase(endpoint))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        configService = retrofit.create(ConfigService.class);
    }

    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        projectName = context.getString(R.string.app_config_firebase_project_name);
        return instance;
    }

    private ConfigService getService() {
        // The service is built once, so later changes to projectName or debugMode do not change
        // the endpoint.
        if (configService == null) {
            buildService();
        }

        return configService;
    }

    /**
     * Leaves config and fromCache unchanged when there is no cache or nothing is cached, so a
     * config already in memory survives.
     */
    private void loadCachedConfig() {
        if (cache != null) {
            Object cachedConfig = cache.loadConfig(configClass);
            if (cachedConfig != null) {
                config = cachedConfig;
                fromCache = true;
            }
        }
    }

    private void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    private void saveCachedConfig(Object config) {
        if (cache != null) {
            cache.save(config);
        }
    }

    /**
     * Reports success whenever any config is held, even when this fetch failed and the config came
     * from the cache or an earlier fetch; the error is passed on only when there is no config.
     */
    private void notifyCallback(Exception error) {
        if (callback != null) {
            if (config != null) {
                callback.onSuccess2(config);
            } else {
                callback.onError2(error);
            }
        }
    }

    public void fetchConfig2(Class configClass, ConfigCallback callback) {
        // configFileName is set only by initWithProjectName.
        if (configFileName == null) {
            throw new IllegalStateException("You need to call init() before fetching the config.");
        }

        this.callback = callback;
        this.configClass = configClass;

        ConfigService service = getService();
        Call<String> call = service.fetchConfig(configVariant, configFileName);
        // This object receives the result through onResponse or onFailure.
        call.enqueue(this);
    }

    /**
     * Touches the cache only when nothing is in memory, and returns null when neither has a
     * config.
     */
    public Object getConfigOrLoad(Class configClass) {
        if (config == null) {
            this.configClass = configClass;
            loadCachedConfig();
        }

        return config;
    }

    public Object getCurrentConfig() {
        return config;
    }

    public void initWithProjectName(Context context, String appId, boolean debugMode, String configVariant) {
        String prefix = context.getString(R.string.app_config_file_name_prefix);
        if (TextUtils.isEmpty(prefix)) {
            throw new IllegalArgumentException("app module should define 'R.string.app_config_file_name_prefix' in its string resource file.");
        }

        // A null appId keeps the project name that getInstance read from resources.
        if (appId != null) {
            projectName = appId;
        }

        this.debugMode = debugMode;
        this.configVariant = configVariant;
        // For example, prefix "config" in debug mode requests the file "config_debug".
        this.configFileName = debugMode ? prefix + "_debug" : prefix;
    }

    public void init2(Context context, boolean debugMode, String configVariant) {
        this.initWithProjectName(context, null, debugMode, configVariant);
    }

    public boolean isFromCache() {
        return fromCache;
    }

    // The typed forms that the ME app's splash calls (ConfigFetchListener), on the ones above.
    public void init(Context context, boolean debugMode, String configVariant) {
        init2(context, debugMode, configVariant);
    }

    public <T> void fetchConfig(Class<T> configClass, ConfigFetchListener<T> listener) {
        fetchConfig2(configClass, new ConfigCallback() {
            @Override
            public void onError2(Exception ex) {
                listener.onConfigFetchError(ex);
            }

            @Override
            public void onSuccess2(Object config) {
                // The cast throws ClassCastException if the held config is of another class, for
                // instance one stored by setConfig.
                listener.onConfigFetchSuccess(configClass.cast(config));
            }
        });
    }

    public <T> T getCachedConfig(Class<T> configClass) {
        return configClass.cast(getConfigOrLoad(configClass));
    }

    public boolean isCachedConfig() {
        return fromCache;
    }

    public void removeCachedConfig() {
        reset();
    }

    /**
     * Clears both the in-memory and stored config but leaves fromCache unchanged.
     */
    public void reset(){
        config = null;
        clearCache();
    }

    /**
     * The object is also written to the cache, so getConfigOrLoad can return it later.
     */
    public void setConfig(Object config){
        this.config = config;
        saveCachedConfig(config);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // On a network failure the caller still gets onSuccess2 if a config was cached or already
        // held.
        loadCachedConfig();
        notifyCallback(new Exception(throwable));
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean error = false;

        // A non-2xx status or an empty body takes the error branch below.
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            try {
                config = gson.fromJson((String) response.body(), configClass);
                saveCachedConfig(config);
                fromCache = false;
            } catch (JsonParseException e) {
                error = true;
                loadCachedConfig();
            }
        } else {
            error = true;
            loadCachedConfig();
        }

        // The exception is built even when a config exists, but notifyCallback ignores it then;
        // e.g. a parse failure with a cached config ends in onSuccess2 with the cached copy.
        notifyCallback(error || config == null ? new NullPointerException("Response is null") : null);
    }
}

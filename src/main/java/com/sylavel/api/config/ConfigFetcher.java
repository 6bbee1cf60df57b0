/*
 * Fetches a configuration file over HTTP as a raw string, parses it with Gson into the requested
 * type and copies it into ConfigCache. When the request fails or the body is unusable, it falls
 * back to the cached copy. One shared instance holds the current config in memory. init must run
 * before fetch, because fetch throws while no file name is set. The callback and target type are
 * kept in fields, so a later fetch replaces those of an earlier one still in flight.
 */
package com.sylavel.api.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sylavel.thedailytelegraph.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.StandInUrl;

public class ConfigFetcher implements Callback {
    private static ConfigFetcher instance;
    /**
     * Rewritten from the string resource on every getInstance call, so a project name passed to
     * init lasts only until the next getInstance.
     */
    private static String projectName;
    private ConfigCallback callback;
    private ConfigCache cache;
    private Object config;
    private Class configType;
    private String configFileName;
    private boolean debug;
    private boolean fromCache;
    private ConfigService service;
    private String version;

    private ConfigFetcher(Context context) {
        if (context != null) {
            this.cache = new ConfigCache(context);
        }
    }

    private void createService() {
        this.service = (ConfigService) new Retrofit.Builder().baseUrl(StandInUrl.rebase(String.format("https://%1$s-%2$s.firebaseapp.com", new Object[]{projectName, this.debug ? "dev" : "prod"}))).addConverterFactory(ScalarsConverterFactory.create()).build().create(ConfigService.class);
    }

    public static ConfigFetcher getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context builds the cache; later contexts only supply the
            // project name.
            instance = new ConfigFetcher(context);
        }
        projectName = context.getString(R.string.app_config_firebase_project_name);
        return instance;
    }

    private ConfigService getService() {
        // Built once and reused, so changing the project name or debug after the first request
        // does not change the URL.
        if (this.service == null) {
            createService();
        }
        return this.service;
    }

    private void loadFromCache() {
        ConfigCache configCache = this.cache;
        if (configCache != null) {
            Object loadConfig = configCache.loadConfig(this.configType);
            // A missing or unparsable cache leaves config and fromCache unchanged, so an earlier
            // in-memory value survives.
            if (loadConfig != null) {
                this.config = loadConfig;
                this.fromCache = true;
            }
        }
    }

    private void clearCache() {
        ConfigCache configCache = this.cache;
        if (configCache != null) {
            configCache.clear();
        }
    }

    private void saveToCache(Object config) {
        ConfigCache configCache = this.cache;
        if (configCache != null) {
            configCache.save(config);
        }
    }

    private void notifyCallback(Exception e) {
        ConfigCallback configCallback = this.callback;
        if (configCallback == null) {
            return;
        }
        // Success depends only on config, which may be a fresh result, a cached copy or a value
        // held from earlier.
        if (this.config != null) {
            configCallback.onSuccess2(this.config);
        } else {
            configCallback.onError2(e);
        }
    }

    public void fetch(Class configType, ConfigCallback callback) {
        if (this.configFileName != null) {
            this.callback = callback;
            this.configType = configType;
            getService().fetchConfig(this.version, this.configFileName).enqueue(this);
            return;
        }
        throw new IllegalStateException("You need to call init() before fetching the config.");
    }

    @SuppressWarnings("unchecked")
    public <T> T getConfig(Class<T> configType) {
        if (this.config == null) {
            this.configType = configType;
            loadFromCache();
        }
        return (T) this.config;
    }

    public void init(Context context, String projectName, boolean debug, String version) {
        String string = context.getString(R.string.app_config_file_name_prefix);
        if (!TextUtils.isEmpty(string)) {
            if (projectName != null) {
                ConfigFetcher.projectName = projectName;
            }
            this.debug = debug;
            this.version = version;
            if (debug) {
                // With debug true, a prefix "app" becomes the file name "app_debug".
                string = string + "_debug";
            }
            this.configFileName = string;
            return;
        }
        throw new IllegalArgumentException("app module should define 'R.string.app_config_file_name_prefix' in its string resource file.");
    }

    public void init(Context context, boolean debug, String version) {
        init(context, null, debug, version);
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public void clear() {
        this.config = null;
        clearCache();
    }

    public void setConfig(Object config) {
        this.config = config;
        // Also persisted, so getConfig can restore this value from the cache once the in-memory
        // copy is cleared.
        saveToCache(this.config);
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        loadFromCache();
        notifyCallback(new Exception(throwable));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A failed HTTP status or an empty body is treated like a network failure: the cache is
        // used and nothing new is saved.
        if (!response.isSuccessful() || response.body() == null) {
            loadFromCache();
        } else {
            // Malformed JSON falls back to the cache as well.
            try {
                this.config = new Gson().fromJson((String) response.body(), this.configType);
                this.fromCache = false;
                saveToCache(this.config);
            } catch (JsonSyntaxException e) {
                loadFromCache();
            }
        }
        // This exception only carries the error to onError2 when neither the response nor the
        // cache produced a config.
        notifyCallback(this.config == null ? new NullPointerException("Response is null") : null);
    }
}

/*
 * Assembles the authentication stack from one AuthenticationConfig and the Application. Every
 * dependency is created on first use through a Kotlin lazy holder: the OkHttp client feeds the
 * Retrofit Zephr service, the service feeds the lq.AuthManager repository, and the repository plus
 * the SharedPreferences store feed the AuthRepositoryImpl returned as AuthManager. All holders use
 * LazyThreadSafetyMode.NONE, which has no locking, so first calls from several threads at once
 * have undefined results.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import app.auth2.AuthRepositoryImpl;
import authstore.SharedPreferencesManager;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.zephr.ZephrApiService;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthModule {

    private final Application application;
    private final AuthenticationConfig config;

    /**
     * Nothing is built until the matching getter runs; after that the same instance is returned
     * for the life of this module.
     */
    private final Lazy<AuthRepositoryImpl> sessionManager;
    private final Lazy<ZephrApiService> zephrService;
    private final Lazy<OkHttpClient> httpClient;
    private final Lazy<lq.AuthManager> repository;
    private final Lazy<SharedPreferencesManager> localStore;

    public AuthModule(AuthenticationConfig config, Application application) {
        this.config = config;
        this.application = application;
        // The order of these assignments does not matter, because initializers reach each other
        // only through getters, which resolve dependencies on demand.
        httpClient = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HttpClientInitializer());

        sessionManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SessionManagerInitializer());
        zephrService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ZephrServiceInitializer());
        repository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepositoryInitializer());
        localStore = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocalStoreInitializer());
    }

    /**
     * lq.AuthManager is written in full because it shares the simple name AuthManager with this
     * package's interface.
     */
    private lq.AuthManager createRepository(AuthenticationConfig config, ZephrApiService zephrService, Application application){
        return lq.AuthManager.Companion.configure(config,zephrService,application);
    }

    private SharedPreferencesManager createLocalStore(Context context){
        return new SharedPreferencesManager(context);
    }

    /**
     * Reads the repository and local store through their getters, so asking for the session
     * manager first builds the whole chain: HTTP client, Zephr service, repository and store.
     */
    private AuthRepositoryImpl createSessionManager(Context context){
        return new AuthRepositoryImpl(context, getRepository(), getLocalStore());
    }

    /**
     * One timeout covers connect, write and read; redirects are not followed, so 3xx responses
     * reach the caller as they are.
     */
    private OkHttpClient createHttpClient(long timeoutSeconds) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs full headers and bodies, and only in debug mode; otherwise logging is off.
        loggingInterceptor.level(config.isDebugMode() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE );

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.followRedirects(false);
        okHttpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        return okHttpClientBuilder.build();
    }

    /**
     * The URL is passed through StandInUrl.rebase before Retrofit sees it, and Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private ZephrApiService createZephrService(String zephrUrl) {
        ZephrApiService zephrService = new Retrofit.Builder()
            .baseUrl(standin.StandInUrl.rebase(zephrUrl))
            .client(getHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ZephrApiService.class);
        return zephrService;
    }

    private OkHttpClient getHttpClient() {
        return this.httpClient.getValue();
    }

    public lq.AuthManager getRepository() {
        return this.repository.getValue();
    }

    public SharedPreferencesManager getLocalStore() {
        return this.localStore.getValue();
    }

    /**
     * Hands back the AuthRepositoryImpl, seen by callers only through this package's AuthManager
     * interface.
     */
    public AuthManager getAuthManager() {
        return this.sessionManager.getValue();
    }

    public ZephrApiService getZephrService() {
        return this.zephrService.getValue();
    }


    /**
     * Each initializer is a zero-argument Kotlin lambda so it can be given to LazyKt.lazy;
     * super(0) records that arity.
     */
    private class HttpClientInitializer extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {

        HttpClientInitializer() {
            super(0);
        }

        public final OkHttpClient invoke() {
            // default timeout of 20 seconds
            return createHttpClient(20L);

        }
    }

    private class SessionManagerInitializer extends Lambda<AuthRepositoryImpl> implements Function0<AuthRepositoryImpl> {

        SessionManagerInitializer() {
            super(0);
        }

        public final AuthRepositoryImpl invoke() {
            return createSessionManager(application);
        }
    }

    private class ZephrServiceInitializer extends Lambda<ZephrApiService> implements Function0<ZephrApiService> {


        ZephrServiceInitializer() {
            super(0);
        }

        public final ZephrApiService invoke() {

            // Picks the base URL for the configured environment; a missing entry throws
            // NullPointerException on first use of the Zephr service, not when the module is
            // constructed.
            String zephrUrl = config.getZephrBaseUrl().get(config.getEnvMode());
            Objects.requireNonNull(zephrUrl);
            return createZephrService(zephrUrl);
        }
    }

    private class RepositoryInitializer extends Lambda<lq.AuthManager> implements Function0<lq.AuthManager> {

        RepositoryInitializer() {
            super(0);
        }

        public final lq.AuthManager invoke() {
            // Goes through the outer getter, so the repository reuses the cached Zephr service
            // instead of building a second one.
            return createRepository(config, AuthModule.this.getZephrService(), application);

        }
    }

    private class LocalStoreInitializer extends Lambda<SharedPreferencesManager> implements Function0<SharedPreferencesManager> {

        LocalStoreInitializer() {
            super(0);
        }

        public final SharedPreferencesManager invoke() {
            return createLocalStore(application);

        }
    }



}

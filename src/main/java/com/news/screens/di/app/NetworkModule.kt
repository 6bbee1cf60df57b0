/*
 * Builds the singleton OkHttp clients the app injects, plus the Network that wraps the default
 * client. Three clients read the unqualified Cache; one reads the cache named secondaryCache.
 * Interceptors come from two Dagger sets, named interceptors and network-interceptors, and this
 * module adds a device-info and a Stetho interceptor to them. Every client adds the network set,
 * and all but the frame client also add the application set. Only the default client takes
 * timeouts from SKAppConfig; the others keep OkHttp's defaults.
 */
package com.news.screens.di.app

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.OkHttpNetwork
import com.news.screens.repository.network.RequestBuilder
import com.news.screens.repository.network.RequestBuilderImpl
import com.news.screens.repository.offline.ForceCacheabilityInterceptor
import com.news.screens.util.DeviceInfoInterceptor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
class NetworkModule {

    /**
     * This is the unqualified OkHttpClient, so it is the one provideNetwork receives. Timeouts are
     * read as milliseconds, so a config value of 15000 means 15 seconds. OkHttp runs application
     * interceptors once per call, and runs network interceptors only when a request reaches the
     * network, not on a cache hit.
     */
    @Provides
    @Singleton
    fun provideDefaultClient(cache: Cache,
                             appConfig: SKAppConfig,
                             @Named("interceptors") interceptors: Set<@JvmSuppressWildcards Interceptor>,
                             @Named("network-interceptors") networkInterceptors: Set<@JvmSuppressWildcards Interceptor>) : OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(appConfig.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(appConfig.readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(appConfig.writeTimeout, TimeUnit.MILLISECONDS)
            .apply {
                interceptors.forEach {
                    addInterceptor(it)
                }

                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }.build()

    /**
     * ForceCacheabilityInterceptor is added before any interceptor from the set, so it runs first
     * among the network interceptors. No application interceptors are added here, so the
     * device-info interceptor does not run on this client.
     */
    @Provides
    @Named("FrameHttpClient")
    @Singleton
    fun provideFrameHttpClient(cache: Cache,
                               @Named("network-interceptors") networkInterceptors: Set<@JvmSuppressWildcards Interceptor>) : OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(ForceCacheabilityInterceptor())
            .apply {
                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }.build()

    @Provides
    @Named("imageDownloader")
    @Singleton
    fun provideImageDownloaderClient(cache: Cache,
                                     @Named("interceptors") interceptors: Set<@JvmSuppressWildcards Interceptor>,
                                     @Named("network-interceptors")
                                     networkInterceptors: Set<@JvmSuppressWildcards Interceptor>) : OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .apply {
                interceptors.forEach {
                    addInterceptor(it)
                }

                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }.build()

    /**
     * Built like the image-downloader client, except that responses go to the cache qualified
     * secondaryCache instead of the shared one.
     */
    @Provides
    @Named("secondaryCache")
    @Singleton
    fun provideClientWithSecondaryCache(@Named("secondaryCache") cache: Cache,
                                        @Named("interceptors") interceptors: Set<@JvmSuppressWildcards Interceptor>,
                                        @Named("network-interceptors")
                                        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>) : OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .apply {
                interceptors.forEach {
                    addInterceptor(it)
                }

                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }.build()

    @Provides
    @Singleton
    fun provideNetwork(client: OkHttpClient, requestBuilder: RequestBuilder) : Network =
        OkHttpNetwork(client, requestBuilder)

    @Provides
    @Singleton
    fun provideRequestBuilder() : RequestBuilder = RequestBuilderImpl()

    /**
     * Contributed to the application set, so it runs on the default, image-downloader and
     * secondary-cache clients.
     */
    @Provides
    @[IntoSet Named("interceptors")]
    fun provideDeviceInfoInterceptor(app: Application) : Interceptor =
        DeviceInfoInterceptor(app)

    /**
     * Contributed to the network set, which every client here adds, so Stetho sees each request
     * that reaches the network.
     */
    @Provides
    @[IntoSet Named("network-interceptors")]
    fun provideStethoInterceptor() : Interceptor =
        StethoInterceptor()

}

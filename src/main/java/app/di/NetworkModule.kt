package app.di

import android.content.Context
import com.google.gson.Gson
import com.sylavel.api.content.service.tcog.TcogAPI
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInUrl

/**
 * The app's network bindings that CacheModule, RetrofitModule2 and TcogModule hand on.
 */
object NetworkModule {

    /** A 10 MiB HTTP cache under the app's cache folder. */
    fun createHttpCache(appContext: Context): Cache =
        Cache(File(appContext.cacheDir, "http-cache"), 10L * 1024 * 1024)

    /** The content Retrofit: the endpoint is its base URL, bodies decode with the given Gson. */
    fun createRetrofit(endpoint: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(StandInUrl.rebase(endpoint))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    fun createTcogApi(retrofit: Retrofit): TcogAPI = retrofit.create(TcogAPI::class.java)
}

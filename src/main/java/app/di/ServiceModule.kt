package app.di

import android.app.Application
import app.locations.LocationRepository
import com.sylavel.commonapi.service.LocationAPI
import com.sylavel.commonapi.service.LocationInfoAPI
import com.sylavel.thedailytelegraph.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInUrl

/**
 * The app's service bindings that the app/di factories hand on (the others join as their parts
 * build).
 */
object ServiceModule {

    /** The locations Retrofit, on the shared client, against the locations API host. */
    fun createLocationsRetrofit(okHttpClient: OkHttpClient, application: Application): Retrofit =
        Retrofit.Builder()
            .baseUrl(StandInUrl.rebase(application.getString(R.string.locations_api_base_url)))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun createLocationApi(locationsApiRetrofit: Retrofit): LocationAPI =
        locationsApiRetrofit.create(LocationAPI::class.java)

    fun createLocationRepository(locationAPI: LocationAPI, locationInfoAPI: LocationInfoAPI): LocationRepository =
        LocationRepository(locationAPI, locationInfoAPI)

    /** The Marketing Cloud content lookup (plain text answers), against the cloud page host. */
    fun createMarketingCloudContentService(appContext: android.content.Context): com.sylavel.handset.marketingcloud.McContentService =
        Retrofit.Builder()
            .baseUrl(StandInUrl.rebase(appContext.getString(R.string.mc_content_base_url)))
            .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
            .build()
            .create(com.sylavel.handset.marketingcloud.McContentService::class.java)

    fun createContentRepository(mcContentService: com.sylavel.handset.marketingcloud.McContentService): app.marketing.McContentRepository =
        app.marketing.McContentRepository(mcContentService)

    /** The home navigation menu (section tabs), on the app's navigation API. */
    fun createNavigationRepository(navigationApi: com.sylavel.commonapi.service.NavigationApi): app.navigation.NavigationRepository =
        app.navigation.NavigationRepository(navigationApi)

    /** The index page's large live story design values (AppServiceModule): the token's own defaults. */
    fun createCardLayoutConfig(appContext: Application): app.selritia.theme.CalviNexLargeValsaRaDesignToken =
        app.selritia.theme.CalviNexLargeValsaRaDesignToken(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0f, 0f, 0x3FFF, null)

    /** The design's spacing values (DefaultServiceModule). */
    fun createSpacingConfig(): app.selritia.theme.SpacingConfig = app.selritia.theme.SpacingConfig()

    /** The live blog screen's top paddings (AppRepositoryModule): the padding's own defaults. */
    fun createPaddingConfig(application: Application): app.selritia.theme.SelriTiaScreenPadding =
        app.selritia.theme.SelriTiaScreenPadding(0f, 0f, 3, null)
}

package appresources

import android.content.Context
import app.recipe2.SitemapHelpersKt
import com.sylavel.thedailytelegraph.R

/** The app's own name, region and masthead logos, as the top stories screens show and track them. */
open class AppResource(private val context: Context) {

    open val appName: String
        get() = context.getString(R.string.app_name)

    /** The Saturday paper keeps the weekday masthead. */
    open val useSaturdayLogo: Boolean = false

    /** The region whose navigation menu the app shows: the home navigation's brand prefix. */
    open fun getRegionId(): String =
        SitemapHelpersKt.getAppConfig(context)?.sitemapConfiguration?.homeNavigationBrandPrefix ?: ""

    open fun getWeekdayLogoResId(): Int = R.drawable.logo_masthead_main

    open fun getWeekendLogoResId(): Int = R.drawable.logo_masthead_main_sunday

    open fun getOlympicLogoResId(): Int = R.drawable.logo_masthead_main_paralympic
}

/*
 * Builds request URLs for the sitemap, authors and teams JSON files and for author and content
 * endpoints, and reads data cached in AppPreferences. The JSON URLs join a base URL, picked
 * through a stored prefix index, with a per-file brand prefix from the loaded AppConfig.
 */
package app.sitemap

import android.content.Context
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AppBaseUrls
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.thedailytelegraph.R

/**
 * Fills the base string's format placeholder with the prefix at the stored index; that index must
 * be within the prefix array or the lookup throws.
 */
fun getSitemapBaseUrl(context: Context): String {
    val baseUrl = context.getString(R.string.sitemap_base_url)
    val prefixes = context.resources.getStringArray(R.array.sitemap_config_url_prefix)
    val configUrlPrefix = prefixes[AppPreferences.getSitemapConfigIndex(context)]
    return String.format(baseUrl, configUrlPrefix)
}

/**
 * Null when no config loads or the loaded one is not an AppConfig.
 */
fun getAppConfig(context: Context): AppConfig? =
    ConfigManager.getInstance(context).getConfigOrLoad(AppConfig::class.java) as? AppConfig

fun getDeliciousSearchTerms2(context: Context): List<*> =
    AppPreferences.getDeliciousSearchTerms(context)

fun collectSections(context: Context): List<*> {
    val sections = getCachedSitemap(context)?.sections
    val authors = getCachedAuthors(context)?.authors
    val teams = getCachedTeams(context)?.sports
    // listOfNotNull skips missing caches, and the rest are joined in the order sections, authors,
    // teams; with nothing cached the list is empty.
    return listOfNotNull(sections, authors, teams).flatten()
}

fun authorsInfoUrl(context: Context, baseUrl: String?, authorId: String): String {
    val url: String
    if (baseUrl != null) {
        url = "https://www.$baseUrl/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&"
            .replace("{author_id}", authorId)
    } else {
        url = "${AppBaseUrls.getBaseUrl(context)}/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&"
            .replace("{author_id}", authorId)
    }
    return url
}

fun contentByRouteUrl(context: Context, baseUrl: String?): String {
    val url: String
    if (baseUrl != null) {
        url = "https://www.$baseUrl/wp-json/content/v1/newscorpau_get_content_by_route/"
    } else {
        url = "${AppBaseUrls.getBaseUrl(context)}/wp-json/content/v1/newscorpau_get_content_by_route/"
    }
    return url
}

fun getExploreTopicConfig(context: Context): ExploreTopicConfigResponse? =
    AppPreferences.getExploreTopicConfig(context)

fun getCachedSitemap(context: Context) = AppPreferences.getSitemap(context)
fun getCachedAuthors(context: Context) = AppPreferences.getAuthors(context)
fun getCachedTeams(context: Context) = AppPreferences.getTeams(context)

/**
 * Each file type takes its own brand prefix under the same base URL.
 */
fun getSitemapJsonUrl(context: Context) =
    "${getSitemapBaseUrl(context)}${getAppConfig(context)?.sitemapConfiguration?.sitemapBrandPrefix}/sitemap.json"
fun getAuthorsJsonUrl(context: Context) =
    "${getSitemapBaseUrl(context)}${getAppConfig(context)?.sitemapConfiguration?.authorsBrandPrefix}/authors.json"
fun getTeamsJsonUrl(context: Context) =
    "${getSitemapBaseUrl(context)}${getAppConfig(context)?.sitemapConfiguration?.teamsBrandPrefix}/teams.json"

fun getStoredSectionList(context: Context) = AppPreferences.getStoredSectionList(context)

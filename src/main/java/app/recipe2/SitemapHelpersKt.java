/*
 * Builds the URLs for the sitemap, teams and authors JSON files and for two content endpoints, and
 * reads the cached sitemap, teams, authors, search terms and topics back from AppPreferences. The
 * three JSON URL builders follow one pattern. Each starts from getSitemapBaseUrl, which picks an
 * environment-specific base from resources, adds a brand prefix from the fetched AppConfig's
 * sitemapConfiguration, and ends with a fixed file name. The author-info and content-by-route
 * builders use a domain passed by the caller when given and otherwise fall back to AppUtils' base
 * domain.
 */
package app.recipe2;

import android.content.Context;

import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.config.model.teams.Teams;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.SitemapConfiguration;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.thedailytelegraph.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import standin.StandInUrl;

import v20.StringsKt;

import kotlin.collections.CollectionsKt;

public abstract class SitemapHelpersKt {

    /**
     * With no AppConfig or no sitemapConfiguration the prefix is null, and Java string
     * concatenation inserts the text "null" in its place. The teams and authors builders below
     * behave the same way.
     */
    public static final String buildSitemapJsonUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String baseUrl = getSitemapBaseUrl(context);
        AppConfig appConfig = getAppConfig(context);
        SitemapConfiguration sitemapConfiguration;
        String sitemapBrandPrefix;
        if (appConfig != null && (sitemapConfiguration = appConfig.sitemapConfiguration) != null) {
            sitemapBrandPrefix = sitemapConfiguration.getSitemapBrandPrefix();
        } else {
            sitemapBrandPrefix = null;
        }
        return baseUrl + sitemapBrandPrefix + "/sitemap.json";
    }

    public static final SiteMap getSiteMap(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return AppPreferences.getSiteMapConfig(context);
    }

    /** The stored sitemap's top-level sections; empty when no sitemap is stored yet. */
    public static final List getSections(Context context) {
        SiteMap siteMap = getSiteMap(context);
        List sections = siteMap != null ? siteMap.getSections() : null;
        return sections != null ? sections : CollectionsKt.emptyList();
    }

    /**
     * listOfNotNull drops whichever source lists are missing, and flatten concatenates the rest in
     * the order sections, authors, sports. Nothing is deduplicated, and with nothing stored the
     * result is empty.
     */
    public static final List collectSitemapEntries(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Sections, authors and sports joined into one list
        List[] entryLists = new List[3];
        SiteMap siteMap = getSiteMap(context);
        entryLists[0] = siteMap != null ? siteMap.getSections() : null;
        Authors authors = getAuthors(context);
        entryLists[1] = authors != null ? authors.getAuthors() : null;
        Teams teams = getTeams(context);
        entryLists[2] = teams != null ? teams.getSports() : null;
        return CollectionsKt.flatten((Iterable) CollectionsKt.listOfNotNull(entryLists));
    }

    public static final String buildTeamsJsonUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String baseUrl = getSitemapBaseUrl(context);
        AppConfig appConfig = getAppConfig(context);
        SitemapConfiguration sitemapConfiguration;
        String teamsBrandPrefix;
        if (appConfig != null && (sitemapConfiguration = appConfig.sitemapConfiguration) != null) {
            teamsBrandPrefix = sitemapConfiguration.getTeamsBrandPrefix();
        } else {
            teamsBrandPrefix = null;
        }
        return baseUrl + teamsBrandPrefix + "/teams.json";
    }

    public static final Teams getTeams(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return AppPreferences.getTeamsConfig(context);
    }

    public static final Authors getAuthors(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return AppPreferences.getAuthorsConfig(context);
    }

    public static final String buildAuthorsJsonUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String baseUrl = getSitemapBaseUrl(context);
        AppConfig appConfig = getAppConfig(context);
        SitemapConfiguration sitemapConfiguration;
        String authorsBrandPrefix;
        if (appConfig != null && (sitemapConfiguration = appConfig.sitemapConfiguration) != null) {
            authorsBrandPrefix = sitemapConfiguration.getAuthorsBrandPrefix();
        } else {
            authorsBrandPrefix = null;
        }
        return baseUrl + authorsBrandPrefix + "/authors.json";
    }

    /**
     * Returns null both when no config is fetched and when the fetched object is not an AppConfig.
     */
    public static final AppConfig getAppConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object config = ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        if (config instanceof AppConfig) {
            return (AppConfig) config;
        }
        return null;
    }

    public static final String getSitemapBaseUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // The resource string is a format pattern with one placeholder. It is filled with the URL
        // prefix at index getEnvMode in the sitemap_config_url_prefix array, so an env mode
        // outside that array's range throws ArrayIndexOutOfBoundsException.
        String baseUrlFormat = context.getString(R.string.sitemap_base_url);
        Intrinsics.checkNotNullExpressionValue(baseUrlFormat, "getString(...)");
        String format = String.format(baseUrlFormat, Arrays.copyOf(new Object[]{context.getResources().getStringArray(R.array.sitemap_config_url_prefix)[AppPreferences.getEnvMode(context)]}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The formatted URL is then passed through StandInUrl.rebase, and that result is what
        // callers get.
        return StandInUrl.rebase(format);
    }

    public static final String buildAuthorInfoUrl(Context context, String str, String authorId) {
        String authorsUrl;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        if (str != null) {
            authorsUrl = StringsKt.replace$default("https://www." + str + "//wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&", "{author_id}", authorId, false, 4, null);
            if (authorsUrl != null) {
                return authorsUrl;
            }
        }
        authorsUrl = StringsKt.replace$default(AppUtils.getBaseDomain(context) + "//wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&", "{author_id}", authorId, false, 4, null);
        return authorsUrl;
    }

    public static final List<String> getSearchTerms(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        List searchTerms = AppPreferences.getSearchTerms(context);
        // A null result from AppPreferences makes this check throw NullPointerException instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(searchTerms, "getDeliciousSearchTerms(...)");
        return searchTerms;
    }

    public static final String buildContentByRouteUrl(Context context, String str) {
        String contentUrl;
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (str != null) {
            contentUrl = "https://www." + str + "/wp-json/content/v1/newscorpau_get_content_by_route/";
            if (contentUrl != null) {
                return contentUrl;
            }
        }
        contentUrl = AppUtils.getBaseDomain(context) + "/wp-json/content/v1/newscorpau_get_content_by_route/";
        return contentUrl;
    }

    public static final List getStoredValues(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return AppPreferences.getMynewsMyTopics(context);
    }
}

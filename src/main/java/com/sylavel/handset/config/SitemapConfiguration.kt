/*
 * Sitemap configuration holding four nullable brand prefix strings, for sitemap, authors, teams
 * and home navigation, each read from its own snake_case JSON key.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class SitemapConfiguration(
    @SerializedName("sitemap_brand_prefix") val sitemapBrandPrefix: String? = null,
    @SerializedName("authors_brand_prefix") val authorsBrandPrefix: String? = null,
    @SerializedName("teams_brand_prefix") val teamsBrandPrefix: String? = null,
    @SerializedName("home_navigation_brand_prefix") val homeNavigationBrandPrefix: String? = null
)

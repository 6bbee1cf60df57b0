package com.sylavel.metroregional.repo.model.config

import com.google.gson.annotations.SerializedName
import com.sylavel.api.content.model.LayoutPersonalisation

/** The remote app config the top stories screens read (kept on the device by LocalConfigDataStorage). */
data class FirebaseConfig(
    @SerializedName("enable_olympic_logos") val enableOlympicLogos: Boolean? = null,
    @SerializedName("enable_personalisation") val isPersonalisationEnabled: Boolean = false,
    @SerializedName("health_carousel_sections") val healthCarouselSections: List<HealthCarouselSection>? = null,
    @SerializedName("featured_carousel_sections") val featuredCarouselSections: List<FeaturedCarouselConfig>? = null,
    /** The personalised rows of the pages (placement_type: the row, section_included: the route it is on). */
    @SerializedName("layout_personalisation") val layoutPersonalisation: List<LayoutPersonalisation>? = null,
)

/** Personalised rows show only when a config is there and enables them. */
fun FirebaseConfig?.isPersonalisationEnabled(): Boolean = this?.isPersonalisationEnabled == true

/** One section of the health page's carousel. */
data class HealthCarouselSection(
    val route: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("sort_key") val sortKey: Int = 0,
    val order: Int = 0,
    @SerializedName("enabled") val isEnabled: Boolean = true,
)

/** A carousel of a section's stories on the home page: the app config's section. */
typealias Section = com.sylavel.api.config.model.Section

/** A featured carousel: the stories of one route. */
data class FeaturedCarouselConfig(val route: String? = null)

/** A score card widget (the sports server's season path and the series it shows): the app config's widget. */
typealias Widget = com.sylavel.handset.config.Widget

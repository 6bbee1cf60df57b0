/*
 * Lists Section entries read from JSON key menu; defaults to null.
 */
package com.sylavel.api.config.model.sitemap

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.Section

data class SiteMap(
	@SerializedName("menu")
	val sections: List<Section>? = null
)

package com.news.c3po

data class UserFacetInput(
    val facetId: String,
    val type: FacetType,
    val name: String,
    val followedFromDomain: String,
    val order: Int,
    var layoutId: String? = null,
    val device: String = DEVICE_TYPE_MOBILE,
    val followedFacetUrl: String? = null
) {

    override fun toString(): String {
        // Leaves out device and followedFacetUrl, and leaves out layoutId when it is null.
        return "{facetId: \"$facetId\", type: $type, name: \"$name\", followedFromDomain: \"$followedFromDomain\", order: $order" + if (layoutId != null) ", layoutId: \"$layoutId\"}" else "}"
    }

    companion object {
        const val DEVICE_TYPE_MOBILE = "mobile"
        const val DEVICE_TYPE_DESKTOP = "desktop"
    }

    // Encodes the map as "key=value" pairs separated by '&', as Facet.splitLayoutId reads them
    fun setLayoutId(map: Map<String, Boolean>) {
        val sb = StringBuilder()
        for (entry in map) {
            // {a=true, b=false} becomes "a=true&b=false", in the map's iteration order.
            sb.append(entry.key + "=" + entry.value.toString() + "&")
        }
        if (sb.isNotEmpty()) {
            // Drops the trailing '&'. An empty map sets layoutId to "", not null.
            sb.deleteCharAt(sb.length - 1)
        }
        layoutId = sb.toString()
    }
}

package trackinghelpers

/** Builds tracked page names: the non-blank parts joined with "|", for example "prefix|Sport|breach|breach_screen". */
object PageNameBuilder {
    fun buildPageName(vararg parts: String?): String = parts.filterNot { it.isNullOrBlank() }.joinToString("|")
}

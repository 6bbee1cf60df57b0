package trackingutils

import java.util.UUID

/** A tracked page's name: the brand, the page and the platform it shows on, joined by "|". */
object PageUrl {
    fun build(managed: String, page: String?, platform: String): String =
        listOfNotNull(managed, page, platform).joinToString("|")
}

/** Ids that every tracked event of this run carries. */
object TrackingIds {
    private val session = UUID.randomUUID().toString()

    fun sessionId(): String = session
}

// Part of the Algolia client's transport stand-in (renamed package config): one search host with
// its retry state (available or not, since when, how many timeouts in a row). A host with no call
// type serves both reads and writes.
package config

class Host(val url: String, val callType: CallType? = null) {
    var isAvailable: Boolean = true
    var lastUpdated: Long = System.currentTimeMillis()
    var retryCount: Int = 0
}

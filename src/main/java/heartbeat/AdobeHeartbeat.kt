package heartbeat

/** Where the Adobe heartbeat (video) tracking reads its configuration and its base URL. */
object AdobeHeartbeat {
    @Volatile
    private var configUrl: String? = null

    @Volatile
    private var baseUrl: String? = null

    fun setConfigUrl(url: String) {
        configUrl = url
    }

    fun setBaseUrl(url: String) {
        baseUrl = url
    }
}

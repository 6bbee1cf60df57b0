package session

/**
 * The signed-in reader's context that MainActivityV2 gathers once at start (token, account, access level,
 * environment, device) and hands to the puzzle web page with each puzzle it opens.
 */
object UserSession {
    var jwtToken: String? = null
        private set
    var userId: String? = null
        private set
    var userAccessLevel: String? = null
        private set
    var environment: String? = null
        private set
    var deviceId: String? = null
        private set

    @Synchronized
    fun update(jwtToken: String?, userId: String?, userAccessLevel: String?, environment: String?, deviceId: String?) {
        this.jwtToken = jwtToken
        this.userId = userId
        this.userAccessLevel = userAccessLevel
        this.environment = environment
        this.deviceId = deviceId
    }
}

package appbridge

/** What a screen hosting the article reader answers: links, sign-in and out, videos and the connection. */
interface ArticleActionCallbacks {
    fun onLinkClicked(clickUrl: String?, openIn: String?, title: String?)

    fun onLoginRequested(source: String)

    fun onLogoutRequested(source: String)

    fun onVideoPlayRequested(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String)

    fun onConnectionChanged(connected: Boolean)
}

/*
 * Loads one Brightcove video as a suspend call by wrapping the catalog's callback lookup in
 * suspendCoroutine. load gets a catalog for the publisher's account from createCatalog. It then
 * resumes with the found video or throws ErrorListException carrying the catalog errors.
 * Authentication is split across the two overridable factories and depends on whether the token is
 * blank.
 */
package app.video2

import app.brightcove.player.VideoConfig as VideoConfig2
import app.search.error.ErrorListException
import app.video.media.MediaLoader
import app.video.model.BrightcoveVideoParams
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class BrightcoveVideoLoader(private val config: VideoConfig2) : MediaLoader {
    protected open val emitter: EventEmitter = EventEmitterImpl().apply {
        disable()
    }

    /**
     * For an id such as "pub-123", the lookup uses "123", and an id without '-' falls back to an
     * empty string.
     */
    override suspend fun load(params: BrightcoveVideoParams): Video = suspendCoroutine { cont ->
        val catalog = createCatalog(params.publisherId, params.authToken)
        // The Brightcove video id is the second '-'-separated part of the id
        catalog.findVideoByID(params.id.split("-").getOrNull(1) ?: "", createRequestConfig(params.authToken),
                object : VideoListener() {
                    override fun onError(errors: List<CatalogError>) {
                        super.onError(errors)
                        // Each callback resumes the continuation once, because a second resume
                        // would throw IllegalStateException.
                        cont.resumeWithException(ErrorListException(errors))
                    }

                    override fun onVideo(video: Video) {
                        cont.resume(video)
                    }
                })
    }

    protected open fun createRequestConfig(authToken: String?): HttpRequestConfig {
        val configBuilder = HttpRequestConfig.Builder()
        if (!authToken.isNullOrBlank()) configBuilder.setBrightcoveAuthorizationToken(authToken)
        return configBuilder.build()
    }

    protected open fun createCatalog(publisherId: String, authToken: String?): Catalog {
        val credentials = config.getCredentialsFor(publisherId)
        val builder = Catalog.Builder(emitter, credentials.accountId)
        // A non-blank token is sent with the request by createRequestConfig and no policy key is
        // set, while a null or blank token uses the account's policy key instead.
        if (authToken.isNullOrBlank()) builder.setPolicy(credentials.policyKey)
        return builder.build()
    }
}

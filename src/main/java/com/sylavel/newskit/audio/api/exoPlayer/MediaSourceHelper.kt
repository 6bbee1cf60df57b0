/*
 * Builds an ExoPlayer MediaSource for a URI. It picks DASH, SmoothStreaming, HLS or progressive
 * loading from the content type that ExoPlayer's Util infers from the URI. Every source reads
 * through one shared data source factory, and an unsupported type gives null.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

open class MediaSourceHelper(protected val context: Context) {
    /**
     * The user agent is built by Util.getUserAgent from the app label read through the package
     * manager; every source built here uses this factory.
     */
    protected open val baseDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(
            context,
            context.applicationInfo.loadLabel(context.packageManager).toString()
        )
    )

    /**
     * TYPE_OTHER goes to progressive loading for plain media files; any other inferred value is
     * logged and returns null, so callers get no source for it.
     */
    open fun buildMediaSource(uri: Uri): MediaSource? = when (val type = Util.inferContentType(uri)) {
        C.TYPE_DASH -> DashMediaSource.Factory(baseDataSourceFactory).createMediaSource(uri)
        C.TYPE_SS -> SsMediaSource.Factory(baseDataSourceFactory).createMediaSource(uri)
        C.TYPE_HLS -> HlsMediaSource.Factory(baseDataSourceFactory).createMediaSource(uri)
        C.TYPE_OTHER -> ProgressiveMediaSource.Factory(baseDataSourceFactory).createMediaSource(uri)
        else -> {
            Timber.e("Unsupported type: $type")
            null
        }
    }

}

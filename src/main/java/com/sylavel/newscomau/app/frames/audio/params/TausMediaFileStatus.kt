/*
 * SOURCE retention drops this marker from compiled classes, so nothing checks stored values at
 * runtime.
 */
package com.sylavel.newscomau.app.frames.audio.params

@Retention(AnnotationRetention.SOURCE)
annotation class TausMediaFileStatus {
    companion object {
        const val NOT_DOWNLOADED = 1
        const val DOWNLOADED = 2
        const val DOWNLOADING = 3
        const val DELETED = 4
    }
}

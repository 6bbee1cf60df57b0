/*
 * Finds the first entry from receiver.G0().c() whose g() equals the gallery's pointerId(), or null
 * if none matches.
 */
package app.playback.position

import x1.b_2
import x1.y_2

class MatchTrackSuspend(
    private val galleryInfo: GalleryInfo,
) : suspend (b_2) -> y_2? {
    override suspend fun invoke(receiver: b_2): y_2? {
        return receiver.G0().c()
            .firstOrNull { it.g() == galleryInfo.pointerId() }
    }
}

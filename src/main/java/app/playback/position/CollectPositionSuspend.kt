/*
 * Builds a fresh PositionUpdateSuspend from the three held collaborators on each invocation and
 * passes it to the session's e.
 */
package app.playback.position

import b30.w_2
import s.e
import s.q_2
import x1.g0_2

class CollectPositionSuspend(
    private val feedbackInfo: FeedbackInfo,
    private val socialMediaInfo: w_2,
    private val componentRow: q_2,
) : suspend (g0_2) -> Unit {
    override suspend fun invoke(session: g0_2) {
        session.e(PositionUpdateSuspend(
            feedbackInfo = feedbackInfo,
            socialMediaInfo = socialMediaInfo,
            componentRow = componentRow,
        ))
    }
}

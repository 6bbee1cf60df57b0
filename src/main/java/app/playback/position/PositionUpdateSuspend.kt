/*
 * Finds the gallery pointer's entry, maps its position onto a visible list slot, publishes that
 * slot's key and optional offset, then collects changes.
 */
package app.playback.position

import b30.w_2
import s.q_2
import x1.g0_2

class PositionUpdateSuspend(
    private val feedbackInfo: FeedbackInfo,
    private val socialMediaInfo: w_2,
    private val componentRow: q_2,
) : suspend (g0_2) -> Unit {
    override suspend fun invoke(session: g0_2) {
        val galleryInfo = feedbackInfo.pendingInfo().o()
        // With no matching entry, nothing is published.
        val entry = session.L0(MatchTrackSuspend(galleryInfo)) ?: return
        val position = convertPosition(entry.i(), componentRow).toInt()
        // First visible item whose span contains the pointer position
        val slot = feedbackInfo.listState().x().h()
            .firstOrNull { slotItem ->
                val start = slotItem.d()
                val end = slotItem.d() + slotItem.a()
                // Both ends are inclusive, so for d() 100 and a() 40, position 140 still matches
                // this slot.
                position in start..end
            } ?: return

        socialMediaInfo.a(CustomInfo.Key(slot.key))
        galleryInfo.offset()?.let { timing ->
            socialMediaInfo.a(CustomInfo.Offset(convertPosition(timing, componentRow)))
        }

        // Key and offset go out before collect starts the three handlers.
        collect(
            session, entry.g(),
            OnKeyChanged(socialMediaInfo),
            OnDurationChanged(socialMediaInfo),
            OnTrackChanged(socialMediaInfo, componentRow),
        )
    }
}

package common

import torvitec.utils.DateFormatter

/**
 * A stored moment in epoch milliseconds (HomeViewModel reads the first-launch time that the splash
 * stores in PreferenceManager).
 */
class Timestamp private constructor(val millis: Long) {
    companion object {
        fun fromMillis(millis: Long): Timestamp = Timestamp(millis)
    }
}

/** Days after which a stored moment counts as stale: the week the splash gives the first-launch prompt. */
private const val STALE_AFTER_DAYS = 7L

/** True once [STALE_AFTER_DAYS] whole days have passed since this moment. */
fun Timestamp.isStale(): Boolean = DateFormatter.INSTANCE.daysSince(millis) >= STALE_AFTER_DAYS

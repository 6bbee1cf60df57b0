/*
 * Identifies an episode by channel and episode id, written as one pipe-joined string and parsed
 * back.
 */
package com.sylavel.handset.podcast.model

data class EpisodeKey(
    val channelId: String,
    val episodeId: String,
) {
    companion object {
        const val splitChar = "|"

        fun fromString(value: String): EpisodeKey? {
            val parts = value.split(splitChar)

            // Only the first two parts are kept, so "a|b|c" gives (a, b); a string without a pipe
            // gives null.
            return if (parts.size > 1) {
                EpisodeKey(parts[0], parts[1])
            } else null
        }

        /**
         * Any non-string tag gives null.
         */
        fun fromTag(tag: Any?): EpisodeKey? = (tag as? String)?.let { EpisodeKey.fromString(it) }
    }

    override fun toString(): String = "${channelId}${splitChar}${episodeId}"
}

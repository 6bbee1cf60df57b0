package player

/**
 * A player the videos screen can pause and resume (missing from the tree; written from its callers,
 * com.sylavel.videos.ui.PauseAction and ResumeAction).
 */
interface PlaybackControl {
    fun pause()

    fun resume()
}

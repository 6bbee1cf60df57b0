package playback

/** A video holder that the picture-in-picture window's play and pause actions reach. */
interface PipControl {
    fun playPipVideo()
    fun pausePipVideo()
}

package playback

/**
 * A full-screen video holder the videos screen and its player helper drive (missing from the tree;
 * written from its implementations, VerticalViewHolder and NormalViewHolder): play again after a
 * pause, and show the controls again after a rotation.
 */
interface VideoStateControl {
    fun playVideoState()

    fun visibleControlsInRotate()
}

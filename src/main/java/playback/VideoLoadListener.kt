package playback

/**
 * A full-screen video holder that hears when its video could not be loaded (missing from the tree;
 * written from its implementations, VerticalViewHolder and NormalViewHolder, and the player helper
 * that calls it).
 */
interface VideoLoadListener {
    fun onVideoLoadFailed()
}

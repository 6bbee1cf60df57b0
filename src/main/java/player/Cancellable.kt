package player

/**
 * Work the videos screen can cancel (missing from the tree; written from its caller,
 * com.sylavel.videos.ui.CancelAction).
 */
interface Cancellable {
    fun cancel()
}

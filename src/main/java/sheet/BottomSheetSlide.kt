package sheet

/**
 * Where the comments sheet stands while it slides (missing from the tree; written from its callers: the
 * sheet reports it, CommentsSheetResizer scales the video by it): the behaviour's slide offset (-1 hidden,
 * 0 collapsed, 1 expanded) and the sheet's top in pixels.
 */
data class BottomSheetSlide(val offset: Float, val top: Int)

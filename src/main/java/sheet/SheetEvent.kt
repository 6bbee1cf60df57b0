package sheet

/**
 * The comments sheet opening and closing (missing from the tree; written from its caller,
 * CommentsSheetResizer).
 */
sealed class SheetEvent {
    object Opened : SheetEvent()

    object Closed : SheetEvent()
}

package app.binding.adapters;

/**
 * Callbacks for drag-to-reorder and swipe-to-dismiss gestures on list items.
 */
public interface ItemTouchCallback {

    /**
     * Fired when an item has been moved from one position to another
     */
    boolean onItemMoved(int fromPosition, int toPosition);

    /**
     * Fired when an item has been removed from the list
     */
    void onItemDismissed(int position);
}

/*
 * Callbacks a touch helper uses to report item moves, move checks and swipes.
 */
package dragdrop;

public interface ItemActionListener {

    void onItemMoved(int fromPosition, int toPosition);

    boolean canMoveItem(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}

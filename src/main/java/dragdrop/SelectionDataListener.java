/*
 * Adds bulk removal, insertion and selection updates to the item callbacks, so several selected
 * items can move together.
 */
package dragdrop;

import java.util.List;

public interface SelectionDataListener extends ItemActionListener {

    void updateSelectedPositions(List selectedPositions, int toPosition);

    void insertItemsAt(List items, int position);

    List removeItemsAt(List positions);

}

/*
 * Lets a RecyclerView drag carry several checked items at once. On the first onMove of a group
 * drag, it records the ascending checked positions and removes every checked item except the
 * dragged one through the listener. The dragged item then moves alone. When the drag ends,
 * clearView takes the dragged item out at the drop position, merges it with the held items and
 * reinserts the block there. It then re-checks the block. The two fields live for one drag only.
 */
package dragdrop;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pdftron.pdf.widget.recyclerview.ItemSelectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectionDragCallback extends SelectionTouchCallback {

    /**
     * Holds the checked positions; clearView clears it and re-checks the items after a group drop.
     */
    private final ItemSelectionHelper selectionTracker;
    /**
     * Ascending checked positions captured at the first group onMove of a drag; null between
     * drags.
     */
    private List<Integer> selectedPositions = null;
    /**
     * Items taken out of the list while the group is dragged; clearView reinserts them and then
     * sets this back to null.
     */
    private List removedItems = null;

    public SelectionDragCallback(ItemSelectionHelper selectionTracker,
                                 SelectionDataListener listener,
                                 int dragFlags,
                                 boolean swipeEnabled,
                                 boolean dragEnabled) {
        super(listener, dragFlags, swipeEnabled, dragEnabled);
        this.selectionTracker = selectionTracker;
    }

    private SelectionDataListener getDataListener() {
        return ((SelectionDataListener) listener);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // Only a group drag fills removedItems; a single-item drag goes straight to the reset and
        // the parent's clearView.
        if (removedItems != null && !removedItems.isEmpty()) {
            if (selectedPositions != null && selectedPositions.size() != 0
                    && toPosition != RecyclerView.NO_POSITION) {
                List<Integer> insertPositionList = new ArrayList<>();
                insertPositionList.add(toPosition);

                // The dragged item now sits at toPosition. Taking it out lets it merge with the
                // held items, so the whole group goes back in together.
                List finalList = getDataListener().removeItemsAt(insertPositionList);
                removedItems.addAll(finalList);

                // Sorts the merged items by their natural ordering, so they must be mutually
                // Comparable; the block is inserted in that order.
                Collections.sort(removedItems);

                getDataListener().insertItemsAt(removedItems, toPosition);

                // Moves the drop index past selected positions that lay before it. Example:
                // selected [1, 4, 6] and toPosition 3; 1 < 3 gives 4, then 4 < 4 and 6 < 4 both
                // fail, leaving 4.
                int insertPos = toPosition;
                for (int i = 0; i < selectedPositions.size(); i++) {
                    if (selectedPositions.get(i) < insertPos) {
                        insertPos++;
                    }
                }
                getDataListener().updateSelectedPositions(selectedPositions, insertPos);

                // Checks exactly the reinserted block, toPosition through toPosition + count - 1;
                // with toPosition 3 and three items, that is 3, 4 and 5.
                selectionTracker.clearChoices();

                for (int i = 0; i < selectedPositions.size(); i++) {
                    selectionTracker.setItemChecked(toPosition + i, true);
                }
            }
        }

        // These are reset before super.clearView, which also clears toPosition, so the next drag
        // starts without group state.
        selectedPositions = null;
        removedItems = null;
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder targetViewHolder) {

        // Dropping a checked item onto another checked item is refused, because both belong to the
        // group being moved.
        if (selectionTracker.getCheckedItemPositions().get(viewHolder.getAdapterPosition()) &&
                selectionTracker.getCheckedItemPositions().get(targetViewHolder.getAdapterPosition())) {
            return false;
        }
        // With at most one checked item, the parent's single-item move applies, including its
        // fromPosition tracking.
        if (selectionTracker.getCheckedItemCount() == 0 ||
                selectionTracker.getCheckedItemCount() == 1) {
            return super.onMove(recyclerView, viewHolder, targetViewHolder);
        }

        // An unchecked item dragged before any group is captured moves on its own.
        if (selectedPositions == null && !selectionTracker.getCheckedItemPositions().get(viewHolder.getAdapterPosition())) {
           return super.onMove(recyclerView, viewHolder, targetViewHolder);
        }
        // The target view holder has valid position at the time this method is called so we
        // can perform the swap here.
        if (viewHolder.getItemViewType() != targetViewHolder.getItemViewType() && !selectionActive) {
            return false;
        }

        // Runs once per drag. It keeps the dragged position in selectedPositions and removes every
        // other checked item. Example: with {2, 5, 7} checked and 5 dragged, selectedPositions is
        // [2, 5, 7] and [2, 7] are removed.
        if (selectedPositions == null && removedItems == null) {
            SparseBooleanArray sparseBooleanArray = selectionTracker.getCheckedItemPositions();
            List<Integer> finalList = new ArrayList<>();

            // Collect the selected positions in ascending order
            for (int i = sparseBooleanArray.size() -1; i >= 0; --i) {
                int key = sparseBooleanArray.keyAt(i);
                if (sparseBooleanArray.get(key)) {
                    finalList.add(0, key);
                }
            }

            List<Integer> removePositionList = new ArrayList<>(finalList);
            removePositionList.remove(Integer.valueOf(viewHolder.getAdapterPosition()));
            selectedPositions = finalList;

            removedItems = getDataListener().removeItemsAt(removePositionList);
        }

        // This path does not set fromPosition, so the parent's clearView skips its onItemMoved
        // report; updateSelectedPositions reports the group move instead.
        toPosition = targetViewHolder.getAdapterPosition();

        listener.canMoveItem(viewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());

        return true;
    }
}

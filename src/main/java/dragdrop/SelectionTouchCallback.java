/*
 * Forwards RecyclerView drag and swipe gestures to an ItemActionListener. During a drag, the first
 * onMove records the original position in fromPosition, and each onMove updates toPosition to the
 * latest target. When the drag ends, clearView reports a single onItemMoved(from, to) and resets
 * both. When selectionActive is set, a drop instead triggers onItemMoved with NO_POSITION for both
 * positions. Swipes fade the row as it slides and are passed to onItemSwiped. getMovementFlags
 * chooses the allowed directions from the view type and the layout manager.
 */
package dragdrop;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Customized ItemTouchHelper to handle left/right swipe and up/down drag
 */
public class SelectionTouchCallback extends ItemTouchHelper.Callback {

    protected final ItemActionListener listener;
    protected final boolean swipeEnabled;
    protected final boolean dragEnabled;
    /**
     * Directions the caller allows; getMovementFlags masks them down to what the current layout
     * supports.
     */
    protected int dragFlags;
    /**
     * Adapter position where the current drag started; NO_POSITION when no drag has moved yet.
     */
    protected int fromPosition;
    /**
     * Latest target position of the current drag; NO_POSITION outside a drag.
     */
    protected int toPosition;
    /**
     * When true, onMove accepts targets of another view type, and a drop sends the NO_POSITION
     * report.
     */
    protected boolean selectionActive;

    public SelectionTouchCallback(ItemActionListener listener,
                                  int dragFlags,
                                  boolean swipeEnabled,
                                  boolean dragEnabled) {
        this.listener = listener;
        this.dragFlags = dragFlags;
        this.swipeEnabled = swipeEnabled;
        this.dragEnabled = dragEnabled;

        this.fromPosition = RecyclerView.NO_POSITION;
        this.toPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Both positions set to NO_POSITION mark a drop, not a specific move.
        if (selectionActive && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // ItemTouchHelper.ACTION_STATE_IDLE -> drag is dropped
            listener.onItemMoved(RecyclerView.NO_POSITION, RecyclerView.NO_POSITION);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe finishes, before any list change the listener makes.
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    public void setSelectionActive(boolean active) {
        selectionActive = active;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Restores the opacity that onChildDraw lowers during a swipe, because ItemTouchHelper
        // reuses the view.
        viewHolder.itemView.setAlpha(1f);

        // Both are set only if onMove ran during this drag, so a swipe or a drag that moved
        // nothing reports no move.
        if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
            listener.onItemMoved(fromPosition, toPosition);
        }
        toPosition = RecyclerView.NO_POSITION;
        fromPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows of view type 1 cannot be dragged or swiped. Swipe flags are 0 in every branch.
        if (viewHolder.getItemViewType() == 1) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // A grid may drag in all four directions; dragFlags is intersected with them. Example:
            // UP|LEFT stays UP|LEFT here but becomes UP in a list.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags & (ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT), 0);
        } else {
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags & (ItemTouchHelper.UP | ItemTouchHelper.DOWN), 0);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // set item alpha based on the distance it has moved
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder targetViewHolder) {
        // Items of different view types do not swap unless selection mode is active.
        if (viewHolder.getItemViewType() != targetViewHolder.getItemViewType() && !selectionActive) {
            return false;
        }
        // The target view holder has valid position at the time this method is called so we
        // can perform the swap here.
        // we can capture viewHolder's original position (fromPosition) in the first call of this
        // method because at that point it hasn't been moved yet.
        if (fromPosition == RecyclerView.NO_POSITION) {
            // Later calls see an already moved holder, so only the first call gives the true
            // start.
            fromPosition = viewHolder.getAdapterPosition();
        }
        toPosition = targetViewHolder.getAdapterPosition();

        // onMove returns true whatever canMoveItem answers.
        listener.canMoveItem(viewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());

        return true;
    }
}

/*
 * Connects RecyclerView gestures to an ItemTouchCallback. A finished swipe reports the item's
 * adapter position to onItemDismissed, and dragging over an item of the same view type reports
 * both positions to onItemMoved. During a swipe, onChildDraw fades and shifts the item and paints
 * the space it uncovers, loading the text size, typeface and label on first use and keeping them.
 * SwipeViewHolder lets a holder refuse gestures and hear when one starts and ends.
 */
package app.ui.messages;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sylavel.thedailytelegraph.R;

import app.binding.adapters.ItemTouchCallback;

public class SwipeDeleteCallback extends ItemTouchHelper.Callback {
  private final ItemTouchCallback swipeHandler;
  private float textSize = 0;
  private Typeface typeface;
  private String deleteLabel;

  public SwipeDeleteCallback(ItemTouchCallback swipeHandler) {
    this.swipeHandler = swipeHandler;
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // action state 0 is idle
    if (actionState != 0) {
      // This runs for any state other than idle, so the holder hears of both drag and swipe starts
      // before the superclass handles the selection.
      if (viewHolder instanceof SwipeViewHolder) {
        ((SwipeViewHolder) viewHolder).onItemSelected();
      }
    }

    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
    swipeHandler.onItemDismissed(viewHolder.getAdapterPosition());
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Restores the alpha that onChildDraw lowers during a swipe, so recycled views are not left faded.
    viewHolder.itemView.setAlpha(1f);

    if (viewHolder instanceof SwipeViewHolder) {
      ((SwipeViewHolder) viewHolder).onItemCleared();
    }
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Movement flags of 0 allow neither drag nor swipe, so this holder ignores both gestures.
    if (viewHolder instanceof SwipeViewHolder && ((SwipeViewHolder) viewHolder).isSwipeDisabled()) {
      return 0;
    }

    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      // Grid items may be dragged in all four directions (UP|DOWN|LEFT|RIGHT = 1+2+4+8) but never
      // swiped.
      return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    } else {
      // In lists, items drag only up or down (1+2) and swipe only toward START (16).
      return ItemTouchHelper.Callback.makeMovementFlags(3, 16);
    }
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
      float dY, int actionState, boolean isCurrentlyActive) {
    // action state 1 is swiping
    if (actionState == 1) {

      View itemView = viewHolder.itemView;
      // The item fades in proportion to the swipe distance: a 270 px swipe on a 1080 px wide item
      // gives 1 - 0.25 = 0.75.
      float alpha = 1 - (Math.abs(dX) / viewHolder.itemView.getWidth());
      viewHolder.itemView.setAlpha(alpha);
      viewHolder.itemView.setTranslationX(dX);

      Paint paint = new Paint();
      if (dX > 0) {
        paint.setARGB(255, 255, 255, 255);
        c.drawRect(viewHolder.itemView.getLeft(), viewHolder.itemView.getTop(), dX,
            viewHolder.itemView.getBottom(), paint);
      } else {
        paint.setARGB(255, 246, 0, 0);
        c.drawRect(viewHolder.itemView.getRight() + dX, viewHolder.itemView.getTop(),
            viewHolder.itemView.getRight(), viewHolder.itemView.getBottom(), paint);

        // Zero doubles as "not loaded yet", so the dimension is read on the first left-swipe frame
        // and reused afterward.
        if (textSize == 0) {
          textSize = recyclerView.getResources().getDimension(R.dimen.mynews_list_item_text);
        }

        if (typeface == null) {
          typeface = Typeface.createFromAsset(recyclerView.getContext().getAssets(),
              "fonts/" +
                  recyclerView.getResources().getString(R.string.font_roboto_regular)
          );
        }

        if (deleteLabel == null) {
          deleteLabel = recyclerView.getResources().getString(R.string.mynews_edit_delete);
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);

        Rect bounds = new Rect();
        textPaint.getTextBounds(deleteLabel, 0, deleteLabel.length(), bounds);
        // The label is placed 100 px in from the item's right edge and centred vertically. For top
        // 0, bottom 200 and text height 40, the baseline sits at 100 + 20 = 120.
        c.drawText(deleteLabel, itemView.getRight() - bounds.width() - 100,
            itemView.getTop() + (itemView.getBottom() - itemView.getTop()) / 2 +
                (bounds.height() / 2), textPaint);
      }
    } else {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
      RecyclerView.ViewHolder target) {
    // Refusing a move between view types leaves the handler uncalled and the dragged item in
    // place.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }

    swipeHandler.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  public interface SwipeViewHolder {
    boolean isSwipeDisabled();

    void onItemSelected();

    void onItemCleared();
  }
}

// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: drag (after a long press, or startDrag)
// and swipe of a RecyclerView's items, as its Callback allows. A dragged item follows the finger and
// is offered to onMove over each item it crosses; a swipe past the threshold ends in onSwiped.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag and swipe here have no animation, auto-scroll or fling: a released item jumps back through
 * clearView, and only distance past the threshold counts as a swipe. AndroidX animates the return,
 * scrolls near the edges and also accepts a fast fling.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;

    private final Callback callback;
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private RecyclerView.ViewHolder selected;
    private int actionState = ACTION_STATE_IDLE;
    private float initialX;
    private float initialY;
    private float dX;
    private float dY;
    private View touchedChild;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                initialX = e.getX();
                initialY = e.getY();
                dX = 0;
                dY = 0;
                touchedChild = rv.findChildViewUnder(e.getX(), e.getY());
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && selected == null) {
                maybeStartSwipe(e);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                if (selected != null) {
                    finish(e.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
            }
            return selected != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            if (selected == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    updateDelta(e);
                    if (actionState == ACTION_STATE_DRAG) {
                        moveIfNecessary();
                    }
                    rv.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    finish(e.getActionMasked() == MotionEvent.ACTION_UP);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && selected != null) {
                finish(false);
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(this);
            this.recyclerView.removeOnItemTouchListener(touchListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(touchListener);
            gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (callback.isLongPressDragEnabled() && selected == null && touchedChild != null) {
                        RecyclerView.ViewHolder holder = ItemTouchHelper.this.recyclerView.getChildViewHolder(touchedChild);
                        if (holder != null && (directions(holder, ACTION_STATE_DRAG)) != 0) {
                            select(holder, ACTION_STATE_DRAG);
                        }
                    }
                }
            });
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (directions(viewHolder, ACTION_STATE_DRAG) != 0) {
            select(viewHolder, ACTION_STATE_DRAG);
        }
    }

    public void startSwipe(RecyclerView.ViewHolder viewHolder) {
        if (directions(viewHolder, ACTION_STATE_SWIPE) != 0) {
            select(viewHolder, ACTION_STATE_SWIPE);
        }
    }

    private int directions(RecyclerView.ViewHolder holder, int state) {
        int flags = callback.getMovementFlags(recyclerView, holder);
        return (flags >> (state * DIRECTION_FLAG_COUNT)) & 0xFF;
    }

    private void maybeStartSwipe(MotionEvent e) {
        if (!callback.isItemViewSwipeEnabled() || touchedChild == null) {
            return;
        }
        float x = e.getX() - initialX;
        float y = e.getY() - initialY;
        // Only horizontal swipes start here, and START and END are read as LEFT and RIGHT whatever
        // the layout direction, unlike AndroidX, which also swipes UP and DOWN and resolves START
        // and END by layout direction.
        if (!recyclerView.isBeyondTouchSlop(x) || Math.abs(y) > Math.abs(x)) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(touchedChild);
        int swipe = holder == null ? 0 : directions(holder, ACTION_STATE_SWIPE);
        if ((x < 0 && (swipe & (LEFT | START)) != 0) || (x > 0 && (swipe & (RIGHT | END)) != 0)) {
            select(holder, ACTION_STATE_SWIPE);
            updateDelta(e);
        }
    }

    private void updateDelta(MotionEvent e) {
        dX = e.getX() - initialX;
        dY = e.getY() - initialY;
        int allowed = directions(selected, actionState);
        if ((allowed & (LEFT | RIGHT | START | END)) == 0) {
            dX = 0;
        }
        if ((allowed & (UP | DOWN)) == 0) {
            dY = 0;
        }
    }

    private void select(RecyclerView.ViewHolder holder, int state) {
        selected = holder;
        actionState = state;
        callback.onSelectedChanged(holder, state);
        recyclerView.invalidate();
    }

    /** Offers the item under the dragged item's centre as the target of a move. */
    private void moveIfNecessary() {
        View view = selected.itemView;
        float cx = view.getLeft() + dX + view.getWidth() / 2f;
        float cy = view.getTop() + dY + view.getHeight() / 2f;
        // The single child under the centre is the target, with no move threshold, where AndroidX
        // checks getMoveThreshold and lets chooseDropTarget pick among the items the dragged one
        // overlaps.
        View under = recyclerView.findChildViewUnder(cx, cy);
        if (under == null || under == view) {
            return;
        }
        RecyclerView.ViewHolder target = recyclerView.getChildViewHolder(under);
        if (target != null && callback.canDropOver(recyclerView, selected, target)
                && callback.onMove(recyclerView, selected, target)) {
            // the item now sits where the target was: measure the finger from there
            initialX += under.getLeft() - view.getLeft();
            initialY += under.getTop() - view.getTop();
        }
    }

    private void finish(boolean released) {
        RecyclerView.ViewHolder holder = selected;
        int state = actionState;
        if (holder == null) {
            return;
        }
        if (released && state == ACTION_STATE_SWIPE
                && Math.abs(dX) >= holder.itemView.getWidth() * callback.getSwipeThreshold(holder)) {
            // onSwiped runs at once on release and gets only LEFT or RIGHT, while AndroidX calls
            // it after the item has animated off the screen.
            callback.onSwiped(holder, dX > 0 ? RIGHT : LEFT);
        }
        selected = null;
        actionState = ACTION_STATE_IDLE;
        dX = 0;
        dY = 0;
        callback.onSelectedChanged(null, ACTION_STATE_IDLE);
        callback.clearView(recyclerView, holder);
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (selected != null) {
            callback.onChildDraw(c, parent, selected, dX, dY, actionState, true);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
    }

    public abstract static class Callback {
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                RecyclerView.ViewHolder target) {
            return true;
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.5f;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        /**
         * Only the translation moves here, while AndroidX's default drawing also raises the active
         * item's elevation.
         */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private int defaultDragDirs;
        private int defaultSwipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            defaultDragDirs = dragDirs;
            defaultSwipeDirs = swipeDirs;
        }

        public void setDefaultDragDirs(int dragDirs) {
            defaultDragDirs = dragDirs;
        }

        public void setDefaultSwipeDirs(int swipeDirs) {
            defaultSwipeDirs = swipeDirs;
        }

        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return defaultDragDirs;
        }

        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return defaultSwipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(getDragDirs(recyclerView, viewHolder), getSwipeDirs(recyclerView, viewHolder));
        }
    }
}

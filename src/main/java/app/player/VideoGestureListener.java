/*
 * Reports taps, long presses and horizontal swipes on RecyclerView items to a TouchCallback. Each
 * event the RecyclerView offers to onInterceptTouchEvent is fed to a GestureDetector. A completed
 * tap over a child reports onItemClick with that child's adapter position, while long presses and
 * flings are reported from inside the detector's listener. The listener never intercepts, so the
 * RecyclerView keeps scrolling and its children still receive touches.
 */
package app.player;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoGestureListener implements RecyclerView.OnItemTouchListener {

    public interface TouchCallback {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
        void onSwipeLeft();
        void onSwipeRight();
    }

    private TouchCallback callback;
    private GestureDetector gestureDetector;

    public VideoGestureListener(Context context, RecyclerView recyclerView, final TouchCallback callback) {
        this.callback = callback;

        // onSingleTapUp returning true makes gestureDetector.onTouchEvent return true on the
        // release of a tap, and onInterceptTouchEvent uses that as its click signal. On down,
        // scroll and fling events the detector returns false here.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && callback != null) {
                    callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // A swipe needs mostly horizontal travel of over 100 px and a horizontal speed
                // above 100 px/s. For example, diffX -150, diffY 20 and velocityX -800 report
                // onSwipeLeft, while diffX 90 reports nothing.
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > 100 &&
                        Math.abs(velocityX) > 100) {
                    if (diffX > 0) {
                        if (callback != null) {
                            callback.onSwipeRight();
                        }
                    } else {
                        if (callback != null) {
                            callback.onSwipeLeft();
                        }
                    }
                }
                // The fling is not reported as consumed, so it is never taken for a tap.
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The child is looked up first, and when no child is under the touch the detector is not
        // fed that event at all, so touches over gaps between items are never seen by it.
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Required by the interface but not needed for basic functionality.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

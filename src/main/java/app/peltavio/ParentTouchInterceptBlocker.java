/*
 * Attached to the sub menu RecyclerView in HomeSectionFragment. On each intercepted event it calls
 * requestDisallowInterceptTouchEvent(true) on the list's parent, then returns false so the
 * RecyclerView still handles the event itself. The other two callbacks do nothing.
 */
package app.peltavio;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ParentTouchInterceptBlocker implements RecyclerView.OnItemTouchListener {

    ParentTouchInterceptBlocker() {
    }

    // Keeps the parent from taking over touches meant for the horizontal sub menu.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        rv.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

}

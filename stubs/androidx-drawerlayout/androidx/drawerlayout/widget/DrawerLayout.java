// Stand-in for androidx.drawerlayout's DrawerLayout (an AAR that the build can't use): the children whose layout
// gravity is START/END (or LEFT/RIGHT) are drawers, shown when opened and hidden when closed; the drawer listeners
// are told. Only the members the project calls.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawers are the children with a left or right horizontal gravity, hidden as they are added and
 * shown or hidden with setVisibility; unlike AndroidX, this stub never slides or animates them,
 * ignores every animate argument, and never calls onDrawerSlide or onDrawerStateChanged.
 */
public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    /** Told when a drawer opens, closes or moves. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private final List<DrawerListener> mListeners = new ArrayList<>();
    private int mLockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        mListeners.add(listener);
    }

    public void removeDrawerListener(DrawerListener listener) {
        mListeners.remove(listener);
    }

    public void setDrawerLockMode(int lockMode) {
        mLockMode = lockMode;
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers();
        }
    }

    private boolean isDrawer(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT);
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                int g = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity,
                        getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (g == wanted) {
                    return child;
                }
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    /**
     * When no drawer has this gravity, this and closeDrawer(int, boolean) do nothing here, whereas
     * AndroidX throws IllegalArgumentException.
     */
    public void openDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            openDrawer(drawer, animate);
        }
    }

    public void openDrawer(View drawer) {
        openDrawer(drawer, true);
    }

    public void openDrawer(View drawer, boolean animate) {
        // A drawer locked closed refuses even a call from code in this stub; in AndroidX the lock
        // only stops the user, and openDrawer and closeDrawer still work.
        if (mLockMode == LOCK_MODE_LOCKED_CLOSED || drawer.getVisibility() == VISIBLE) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer != null) {
            closeDrawer(drawer, animate);
        }
    }

    public void closeDrawer(View drawer) {
        closeDrawer(drawer, true);
    }

    public void closeDrawer(View drawer, boolean animate) {
        if (mLockMode == LOCK_MODE_LOCKED_OPEN || drawer.getVisibility() != VISIBLE) {
            return;
        }
        drawer.setVisibility(GONE);
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                closeDrawer(child, true);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }
}

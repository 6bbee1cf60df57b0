// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX Core; not served): keeps the
// status-bar appearance in the decor view's light-status-bar flag.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerCompat {
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2;

    private final View decorView;
    private int systemBarsBehavior;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.decorView = window.getDecorView();
    }

    public boolean isAppearanceLightStatusBars() {
        return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    public void setAppearanceLightStatusBars(boolean light) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Hides the given bars through the platform's insets controller of the window. */
    public void hide(int types) {
        android.view.WindowInsetsController controller = decorView.getWindowInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(systemBarsBehavior);
            controller.hide(types);
        }
    }

    public int getSystemBarsBehavior() {
        return systemBarsBehavior;
    }

    public void setSystemBarsBehavior(int behavior) {
        this.systemBarsBehavior = behavior;
    }
}

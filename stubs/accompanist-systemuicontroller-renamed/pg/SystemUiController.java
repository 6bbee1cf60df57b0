// Stands for com.google.accompanist.systemuicontroller.SystemUiController (not served) under the renamed package pg:
// the status bar of the activity's window. a = setStatusBarColor$default(controller, color, darkIcons,
// transformColorForLightContent, mask, marker): mask bit 2 leaves darkIcons to the colour's luminance.
package pg;

import android.view.Window;
import android.view.WindowInsetsController;

import kotlin.jvm.functions.Function1;

public final class SystemUiController {
    private final Window window;

    public SystemUiController(Window window) {
        this.window = window;
    }

    /** Colours the status bar (a packed Compose colour) and picks dark or light icons for it. */
    public void setStatusBarColor(long color, boolean darkIcons) {
        if (window == null) {
            return;
        }
        window.setStatusBarColor(l1.ColorKt.k(color));
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(darkIcons ? light : 0, light);
        }
    }

    public static void a(SystemUiController controller, long color, boolean darkIcons, Function1 transformColorForLightContent, int mask, Object marker) {
        if ((mask & 2) != 0) {
            darkIcons = android.graphics.Color.luminance(l1.ColorKt.k(color)) > 0.5f;
        }
        controller.setStatusBarColor(color, darkIcons);
    }
}

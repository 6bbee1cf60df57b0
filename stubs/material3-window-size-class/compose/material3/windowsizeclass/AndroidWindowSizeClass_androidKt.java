// Stands for androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt (Android only, not in
// the desktop artifact): the window size class of an activity, from its current configuration's width in dp.
package compose.material3.windowsizeclass;

import android.app.Activity;
import androidx.compose.runtime.Composer;

@SuppressWarnings({"all"})
public final class AndroidWindowSizeClass_androidKt {
    private AndroidWindowSizeClass_androidKt() {}

    public static WindowSizeClass calculateWindowSizeClass(Activity activity, Composer composer, int changed) {
        return new WindowSizeClass(WindowWidthSizeClass.fromWidth(activity.getResources().getConfiguration().screenWidthDp));
    }
}

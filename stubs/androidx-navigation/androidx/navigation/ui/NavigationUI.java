// Stand-in for androidx.navigation.ui.NavigationUI (AndroidX Navigation; not served): the toolbar's up
// button goes up in the NavController, or runs the configuration's fallback when there is nothing to
// go up to.
package androidx.navigation.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupWithNavController(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
        toolbar.setNavigationOnClickListener(v -> navigateUp(navController, configuration));
    }

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (navController.navigateUp()) {
            return true;
        }
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }
}

// Part of the AndroidX Navigation stand-in: lets a host in another package (NavHostFragment) show the
// destinations that its NavController navigates to.
package androidx.navigation;

import android.os.Bundle;

import java.util.function.BiConsumer;

public final class NavHostNavigator {
    private NavHostNavigator() {
    }

    public static void set(NavController controller, BiConsumer<NavDestination, Bundle> show) {
        controller.setNavigator((destination, arguments, replaceTop) -> show.accept(destination, arguments));
    }
}

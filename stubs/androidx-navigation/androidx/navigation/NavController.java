// Stand-in for androidx.navigation.NavController: keeps a graph of destinations and actions
// (action id -> destination id) and the destinations navigated to, and hands each navigation to the
// Navigator of its host, which shows the destination. No layout of this app holds a navigation
// host yet, so the graph is filled only by a host (package-private set-up).
package androidx.navigation;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class NavController {
    private final SparseArray<NavDestination> destinations = new SparseArray<>();
    private final SparseIntArray actions = new SparseIntArray();
    private final Deque<NavDestination> backStack = new ArrayDeque<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private Navigator navigator;

    /** Shows a destination; set by the host that owns this controller. */
    interface Navigator {
        void navigate(NavDestination destination, Bundle arguments, boolean replaceTop);
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    void addDestination(NavDestination destination) {
        destinations.put(destination.getId(), destination);
    }

    void addAction(int actionId, int destinationId) {
        actions.put(actionId, destinationId);
    }

    public NavDestination getCurrentDestination() {
        return backStack.peek();
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    /** With single-top set, navigating to the destination already on top replaces it instead of stacking a copy. */
    public void navigate(NavDirections directions, NavOptions navOptions) {
        int destinationId = actions.get(directions.getActionId(), directions.getActionId());
        NavDestination current = getCurrentDestination();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && current != null && current.getId() == destinationId
                && navigator != null) {
            navigator.navigate(current, directions.getArguments(), true);
            for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
                listener.onDestinationChanged(this, current, directions.getArguments());
            }
            return;
        }
        navigate(directions);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        int destinationId = actions.get(resId, resId);
        NavDestination destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found");
        }
        if (navigator == null) {
            throw new IllegalStateException("NavController has no host to show " + destination.getClassName());
        }
        navigator.navigate(destination, args, false);
        backStack.push(destination);
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, args);
        }
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavDestination current = getCurrentDestination();
        if (current != null) {
            listener.onDestinationChanged(this, current, null);
        }
    }


    /** Pops the top destination (TVHubSubIndexFragment's back inside a graph): the same step back as navigateUp. */
    public boolean popBackStack() {
        return navigateUp();
    }

    /** Goes back one destination; false (nothing popped) at the start destination or with an empty graph. */
    public boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.pop();
        NavDestination current = backStack.peek();
        if (navigator != null) {
            navigator.navigate(current, null, true);
        }
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, current, null);
        }
        return true;
    }
}

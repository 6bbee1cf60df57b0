// Stand-in for androidx.navigation.NavController: keeps a graph of destinations and actions
// (action id -> destination id) and the destinations navigated to with their arguments, and hands each
// navigation to the Navigator of its host, which shows the destination. A NavHostFragment sets the graph
// its layout names (app:navGraph) and starts at the graph's start destination.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class NavController {
    private final Deque<Entry> backStack = new ArrayDeque<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private final Context context;
    private NavGraph graph;
    private Navigator navigator;

    /** Shows a destination; set by the host that owns this controller. */
    interface Navigator {
        void navigate(NavDestination destination, Bundle arguments, boolean replaceTop);
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    /** One destination on the back stack with the arguments it was shown with. */
    private static final class Entry {
        final NavDestination destination;
        final Bundle arguments;

        Entry(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    public NavController(Context context) {
        this.context = context;
    }

    void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(NavGraph.inflate(context.getResources(), graphResId), null);
    }

    /** Sets the graph and starts it afresh: the back stack holds only the start destination, shown with startDestinationArgs. */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        this.graph = graph;
        backStack.clear();
        navigate(graph.getStartDestination(), startDestinationArgs);
    }

    public NavDestination getCurrentDestination() {
        Entry top = backStack.peek();
        return top == null ? null : top.destination;
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    /** With single-top set, navigating to the destination already on top replaces it instead of stacking a copy. */
    public void navigate(NavDirections directions, NavOptions navOptions) {
        NavDestination current = getCurrentDestination();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && current != null
                && current.getId() == destinationId(directions.getActionId()) && navigator != null) {
            backStack.pop();
            backStack.push(new Entry(current, directions.getArguments()));
            navigator.navigate(current, directions.getArguments(), true);
            dispatchChanged(current, directions.getArguments());
            return;
        }
        navigate(directions);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        NavDestination destination = graph == null ? null : graph.findNode(destinationId(resId));
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resId + " cannot be found");
        }
        if (navigator == null) {
            throw new IllegalStateException("NavController has no host to show " + destination.getClassName());
        }
        navigator.navigate(destination, args, false);
        backStack.push(new Entry(destination, args));
        dispatchChanged(destination, args);
    }

    private int destinationId(int resId) {
        return graph == null ? resId : graph.actions.get(resId, resId);
    }

    private void dispatchChanged(NavDestination destination, Bundle args) {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, args);
        }
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        Entry current = backStack.peek();
        if (current != null) {
            listener.onDestinationChanged(this, current.destination, current.arguments);
        }
    }

    /** Pops the top destination (TVHubSubIndexFragment's back inside a graph): the same step back as navigateUp. */
    public boolean popBackStack() {
        return navigateUp();
    }

    /** Goes back one destination, shown again with its own arguments; false (nothing popped) at the start destination or with an empty graph. */
    public boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.pop();
        Entry current = backStack.peek();
        if (navigator != null) {
            navigator.navigate(current.destination, current.arguments, true);
        }
        dispatchChanged(current.destination, current.arguments);
        return true;
    }
}

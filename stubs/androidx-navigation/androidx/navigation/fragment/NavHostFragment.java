// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX Navigation; not served): a fragment
// that owns a NavController for the destinations shown in it. The graph that its layout tag names
// (app:navGraph, a graph resource kept in res/xml since Debian's aapt compiles no res/navigation) is set
// when the fragment is created; each navigation replaces the fragment shown in the host's own view with a
// new instance of the destination's class, given the navigation's arguments.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostNavigator;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    private final int containerId = View.generateViewId();
    private NavController navController;
    private int graphId;

    public final NavController getNavController() {
        if (navController == null) {
            navController = new NavController(requireContext());
            NavHostNavigator.set(navController, this::show);
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (graphId != 0) {
            getNavController().setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(containerId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, getNavController());
        if (view.getParent() instanceof View) {
            Navigation.setViewNavController((View) view.getParent(), getNavController());
        }
    }

    private void show(NavDestination destination, Bundle arguments) {
        Fragment fragment = Fragment.instantiate(requireContext(), destination.getClassName(), null);
        fragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commitNowAllowingStateLoss();
    }
}

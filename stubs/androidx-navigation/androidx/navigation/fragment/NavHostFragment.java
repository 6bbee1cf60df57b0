// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX Navigation; not served): a fragment
// that owns a NavController for the destinations shown in it. Debian's aapt compiles no navigation
// resources, so no graph is read from app:navGraph: the controller starts empty.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private final NavController navController = new NavController();

    public final NavController getNavController() {
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}

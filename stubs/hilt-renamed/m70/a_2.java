// Renamed name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (second renaming map;
// a = getActivityFactory, b = getFragmentFactory), left for the Hilt bases that still declare their factory as
// androidx's renamed k1_2.c_2; the others call the real class.
package m70;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return ty.a_2.a(activity, delegate);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegate) {
        return ty.a_2.b(fragment, delegate);
    }
}

// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions; not served): the old
// entry point, a ViewModelProvider over the activity's or fragment's store.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return factory == null ? new ViewModelProvider(activity) : new ViewModelProvider(activity, factory);
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return factory == null ? new ViewModelProvider(fragment) : new ViewModelProvider(fragment, factory);
    }
}

// Renamed name of dagger.hilt.android.internal.managers.FragmentComponentManager
// (b/c = createContextWrapper(Context|LayoutInflater, Fragment), d = findActivity).
package uy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public static ContextWrapper b(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static ContextWrapper c(LayoutInflater baseInflater, Fragment fragment) {
        return createContextWrapper(baseInflater, fragment);
    }

    public static Activity d(Context context) {
        return findActivity(context);
    }
}

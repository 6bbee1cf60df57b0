// Renamed name of dagger.hilt.android.flags.FragmentGetContextFix (a = isFragmentGetContextFixDisabled).
package qy;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

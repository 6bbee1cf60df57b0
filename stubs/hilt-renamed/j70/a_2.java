// Renamed name of dagger.hilt.android.flags.FragmentGetContextFix (second renaming map; a = isFragmentGetContextFixDisabled).
package j70;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

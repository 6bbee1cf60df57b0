// Renamed name of dagger.hilt.android.flags.FragmentGetContextFix as BaseHiltBottomSheetFragment uses it.
package hiltcontext;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the flag that keeps Fragment.getContext() null after detach (the default, fix enabled).
package dagger.hilt.android.flags;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public interface FragmentGetContextFixEntryPoint {
        Set<Boolean> getDisableFragmentGetContextFix();
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPoints.get(Contexts.getApplication(context.getApplicationContext()),
                FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
        if (flags.size() > 1) {
            throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        }
        return !flags.isEmpty() && flags.iterator().next();
    }
}

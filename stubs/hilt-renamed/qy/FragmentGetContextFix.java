// Renamed package of dagger.hilt.android.flags.FragmentGetContextFix's entry point.
package qy;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public interface FragmentGetContextFixEntryPoint extends
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}

// Renamed name of androidx.fragment.app.FragmentPagerAdapter.
package androidx.fragment.app;

public abstract class i0_2 extends FragmentPagerAdapter {
    public i0_2(FragmentManager fm) {
        super(fm);
    }

    public i0_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}

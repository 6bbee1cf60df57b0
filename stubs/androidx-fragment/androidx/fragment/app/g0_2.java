// Renamed name of androidx.fragment.app.FragmentStatePagerAdapter (GalleryActivity, RoundsPagerAdapter).
package androidx.fragment.app;

public abstract class g0_2 extends FragmentStatePagerAdapter {
    public g0_2(FragmentManager fm) {
        super(fm);
    }

    public g0_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}

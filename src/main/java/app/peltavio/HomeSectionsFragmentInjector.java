package app.peltavio;

/**
 * The fragment component implements this, so it offers inject for HomeSectionsFragment.
 */
public interface HomeSectionsFragmentInjector {
    void inject(HomeSectionsFragment fragment);
}

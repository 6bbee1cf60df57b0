/*
 * Declares a single inject method taking a SavedRecipeFragment.
 */
package app.peltavio;

public interface SavedRecipeFragmentInjector {
    void inject(SavedRecipeFragment savedRecipeFragment);
}

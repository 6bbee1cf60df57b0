/*
 * Component contract that performs member injection into a SectionIndexFragment.
 */
package app.peltavio;

public interface SectionIndexInjector {
    void inject(SectionIndexFragment fragment);
}

/*
 * Declares a single inject method taking a SectionContentFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.SectionContentFragment;

public interface DetailFragmentInjector {
    void inject(SectionContentFragment sectionContentFragment);
}

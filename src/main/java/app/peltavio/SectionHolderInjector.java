/*
 * Contract for components that fill the injected fields of a SectionHolderFragment.
 */
package app.peltavio;

import com.sylavel.handset.fragment.SectionHolderFragment;

public interface SectionHolderInjector {
    void inject(SectionHolderFragment fragment);
}

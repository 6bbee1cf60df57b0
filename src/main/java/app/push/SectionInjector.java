package app.push;

import com.sylavel.handset.SectionActivity;

/**
 * Single inject method for SectionActivity, inherited by AppInjectionTarget's activity component.
 */
public interface SectionInjector {
    void inject(SectionActivity sectionActivity);
}

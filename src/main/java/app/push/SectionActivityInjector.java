package app.push;

import com.sylavel.handset.SectionActivity;

/**
 * Injects the section screen (SectionActivityBase); the app's component implements it.
 */
public interface SectionActivityInjector {
    void injectSectionActivity(SectionActivity activity);
}

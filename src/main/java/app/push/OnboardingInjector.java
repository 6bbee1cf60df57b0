package app.push;

import com.sylavel.handset.OnboardingActivity;

/**
 * Single inject method for OnboardingActivity, inherited by AppInjectionTarget's component.
 */
public interface OnboardingInjector {
    void inject(OnboardingActivity onboardingActivity);
}

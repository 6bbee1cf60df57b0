/*
 * Declares a single inject method taking an OnboardingWelcomeFragment.
 */
package app.peltavio;

public interface WelcomeFragmentInjector {
    void inject(OnboardingWelcomeFragment fragment);
}

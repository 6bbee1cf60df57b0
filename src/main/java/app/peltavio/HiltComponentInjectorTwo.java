/*
 * Declares the injection entry point that HiltFragmentBaseOne's inject() calls, once, for
 * OnboardingNotificationFragment.
 */
package app.peltavio;

public interface HiltComponentInjectorTwo {

  void inject(OnboardingNotificationFragment fragment);
}

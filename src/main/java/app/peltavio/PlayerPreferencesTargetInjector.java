/*
 * Declares the method a component uses to inject a PlayerPreferencesTarget.
 */
package app.peltavio;

public interface PlayerPreferencesTargetInjector {
  void injectPlayerPreferencesTarget(PlayerPreferencesTarget target);
}

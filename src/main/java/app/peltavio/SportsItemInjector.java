/*
 * Declares a single entry point for injecting an IndexFragment's members.
 */
package app.peltavio;

public interface SportsItemInjector {

  void inject(IndexFragment fragment);
}

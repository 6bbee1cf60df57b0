/*
 * Static setters that store an AuthModule and a PreferenceManager into a ChildFragment's
 * authModule and preferenceManager fields; each is a plain assignment with no null check.
 */
package app.peltavio;

import dagger.MembersInjector;

import app.auth.AuthModule;

import torvitec.utils.PreferenceManager;

/** Sets the injected fields of a {@link ChildFragment}. */
public abstract class ChildFragmentFieldInjector implements MembersInjector {
  public static void injectMetrics(
      ChildFragment field,
      AuthModule _metrics) {
    field.authModule = _metrics;
  }

  public static void injectNavigator(
      ChildFragment field,
      PreferenceManager _navigator) {
    field.preferenceManager = _navigator;
  }
}

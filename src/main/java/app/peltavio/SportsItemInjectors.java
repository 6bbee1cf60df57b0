/*
 * Static helpers that write supplied dependencies straight into IndexFragment's package-visible
 * fields, one field per method, with no checks.
 */
package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

import app.selritia.theme.CalviNexLargeValsaRaDesignToken;

public abstract class SportsItemInjectors implements MembersInjector {

  /**
   * Stores the argument as given; passing null clears the field.
   */
  public static void injectDesignToken(
      IndexFragment instance,
      CalviNexLargeValsaRaDesignToken calviNexLargeValsaRaDesignToken) {
    instance.calviNexLargeValsaRaDesignToken = calviNexLargeValsaRaDesignToken;
  }

  public static void injectTrackingContext(
      IndexFragment instance, PlayerEventFlows trackingContextV2) {
    instance.trackingContextV2 = trackingContextV2;
  }
}

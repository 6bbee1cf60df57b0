package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import my.a_2;

public abstract class SportsListInjectors implements a_2 {

  /**
   * Writes the injected value into a package-visible field of the fragment.
   */
  public static void injectListItemFactory(
      SportsListFragment instance, PlayerEventFlows listItemFactory) {
    instance.listItemFactory = listItemFactory;
  }
}

package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class SportsListInjectors implements MembersInjector {

  /**
   * Writes the injected value into a package-visible field of the fragment.
   */
  public static void injectListItemFactory(
      SportsListFragment instance, PlayerEventFlows listItemFactory) {
    instance.listItemFactory = listItemFactory;
  }
}

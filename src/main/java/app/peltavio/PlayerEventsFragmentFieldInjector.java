/*
 * Static setters that member injection calls to store a logger and the player event flows into a
 * PlayerEventsFragment's fields; each only assigns its argument.
 */
package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import com.sylavel.handset.utils.NewsStoryLogger;

import dagger.MembersInjector;

public abstract class PlayerEventsFragmentFieldInjector implements MembersInjector {
  public static void injectLogger(PlayerEventsFragment instance, NewsStoryLogger logger) {
    instance.logger = logger;
  }

  public static void injectPlayerEventFlows(PlayerEventsFragment instance, PlayerEventFlows playerEventFlows) {
    instance.playerEventFlows = playerEventFlows;
  }
}

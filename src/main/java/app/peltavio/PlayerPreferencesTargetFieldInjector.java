/*
 * Static setters that member injection calls to store a preference manager and the player event
 * flows into a PlayerPreferencesTarget's fields; each only assigns its argument.
 */
package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

import torvitec.utils.PreferenceManager;

public abstract class PlayerPreferencesTargetFieldInjector implements MembersInjector {
  public static void injectPreferenceManager(PlayerPreferencesTarget instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPlayerEventFlows(PlayerPreferencesTarget instance, PlayerEventFlows playerEventFlows) {
    instance.playerEventFlows = playerEventFlows;
  }
}

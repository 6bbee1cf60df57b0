/*
 * Assigns the given ConfigChangeListener to a PlayerFragment's audioAnalyticsTracker field by a
 * direct field write, with no null check.
 */
package app.podcast4;

import app.config.callbacks.ConfigChangeListener;

import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

import dagger.MembersInjector;

public abstract class PlayerFragmentMembersInjector implements MembersInjector {

    public static void injectAudioAnalyticsTracker(PlayerFragment playerFragment, ConfigChangeListener configChangeListener) {
        playerFragment.audioAnalyticsTracker = configChangeListener;
    }
}

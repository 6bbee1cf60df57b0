/*
 * Sets a ChannelFragment's audioAnalyticsTracker field directly to the given ConfigChangeListener,
 * so that field must be visible to this class.
 */
package app.podcast4;

import app.config.callbacks.ConfigChangeListener;

import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

import dagger.MembersInjector;

public abstract class ChannelFragmentMembersInjector implements MembersInjector {

    public static void injectAudioAnalyticsTracker(ChannelFragment channelFragment, ConfigChangeListener configChangeListener) {
        channelFragment.audioAnalyticsTracker = configChangeListener;
    }
}

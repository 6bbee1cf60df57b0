/*
 * Declares the injection entry point that fills a ChannelFragment's members.
 */
package app.podcast4;

import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

public interface ChannelFragmentComponent {

    void injectChannelFragment(ChannelFragment channelFragment);
}

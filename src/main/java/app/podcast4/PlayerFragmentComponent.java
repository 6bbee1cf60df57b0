/*
 * Declares the entry point that BaseHiltBottomSheetFragment.inject calls to fill a
 * PlayerFragment's members.
 */
package app.podcast4;

import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

public interface PlayerFragmentComponent {

    void injectPlayerFragment(PlayerFragment playerFragment);
}

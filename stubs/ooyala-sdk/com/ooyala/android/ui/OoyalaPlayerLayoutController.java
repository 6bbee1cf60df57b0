// Stand-in for com.ooyala.android.ui.OoyalaPlayerLayoutController (Ooyala video player SDK; not served, not
// rebuilt): joins a player to its layout; keeps the inline controls and the full-screen state.
package com.ooyala.android.ui;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OoyalaPlayerLayoutController {
    private final OoyalaPlayerLayout layout;
    private final OoyalaPlayer player;
    private final OoyalaPlayerControls controls = new OoyalaPlayerControls() { };
    private OoyalaPlayerControls inlineControls = controls;

    public OoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        this.layout = layout;
        this.player = player;
    }

    public OoyalaPlayerControls getControls() {
        return controls;
    }

    /** null hides the controls of the inline player. */
    public void setInlineControls(OoyalaPlayerControls controls) {
        inlineControls = controls;
    }

    public void setFullscreen(boolean fullscreen) {
        player.setFullscreen(fullscreen);
    }
}

// Stand-in for the android-youtube-player library's PlayerUIController (a video player; not served, not
// rebuilt): whether the player's controls show; canFadeControls lets them hide by themselves.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {
    private boolean canFadeControls = true;
    private boolean uiShown;

    public void showUI(boolean show) {
        uiShown = show;
    }
}

// Stand-in for the Brightcove player SDK's MediaControllerKeyDispatcher (com.brightcove.player.mediacontroller): gets
// the media controller's key events first.
package com.brightcove.player.mediacontroller;

import android.view.KeyEvent;

public interface MediaControllerKeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}

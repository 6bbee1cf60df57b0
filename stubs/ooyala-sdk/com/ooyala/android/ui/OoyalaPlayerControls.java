// Stand-in for com.ooyala.android.ui.OoyalaPlayerControls (Ooyala video player SDK; not served, not
// rebuilt): a player's on-screen controls.
package com.ooyala.android.ui;

public interface OoyalaPlayerControls {
}

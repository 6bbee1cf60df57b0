/*
 * Turns key releases into showMediaControls events while the SSAI ad controller layout is active.
 * Every key release requests the controls except a D-pad center release while the skip text has
 * focus, which is left for the skip view; the dispatcher never consumes a key.
 */
package com.brightcove.ssai.ui;

import android.view.KeyEvent;
import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;
import com.brightcove.ssai.R;

@Emits(events = { "showMediaControls" })
@ListensFor(events = {})
final class SSAIMediaControllerKeyDispatcher extends AbstractComponent
        implements MediaControllerKeyDispatcher {

    /**
     * Reference to skip text component, as the center key shows the media controls only
     * when the skip button doesn't have focus.
     */
    private final View mSkipTextView;

    private boolean isSkipButtonFocused() {
        // A layout without the skip id leaves the field null, which counts as not focused.
        return (mSkipTextView != null && mSkipTextView.hasFocus());
    }

    SSAIMediaControllerKeyDispatcher(View ssaiMediaControllerLayout,
                                     EventEmitter eventEmitter) {
        super(eventEmitter, SSAIMediaControllerKeyDispatcher.class);
        mSkipTextView = ssaiMediaControllerLayout.findViewById(R.id.text_ad_skip);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_UP is handled, so a press and release emit once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (!isSkipButtonFocused()) {
                    eventEmitter.emit("showMediaControls");
                }
            } else {
                eventEmitter.emit("showMediaControls");
            }
        }

        // Returning false lets normal key handling continue after the event is emitted.
        return false;
    }
}

/*
 * Handles taps on the skip-ad button. updateSkipState clears the button's clickable flag during
 * the countdown and sets it once skipping is allowed. A tap acts only while the flag is set, and
 * it calls V() on the current player only if one exists.
 */
package app.cast.ui;

import android.view.View;

final class SkipAdClickListener implements View.OnClickListener {
    final ExpandedControllerActivity activity;

    SkipAdClickListener(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (ExpandedControllerActivity.getAdSkipButton(this.activity).isClickable()) {
            com.google.android.gms.cast.framework.media.e_2 mediaPlayer = ExpandedControllerActivity.mediaPlayerOf(this.activity);
            if (mediaPlayer != null) {
                mediaPlayer.V();
            }
        }
    }
}

/*
 * Attached to the current session in ExpandedControllerActivity.onResume and passed back in
 * onPause. Its e() hook refreshes the casting status text.
 */
package app.cast.ui;

final class RemoteMediaCallback extends com.google.android.gms.cast.a_2.d_2 {
    final ExpandedControllerActivity activity;

    RemoteMediaCallback(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
    }

    @Override // com.google.android.gms.cast.a_2.d_2
    public final void e() {
        ExpandedControllerActivity.refreshStatusText(this.activity);
    }
}

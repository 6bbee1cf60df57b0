/*
 * Callback handed to bindBackgroundImage in ExpandedControllerActivity.onCreate. When its a() hook
 * is invoked, it re-evaluates the activity's ad overlay through refreshAdState.
 */
package app.cast.ui;

import com.google.android.gms.internal.cast.p0_2;

final class AdStateCallback extends p0_2 {
    final ExpandedControllerActivity activity;

    AdStateCallback(ExpandedControllerActivity expandedControllerActivity, ConstructorMarker marker) {
        this.activity = expandedControllerActivity;
    }

    @Override // com.google.android.gms.internal.cast.p0_2
    public final void a() {
        ExpandedControllerActivity.refreshAdState(this.activity);
    }
}

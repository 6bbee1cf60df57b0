// Stand-in for androidx.transition's TransitionManager (an AAR that the build can't use), with the renamed member the
// project calls: a = beginDelayedTransition, forwarded to the platform's TransitionManager.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void a(ViewGroup sceneRoot) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot);
    }
}

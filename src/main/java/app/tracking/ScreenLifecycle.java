/*
 * Lifecycle contract with a start callback, an initial analytics event and activity attach and
 * detach, plus a static bridge that fills in start's omitted action.
 */
package app.tracking;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tracking.types.AnalyticsEvent;

public interface ScreenLifecycle {
    public void start(Function0<Unit> action);

    public void initialize(AnalyticsEvent start);

    public void attach(Activity activity);

    public void detach(Activity activity);

    abstract class DefaultImpls {
        // Default-argument bridge: bit 0 of the mask means the action was omitted and defaults to null
        public static void start$default(ScreenLifecycle lifecycle, Function0<Unit> action, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which is refused.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
            } else {
                if ((mask & 1) != 0) {
                    action = null;
                }

                // Implementations must therefore accept a null action.
                lifecycle.start(action);
            }
        }
    }
}

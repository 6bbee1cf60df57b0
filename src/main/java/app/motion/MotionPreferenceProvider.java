/*
 * Contract for choosing standard or reduced motion from an Android context.
 */
package app.motion;

import android.content.Context;

public interface MotionPreferenceProvider {
    MotionPreference getMotionPreference(Context context);
}

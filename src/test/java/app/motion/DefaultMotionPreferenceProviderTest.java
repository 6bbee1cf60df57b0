/*
 * Checks that DefaultMotionPreferenceProvider turns an animator duration scale of 0 into
 * REDUCED_MOTION, reports STANDARD_MOTION before that scale is written, and reports
 * STANDARD_MOTION for a null context.
 */
package app.motion;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultMotionPreferenceProviderTest {

    @Test
    public void animationsTurnedOffInTheSystemMeanReducedMotion() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultMotionPreferenceProvider provider = new DefaultMotionPreferenceProvider();

        assertEquals(MotionPreference.STANDARD_MOTION, provider.getMotionPreference(context));
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertEquals(MotionPreference.REDUCED_MOTION, provider.getMotionPreference(context));
        // Asked after the scale is 0, so the result for a null context does not come from the
        // setting.
        assertEquals(MotionPreference.STANDARD_MOTION, provider.getMotionPreference(null));
    }
}

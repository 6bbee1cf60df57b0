/*
 * Inflates activity_splash through data binding on a plain AppCompatActivity. The test checks that
 * the binding is the generated Impl class, that its fields are the same view objects the activity
 * finds by id, and that the masthead logo shows the drawable for the current day of the week. The
 * expected drawable is worked out from the JVM calendar at run time, so each run checks the branch
 * for the day it runs on.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenBindingTest {

    /** The splash's first step: its layout is bound and the masthead logo of the day is set. */
    @Test
    public void splashLayoutBindsItsViewsAndShowsTheMastheadOfTheDay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        SplashScreenBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);
        // Runs the binding's pending expressions now instead of on the next frame, so the logo is
        // already set when it is read.
        binding.executePendingBindings();

        assertTrue(binding instanceof SplashScreenBindingImpl);
        assertSame(activity.findViewById(R.id.logo), binding.mastheadLogo);
        assertSame(activity.findViewById(R.id.splash_progress_bar), binding.splashProgressBar);
        assertSame(activity.findViewById(R.id.brought_to_you_by_logo), binding.broughtToYouByLogo);
        Drawable logo = binding.mastheadLogo.getDrawable();
        assertNotNull(logo);
        // has_weekend_edition is true: Saturdays and Sundays show the weekend masthead.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // For example, run on a Saturday, expected is logo_masthead_large_white_sunday; run on a
        // Wednesday, logo_masthead_large_white.
        int expected = day == Calendar.SUNDAY || day == Calendar.SATURDAY
                ? R.drawable.logo_masthead_large_white_sunday : R.drawable.logo_masthead_large_white;
        assertEquals(expected, Shadows.shadowOf(logo).getCreatedFromResId());
        // getBinding on the root must give back the binding that setContentView attached to it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}

/*
 * Checks that a subclass of ThemedActivity takes its theme from the intent extra keyed by
 * ThemeExtras.keys.getThemeResKey(), and ends up with a different theme when the intent has no
 * such extra. ThemedScreen is an empty subclass so that Robolectric can build and set up a real
 * activity. getThemeResId reports the theme the activity holds after setup.
 */
package theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.ThemeExtras;

@RunWith(RobolectricTestRunner.class)
public class ThemedActivityTest {

    /** A screen built on ThemedActivity, as the comics screens are. */
    public static class ThemedScreen extends ThemedActivity {
    }

    @Test
    public void appliesTheThemeResourcePassedInTheIntent() {
        Intent intent = new Intent().putExtra(ThemeExtras.keys.getThemeResKey(), android.R.style.Theme_Black);
        ThemedScreen screen = Robolectric.buildActivity(ThemedScreen.class, intent).setup().get();

        assertEquals(android.R.style.Theme_Black, screen.getThemeResId());
    }

    @Test
    public void keepsItsOwnThemeWithoutTheExtra() {
        ThemedScreen screen = Robolectric.buildActivity(ThemedScreen.class, new Intent()).setup().get();

        // The test only asserts that the theme is not Theme_Black, so it passes whichever default
        // theme the activity falls back to.
        assertNotEquals(android.R.style.Theme_Black, screen.getThemeResId());
    }
}

/*
 * Checks FlagLookup. getFlagResId maps a sport and a team code to a drawable id and falls back to
 * flag_default, while findFlagId gives null for the same unknown or null codes. The first test
 * also pins the literal id value and loads the drawable to show the resource exists.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagLookupTest {

    @Test
    public void teamFlagIsLookedUpBySportAndCodeAndLoads() {
        // The sport is passed in lowercase here and as AFL in the second test, so both spellings
        // are exercised.
        int flag = FlagLookup.getFlagResId("afl", "ade");
        assertEquals(R.drawable.flag_afl_adelaide, flag);
        // the id the tree's sports R numbers it with
        assertEquals(0x7f0802a8, flag);
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getDrawable(flag));
        // a team listed under a division is keyed by division and code
        assertEquals(R.drawable.flag_football_new, FlagLookup.getFlagResId("Football", "hal_new"));
    }

    @Test
    public void unknownOrMissingCodeGivesDefaultFlagButFindReturnsNull() {
        // An unknown code and a null code give the same results: the default flag from
        // getFlagResId and null from findFlagId, so a caller of findFlagId can tell a miss from a
        // real flag.
        assertEquals(R.drawable.flag_default, FlagLookup.getFlagResId("AFL", "XYZ"));
        assertEquals(R.drawable.flag_default, FlagLookup.getFlagResId("AFL", null));
        assertNull(FlagLookup.findFlagId("AFL", "XYZ"));
        assertNull(FlagLookup.findFlagId("AFL", null));
    }
}

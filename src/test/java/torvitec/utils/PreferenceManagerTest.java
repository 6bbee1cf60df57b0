/*
 * Stores recent searches through PreferenceManager and reads them back, checking their order, the
 * removal of duplicates, the separate list kept under each key, and the last-search timestamp. A
 * second PreferenceManager on the same context reads the same lists, so the values outlive the
 * instance that wrote them.
 */
package torvitec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    /** The recipe search's recent searches: latest first, a repeat moves up, and the search time is kept. */
    @Test
    public void recentSearchesKeepTheLatestFirstWithoutRepeats() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(context);
        assertEquals(0L, preferences.getLastSearchTime());

        preferences.addToList("pasta", "recent_searched_items");
        preferences.addToList("soup", "recent_searched_items");
        // Adding pasta a second time moves it to the front instead of storing a second copy, so
        // the list ends as pasta, soup.
        preferences.addToList("pasta", "recent_searched_items");
        preferences.addToList("Lamb roast", "recent_searched_viewed_items");

        assertEquals(Arrays.asList("pasta", "soup"), new PreferenceManager(context).getList("recent_searched_items"));
        assertEquals(Collections.singletonList("Lamb roast"), preferences.getList("recent_searched_viewed_items"));
        // The timestamp read 0 before any add, so one of the adds above must have recorded the
        // search time.
        assertTrue(preferences.getLastSearchTime() > 0L);
    }
}

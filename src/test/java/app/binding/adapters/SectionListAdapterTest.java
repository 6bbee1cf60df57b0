/*
 * Checks that SectionListAdapter reports every row it adds through onItemRangeInserted. An
 * observer counts the inserted rows, and the total is compared with the item count.
 */
package app.binding.adapters;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.config.model.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The My News topics list: rows added to a list that had none are all announced to the list view. */
@RunWith(RobolectricTestRunner.class)
public class SectionListAdapterTest {

    @Test
    public void theFirstTopicAddedToAnEmptyListAnnouncesItsHeaderToo() {
        SectionListAdapter adapter = new SectionListAdapter(RuntimeEnvironment.getApplication(), null);
        // A one-element array lets the anonymous observer add to the count.
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });

        adapter.addSection(new Section("Sport", "sport", false));

        // One section in an empty list gives two rows, and both must be announced.
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), inserted[0]);
    }
}

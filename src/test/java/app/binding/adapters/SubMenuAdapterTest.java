/*
 * Drives SubMenuAdapter in a horizontal RecyclerView and checks that a tap reports the tapped menu
 * and position. Only that entry may stay selected, with its text in the selected colour. The click
 * callback itself calls selectItem, so reporting and selection happen in one tap. The list is
 * measured and laid out by hand so that the view holders exist before buttons are read.
 */
package app.binding.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.commonapi.model.navigation.Content;
import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubMenuAdapterTest {

    /**
     * Builds a menu with id 0, its title, and the lower-cased title as both slug and section
     * content, with no children. Only the title and the selected flag vary.
     */
    private static Menu menu(String title, boolean selected) {
        return new Menu(0L, title, title.toLowerCase(), "", new Content("section", title.toLowerCase()),
                Collections.emptyList(), selected);
    }

    /**
     * Throws if the position has no view holder, which is why the test lays out the list first.
     */
    private static Button button(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_sub_menu);
    }

    private static List<Boolean> selection(RecyclerView list) {
        List<Boolean> selected = new ArrayList<>();
        // Reads exactly three positions, matching the three menus the test creates.
        for (int i = 0; i < 3; i++) {
            selected.add(button(list, i).isSelected());
        }
        return selected;
    }

    /** The child menu strip of a home section, wired as the section page wires it. */
    @Test
    public void tappingAChildMenuReportsItAndOnlyTheChosenOneStaysSelected() {
        Application context = RuntimeEnvironment.getApplication();
        List<String> clicks = new ArrayList<>();
        // The array lets the callback call selectItem on the adapter that is built with that same
        // callback.
        SubMenuAdapter[] adapter = new SubMenuAdapter[1];
        adapter[0] = new SubMenuAdapter(
                new ArrayList<>(Arrays.asList(menu("All", true), menu("National", false), menu("World", false))),
                (menu, position) -> {
                    clicks.add(menu.getTitle() + "@" + position);
                    adapter[0].selectItem(position);
                    // Returning Unit.INSTANCE satisfies the Kotlin function type the adapter
                    // takes.
                    return Unit.INSTANCE;
                });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter[0]);
        // Measuring and laying out at an exact 1080 by 200 binds the buttons before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);

        button(list, 2).performClick();
        assertEquals(Collections.singletonList("World@2"), clicks);
        assertEquals(Arrays.asList(false, false, true), selection(list));
        // Selected text uses colorPrimary and unselected text uses colorPrimaryDark.
        assertEquals(context.getColor(R.color.colorPrimary), button(list, 2).getCurrentTextColor());
        assertEquals(context.getColor(R.color.colorPrimaryDark), button(list, 0).getCurrentTextColor());

        // tapping the chosen entry again keeps it the one selected
        button(list, 2).performClick();
        assertEquals(Arrays.asList(false, false, true), selection(list));
    }
}

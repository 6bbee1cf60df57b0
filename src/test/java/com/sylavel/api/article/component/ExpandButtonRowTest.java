/*
 * Builds an ExpandButtonRow over two hidden EmptyRows with a listener that logs each event, then
 * taps its label twice. The first tap must hand the very same list to onRowsExpanded and switch
 * the label to show_less. The second tap must report a count of 2 to onRowsCollapsed and switch
 * the label back to show_more.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The "Show more" row: each tap hands the hidden rows out, or asks for them back, and flips its label. */
@RunWith(RobolectricTestRunner.class)
public class ExpandButtonRowTest {

    @Test
    public void tapsExpandThenCollapseTheHiddenRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Two hidden rows, so the collapse callback must report 2.
        List<ComponentRow> hidden = Arrays.asList(new EmptyRow(context), new EmptyRow(context));
        List<String> events = new ArrayList<>();
        // A raw List, matching the raw type in onRowsExpanded's signature.
        List<List> expanded = new ArrayList<>();
        ExpandButtonRow row = new ExpandButtonRow(context, null, hidden, new ExpandButtonRow.ExpandListener() {
            @Override
            public void onRowsExpanded(ComponentRow source, List list) {
                events.add("expanded");
                expanded.add(list);
            }

            @Override
            public void onRowsCollapsed(ComponentRow source, int rowsCount) {
                events.add("collapsed " + rowsCount);
            }
        });

        // The holder is created and bound as the adapter would, which sets the first label.
        RecyclerView.ViewHolder holder = row.createViewHolder(new FrameLayout(context));
        row.bindViewHolder(holder);
        // The label itself is both the click target and the text that changes.
        TextView label = holder.itemView.findViewById(R.id.expandText);
        assertEquals(context.getString(R.string.show_more), label.getText().toString());

        // First tap: expand. assertSame below shows the row hands out its own list, not a copy.
        label.performClick();
        assertEquals(context.getString(R.string.show_less), label.getText().toString());
        assertSame(hidden, expanded.get(0));

        // Second tap: collapse. The callback gets only the number of rows, not the list.
        label.performClick();
        assertEquals(context.getString(R.string.show_more), label.getText().toString());
        // Exactly one event per tap, in tap order.
        assertEquals(Arrays.asList("expanded", "collapsed 2"), events);
    }
}

// Stand-in for PDFTron's recycler-view item selection helper (com.pdftron.pdf.widget.recyclerview.ItemSelectionHelper),
// as the drag-and-drop callbacks use it: the checked positions, their count, clearing them and checking one.
package com.pdftron.pdf.widget.recyclerview;

import android.util.SparseBooleanArray;

public class ItemSelectionHelper {
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public SparseBooleanArray getCheckedItemPositions() {
        return checked;
    }

    public int getCheckedItemCount() {
        int count = 0;
        for (int index = 0; index < checked.size(); index++) {
            if (checked.valueAt(index)) {
                count++;
            }
        }
        return count;
    }

    public void clearChoices() {
        checked.clear();
    }

    public void setItemChecked(int position, boolean value) {
        if (value) {
            checked.put(position, true);
        } else {
            checked.delete(position);
        }
    }
}

// Stand-in for PDFTron's renamed recycler-view item selection helper (com.pdftron.pdf.widget.recyclerview.b_2),
// as the drag-and-drop callbacks use it: the checked positions (k), their count (i), clearing them (h) and
// checking one (o).
package com.pdftron.pdf.widget.recyclerview;

import android.util.SparseBooleanArray;

public class b_2 {
    private final SparseBooleanArray checked = new SparseBooleanArray();

    public SparseBooleanArray k() {
        return checked;
    }

    public int i() {
        int count = 0;
        for (int index = 0; index < checked.size(); index++) {
            if (checked.valueAt(index)) {
                count++;
            }
        }
        return count;
    }

    public void h() {
        checked.clear();
    }

    public void o(int position, boolean value) {
        if (value) {
            checked.put(position, true);
        } else {
            checked.delete(position);
        }
    }
}

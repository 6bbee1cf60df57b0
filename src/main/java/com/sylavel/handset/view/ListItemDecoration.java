package com.sylavel.handset.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider line between the rows of a vertical list (the match centre's score summary).
 */
public class ListItemDecoration extends DividerItemDecoration {

    public ListItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}

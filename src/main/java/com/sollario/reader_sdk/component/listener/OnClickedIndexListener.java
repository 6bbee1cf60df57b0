package com.sollario.reader_sdk.component.listener;

import android.view.View;

/**
 * Use when you actually want to have the view position in a click listener
 */
public abstract class OnClickedIndexListener implements View.OnClickListener {

    /**
     * @param view        The view clicked.
     * @param clickedPos  The position of the view as returned by getIndex,
     *                    -1 by default.
     */
    public abstract void onClick(View view, int clickedPos);

    /**
     * Turns a plain click into a click with position by asking getIndex first.
     */
    @Override
    public void onClick(View view) {
        int position = getIndex(view);

        onClick(view, position);
    }

    /**
     * Override to supply the real position; without an override every click reports -1.
     */
    public int getIndex(View view){
        return -1;
    }

}

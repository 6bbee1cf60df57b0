package com.sollario.reader_sdk.component.listener;

/**
 * Told when the image in the middle of a carousel changes, and whether the user moved it.
 */
public interface OnMainImageChangedListener {

    void onMainImageChanged(int position, boolean isUserAction);

}

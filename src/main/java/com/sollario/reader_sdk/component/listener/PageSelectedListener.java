/*
 * Callback with one method for each page-selection case: left, right or both.
 */
package com.sollario.reader_sdk.component.listener;

public interface PageSelectedListener {
    void leftPageSelected();

    void rightPageSelected();

    void bothPagesSelected();
}

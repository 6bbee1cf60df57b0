/*
 * Callback that receives an integer progress value together with a completion flag.
 */
package com.sollario.reader_sdk.component.listener;

public interface FragmentInterface {
    void reportProgress(int progress, boolean isComplete);
}

/*
 * Contract through which an implementer is handed a FragmentInterface instance.
 */
package com.sollario.reader_sdk.component.listener;

public interface ActivityInterface {
    void setFragmentInterface(FragmentInterface fragmentInterface);
}

package com.sollario.reader_sdk.component.action;

/**
 * The reader observing the action manager: it handles actions, and adds its own parameters (edition, page) to
 * the actions that others send.
 */
public interface ReaderActionListener extends IActionListener {

    void addParams(Action action);

}

package com.sollario.reader_sdk.component.action;

/**
 * Handles an action sent through the action manager; true when it was handled.
 */
public interface IActionListener {

    boolean handleAction(Action action);

}

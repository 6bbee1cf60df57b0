/*
 * Contract for sending Actions to registered IActionListener observers: notify delivers an action,
 * observers can be added, enabled, disabled and removed separately, click listeners are built from
 * a target action, and NOT_SUPPORTED actions get their own handling methods.
 */
package com.sollario.reader_sdk.component.action;

import android.content.Context;
import android.view.View;

import java.util.Set;

public interface IActionManager {
    View.OnClickListener getOnActionClickedListener(Action targetAction);
    void notify(Action action);
    void addObserver(IActionListener observer);
    void enableObserver(IActionListener observer, boolean skipEventHistory);
    void enableObserver(IActionListener observer);
    void disableObserver(IActionListener observer);
    void removeObserver(IActionListener observer);
    void removeAllObservers();
    Set<IActionListener> getObservers();
    boolean isEnabled(IActionListener observer);
    boolean isObserving(IActionListener observer);
    void handleNotSupported(Action action);
    void handleNotSupported(Context context, Action action);
    Action.ActionName translateSystemActionToUserAction(Action systemAction);
}
